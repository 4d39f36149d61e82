package com.solrivel.voice_room.model

/**
 * Generated equals, hashCode, copy and toString cover every constructor property, including the
 * nested fans, interests, foots and customer users. Comparing or printing one instance therefore
 * walks those nested users too, and a user that reaches itself through them would recurse without
 * end. Many properties are var, so changing one after the instance is stored in a hash-based set
 * or map changes its hash. Parameters without defaults must always be passed, even when nullable.
 * A default applies only when the argument is left out. Passing null explicitly to recommendReason
 * or ipLocation stores null, not the default text or empty string.
 */
data class UserBean(
    var micIndex: Int?,
    // 环信Token
    val emToken: String?,
    // 环信结束时间
    val emEndTime: String?,
    // 唯一标识
    val accountId: String?,
    // 头像
    var avatar: String?,
    // 头像框图片
    val avatarActiveImg: String?,
    //头像框gif
    val avatarWebpImg: String?,
    //头像栏最大值
    val avatarMax: String,
    //用户主页背景（前）
    val backgroundImage: String,
    //渠道
    val channel: String,
    //身份证
    val identityNo: String,
    // 手机号
    val mobile: String,
    // 昵称
    var nickName: String?,
    //密码
    val passWord: String,
    //真实姓名
    val realName: String,
    // 背景音乐
    val soundUrl: String,
    //三方id
    val thirdId: String,
    //生日
    val birthDate: String?,
    //星座
    val constellation: String?,
    //城市
    val city: String?,
    //用户认证状态
    val transferStatus: String,
    //麦位音浪
    val micLevelSource: String,
    //粉丝数量
    var fansCount: Int? = 0,
    //粉丝
    val fans: (List<UserBean>)?,
    //关注数量
    var interestCount: Int? = 0,
    // 关注标记
    var interestFlag: Boolean = false,
    //关注用户
    val interests: (List<UserBean>)?,
    //谁看过我数量
    val footCount: Int = 0,
    //我的足迹数量
    val mineFootCount: Int = 0,
    //谁看过我
    val foots: (List<UserBean>)?,
    //功能互通商城
    val functions: (List<Function>)?,
    //身份认证状态
    val identityStatus: String?,
    //活跃时间
    val lastTime: String?,
    // 是否互关
    var mutualFlag: Boolean ?,
    //相册
    var photos: MutableList<String>?,
    //特权
    val prerogatives: String?,
    //推荐理由
    val recommendReason: String? = "这个人很神秘，没有任何签名~",
    //房间
    val room: RoomBean?,
    //性别
    var sex: String?,
    //分享码
    var shareCode: String?,
    //用户等级名
    val userLevelDes: String?,
    //用户等级图标
    val levelImg:String?,
    //用户价值图标
    val worthImg: String?,
    //用户等级
    val userLevel: Long? = 0,
    //用户等级值
    val userLevelValue: String?,
    //用户类型
    val userType: String?,
    //用户财富等级
    val worthLevel: Long? = 0,
    // 用户财富等级名
    val worthLevelDes: String?,
    // 用户财富等级值
    val worthLevelValue: String?,
    // 家族标记
    val familyFlag: Boolean = false,
    // 家
    val familyUrl: String?,
    // 个人中心图标
    val camUrl: String?,
    // 设置图标
    val settingUrl: String?,
    // 等级图标
    val levelUrl: String?,
    // 财富图标
    val worthUrl: String?,
    // 装扮
    val dressUrl: String?,
    // 钱包
    val walletUrl: String?,
    // 消息氣泡
    val messageBubbleImg: String?,
    // 房间加入隐藏
    val hiddenRoomJoin: Boolean = false,
    // 是否隐藏排行榜
    var hiddenRankFlag: String? = null,
    // 是否开启麦克风气泡
    var micBubble: Boolean? = false,
    // 地区
    val ipLocation: String? = "",
    // 个人完成度
    val progress: Int = 30,
    //礼物栏位
    var presents: (List<Present>)?,
    //他人礼物栏位
    val otherPresents: (List<Present>)? = null,
    //历史房间
    val roomHis: (List<RoomInfo>)?,
    //收藏房间
    val roomStores: (List<RoomInfo>)?,
    //钱包
    var userBalance: UserBalance?,
    //配置
    var userConfig: UserConfig?,
    //财富
    var userPocket: UserPocket?,
    //财富列表
    var userPockets: (List<UserPocket>),
    // 后台客服
    var customer: UserBean?,
    // 靓号
    val beautifulAccountid: String?,
    //最近更新id
    var lastId: String,
    //创建时间
    var createTime:String,
    //进场特效
    var enterRoomEffects : String?,
    // 隐藏足迹
    var hiddenFoot : Boolean? = false,
    var imExtInfo: String? = null,
    var isOnline: Boolean? = false,
    //最近活跃
    var activeDesc: String? = null,
    //隐藏在线状态
    var isHiddenOnline: Boolean? = false,
    //平台类型
    var platformType: String? = null,
    var showMyRoomButton: Boolean? = false
)
