package model

/**
 * 每期还款明细：期数、本金、月供、利息、剩余本金(已格式化)
 */
data class RepayRow(
    val period: Int,
    val principal: String,
    val payment: String,
    val interest: String,
    val remaining: String
)
