/*
 * Carries a method name, a nullable parameter map and a mutable URL that defaults to null.
 */
package com.solrivel.cookieparty.model.bean

data class WebRequestApiBean(
    val method: String,
    val params: HashMap<String, Any>?,
    var url: String? = null
)
