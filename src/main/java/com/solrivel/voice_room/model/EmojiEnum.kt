/*
 * Defines a fixed table of emoji entries, each pairing a category index with a drawable resource,
 * a title and a visibility flag that defaults to true. EmojiData.get filters this table by index
 * and isVisible, so the declaration order here sets the display order within a category.
 */
package com.solrivel.voice_room.model

import com.solrivel.voice_room.R

/**
 * index groups entries into categories 1 to 3 as used below; visiable is private and read only
 * through isVisible.
 */
enum class EmojiEnum(val index: Int,val drawableId:Int,val title:String,private val visiable:Boolean = true) {
    /**
     * Category 1 entries, all visible; reordering them changes the order EmojiData.get(1) returns.
     */
    roomgif_cat_0(1,R.drawable.roomgif_cat_0,"爱慕"),
    roomgif_cat_1(1,R.drawable.roomgif_cat_1,"闭嘴"),
    roomgif_cat_2(1,R.drawable.roomgif_cat_2,"哒哒"),
    roomgif_cat_3(1,R.drawable.roomgif_cat_3,"打鼓"),
    roomgif_cat_4(1,R.drawable.roomgif_cat_4,"肥仔"),
    roomgif_cat_5(1,R.drawable.roomgif_cat_5,"感谢"),
    roomgif_cat_6(1,R.drawable.roomgif_cat_6,"红包"),
    roomgif_cat_7(1,R.drawable.roomgif_cat_7,"花花"),
    roomgif_cat_8(1,R.drawable.roomgif_cat_8,"敬礼"),
    roomgif_cat_9(1,R.drawable.roomgif_cat_9,"救命"),
    roomgif_cat_10(1,R.drawable.roomgif_cat_10,"狂暴"),
    roomgif_cat_11(1,R.drawable.roomgif_cat_11,"贫穷"),
    roomgif_cat_12(1,R.drawable.roomgif_cat_12,"起不来"),
    roomgif_cat_13(1,R.drawable.roomgif_cat_13,"铅笔"),
    roomgif_cat_14(1,R.drawable.roomgif_cat_14,"敲锣"),
    roomgif_cat_15(1,R.drawable.roomgif_cat_15,"撒花"),
    roomgif_cat_16(1,R.drawable.roomgif_cat_16,"上线"),
    roomgif_cat_17(1,R.drawable.roomgif_cat_17,"生气"),
    roomgif_cat_18(1,R.drawable.roomgif_cat_18,"石化"),
    roomgif_cat_19(1,R.drawable.roomgif_cat_19,"刷牙"),
    roomgif_cat_20(1,R.drawable.roomgif_cat_20,"思考"),
    roomgif_cat_21(1,R.drawable.roomgif_cat_21,"躺平"),

    /**
     * Category 2 entries, all visible by default.
     */
    roomgif_duck_0(2,R.drawable.roomgif_duck_0,"爱心"),
    roomgif_duck_1(2,R.drawable.roomgif_duck_1,"暗示"),
    roomgif_duck_2(2,R.drawable.roomgif_duck_2,"悲伤"),
    roomgif_duck_3(2,R.drawable.roomgif_duck_3,"点赞"),
    roomgif_duck_4(2,R.drawable.roomgif_duck_4,"干杯"),
    roomgif_duck_5(2,R.drawable.roomgif_duck_5,"干饭"),
    roomgif_duck_6(2,R.drawable.roomgif_duck_6,"孤独"),
    roomgif_duck_7(2,R.drawable.roomgif_duck_7,"哈哈"),
    roomgif_duck_8(2,R.drawable.roomgif_duck_8,"激动"),
    roomgif_duck_9(2,R.drawable.roomgif_duck_9,"泪目"),
    roomgif_duck_10(2,R.drawable.roomgif_duck_10,"卖萌"),
    roomgif_duck_11(2,R.drawable.roomgif_duck_11,"扭动"),
    roomgif_duck_12(2,R.drawable.roomgif_duck_12,"期待"),
    roomgif_duck_13(2,R.drawable.roomgif_duck_13,"气气"),
    roomgif_duck_14(2,R.drawable.roomgif_duck_14,"失陪"),
    roomgif_duck_15(2,R.drawable.roomgif_duck_15,"示爱"),

    /**
     * Category 3 mixes visible and hidden entries; only these first two come back from
     * EmojiData.get(3).
     */
    roomgif_baodeng(3,R.drawable.roomgif_baodeng,"爆灯"),
    roomhdlogo(3,R.drawable.roomhdlogo,"摇号"),
    /**
     * Hidden entries have empty titles and are dropped by the visibility filter, but can still be
     * reached by name or values().
     */
    roomhd_0(3,R.drawable.roomhd_0,"",false),
    roomhd_1(3,R.drawable.roomhd_1,"",false),
    roomhd_2(3,R.drawable.roomhd_2,"",false),
    roomhd_3(3,R.drawable.roomhd_3,"",false),
    roomhd_4(3,R.drawable.roomhd_4,"",false),
    roomhd_5(3,R.drawable.roomhd_5,"",false),
    roomhd_6(3,R.drawable.roomhd_6,"",false),
    roomhd_7(3,R.drawable.roomhd_7,"",false),
    roomhd_8(3,R.drawable.roomhd_8,"",false),
    roomhd_9(3,R.drawable.roomhd_9,"",false),
    roomhd_heartrisk_0(3,R.drawable.roomhd_heartrisk_0,"",false),
    roomhd_heartrisk_1(3,R.drawable.roomhd_heartrisk_1,"",false),
    roomhd_guess_0(3,R.drawable.roomhd_guess_0,"",false),
    roomhd_guess_1(3,R.drawable.roomhd_guess_1,"",false),
    roomhd_guess_2(3,R.drawable.roomhd_guess_2,"",false)
    ;

    /**
     * Exposes the private visiable flag; EmojiData.get uses it to leave hidden entries out.
     */
    fun isVisible():Boolean{
        return visiable
    }
}
