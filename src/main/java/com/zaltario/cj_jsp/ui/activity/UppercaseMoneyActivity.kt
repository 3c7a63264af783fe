/*
 * Shows the toUppercase form of an amount typed on an in-app keypad and lets the user copy it. The
 * keypad fragment writes into edNum, whose text watcher recomputes numText after every change, and
 * the copy button reads numText back.
 */
package com.zaltario.cj_jsp.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.ads.ToastUtils
import utils.toUppercase
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityUppercaseBinding
import com.zaltario.cj_jsp.ui.fragment.KeyboardFragment

class UppercaseMoneyActivity : BaseBindActivity<ActivityUppercaseBinding>() {

    /**
     * 获取一个数字的小数点位数
     * @param number number 为数
     * @returns  number 为数的小数点位数，如是整数为0
     */
    fun getNumberDecimalDigits(number: String): Int {
        // Counts fraction digits after stripping trailing zeros: "12.500" gives 1, "12.000" gives
        // 0, and text without exactly one dot gives 0.
        var decimalDigits = 0
        val parts = number.split(".").toTypedArray()
        if (parts.size == 2) {
            while (parts[1].endsWith("0")) {
                parts[1] = parts[1].substring(0, parts[1].length - 1)
            }
            decimalDigits = parts[1].length
        }
        return decimalDigits
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("大写数字")

        val edNum = baseBind.edNum
        edNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                val currInputStr = s.toString()
                currInputStr.let {
                    // Blank text, for example after deleting every digit, skips conversion, so
                    // numText keeps the previous result.
                    if (it.isNotBlank()) {
                        val money = it.toBigDecimal()
                        baseBind.numText.text = money.toUppercase()
                    }
                }
            }
        })

        baseBind.copy.setOnClickListener {
            val s = baseBind.numText.text.toString()
            // Nothing is copied and no toast shows while the result is blank.
            if (s.isNotBlank()) {
                val cmb = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = s//CharSequence
                ToastUtils.show(getString(R.string.success_copy_result))
            }
        }

        // The keypad replaces whatever is in content_fragment and is given edNum as its target
        // along with 16.
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.content_fragment, KeyboardFragment(baseBind.edNum, 16))
        beginTransaction.commit()
    }

    override fun getViewBinding(): ActivityUppercaseBinding {
        return ActivityUppercaseBinding.inflate(layoutInflater)
    }

}
