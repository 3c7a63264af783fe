/*
 * Base activity that runs a fixed start-up order in onCreate: it registers itself in
 * ActivityStack, lets the subclass set its content, pads that content's root for the system bars,
 * and then calls init, which hands off to the subclass's initView. onDestroy removes the activity
 * from the same stack. Every ACTION_DOWN touch first goes to KeyboardUtils. A single LoadingDialog
 * is created on first use and then reused.
 */
package com.zaltario.cj_jsp.common.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dialog.LoadingDialog
import manager.ActivityStack
import util.KeyboardUtils
import app.ads.ToastUtils

abstract class BaseActivity : AppCompatActivity() {

    val context: BaseActivity by lazy { this }
    private var loadingDialog: LoadingDialog? = null

    /**
     * Subclasses return false to keep the content root's bottom padding at 0.
     */
    open fun needFixInset(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        context
        initBefore()
        // initContentView must run before fixInsetEdge, because fixInsetEdge attaches to the first
        // child of the content frame, which exists only once content is set.
        initContentView()
        fixInsetEdge()
        init(savedInstanceState)
    }

    open fun fixInsetEdge() {
        try {
            val root = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ViewCompat.setOnApplyWindowInsetsListener(root, ::applySystemBarInsets)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Top padding is always 0, left and right come from the system bars, and bottom is used only
     * if needFixInset; with a 48px navigation bar the result is (0,0,0,48) or (0,0,0,0). apply
     * returns the insets unchanged.
     */
    private fun applySystemBarInsets(v: View, insets: WindowInsetsCompat) = insets.apply {
        val systemBarInsets = getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            systemBarInsets.left,
            0,
            systemBarInsets.right,
            if (needFixInset()) systemBarInsets.bottom else 0
        )
    }

    open fun init(bundle: Bundle?){
        // onContentChanged runs before initView.
        onContentChanged()
        initView(bundle)
    }

    open fun initContentView(){

    }

    abstract fun initView(bundle: Bundle?)

    fun openActivity(aClass: Class<*>){
        startActivity(Intent(this, aClass))
    }

    fun openActivity(aClass: Class<*>, requestCode: Int){
        startActivityForResult(Intent(this, aClass), requestCode)
    }

    fun toast(msg: String?){
        ToastUtils.show(msg)
    }

    /**
     * 显示加载框
     */
    fun showProgress(text: String?) {
        // Created once and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog!!.setMessage(text)
    }

    /**
     * 销毁加载框
     */
    fun dismissProgress() {
        // Does nothing if no dialog was ever made or it is not showing.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            KeyboardUtils.hideKeyboard(ev, v, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun initBefore(){
        ActivityStack.getInstance().add(this)
    }

    override fun onDestroy() {
        ActivityStack.getInstance().remove(this)
        super.onDestroy()
    }
}
