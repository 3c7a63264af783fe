/*
 * Provides a Compose activity shell where initView installs a themed Scaffold with a title bar
 * (status bar spacer, back button, centered title) above the subclass body. Subclasses supply
 * InitCompose for the body and iniData for setup, which initView calls right after setContent.
 * pageTitle and the bar's visibility are Compose state, so changing them redraws the bar without
 * further calls.
 */
package com.zaltario.cj_jsp.common.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zaltario.cj_jsp.common.base.BackIconHolder
import app.util.AppColors
import app.theme.AppTheme

abstract class BaseComposeActivity : BaseActivity() {

    /**
     * Read by the top bar during composition, so assigning it from iniData or later updates the
     * shown title.
     */
    var pageTitle by mutableStateOf("")

    /**
     * Changed only through setTitleBarVisible; when false the top bar slot emits nothing, so the
     * body's inner padding no longer reserves room for the bar.
     */
    private var showTitleBar by mutableStateOf(true)

    /**
     * Runs once per initView, after setContent, so state it writes is seen by the composition just
     * set up.
     */
    abstract fun iniData()

    @Composable
    abstract fun InitCompose()

    fun setTitleBarVisible(visible: Boolean) {
        showTitleBar = visible
    }

    @Composable
    open fun DefaultTitleBar(title: String) {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1. Fixed status bar spacer
            Box(modifier = Modifier.statusBarsPadding())

            // 2. Actual title bar content
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppColors.barHeight),
                contentAlignment = Alignment.Center
            ) {
                // Delegates to onTitleBackClick so subclasses can change back behaviour without
                // redrawing the bar.
                IconButton(
                    onClick = {
                        onTitleBackClick()
                    },
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = BackIconHolder.backIcon,
                )

                Text(
                    text = title,
                    color = AppColors.themeColor57,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        setContent {
            ComposeScaffold()
        }
        // Order matters: the content is installed first, so pageTitle or visibility set here reach
        // the scaffold as state changes.
        iniData()
    }

    @Composable
    private fun ComposeScaffold() {
        AppTheme {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    if (showTitleBar) {
                        // Receives pageTitle as a parameter; an empty title still shows the bar
                        // with only the back button.
                        DefaultTitleBar(pageTitle)
                    }
                },
                content = { innerPadding ->
                    Box(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize()
                    ) {
                        // The subclass body is placed inside the scaffold's inner padding, so it
                        // sits below the title bar rather than under it.
                        InitCompose()
                    }
                }
            )
        }
    }

    /**
     * Goes through the back-press dispatcher, so any registered back callbacks run before the
     * default finish.
     */
    open fun onTitleBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }
}
