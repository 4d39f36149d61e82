package com.solrivel.cookieparty.chat.common.db.entity

/** Status attribute of an invitation notice; invited and agreed notices are shown elsewhere. */
enum class InviteMessageStatus { BEINVITEED, BEAGREED }
