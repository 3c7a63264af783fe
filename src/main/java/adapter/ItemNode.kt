/*
 * Base for leaf nodes of the loan list: a null childNode means they have no children.
 */
package adapter

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * LoanResultAdapter 中的内容节点(类型 1)，没有子节点
 */
abstract class ItemNode : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
