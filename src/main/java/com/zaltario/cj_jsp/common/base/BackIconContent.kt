/*
 * Draws the white back-arrow vector as a Material 3 Icon whose content description is "Back".
 */
package com.zaltario.cj_jsp.common.base

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zaltario.cj_jsp.R

object BackIconContent {
    @Composable
    fun content() {
        Icon(painterResource(R.drawable.svg_arrow_back_white_vector), "Back")
    }
}
