/*
 * Pairs a nullable message with a nullable account id; only accountId can be reassigned.
 */
package com.solrivel.voice_room.model

data class UserUpgradeData(val msg: String?, var accountId: String?)
