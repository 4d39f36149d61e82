package com.tencent.qgame.animplayer.util

/** Stand-in for VAP's ScaleType (not served): how an AnimView would fit its video. */
enum class ScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }
