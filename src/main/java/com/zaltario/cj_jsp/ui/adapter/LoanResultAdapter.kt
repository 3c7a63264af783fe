/*
 * Sets up a node-based list adapter that shows loan results as headers and items, mapping each
 * node's class to a view type so the adapter can pick a display provider; header rows span the
 * full width.
 */
package com.zaltario.cj_jsp.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import adapter.HeaderNode
import adapter.HeaderNodeProvider
import adapter.ItemNode
import adapter.ItemNodeProvider

class LoanResultAdapter : BaseNodeAdapter() {
    init {
        // The header provider is registered as full-span, so in a grid layout each header takes a
        // whole row.
        addFullSpanNodeProvider(HeaderNodeProvider())
        addNodeProvider(ItemNodeProvider())
    }

    /**
     * Returns 0 for HeaderNode, 1 for ItemNode and -1 for any other node type.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        return when(item) {
            is HeaderNode -> 0
            is ItemNode -> 1
            else -> -1
        }
    }

}
