/*
 * Hosts the main screen: a drawer holding Minefragment, a ViewPager2 showing one calculator
 * fragment, and a Compose title bar. The shared calculatorType state (1 or 2) decides which
 * fragment initFragments puts in the list, the title text and the right-hand icons. toChangeCal
 * flips that state and rebuilds the list so the pager swaps its page. A back press first closes an
 * open drawer, then uses a two-press exit window that the praise dialog can interrupt. ThemeMsg
 * events arrive over EventBus between registration in initView and unregistration in onDestroy.
 */
package com.zaltario.cj_jsp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import components.IconViews
import app.ads.StatusBarUtils
import app.ads.ToastUtils
import app.util.AppColors
import app.util.AppRater
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.ThemeMsg
import com.zaltario.cj_jsp.databinding.ActivityMainBinding
import com.zaltario.cj_jsp.ui.activity.HistoryActivity
import com.zaltario.cj_jsp.ui.activity.SplashActivity
import com.zaltario.cj_jsp.ui.activity.sudoku.SudokuActivity
import com.zaltario.cj_jsp.ui.dialog.PraiseDialog
import com.zaltario.cj_jsp.ui.fragment.CalFragment
import com.zaltario.cj_jsp.ui.fragment.Homefragment
import com.zaltario.cj_jsp.ui.fragment.Minefragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseBindActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Held in the companion, so every MainActivity instance shares the value and it outlives a
         * recreated activity in the same process; being Compose state, writing it makes the title
         * content recompose.
         */
        var calculatorType: MutableIntState = mutableIntStateOf(1)
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * can never fall inside the exit window.
     */
    private var mBackPressed: Long = 0
    /**
     * Exit window in milliseconds: a press at 10000 stores 10000, so a second press before 12000
     * finishes the activity, while one at 12500 shows the toast again.
     */
    private val TIME_EXIT: Int = 2000

    /**
     * After initFragments it holds exactly one fragment; the pager adapter reads it directly, so
     * it must be filled before the adapter is attached.
     */
    private val fragments = mutableListOf<Fragment>()

    private fun initDrawer() {
        supportFragmentManager.beginTransaction()
            .replace(
                baseBind.drawerContainer.id,
                Minefragment()
            )
            .commit()
    }

    private fun initFragments() {
        // Clearing and adding a fresh instance gives the page a new hash code, which lets the
        // adapter treat it as a new item after a switch.
        fragments.clear()

        if (calculatorType.value == 1) {
            fragments.add(Homefragment())
        } else {
            fragments.add(CalFragment())
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTheme(msg: ThemeMsg) {
        updateTheme()
    }

    private fun updateTheme() {
    }

    fun closeDrawer() {
        baseBind.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.visibility = View.GONE
        // Paired with the unregister in onDestroy, so changeTheme only receives events while the
        // activity exists.
        EventBus.getDefault().register(this)
        StatusBarUtils.setTopPadding(this, baseBind.layMain)
        onBackPressedDispatcher.addCallback {
            if (baseBind.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                closeDrawer()
            } else {
                if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
                    finish()
                } else {
                    // When the praise dialog is shown instead, mBackPressed is left unchanged, so
                    // the next press still cannot exit and goes through this check again.
                    if (!showGoodDialog()) {
                        ToastUtils.show("再点击一次返回退出程序")
                        mBackPressed = System.currentTimeMillis()
                    }
                }
            }
        }
        // Must run before the adapter below is set, because getItemCount and createFragment read
        // the list.
        initFragments()
        initDrawer()
        // Item ids are the fragments' hash codes
        baseBind.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun containsItem(itemId: Long): Boolean {
                // Returning false for the id of a fragment dropped by initFragments makes the
                // adapter remove that page and build the new one through createFragment.
                if (fragments.isNotEmpty()) {
                    fragments.map {
                        if (it.hashCode().toLong() == itemId) {
                            return true
                        }
                    }
                }
                return false
            }

            override fun getItemId(position: Int): Long {
                return fragments[position].hashCode().toLong()
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }


        // Swiping is turned off; the page only changes through toChangeCal.
        baseBind.viewPage.isUserInputEnabled = false

        baseBind.title.setContent {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                IconViews.NavIcon(
                    R.drawable.icon_home1, Modifier
                        .padding(start = 16.dp, end = 13.dp)
                        .size(18.dp)
                ) {
                    baseBind.drawerLayout.openDrawer(GravityCompat.START)
                }
                Text(
                    text = if (calculatorType.value == 1) "超级语音计算器" else "科学计算器",
                    modifier = Modifier.clickable {
                        baseBind.drawerLayout.openDrawer(GravityCompat.START)
                    },
                    color = AppColors.themeColor66,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                IconViews.NavIcon(
                    R.drawable.icon_home2, Modifier
                        .padding(start = 8.dp, end = 16.dp)
                        .size(23.dp)
                ) {
                    openActivity(SudokuActivity::class.java)
                }
                // The history icon appears only for type 2.
                if (calculatorType.value == 2) {
                    IconViews.NavIcon(
                        R.drawable.icon_home3, Modifier
                            .padding(start = 4.dp, end = 16.dp)
                            .size(20.dp)
                    ) {
                        openActivity(HistoryActivity::class.java)
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Counts calls; every fifth one, starting with the second, may offer the praise dialog
    fun showGoodDialog(): Boolean {
        // The count and the good flag persist across launches in the good_opinion preferences
        // file.
        val sharedPreferences = getSharedPreferences("good_opinion", Context.MODE_PRIVATE)
        val times = sharedPreferences.getInt("times", 0)
        // The count is written on every call, before the check, whether or not the dialog then
        // appears. Example: stored 1 becomes 2 and 2 % 5 == 2 offers the dialog; stored 6 becomes
        // 7 and offers it again.
        sharedPreferences.edit().putInt("times", times + 1).commit()
        val good = sharedPreferences.getBoolean("good", false)
        if (((times + 1) % 5 == 2) && (!good) && SplashActivity.isEnabled(1)) {
            PraiseDialog(1) {
                AppRater.requestRating(this)
                // The flag is written only inside this callback; once it is true, the check above
                // never offers the dialog again.
                sharedPreferences.edit()
                    .putBoolean("good", true)
                    .commit()
            }.show(supportFragmentManager)
            return true
        }
        return false
    }

    /**
     * Flips between 1 and 2, replaces the fragment, then notifies the adapter so the pager drops
     * the old page.
     */
    fun toChangeCal() {
        calculatorType.value = if (calculatorType.value == 1) {
            2
        } else
            1
        initFragments()
        baseBind.viewPage.adapter?.notifyDataSetChanged()
    }

}
