/*
 * Shows a web page named in the intent extras under a title bar, and lets that page's JavaScript
 * call back into the activity. initView reads the extras, sets up the title bar, loads the page
 * and registers ActivityJavascriptInterface under the name "android". The lifecycle overrides
 * pause, resume and destroy the WebView together with the activity.
 */
package com.zaltario.cj_jsp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityWebviewCommonBinding

import app.ads.DensityUtils

open class WebViewCommonActivity : BaseBindActivity<ActivityWebviewCommonBinding>() {
    var url: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        var isdark = true
        // The dark flag stays true unless the intent carries "isdark".
        if (intent.hasExtra("isdark")) {
            isdark = intent.getBooleanExtra("isdark", true)
        }
        initTitleBar(intent.getStringExtra("title"), R.color.white, isdark, true)
        // Only the presence of "hasTitle" is checked, so any value, even false, hides the title
        // bar.
        if (intent.hasExtra("hasTitle"))
            titleBar.visibility = View.GONE
        baseBind.webView.loadUrl(intent.getStringExtra("url") ?: "")
        // Page scripts see this object as the global "android", for example android.back().
        baseBind.webView.addJavascriptInterface(
            ActivityJavascriptInterface(this),
            "android"
        )
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        baseBind.webView.destroy()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        baseBind.webView.pauseTimers();//小心这个！！！暂停整个 WebView 所有布局、解析、JS。
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
        baseBind.webView.resumeTimers();//继复行WebView
    }

    override fun getViewBinding(): ActivityWebviewCommonBinding {
        return ActivityWebviewCommonBinding.inflate(LayoutInflater.from(this))
    }

    class ActivityJavascriptInterface(val activity: AppCompatActivity) {
        @JavascriptInterface
        fun back() {
            activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        }

        @JavascriptInterface
        fun getActionBarHeight(): Int {
            LogUtils.i("测试", DensityUtils.dpToPx(activity, 52f).toString())
            return DensityUtils.dpToPx(activity, 52f)
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            LogUtils.i("测试", DensityUtils.getStatusBarHeight(activity).toString())
            return DensityUtils.getStatusBarHeight(activity)
        }
    }
}
