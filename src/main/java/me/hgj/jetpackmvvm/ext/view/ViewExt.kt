/*
 * Visibility setters; the flag forms show the view when true and otherwise hide it as GONE or
 * INVISIBLE.
 */
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.visible() { visibility = View.VISIBLE }

fun View.invisible() { visibility = View.INVISIBLE }

fun View.gone() { visibility = View.GONE }

fun View.visibleOrGone(flag: Boolean) { visibility = if (flag) View.VISIBLE else View.GONE }

fun View.visibleOrInvisible(flag: Boolean) { visibility = if (flag) View.VISIBLE else View.INVISIBLE }
