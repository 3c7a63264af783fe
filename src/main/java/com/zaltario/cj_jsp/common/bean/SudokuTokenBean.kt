/*
 * Maps a reply of code, message and nested token; every field has a default.
 */
package com.zaltario.cj_jsp.common.bean

data class SudokuTokenBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = ""
) {
    data class Data(
        var token: String = ""
    )
}
