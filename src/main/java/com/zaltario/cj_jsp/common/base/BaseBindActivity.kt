/*
 * Activity base that sets a shared layout holding a TitleBar and a frame, then puts the subclass's
 * ViewBinding root into that frame. It replaces BaseActivity.init, so the order is: find the
 * views, wire the title bar, build the binding, add its root, then call onContentChanged and
 * initView. The activity is also the TitleBar's click listener: the left item goes back and the
 * right item does nothing unless overridden.
 */
package com.zaltario.cj_jsp.common.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.widget.TitleBar
import util.KeyboardUtils
import app.ads.StatusBarUtils

abstract class BaseBindActivity<Layout : ViewBinding> : BaseActivity(), TitleBar.OnTitleBarItemClickListener {
    lateinit var titleBar: TitleBar
    var contentFrameLayout: FrameLayout? = null

    abstract fun getViewBinding(): Layout

    val baseBind: Layout by lazy {
        getViewBinding()
    }

    override fun initContentView() {
        // This runs before fixInsetEdge, so the inset padding goes to this shared layout's root
        // rather than to the binding root.
        setContentView(R.layout.activity_base_layout)
    }

    override fun init(bundle: Bundle?) {
        contentFrameLayout = findViewById(R.id.base_content_frame_layout)
        // titleBar is lateinit, so calling initTitleBar before init throws
        // UninitializedPropertyAccessException.
        titleBar = findViewById(R.id.title_bar_layout)
        titleBar.setOnTitleBarItemClickListener(this)
        baseBind
        contentFrameLayout?.addView(baseBind.root)
        onContentChanged()
        initView(bundle)
    }

    /**
     * 设置标题栏
     *
     * @param title  标题
     * @param color  背景颜色 默认白色
     * @param isDark 字体颜色 默认灰黑
     * @param line   是否显示底部分割线
     */
    fun initTitleBar(title: String?, color: Int = R.color.white, isDark: Boolean = true, line: Boolean = false) {
        // color is a resource id. The method also adds a status-bar top margin to the title bar's
        // inner view, sets the status bar icon style and makes the bar visible.
        titleBar.getCenterTextView().setText(title)
        titleBar.setBackgroundResource(color)
        initTram(titleBar.getTitleBarRR())
        StatusBarUtils.setLightStatusBar(this, isDark)
        titleBar.setLineStatue(line)
        titleBar.setVisibility(View.VISIBLE)
    }

    fun initTitleBar(title: String?, color: String?, isDark: Boolean, line: Boolean) {
        titleBar.getCenterTextView().setText(title)
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // on one it cannot parse.
        titleBar.setBackgroundColor(Color.parseColor(color))
        initTram(titleBar.getTitleBarRR())
        StatusBarUtils.setLightStatusBar(this, isDark)
        titleBar.setLineStatue(line)
        titleBar.setVisibility(View.VISIBLE)
    }

    /**
     * 为状态栏预留视图的顶部边距
     *
     * @param tram 需要调整的视图
     */
    fun initTram(tram: View?) {
        StatusBarUtils.setTopMargin(this, tram)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
    }

    override fun onRightTextClickListener(view: View?) {

    }

    override fun onLeftTextClickListener(view: View?) {
        // Goes through the dispatcher, so any registered back callbacks are handled first.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            KeyboardUtils.hideKeyboard(ev, v, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
