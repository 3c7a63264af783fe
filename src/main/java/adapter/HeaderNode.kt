package adapter

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * LoanResultAdapter 中的表头节点(类型 0)，子节点紧随其后显示
 */
abstract class HeaderNode : BaseNode()
