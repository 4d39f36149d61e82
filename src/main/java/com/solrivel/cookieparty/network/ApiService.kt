/*
 * Declares the client's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation that turns each method call into a request against the configured base URL.
 * Nearly every method is a suspend function that posts a form-encoded body built from its @Field
 * parameters. The reply is decoded into ApiResponse with a typed payload, so callers await it
 * inside a coroutine and get an exception for transport or non-2xx HTTP errors. The interface
 * keeps no state, so session data or shared headers must come from the Retrofit or OkHttp client
 * that creates it. Three methods return Call instead, and the caller must execute or enqueue those
 * itself.
 */
package com.solrivel.cookieparty.network

import com.solrivel.cookieparty.model.bean.ApiResponse
import com.solrivel.cookieparty.model.bean.ApplyMicUpData
import com.solrivel.cookieparty.model.bean.DressInfoData
import com.solrivel.cookieparty.model.bean.HomeBannerBean
import com.solrivel.cookieparty.model.bean.HomeBean
import com.solrivel.cookieparty.model.bean.HomePartyList
import com.solrivel.cookieparty.model.bean.LuckyRankingBean
import com.solrivel.cookieparty.model.bean.PartyBean
import com.solrivel.cookieparty.model.bean.PkRankListBean
import com.solrivel.cookieparty.model.bean.RankHelpBeanList
import com.solrivel.cookieparty.model.bean.RankingBean
import com.solrivel.cookieparty.model.bean.RoomInfoBean
import com.solrivel.cookieparty.model.bean.RoomRankBean
import com.solrivel.cookieparty.model.bean.SearchResult
import com.solrivel.cookieparty.model.bean.SendWorldResult
import com.solrivel.cookieparty.model.bean.ShareRoomBean
import com.solrivel.cookieparty.model.bean.ShareRoomClickBean
import com.solrivel.cookieparty.model.bean.ShareSearchList
import com.solrivel.cookieparty.model.bean.VersionInfo
import com.solrivel.cookieparty.model.bean.WorldChannelBean
import com.solrivel.cookieparty.model.bean.WorldChannelJumpBean
import com.solrivel.cookieparty.model.bean.WorldChannelListBean
import com.solrivel.cookieparty.model.bean.WorldChannelMessageBean
import com.solrivel.voice_room.model.OtherUserBean
import com.solrivel.voice_room.model.PkRecommendListData
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.PresentDefinite
import com.solrivel.voice_room.model.RecommendRoomBean
import com.solrivel.voice_room.model.RoomBean
import com.solrivel.voice_room.model.SendLuckyResult
import com.solrivel.voice_room.model.SendPresentResult
import com.solrivel.voice_room.model.UserBean
import com.solrivel.voice_room.model.UserType
import com.solrivel.voice_room.pk.RoomPlayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * A payload typed Any is not mapped to a model class, so whatever data the server returns
     * reaches the caller in the converter's generic form rather than as a bean.
     */
    @FormUrlEncoded @POST("/message/sms")
    suspend fun sendSms(
        @Field("mobile") mobile: String,
        @Field("smsType") smsType: String
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/user/login/pwd")
    suspend fun loginPwd(
        @Field("accountId") mobile: String,
        @Field("pwd") pwd: String
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/user/login/mobile")
    suspend fun loginSms(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): ApiResponse<Any>

    @POST("/user/basic")
    suspend fun getUserBasic(): ApiResponse<UserBean>

    @POST("/user/getUser")
    suspend fun getUser(): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("/user/update")
    suspend fun updateUser(
        @Field("avatar") avatar: String?,
        @Field("birthDate") birthDate: String?,
        @Field("city") city: String?,
        @Field("nickName") nickName: String?,
        @Field("photos") photos: String?,
        @Field("recommendReason") recommendReason: String?,
        @Field("sex") sex: String?,
        @Field("shareCode") shareCode: String?
    ): ApiResponse<UserBean>

    @POST("/user/editHome")
    suspend fun getEditUser(): ApiResponse<UserBean>

    @FormUrlEncoded @POST("/user/footList")
    suspend fun getVisitors(@Field("lastId") lastId: String): ApiResponse<UserBean>

    @FormUrlEncoded @POST("/user/mineFootList")
    suspend fun getMyFoots(@Field("lastId") lastId: String): ApiResponse<UserBean>

    /**
     * Here lastId is nullable, so passing null removes it from the body, while getVisitors and
     * getMyFoots always send it.
     */
    @FormUrlEncoded @POST("/user/fansList")
    suspend fun getFans(@Field("lastId") lastId: String?): ApiResponse<UserBean>

    @FormUrlEncoded @POST("/user/interestList")
    suspend fun getFollows(@Field("lastId") lastId: String?): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("/user/interest")
    suspend fun followUser(
        @Field("accountId") accountId: String?
    ): ApiResponse<Boolean>

    @FormUrlEncoded @POST("/user/other")
    suspend fun getOtherUser(@Field("accountId") accountId: String): ApiResponse<OtherUserBean>

    @POST("/active/report")
    suspend fun activeReport(): ApiResponse<Any>

    /**
     * All seven fields are non-null Strings, so each one is present in every request, and a caller
     * without a value for one of them must still pass some string.
     */
    @FormUrlEncoded
    @POST("/app/start")
    suspend fun appStart(
        @Field("deviceId") deviceId: String,
        @Field("channel") channel: String,
        @Field("idfa") idfa: String,
        @Field("platform") platform: String,
        @Field("resolution") resolution: String,
        @Field("systemVersion") systemVersion: String,
        @Field("deviceBrand") deviceBrand: String
    ): ApiResponse<UserBean>

    @FormUrlEncoded @POST("/room/list")
    suspend fun getPartyInfo(@Field("roomType") roomType: String): ApiResponse<PartyBean>

    @POST("/room/typeList")
    suspend fun partyPageList(): ApiResponse<HomePartyList>

    @FormUrlEncoded
    @POST("/home/quickRoomIn")
    suspend fun quickRoomIn(
        @Field("roomType") roomType: String
    ): ApiResponse<RoomBean>

    /**
     * The default pwd of "" means a join without a password still posts a pwd field with an empty
     * value; the non-null type rules out omitting it.
     */
    @FormUrlEncoded
    @POST("/agoral/joinRoom")
    suspend fun joinRoom(
        @Field("roomId") roomId: String,
        @Field("pwd") pwd: String = ""
    ): ApiResponse<RoomBean>

    @FormUrlEncoded
    @POST("/agoral/joinQuit")
    suspend fun quitRoom(
        @Field("roomId") roomId: String
    ): ApiResponse<Boolean>

    /**
     * roomId is nullable in this and the next two mic-queue calls, so a null room id sends a body
     * with no roomId field at all rather than failing on the client.
     */
    @FormUrlEncoded
    @POST("/room/applyMicUp")
    suspend fun roomApplyMicUp(
        @Field("roomId") roomId: String?
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/room/applyMicUpList")
    suspend fun applyMicUpList(
        @Field("roomId") roomId: String?
    ): ApiResponse<ApplyMicUpData>

    @FormUrlEncoded
    @POST("/room/cancelApplyMicUp")
    suspend fun cancelApplyMicUp(
        @Field("roomId") roomId: String?
    ): ApiResponse<Any>

    /**
     * roomId is dropped when null, but lastId is always sent, and the reply is decoded straight
     * into a list of UserType.
     */
    @FormUrlEncoded @POST("/room/blackList")
    suspend fun roomBlackList(
        @Field("roomId") roomId: String?,
        @Field("lastId") lastId: String
    ): ApiResponse<List<UserType>>

    @FormUrlEncoded @POST("/room/blackDel")
    suspend fun roomBlackUserRemove(
        @Field("accountId") accountId: String?,
        @Field("roomId") roomId: String?
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/room/room/managerList")
    suspend fun roomManagerList(
        @Field("roomId") roomId: String?,
        @Field("lastId") lastId: String
    ): ApiResponse<List<UserType>>

    /**
     * This shares the /room/manager path with clearMicCharm, which sends these three fields plus
     * micIndex, so a change to this path or these field names affects both calls.
     */
    @FormUrlEncoded @POST("/room/manager")
    suspend fun roomManage(
        @Field("accountId") accountId: String?,
        @Field("code") code: String,
        @Field("roomId") roomId: String?
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/room/userInfo")
    suspend fun roomInfo(
        @Field("roomId") roomId: String
    ): ApiResponse<RoomBean>

    @FormUrlEncoded @POST("/room/presents")
    suspend fun roomGiftRequest(
        @Field("roomId") roomId: String?
    ): ApiResponse<List<Present>>

    @FormUrlEncoded @POST("/room/pwd")
    suspend fun roomPassword(
        @Field("passWord") passWord: String,
        @Field("roomId") roomId: String
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/room/unlockPwd")
    suspend fun unlockRoomPassword(
        @Field("roomId") roomId: String
    ): ApiResponse<Any>

    /**
     * Retrofit converts non-String fields with toString, so lockStatus goes out as true or false
     * and micIndex as decimal text; micIndex 3 becomes micIndex=3.
     */
    @FormUrlEncoded @POST("/room/lockMic")
    suspend fun roomMicLock(
        @Field("roomId") roomId: String?,
        @Field("lockStatus") lockStatus: Boolean,
        @Field("micIndex") micIndex: Int
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/room/online")
    suspend fun roomOnline(
        @Field("roomId") roomId: String
    ): ApiResponse<RoomBean>

    @POST("/room/owner/personal")
    suspend fun personalRoom(): ApiResponse<RoomInfoBean>

    @FormUrlEncoded
    @POST("/room/apply")
    suspend fun creatPersonRoom(
        @Field("roomImg") roomImg: String?,
        @Field("roomTitle") roomTitle: String,
        @Field("roomType") roomType: String
    ): ApiResponse<RoomInfoBean>

    /**
     * Three methods post to /room/room/update, each with its own field set. This one sends image,
     * title and content, updateRoomMicNum sends micNum, and upDateRoomPkStatus sends pkStatus,
     * wheatType and joinControl. Every request carries only its own fields plus roomId.
     */
    @FormUrlEncoded @POST("/room/room/update")
    suspend fun updateRoom(
        @Field("roomId") roomId: String,
        @Field("roomImg") roomImg: String,
        @Field("roomTitle") roomTitle: String,
        @Field("roomContent") roomContent: String
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/room/bgChange")
    suspend fun updateRoomBg(
        @Field("roomId") roomId: String,
        @Field("bgImg") bgImg: String
    ): ApiResponse<Any>

    /**
     * Only roomId and micNum are in the body, with the Int written as decimal text, for example
     * micNum=8.
     */
    @FormUrlEncoded @POST("/room/room/update")
    suspend fun updateRoomMicNum(
        @Field("roomId") roomId: String,
        @Field("micNum") micNum: Int
    ): ApiResponse<Any>

    /**
     * The parameter id is posted under the wire name pkStatus, and all three Int fields are sent
     * as decimal text.
     */
    @FormUrlEncoded @POST("/room/room/update")
    suspend fun upDateRoomPkStatus(
        @Field("roomId") roomId: String,
        @Field("pkStatus") id: Int,
        @Field("wheatType") wheatType: Int,
        @Field("joinControl") joinControl: Int
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/search/roomUser")
    suspend fun roomUser(
        @Field("id") id: String
    ): ApiResponse<SearchResult>

    @POST("/search/roomUserHome")
    suspend fun homeSearch(): ApiResponse<SearchResult>

    @FormUrlEncoded @POST("/user/roomPerquisite")
    suspend fun settingPerquisite(
        @Field("roomId") roomId: String?,
        @Field("enumName") enumName: String,
        @Field("status") status: String
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/message/list")
    suspend fun messageList(
        @Field("accountIds") accountIds: String
    ): ApiResponse<List<UserBean>>

    @FormUrlEncoded @POST("/room/messageClear")
    suspend fun clearMessage(
        @Field("roomId") roomId: String
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/room/mic/change")
    suspend fun micChange(
        @Field("micIndex") micIndex: Int,
        @Field("roomId") roomId: String?,
        @Field("type") type: String
    ): ApiResponse<Any>

    @FormUrlEncoded @POST("/room/clickShare")
    suspend fun clickShareRoom(
        @Field("roomShareId") roomShareId: String
    ): ApiResponse<ShareRoomClickBean>

    @POST("/room/rankShow")
    suspend fun rankShowHelpData(): ApiResponse<RankHelpBeanList>

    /**
     * The defaults mean ranking() with no arguments still sends both fields, roomId empty and
     * type=hour. Passing null for roomId drops that field instead.
     */
    @FormUrlEncoded
    @POST("/rank/v2/room/hot")
    suspend fun ranking(
        @Field("roomId") roomId: String? = "",
        @Field("type") type: String = "hour"
    ): ApiResponse<RoomRankBean>

    /**
     * This has the same defaults as ranking, but type comes first here, so positional callers must
     * pass the type before the room id.
     */
    @FormUrlEncoded
    @POST("/room/userLevel")
    suspend fun userLevel(
        @Field("type") type: String = "hour",
        @Field("roomId") roomId: String? = ""
    ): ApiResponse<RankingBean>

    /**
     * The parameter order and defaults match userLevel; only the path differs.
     */
    @FormUrlEncoded
    @POST("/room/worthLevel")
    suspend fun worthLevel(
        @Field("type") type: String = "hour",
        @Field("roomId") roomId: String? = ""
    ): ApiResponse<RankingBean>

    @POST("/userDressInfo/list")
    suspend fun userDressInfo(): ApiResponse<DressInfoData>

    @POST("/worldChannel/show")
    suspend fun worldChannelShow(): ApiResponse<RankHelpBeanList>

    @FormUrlEncoded @POST("/worldChannel/list")
    suspend fun worldChannelList(
        @Field("roomId") roomId: String
    ): ApiResponse<WorldChannelListBean>

    @FormUrlEncoded @POST("/worldChannel/jump")
    suspend fun worldChannelJump(
        @Field("worldChannelId") worldChannelId: String
    ): ApiResponse<WorldChannelJumpBean>

    @Multipart
    @POST("/util/uploadImage")
    suspend fun uploadImage(
        @Part parts: List<MultipartBody.Part>
    ): ApiResponse<List<String>>

    /**
     * Both fields are nullable, and a null value leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("/authentication/authenticationUrl")
    suspend fun getRealAuthUrl(
        @Field("identityNo") identityNo: String?,
        @Field("realName") realName: String?
    ): ApiResponse<String>

    @POST("/authentication/authenticationResult")
    suspend fun postAuthResult(): ApiResponse<Boolean>

    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/user/photo/del")
    suspend fun photoDele(
        @Field("photos") photos: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/room/other")
    suspend fun viewUser(
        @Field("accountId") accountId: String,
        @Field("roomId") roomId: String?
    ): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("/room/manager")
    suspend fun clearMicCharm(
        @Field("accountId") accountId: String,
        @Field("code") code: String,
        @Field("roomId") roomId: String?,
        @Field("micIndex") micIndex: String
    ): ApiResponse<Any>

    @POST
    fun requestApi(@Url url: String): Call<Any>

    @FormUrlEncoded
    @POST
    fun requestApi(@Url url: String,@FieldMap paramsMap: Map<String, @JvmSuppressWildcards Any>?): Call<Any>

    /**
     * This posts the same path and field as messageList and decodes to the same list type, so the
     * two calls send identical requests.
     */
    @FormUrlEncoded
    @POST("/message/list")
    suspend fun requestMessageList(
        @Field("accountIds") accountIds: String
    ): ApiResponse<List<UserBean>>

    /**
     * With the default, chatCheck() posts an accountId field with an empty value, while an
     * explicit null omits it.
     */
    @FormUrlEncoded
    @POST("/message/chatCheck")
    suspend fun chatCheck(
        @Field("accountId") accountId: String? =""
    ): ApiResponse<Boolean>

    @POST("/home/banner")
    suspend fun getHomeBannerInfo(): ApiResponse<HomeBannerBean>

    @FormUrlEncoded
    @POST("/app/gradate")
    suspend fun checkAppUpgrade(
        @Field("platform") platform: String
    ): ApiResponse<VersionInfo>

    @POST("/worldChannel/home")
    suspend fun getHomeHeadLineInfo(): ApiResponse<WorldChannelMessageBean>

    @FormUrlEncoded
    @POST("/room/closeRoom")
    suspend fun closeRoom(
        @Field("roomId") roomId: String
    ): ApiResponse<Boolean>

    /**
     * The argument named roomPkId is sent as roomId. The nullable ifCloseCall is left out when
     * null and otherwise sent as true or false.
     */
    @FormUrlEncoded
    @POST("/room/closeCall")
    suspend fun closeCall(
        @Field("roomId") roomPkId: String,
        @Field("targetRoomId") targetRoomId: String,
        @Field("ifCloseCall") ifCloseCall: Boolean?
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/room/closePk")
    suspend fun closeRoomPk(
        @Field("gameType") gameType: String,
        @Field("roomId") roomId: String
    ): ApiResponse<Any>

    /**
     * The welcome text is posted as a single form value; Retrofit URL-encodes spaces and symbols
     * in it.
     */
    @FormUrlEncoded @POST("/user/welcome/push")
    suspend fun saveWelcome(
        @Field("welcome") welcome: String
    ): ApiResponse<Any>

    @POST("/user/welcome/list")
    suspend fun welcomeList(): ApiResponse<List<String>>

    @POST("/user/welcome/take")
    suspend fun takeWelcome(): ApiResponse<String>

    @FormUrlEncoded @POST("/search/users")
    suspend fun userSearch(
        @Field("fuzzy") fuzzy: String
    ): ApiResponse<ShareSearchList>

    @FormUrlEncoded @POST("/room/share")
    suspend fun startShareRoom(
        @Field("roomId") roomId: String?,
        @Field("targetAccountId") targetAccountId: String?
    ): ApiResponse<ShareRoomBean>

    @FormUrlEncoded @POST("/room/cleanApplyMicUp")
    suspend fun cleanApplyMicUp(
        @Field("roomId") roomId: String?,
        @Field("accountId") accountId: String?
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/room/playingMethod")
    suspend fun requestRoomPlayList(
        @Field("roomId") roomId: String
    ): ApiResponse<RoomPlayList>

    /**
     * Both defaults are empty strings, so a call with no arguments still sends micIndex and roomId
     * as empty fields.
     */
    @FormUrlEncoded @POST("/room/micIndexLevelSource")
    suspend fun micIndexLevelSource(
        @Field("micIndex") micIndex: String = "",
        @Field("roomId") roomId: String? = ""
    ): ApiResponse<List<UserBean>>

    /**
     * accountIds is one form value, and the interface does no joining, so any set of accounts must
     * already be combined into that string. orderCount goes out as decimal text.
     */
    @FormUrlEncoded @POST("/room/sendPresentSingle")
    suspend fun sendPresent(
        @Field("accountIds") accountIds: String,
        @Field("presentId") presentId: String,
        @Field("roomId") roomId: String?,
        @Field("orderCount") orderCount: Int
    ): ApiResponse<SendPresentResult>

    /**
     * This has the same field layout as sendPresent, with gameId in place of presentId, but the
     * reply is decoded as SendLuckyResult.
     */
    @FormUrlEncoded
    @POST("/game/order")
    suspend fun gameOrder(
        @Field("accountIds") accountIds: String,
        @Field("gameId") gameId: String,
        @Field("roomId") roomId: String?,
        @Field("orderCount") orderCount: Int
    ): ApiResponse<SendLuckyResult>

    /**
     * lastId defaults to null, so a call that omits it sends only balanceType; passing an Int such
     * as 40 adds lastId=40.
     */
    @FormUrlEncoded
    @POST("/definite/present")
    suspend fun getPresentDefinite(
        @Field("balanceType") balanceType: String,
        @Field("lastId") lastId: Int? = null
    ): ApiResponse<PresentDefinite>

    /**
     * roomPkId is a nullable Int, and a null value drops it from the body. Receive and refuse
     * require a non-null roomId, while cancelInvitePk accepts null for it.
     */
    @FormUrlEncoded
    @POST("/room/receiveInvitePk")
    suspend fun receiveInvitePk(
        @Field("roomPkId") roomPkId: Int?,
        @Field("roomId") roomId: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/room/refuseInvitePk")
    suspend fun refuseInvitePk(
        @Field("roomPkId") roomPkId: Int?,
        @Field("roomId") roomId: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/room/cancelInvitePk")
    suspend fun cancelInvitePk(
        @Field("roomPkId") roomPkId: Int?,
        @Field("roomId") roomId: String?
    ): ApiResponse<Any>

    /**
     * Each of the three fields is nullable and is left out of the body individually when null.
     */
    @FormUrlEncoded
    @POST("/room/forceMic")
    suspend fun forceMic(
        @Field("accountId") accountId: String?,
        @Field("micIndex") micIndex: Int?,
        @Field("roomId") roomId: String?,
    ): ApiResponse<Boolean>

    @FormUrlEncoded @POST("/room/roomStore")
    suspend fun collectRoom(
        @Field("roomId") roomId: String?,
    ): ApiResponse<Boolean>

    @FormUrlEncoded @POST("/user/roomStoreRemove")
    suspend fun unCollectRoom(
        @Field("roomId") roomId: String,
    ): ApiResponse<Boolean>

    /**
     * accountId is the only field, and it is omitted when null, which gives a body with no fields.
     */
    @FormUrlEncoded @POST("/user/interestBlack")
    suspend fun removeFromBlakcList(
        @Field("accountId") accountId: String?,
    ): ApiResponse<Boolean>

    /**
     * The argument named gameType is posted as teamType. pageNum and pageSize are Strings and are
     * sent exactly as given, for example "1" and "20".
     */
    @FormUrlEncoded
    @POST("/room/pkRankList")
    suspend fun pkRankList(
        @Field("teamType") gameType: String,
        @Field("roomId") roomId: String,
        @Field("pageNum") pageNum: String,
        @Field("pageSize") pageSize: String
    ): ApiResponse<PkRankListBean>

    @FormUrlEncoded
    @POST("/rank/lucky")
    suspend fun luckyRanking(
        @Field("gameId") gameId: String = ""
    ): ApiResponse<List<LuckyRankingBean>>

    /**
     * keyword is always sent, so a caller wanting no filter passes an empty string, which goes out
     * as an empty keyword field.
     */
    @FormUrlEncoded
    @POST("/room/pkRecommendRoomList")
    suspend fun pkRecommendRoomList(
        @Field("keyword") keyword: String,
        @Field("roomId") roomId: String,
        @Field("pageNum") pageNum: String,
        @Field("pageSize") pageSize: String
    ): ApiResponse<PkRecommendListData>

    /**
     * duration is a String and is posted as given; all four fields are always present.
     */
    @FormUrlEncoded
    @POST("/room/startPk")
    suspend fun startPkGame(
        @Field("duration") duration: String,
        @Field("gameType") gameType: String,
        @Field("roomId") roomId: String,
        @Field("targetRoomId") targetRoomId: String
    ): ApiResponse<RecommendRoomBean>

    /**
     * roomId may be null and is then omitted, while content is always sent.
     */
    @FormUrlEncoded
    @POST("/accusation/room")
    suspend fun reportRoom(
        @Field("roomId") roomId: String?,
        @Field("content") content: String,
    ):ApiResponse<Boolean>

    @FormUrlEncoded
    @POST("/accusation/user")
    suspend fun reportUser(
        @Field("accountId") accountId: String?,
        @Field("content") content: String,
    ):ApiResponse<Boolean>

    @FormUrlEncoded
    @POST("/accusation/shield/user")
    suspend fun shieldUser(
        @Field("accountId") accountId: String?,
    ):ApiResponse<Boolean>

    /**
     * amount is a Long sent as decimal text, so 1500 becomes amount=1500. The reply is decoded as
     * RoomBean, not as a transfer result type.
     */
    @FormUrlEncoded
    @POST("/user/transfer")
    suspend fun zhuanzuan(
        @Field("accountId") accountId: String,
        @Field("amount") amount: Long,
        @Field("roomId") roomId: String?,
    ):ApiResponse<RoomBean>

    @POST("/home/registrationV2")
    suspend fun getHomeRegistration(): ApiResponse<HomeBean>

    @POST("/home/info")
    suspend fun getHomeInfo(): ApiResponse<HomeBean>

    /**
     * All five fields are always sent, with the three Ints written as decimal text.
     */
    @FormUrlEncoded
    @POST("/worldChannel/sendMessage")
    suspend fun sendWorldChannelMessage(
        @Field("content") content: String,
        @Field("messageType") messageType: Int,
        @Field("needDiamond") needDiamond: Int,
        @Field("roomId") roomId: String,
        @Field("userAddDiamond") userAddDiamond: Int
    ): ApiResponse<SendWorldResult>

    /**
     * messageType is sent as decimal text, and the reply is decoded as WorldChannelBean.
     */
    @FormUrlEncoded
    @POST("/worldChannel/needDiamond")
    suspend fun worldChannelDiamond(
        @Field("messageType") messageType:Int
    ): ApiResponse<WorldChannelBean>

    /**
     * The argument named emojiIndex is posted under the wire name gif.
     */
    @FormUrlEncoded
    @POST("room/mic/gif")
    suspend fun sendEmoji(
        @Field("gif") emojiIndex: String,
        @Field("roomId") roomId: String,
    ): ApiResponse<Any>

    /**
     * A null dressCode is left out of the body, and isWear is always sent as true or false.
     */
    @FormUrlEncoded
    @POST("/userDressInfo/dressWear")
    suspend fun dressWear(
        @Field("dressCode") dressCode: String?,
        @Field("dressType") dressType: String,
        @Field("isWear") isWear:Boolean,
    ): ApiResponse<Any>

}
