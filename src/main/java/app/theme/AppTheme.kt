/*
 * Gives composable content the app's Material 3 light color scheme. The scheme is built once at
 * file level and shared by every AppTheme call.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.util.AppColors

/**
 * Any color slots not set here keep the lightColorScheme defaults.
 */
private val colorScheme = lightColorScheme(
    primary = AppColors.themeColor01,
    onPrimary = Color.White,
    background = Color.White,
    onBackground = AppColors.themeColor57,
    surface = Color.White,
    onSurface = AppColors.themeColor57
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colorScheme, content = content)
}
