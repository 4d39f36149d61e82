package com.solrivel.common.tool

// No-op: logging is turned off.
fun String.logD(tag: String = "Agora_Buddy") {
}

// No-op: logging is turned off.
fun String.logE(tag: String = "Agora_Buddy") {
}

// No-op: logging is turned off.
fun String.logW(tag: String = "Agora_Buddy") {
}
