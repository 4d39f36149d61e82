package com.tencent.qgame.animplayer

/** Stand-in for VAP's AnimConfig (com.tencent.qgame.animplayer, not served): the plain config of a play; no video is decoded. */
class AnimConfig
