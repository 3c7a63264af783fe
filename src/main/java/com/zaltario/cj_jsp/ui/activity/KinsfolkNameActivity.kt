/*
 * Builds a chain of kinship terms from button presses and asks a page in a WebView to name the
 * relative it describes. Each relation button calls addRelation, which appends "的" plus the term
 * to the name label. Equals and reverse pass the chain, without its "我的" prefix, to the page's
 * searchJs. The answer comes back through the "android" bridge's ship and is shown by showResult.
 * isReverse and hisRelation are shared by the back, clear, reverse and equals branches. While
 * reverse mode is on, the label shows a fixed prompt and the relation buttons are disabled until
 * back or clear.
 */
package com.zaltario.cj_jsp.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityKinsfolkNameBinding

import app.ads.LogUtils

@Suppress("unused")
class KinsfolkNameActivity : BaseBindActivity<ActivityKinsfolkNameBinding>(), View.OnClickListener {

    /**
     * Set to true by onPageFinished once the asset page has loaded.
     */
    private var isPageLoaded = false

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("称呼计算")

        baseBind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isPageLoaded = true
            }
        }
        // The page reports answers through android.ship, which ends in showResult; android.log only
        // writes to the log.
        baseBind.webView.addJavascriptInterface(ActivityJavascriptInterface(this), "android")
        baseBind.webView.loadUrl("file:///android_asset/search.html")

        baseBind.btnFu.setOnClickListener(this)
        baseBind.btnQi.setOnClickListener(this)
        baseBind.btnFuqin.setOnClickListener(this)
        baseBind.btnMuqin.setOnClickListener(this)
        baseBind.btnXiong.setOnClickListener(this)
        baseBind.btnDi.setOnClickListener(this)
        baseBind.btnJie.setOnClickListener(this)
        baseBind.btnMei.setOnClickListener(this)
        baseBind.btnZi.setOnClickListener(this)
        baseBind.btnNv.setOnClickListener(this)
        baseBind.btnReverse.setOnClickListener(this)
        baseBind.btnDengyu.setOnClickListener(this)
        baseBind.btnBack.setOnClickListener(this)
        baseBind.btnClear.setOnClickListener(this)
    }

    override fun getViewBinding(): ActivityKinsfolkNameBinding =
        ActivityKinsfolkNameBinding.inflate(layoutInflater)

    override fun onClick(v: View?) {
        when (v) {
            // Starting from "我的", pressing 父亲 gives "我的父亲" and then 母亲 gives "我的父亲的母亲"; the second
            // argument drives which spouse button stays enabled.
            baseBind.btnFu -> addRelation("丈夫", 1)
            baseBind.btnQi -> addRelation("妻子", 2)
            baseBind.btnFuqin -> addRelation("父亲", 1)
            baseBind.btnMuqin -> addRelation("母亲", 2)
            baseBind.btnXiong -> addRelation("哥哥", 1)
            baseBind.btnDi -> addRelation("弟弟", 1)
            baseBind.btnJie -> addRelation("姐姐", 2)
            baseBind.btnMei -> addRelation("妹妹", 2)
            baseBind.btnZi -> addRelation("儿子", 1)
            baseBind.btnNv -> addRelation("女儿", 2)
            baseBind.btnBack -> {
                // In reverse mode the label holds the prompt rather than a chain, so back restores
                // the saved chain and re-enables the buttons instead of trimming.
                if (isReverse) {
                    baseBind.name.text = hisRelation
                    setEnable(true)
                    isReverse = false
                } else {
                    val name = baseBind.name.text.toString()
                    // Trimming drops the last "的" segment: "我的父亲的母亲" becomes "我的父亲", and "我的父亲"
                    // becomes "我", which is turned back into "我的" to keep the starting label.
                    val index = name.lastIndexOf("的")
                    var newText = name.substring(0, index)
                    if (newText == "我") newText = "我的"
                    baseBind.name.text = newText
                }
            }

            baseBind.btnClear -> {
                // Returns the label and the result to their starting text and leaves reverse mode.
                setEnable(true)
                if (isReverse) isReverse = false
                baseBind.name.text = "我的"
                baseBind.result.text = "我"
            }

            baseBind.btnReverse -> {
                val name = baseBind.name.text.toString()
                // The chain is sent without "我的" and with true as the reverse flag, so "我的父亲的母亲"
                // is passed as '父亲的母亲',true.
                baseBind.webView.evaluateJavascript(
                    "searchJs('${
                        name.replace(
                            "我的",
                            ""
                        )
                    }',true)", null
                )
                // Keeps the chain with a single "我的" prefix so that back can restore it;
                // setEnable(false) then locks the relation and reverse buttons.
                hisRelation = "我的" + name.replace("我的", "")
                isReverse = true
                baseBind.name.text = "TA称呼我"
                setEnable(false)
            }

            baseBind.btnDengyu -> {
                // In reverse mode the search already ran when reverse was pressed, and the label
                // no longer holds a chain, so equals does nothing.
                if (!isReverse) {
                    val name = baseBind.name.text.toString()
                    baseBind.webView.evaluateJavascript(
                        "searchJs('${
                            name.replace(
                                "我的",
                                ""
                            )
                        }',false)", null
                    )
                }
            }
        }
    }

    var isReverse = false
    var hisRelation = "我的"

    /**
     * Keeps the activity so that bridge calls can reach showResult.
     */
    class ActivityJavascriptInterface(val context: KinsfolkNameActivity) {

        @JavascriptInterface//表示允许js调用的安卓方法
        fun log(result: String) {
            LogUtils.log("测试", result)
        }

        // The bridge calls in on WebView's own thread, so the answer is posted to the UI thread.
        @JavascriptInterface
        fun ship(result: String) {
            context.runOnUiThread { context.showResult(result) }
        }
    }

    private fun addRelation(text: String, sex: Int) {
        var name = baseBind.name.text.toString()
        if (name == "我的") {
            name = name.substring(0, 1)
        }
        name += "的$text"
        baseBind.name.text = name
        // sex: 1 男性称谓, 2 女性称谓
        baseBind.btnFu.isEnabled = sex == 2
        baseBind.btnQi.isEnabled = sex == 1
    }


    /**
     * Back, clear and equals are left alone, so they stay usable in reverse mode.
     */
    private fun setEnable(b: Boolean) {
        baseBind.btnFu.isEnabled = b
        baseBind.btnQi.isEnabled = b
        baseBind.btnFuqin.isEnabled = b
        baseBind.btnMuqin.isEnabled = b
        baseBind.btnXiong.isEnabled = b
        baseBind.btnDi.isEnabled = b
        baseBind.btnJie.isEnabled = b
        baseBind.btnMei.isEnabled = b
        baseBind.btnZi.isEnabled = b
        baseBind.btnNv.isEnabled = b
        baseBind.btnReverse.isEnabled = b
    }

    private fun showResult(result: String) {
        // A blank answer from the page is replaced by a fixed message, so the result is never left
        // empty.
        baseBind.result.text = if (result.isBlank()) "貌似他/她跟你不是很熟哦!" else result
    }
}
