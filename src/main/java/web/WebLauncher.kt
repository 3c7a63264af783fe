/*
 * Opens the bundled agreement page in ExplanActivity under the same "title" and "url" extra keys
 * PrivacyHelper uses; the privacy link is passed straight to PrivacyHelper.
 */
package web

import android.content.Context
import android.content.Intent
import com.zaltario.cj_jsp.ui.activity.ExplanActivity
import helper.PrivacyHelper

/**
 * 打开应用内的网页：用户协议（assets/agreement.html，在 ExplanActivity 中显示）和隐私政策
 */
object WebLauncher {

    const val AGREEMENT_URL = "file:///android_asset/agreement.html"

    fun openUserAgreement(context: Context) {
        val intent = Intent(context, ExplanActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", AGREEMENT_URL)
        context.startActivity(intent)
    }

    fun openPrivacyPolicy(context: Context) {
        PrivacyHelper.showPrivacyPolicy(context)
    }
}
