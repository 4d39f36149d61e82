/*
 * Carries only a success flag, so data-class equality compares that flag alone.
 */
package com.solrivel.cookieparty.model.bean

data class PayResult(
    val isSuccess: Boolean
)
