/*
 * Shows a drawable resource as a Compose Image made clickable on the given modifier;
 * contentDescription is null, so accessibility services get no label.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object IconViews {
    /**
     * 标题栏上可点击的图标
     */
    @Composable
    fun NavIcon(iconRes: Int, modifier: Modifier, onClick: () -> Unit) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = modifier.clickable(onClick = onClick)
        )
    }
}
