/*
 * Wraps that back-arrow icon in a composable lambda that can be passed as slot content.
 */
package com.zaltario.cj_jsp.common.base

import androidx.compose.runtime.Composable

object BackIconHolder {
    val backIcon: @Composable () -> Unit = { BackIconContent.content() }
}
