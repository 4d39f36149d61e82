/*
 * Only needDiamond is mutable; the balance and the nullable option list stay fixed once built.
 */
package com.solrivel.cookieparty.model.bean

data class WorldChannelBean(
    var needDiamond: Int,
    val userDiamondBalance: Int, //存放用户可用钻石
    val userOptionalDiamonds: List<Int>?

)
