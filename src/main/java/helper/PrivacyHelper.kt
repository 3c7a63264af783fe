/*
 * Starts WebViewCommonActivity with the bundled privacy page's address under the "url" extra key
 * and its page title under the "title" extra key.
 */
package helper

import android.content.Context
import android.content.Intent
import com.zaltario.cj_jsp.ui.activity.WebViewCommonActivity

/**
 * 隐私政策：打开应用内置的页面 assets/privacy.html（在 WebViewCommonActivity 中显示）
 */
object PrivacyHelper {

    const val PRIVACY_URL = "file:///android_asset/privacy.html"

    fun showPrivacyPolicy(context: Context) {
        val intent = Intent(context, WebViewCommonActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", PRIVACY_URL)
        context.startActivity(intent)
    }
}
