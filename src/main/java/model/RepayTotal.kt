package model

/**
 * 一年的合计：年份、当年还款总额、当年利息总额(已格式化)
 */
data class RepayTotal(val year: String, val payment: String, val interest: String)
