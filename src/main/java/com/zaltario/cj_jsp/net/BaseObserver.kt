/*
 * Handles a single network result for a screen: on a value or an error it disposes itself and,
 * when the host is a BaseActivity, closes its progress dialog. Values then go to toNext, which
 * subclasses implement. Errors are shown as a short toast and logged, and parse errors are also
 * kept in exception. The host is an Activity, a Context that must be an Activity, or a fragment's
 * current activity.
 */
package com.zaltario.cj_jsp.net

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zaltario.cj_jsp.common.base.BaseActivity
import io.reactivex.rxjava3.observers.DisposableObserver
import app.ads.LogUtils
import rxhttp.wrapper.exception.ParseException

abstract class BaseObserver<T : Any?> : DisposableObserver<T> {
    private val mContext: Context
    private val hostActivity : Any?
    var exception: ParseException? = null

    constructor(context: Context) {
        mContext = context
        // A Context that is not an Activity makes this cast throw.
        hostActivity = context as Activity
    }

    constructor(fragment: Fragment) {
        mContext = fragment.requireContext()
        // hostActivity is null when the fragment is detached, so no progress dialog is dismissed.
        hostActivity = fragment.activity
    }

    constructor(activity: Activity) {
        mContext = activity
        hostActivity = activity
    }

    override fun onNext(o: T) {
        // Disposing on the first value cancels the upstream, treating the call as a single-result
        // request.
        dispose()
        if (hostActivity is BaseActivity) {
            hostActivity.dismissProgress()
        }
        toNext(o)
    }

    override fun onError(e: Throwable) {
        dispose()
        if (hostActivity is BaseActivity) {
            hostActivity.dismissProgress()
        }

        if (e is ParseException) {
            exception = e
            LogUtils.error("网络错误", "${e.message} url:${e.requestUrl}")
            Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show()

        } else {
            Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show()
            LogUtils.warn("其他错误", e.message)
        }
    }

    override fun onComplete() {
        dispose()
    }

    abstract fun toNext(t: T)
}
