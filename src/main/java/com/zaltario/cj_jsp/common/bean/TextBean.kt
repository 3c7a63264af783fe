/*
 * Holds a name and info text plus a selection flag or an index, depending on the constructor used.
 */
package com.zaltario.cj_jsp.common.bean

class TextBean {

    var name = ""
    var info = ""
    var index = 0
    var isSel = false

    constructor(name : String, info : String, isSel : Boolean? = false) {
        this.name = name
        this.info = info
        // A null isSel counts as unselected.
        this.isSel = isSel == true
    }

    constructor(name : String, info : String, index : Int) {
        this.name = name
        this.info = info
        this.index = index
    }
}
