/*
 * A code and name pair that can be selected; isSelect starts false.
 */
package com.zaltario.cj_jsp.common.base

/**
 * 可选择的条目：金额(或编码) + 名称
 */
class BaseBean(var code: Int, var msg: String) {
    var isSelect = false
}
