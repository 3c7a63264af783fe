/*
 * Groups an image number, a title and info text that may carry styling.
 */
package com.zaltario.cj_jsp.common.bean

class SudokuIntroduceBean(
    var img : Int,
    var title : String,
    var info : CharSequence
)
