/*
 * Adds a click handler to any element that can show a ripple and shrink slightly while pressed.
 * One interaction source, kept across recompositions, feeds both the pressed state that drives the
 * scale animation and the clickable's indication, so both react to the same touch.
 */
package app.ads

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.appClickable(
    showRipple: Boolean = true,
    pressScale: Boolean = false,
    onClick: () -> Unit,
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val animatedScale by animateFloatAsState(
        targetValue = when {
            // With pressScale off the target stays 1, so the element never animates.
            !pressScale -> 1f
            // While pressed the element animates toward 95% of its size. On release it animates
            // back to 1.
            isPressed -> 0.95f
            else -> 1f
        },
        label = "clickScale"
    )

    this
        .graphicsLayer {
            scaleX = animatedScale
            scaleY = animatedScale
        }
        .clickable(
            interactionSource = interactionSource,
            onClick = onClick,
            indication = if (showRipple) ripple() else null
        )
}
