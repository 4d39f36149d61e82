package com.solrivel.common.tool

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedList

/**
 * Gson helpers that answer null, never throw, when the text is empty or is not JSON of the asked
 * shape ("{}" is no list).
 */
object GsonTools {
    private val gson = Gson()

    @JvmStatic
    fun <T> toBean(json: String?, clazz: Class<T>): T? = parse { gson.fromJson(json, clazz) }

    @JvmStatic
    fun toList(json: String?): List<String>? = toLinkedList(json)

    @JvmStatic
    fun toLinkedList(json: String?): LinkedList<String>? =
        parse { gson.fromJson<LinkedList<String>>(json, object : TypeToken<LinkedList<String>>() {}.type) }

    private inline fun <T> parse(block: () -> T?): T? =
        try { block() } catch (e: Exception) { null }
}
