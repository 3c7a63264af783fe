/*
 * childNode copies months once at construction, so later edits to months do not reach the
 * children.
 */
package model

import adapter.HeaderNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 一年：表头显示合计，子项为当年各月明细
 */
class RepayYear(val months: MutableList<RepayMonth>, val total: RepayTotal) : HeaderNode() {
    override val childNode: MutableList<BaseNode> = ArrayList(months)
}
