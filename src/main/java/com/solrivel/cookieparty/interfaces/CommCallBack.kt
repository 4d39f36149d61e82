/*
 * Single-method callback that hands back a result of any type, possibly null.
 */
package com.solrivel.cookieparty.interfaces

fun interface CommCallBack {

    fun onResult(obj: Any?)
}
