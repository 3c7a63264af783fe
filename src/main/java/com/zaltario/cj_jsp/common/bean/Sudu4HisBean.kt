/*
 * One history record of num, score and time, saved through LitePal.
 */
package com.zaltario.cj_jsp.common.bean

import org.litepal.crud.LitePalSupport

class Sudu4HisBean(
    var num: Int = 0,
    var score: Int = 0,
    var time: Long = 0L
) : LitePalSupport()
