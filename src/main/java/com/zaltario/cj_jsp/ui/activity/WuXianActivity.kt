/*
 * Lets the user edit a personal rate and a company rate for each of six categories in a list, and
 * returns the sum of the personal rates on leaving. WuXianAdapter fills its data with default
 * WuXianBean rows and binds each row's two EditTexts so that typing writes straight into the bean.
 * On back, the activity saves the whole list as JSON under "WUXIAN" in SpHelper and sets result
 * code 1001 with that sum as "num". When it is started with "have" true, the saved list replaces
 * the defaults.
 */
package com.zaltario.cj_jsp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityWuxianBinding

import java.text.NumberFormat
import java.util.Locale

import app.ads.JsonUtils
import app.ads.SpHelper

class WuXianActivity : BaseBindActivity<ActivityWuxianBinding>() {

    /**
     * The bindings change the beans in place, so the adapter's data always holds what was typed.
     */
    class WuXianAdapter :
        BaseQuickAdapter<WuXianBean, BaseViewHolder>(R.layout.item_wuxian) {
        // A point as the separator in every locale, as the fields take it and toFloat reads it.
        val formatter: NumberFormat = NumberFormat.getInstance(Locale.US)
        /**
         * This order fixes the row order; labels that init does not match start with both rates at
         * 0.
         */
        val categories = listOf("公积金", "医疗", "养老", "失业", "工伤", "生育")

        init {
            // At least one fraction digit, so 16 shows as "16.0" while 0.2 stays "0.2".
            formatter.minimumFractionDigits = 1
            // Defaults as personal/company rates: 0.2/0.8, 2/8 and 8/16 for the three matched
            // labels, 0/0 for the others.
            categories.forEach {
                when (it) {
                    "失业" -> data.add(WuXianBean(it, 0.2f, 0.8f))
                    "医疗" -> data.add(WuXianBean(it, 2f, 8f))
                    "养老" -> data.add(WuXianBean(it, 8f, 16f))
                    else -> data.add(WuXianBean(it, 0f, 0f))
                }
            }

        }

        /**
         * Each watcher is kept in its field's tag so the next bind of a recycled row can find and
         * remove it.
         */
        fun bindItem(
            baseViewHolder: BaseViewHolder,
            item: WuXianBean
        ) {

            baseViewHolder.setText(R.id.name, item.name)
            val edNum1 = baseViewHolder.getView<EditText>(R.id.ed_num1)
            // A recycled row still carries the watcher of the bean it showed before; it goes first,
            // so the setText below writes into no other bean.
            (edNum1.tag as? TextWatcher)?.let { edNum1.removeTextChangedListener(it) }
            // A rate of 0 is shown as an empty field instead of "0.0".
            edNum1.setText(
                if (item.oneselfRate == 0f) {
                    ""
                } else formatter.format(item.oneselfRate)
            )
            // Added only after setText, so filling the field does not write back into the bean.
            edNum1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    var data = s.toString()
                    // A text that starts with "." is cleared and the rate becomes 0; "0.2" or "8.5"
                    // is stored as typed.
                    if (data.startsWith(".")) {
                        // This setText calls afterTextChanged again with empty text, which also
                        // stores 0.
                        edNum1.setText("");data = ""
                    }

                    // A partial entry such as "8." parses as 8.
                    item.oneselfRate = if (data.isBlank()) 0f else data.toFloat()
                }
            }.also { edNum1.tag = it })
            // Same scheme as the personal field, writing to companyRate instead.
            val edNum2 = baseViewHolder.getView<EditText>(R.id.ed_num2)
            (edNum2.tag as? TextWatcher)?.let { edNum2.removeTextChangedListener(it) }
            edNum2.setText(
                if (item.companyRate == 0f) {
                    ""
                } else formatter.format(item.companyRate)
            )
            edNum2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    var data = s.toString()
                    if (data.startsWith(".")) {
                        edNum2.setText("");data = ""
                    }

                    item.companyRate = if (data.isBlank()) 0f else data.toFloat()
                }
            }.also { edNum2.tag = it })
        }

        override fun convert(holder: BaseViewHolder, item: WuXianBean) {
            bindItem(holder, item)
        }
    }

    /**
     * The rates are var so that the row watchers can update the bean that the list and the saved
     * JSON share.
     */
    data class WuXianBean constructor(
        val name: String,
        var oneselfRate: Float,
        var companyRate: Float
    )

    private val wuxianAdapter by lazy { WuXianAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("五险一金")
        // The result is set only when the list has rows; the activity finishes in every case.
        onBackPressedDispatcher.addCallback {
            if (wuxianAdapter.data.isNotEmpty()) {
                SpHelper.putString("WUXIAN", JsonUtils.toJson(wuxianAdapter.data))
                // With the defaults untouched, the sum is 0.2 + 2 + 8 = 10.2.
                var num = 0f
                wuxianAdapter.data.forEach {
                    num += it.oneselfRate
                }
                val intent = Intent()
                intent.putExtra("num", num)
                // 1001 is a custom result code, not RESULT_OK, so the caller must check for this
                // value.
                setResult(1001, intent)
            }
            finish()
        }
        baseBind.recView.run {
            layoutManager = LinearLayoutManager(this@WuXianActivity)
            adapter = wuxianAdapter
        }
        // Saved rows replace the six defaults only if the stored JSON gives a non-empty list;
        // otherwise the defaults stay.
        if (intent.getBooleanExtra("have", false)) {
            JsonUtils.jsonToList(SpHelper.getString("WUXIAN", null), WuXianBean::class.java)?.let {
                if (it.isNotEmpty())
                    wuxianAdapter.setList(it)
            }
        }

    }

    override fun getViewBinding(): ActivityWuxianBinding =
        ActivityWuxianBinding.inflate(layoutInflater)
}
