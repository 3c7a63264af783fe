/*
 * Checks that application start seeds the WUXIAN list and the special deduction table into
 * SpHelper, and that a later onCreate leaves user edits to them in place.
 */
package com.zaltario.cj_jsp

import app.ads.JsonUtils
import app.ads.SpHelper
import app.util.SocialInsuranceConfig
import com.zaltario.cj_jsp.common.base.BaseApplication
import com.zaltario.cj_jsp.common.base.BaseBean
import com.zaltario.cj_jsp.ui.activity.WuXianActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startSeedsTaxTablesOnceAndKeepsUserChanges() {
        // Robolectric creates the manifest's Application and runs its onCreate.
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val wuxian = JsonUtils.jsonToList(SpHelper.getString("WUXIAN", null), WuXianActivity.WuXianBean::class.java)!!
        assertEquals(listOf("公积金", "医疗", "养老", "失业", "工伤", "生育"), wuxian.map { it.name })
        // getTotalRate must come to 10.2 within a 0.001 tolerance once the defaults are seeded.
        assertEquals(10.2f, SocialInsuranceConfig.getTotalRate(), 0.001f)
        val special = JsonUtils.jsonToList(SpHelper.getString("SpcialDeduction", null), BaseBean::class.java)!!
        assertEquals(listOf(2000, 400, 0, 1000, 1100, 3000, 2000), special.map { it.code })

        // Edits the first deduction, saves it, then runs onCreate again by hand; 1500 surviving
        // shows that start skips a key that already holds data instead of overwriting it.
        special[0].code = 1500
        SpHelper.putString("SpcialDeduction", JsonUtils.toJson(special))
        app.onCreate()
        val again = JsonUtils.jsonToList(SpHelper.getString("SpcialDeduction", null), BaseBean::class.java)!!
        assertEquals(1500, again[0].code)
    }
}
