package com.tencent.qgame.animplayer.mix

/** Stand-in for VAP's Resource (not served): a tagged text or image slot of an animation. */
class Resource(var tag: String = "")
