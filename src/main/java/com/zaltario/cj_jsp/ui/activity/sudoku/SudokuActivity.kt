/*
 * Builds a menu screen with a native ad and four tiles, each opening a different puzzle activity.
 * Each time it is set up, it requests a share token from the server. On success, the token goes
 * into the companion's sudokuToken, which lives for the whole process, and is also stored in
 * SpHelper under "sudokuToken". On failure, the last stored value is loaded back instead.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.os.Bundle
import app.ads.AdLoader
import app.ads.SpHelper
import com.zaltario.cj_jsp.common.base.BaseActivity
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.SudokuTokenBean
import com.zaltario.cj_jsp.databinding.ActivitySudokuBinding
import com.zaltario.cj_jsp.net.BaseObserver
import com.zaltario.cj_jsp.net.HttpMain
import com.zaltario.cj_jsp.net.RxScheduler

class SudokuActivity : BaseBindActivity<ActivitySudokuBinding>() {

    companion object {
        /**
         * Written only by TokenObserver. Callers of getToken before the request finishes get
         * whatever value was set earlier.
         */
        var sudokuToken: String = ""

        fun getToken() = sudokuToken
    }

    override fun initView(bundle: Bundle?) {
        initTitleBar("数玩乐园", "#DEF5FF", true, false)
        AdLoader(this).displayNativeExpress(baseBind.layAd, 346)
        baseBind.laySudoku1.setOnClickListener {
            openActivity(SmallToLargeActivity::class.java)
        }
        baseBind.laySudoku2.setOnClickListener {
            openActivity(Sudoku2Activity::class.java)
        }
        baseBind.laySudoku3.setOnClickListener {
            openActivity(Sudoku3Activity::class.java)
        }
        baseBind.laySudoku4.setOnClickListener {
            openActivity(ArithmeticChallengeActivity::class.java)
        }
        // The token is requested again every time initView runs.
        HttpMain.createShareToken()
            .compose(RxScheduler.Obs_io_main())
            .subscribe(TokenObserver(context))
    }

    class TokenObserver(context: BaseActivity) : BaseObserver<Any?>(context) {
        /**
         * Expects the response object to be a SudokuTokenBean.
         */
        override fun toNext(obj: Any?) {
            handleToken(obj as SudokuTokenBean)
        }

        /**
         * If no token was ever stored, sudokuToken gets the empty default.
         */
        override fun onError(e: Throwable) {
            // Fall back to the last cached token
            sudokuToken = SpHelper.get("sudokuToken", "")
        }

        /**
         * Sets the in-memory token and stores the same value, so a later failed request can
         * restore it.
         */
        fun handleToken(bean: SudokuTokenBean) {
            sudokuToken = bean.data.token
            SpHelper.put("sudokuToken", sudokuToken)
        }
    }

    override fun getViewBinding(): ActivitySudokuBinding {
        return ActivitySudokuBinding.inflate(layoutInflater)
    }
}
