/*
 * A lambda that takes no arguments and does nothing when invoked.
 */
package com.solrivel.cookieparty.viewmodel

val hugUserToMicDialog : () -> Unit = {}
