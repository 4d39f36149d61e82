package com.solrivel.voice_room.model

import java.math.BigDecimal

/**
 *
 * Description     : 用户余额相关模型
 */
data class UserBalance (
    val accountId: String,
    val drawAllBalance: BigDecimal,
    // 收益
    val receiveAllBalance: BigDecimal,
    val receiveExchangeBalance: BigDecimal,
    val receiveGameplayBalance: BigDecimal,
    val receivePresentedBalance: BigDecimal,
    val receiveSettlementBalance: BigDecimal,
    // 充值
    val rechargeAllBalance: BigDecimal,
    // 余额
    val residueBalance: BigDecimal,
    // 支出
    val spendAllBalance: BigDecimal,
    val spendExchangeBalance: BigDecimal,
    val spendGameplayBalance: BigDecimal,
    val spendPresentedBalance: BigDecimal,
    val spendSettlementBalance: BigDecimal,
    // 类型
    val userType: Int,
)
