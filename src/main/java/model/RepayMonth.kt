package model

import adapter.ItemNode

/**
 * 一年内各月的还款明细，列表中作为年份表头下的子项
 */
class RepayMonth(val rows: List<RepayRow>) : ItemNode()
