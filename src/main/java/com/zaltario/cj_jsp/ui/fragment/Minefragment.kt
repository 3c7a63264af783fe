/*
 * Builds a Compose menu screen for the main activity's drawer and dispatches taps on its entries.
 * composeContent stacks a logo header and several white cards of MenuItem rows in a LazyColumn.
 * Each row's click runs onMenuItemClick, which closes the drawer and then picks an action by
 * matching the item's title string. A matched title either switches the calculator through
 * MainActivity, opens another activity through navigateTo, or shows a rating dialog. The first
 * card's entry is chosen from MainActivity.calculatorType at composition time.
 */
package com.zaltario.cj_jsp.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.util.AppColors
import app.util.AppRater
import app.util.ViewHelper

import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseComposeFragment
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.activity.AboutActivity
import com.zaltario.cj_jsp.ui.activity.BinaryActivity
import com.zaltario.cj_jsp.ui.activity.KinsfolkNameActivity
import com.zaltario.cj_jsp.ui.activity.Loan1Activity
import com.zaltario.cj_jsp.ui.activity.Loan2Activity
import com.zaltario.cj_jsp.ui.activity.UppercaseMoneyActivity
import com.zaltario.cj_jsp.ui.activity.sudoku.SudokuActivity
import com.zaltario.cj_jsp.ui.dialog.PraiseDialog

/**
 * The fragment's content comes from composeContent, which the BaseComposeFragment subclass
 * overrides instead of inflating a layout.
 */
class Minefragment : BaseComposeFragment() {

    /**
     * The title is both the shown label and the dispatch key in onMenuItemClick, so renaming an
     * entry here without updating the matching when branch leaves its row doing nothing but
     * closing the drawer.
     */
    private data class MenuItem(val title: String, val iconRes: Int)

    @Composable
    override fun composeContent() {
        Column(
            modifier =
                Modifier.fillMaxSize()
                    .background(ViewHelper.parseColor("#F8F9FD")),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each card is its own lazy item, so the 6dp spacing falls between cards, and the 10dp
            // content padding surrounds the whole list.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                item { renderMineHeader() }
                item {
                    renderMenuCard(
                        listOf(
                            if (MainActivity.calculatorType.value == 1) {
                                MenuItem("科学计算器", R.drawable.icon_cal1)
                            } else {
                                MenuItem("语音计算器", R.drawable.icon_cal2)
                            },
                        )
                    )
                }
                item {
                    renderMenuCard(
                        listOf(
                            MenuItem("数玩天地", R.drawable.icon_more1),
                            MenuItem("个税计算", R.drawable.icon_more2),
                            MenuItem("房贷计算", R.drawable.icon_more3),
                        )
                    )
                }
                item {
                    renderMenuCard(
                        listOf(
                            MenuItem("称呼计算", R.drawable.icon_more4),
                            MenuItem("进制转换", R.drawable.icon_more5),
                            MenuItem("大写数字", R.drawable.icon_more6),
                        )
                    )
                }
                item {
                    renderMenuCard(
                        listOf(
                            MenuItem("关于我们", R.drawable.icon_more7),
                            MenuItem("好评鼓励", R.drawable.icon_more8),
                        )
                    )
                }
                // Adds 20dp of empty space below the last card so it does not end flush with the
                // bottom edge.
                item { Spacer(modifier = Modifier.height(20.dp)) }
            }
        }
    }

    @Composable
    private fun renderMenuCard(items: List<MenuItem>) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            color = Color.White
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Rows are drawn in list order with no dividers; the card's rounded white surface
                // alone groups them.
                items.forEach { renderMenuItemRow(it) }
            }
        }
    }

    @Composable
    private fun renderMenuItemRow(item: MenuItem) {
        // The interaction source is remembered so the ripple state persists across recompositions
        // of this row.
        val source = remember { MutableInteractionSource() }
        // The clickable comes before the horizontal padding, so the full 44dp-high, full-width row
        // is tappable and shows the grey ripple, including the 16dp side margins.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .height(44.dp)
                    .clickable(
                        interactionSource = source,
                        indication =
                            ripple(
                                color = Color.Gray.copy(alpha = 0.2f)
                            ),
                        onClick = { onMenuItemClick(item) }
                    )
                    .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(item.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                color = AppColors.themeColor57,
                fontSize = 14.sp
            )
        }
    }

    @Composable
    private fun renderMineHeader() {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .statusBarsPadding()
                    .padding(start = 6.dp, top = 40.dp, end = 0.dp, bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.icon_logo),
                contentDescription = "Logo",
                modifier = Modifier.size(42.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = getString(R.string.app_name),
                    color = AppColors.themeColor57,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = getString(R.string.app_info),
                    color = AppColors.themeColor58,
                    fontSize = 11.sp
                )
            }
        }
    }

    private fun onMenuItemClick(item: MenuItem) {
        // The safe cast yields null if the host is not MainActivity. Then the drawer close and the
        // calculator switch are skipped, but the other branches still run.
        val mainActivity = activity as? MainActivity
        // The drawer is closed before every action, including titles that match no branch.
        mainActivity?.closeDrawer()
        // Matching is exact string equality on the title. A title with no branch does nothing
        // further.
        when (item.title) {
            "科学计算器", "语音计算器" -> {
                mainActivity?.toChangeCal()
            }

            "数玩天地" -> {
                navigateTo(SudokuActivity::class.java)
            }

            "个税计算" -> {
                navigateTo(Loan1Activity::class.java)
            }

            "房贷计算" -> {
                navigateTo(Loan2Activity::class.java)
            }

            "称呼计算" -> {
                navigateTo(KinsfolkNameActivity::class.java)
            }

            "进制转换" -> {
                navigateTo(BinaryActivity::class.java)
            }

            "大写数字" -> {
                navigateTo(UppercaseMoneyActivity::class.java)
            }

            "关于我们" -> {
                navigateTo(AboutActivity::class.java)
            }

            "好评鼓励" -> {
                // The lambda runs requireContext only when the dialog invokes it. If the fragment
                // is no longer attached at that moment, requireContext throws
                // IllegalStateException.
                PraiseDialog(2) { AppRater.requestRating(requireContext()) }
                    .show(parentFragmentManager)
            }
        }
    }
}
