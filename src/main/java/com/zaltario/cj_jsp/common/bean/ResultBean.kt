/*
 * List row whose view type is beantype.
 */
package com.zaltario.cj_jsp.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ResultBean(var beantype : Int, var name : String, num : String? = "") : MultiItemEntity {

    /**
     * Passing null stores the text "null", not an empty string.
     */
    var num : String = num.toString()

    override val itemType : Int get() {
        return beantype
    }
}
