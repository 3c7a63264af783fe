/*
 * Lets the user choose and edit special additional deduction items and returns the sum of the
 * selected amounts to the caller. The item list is loaded from JSON stored in SpHelper and shown
 * in SpecialAdapter. Each row's EditText writes its value straight into its bean through
 * CodeWatcher, and a click toggles the bean's selection. The back callback writes the edited list
 * back under the same key and returns the result, so later visits start from the last state.
 */
package com.zaltario.cj_jsp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.JsonUtils
import app.ads.SpHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBean
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.LayoutRecviewBinding
import nav.NavHelper

//专项附加扣除相关界面类 根据特定人选的扣除项目来进行操作 并通知专项扣除的数目
class SpecialDeductionActivity : BaseBindActivity<LayoutRecviewBinding>() {
    private val specialAdapter by lazy {
        SpecialAdapter()
    }

    override fun getViewBinding(): LayoutRecviewBinding =
        LayoutRecviewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("专项附加扣除")
        titleBar.rightImage.setImageResource(R.drawable.icon_hint_black)
        titleBar.rightImage.setOnClickListener {
            NavHelper.back(this@SpecialDeductionActivity)
        }
        // With an empty list the screen just closes without setting a result. Otherwise the list
        // is saved and the selected codes are summed, so selected amounts 1000 and 1500 give num =
        // 2500 under result code 1001.
        onBackPressedDispatcher.addCallback {
            if (!specialAdapter.data.isEmpty()) {
                SpHelper.put("SpcialDeduction", JsonUtils.toJson(specialAdapter.data))
                var code = 0
                for (bean in specialAdapter.data) {
                    if (bean.isSelect) code += bean.code
                }
                //传递专项扣除总金额
                val intent = Intent()
                intent.putExtra("num", code)
                setResult(1001, intent)
            }
            finish()
        }
        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = specialAdapter
        // Selecting the housing-loan-interest item deselects the housing-rent item and the other
        // way round, so at most one of the two ends up selected.
        specialAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = specialAdapter.getItem(position) //数据更新
            bean.isSelect = !bean.isSelect
            if (bean.isSelect) {
                if (bean.msg == "住房贷款利息") {
                    specialAdapter.data.firstOrNull {
                        it.msg == "住房租金"
                    }?.let {
                        it.isSelect = false
                        specialAdapter.notifyItemChanged(
                            specialAdapter.data.indexOf(it), "0"
                        )
                    }
                } else if (bean.msg == "住房租金") {
                    specialAdapter.data.firstOrNull {
                        it.msg == "住房贷款利息"
                    }?.let {
                        it.isSelect = false
                        specialAdapter.notifyItemChanged(
                            specialAdapter.data.indexOf(it), "0"
                        )
                    }
                }
            }
            // The "0" payload goes to the payload convert, which rebinds the whole row just as the
            // plain one does.
            specialAdapter.notifyItemChanged(position, "0")
        }
        // Items come from the JSON list stored by the back callback on an earlier visit.
        val dataList = JsonUtils.jsonToList(SpHelper.get("SpcialDeduction", null), BaseBean::class.java)
        // Unless the caller passes have = true, every item starts unselected, while the typed
        // amounts are kept.
        if (!intent.getBooleanExtra("have", false)) {
            dataList!!.forEach {
                it.isSelect = false
            }
        }
        specialAdapter.setList(dataList)
    }

    //专项扣除列表的adapter
    class SpecialAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_special) {
        /**
         * Both convert overloads do the same full bind, so partial updates refresh the name,
         * amount, checkbox and colour together.
         */
        override fun convert(holder: BaseViewHolder, item: BaseBean) {
            bindItem(holder, item)
        }

        override fun convert(
            holder: BaseViewHolder, item: BaseBean, payloads: List<Any>
        ) {
            bindItem(holder, item)
        }

        fun bindItem(holder: BaseViewHolder, bean: BaseBean) {
            holder.setText(R.id.name, bean.msg)
            val ed = holder.getView<EditText>(R.id.ed_num)
            // The watcher of the previous bind goes first, so the setText below writes into no
            // other bean and watchers don't pile up.
            (ed.tag as? TextWatcher)?.let { ed.removeTextChangedListener(it) }
            ed.setText(bean.code.toString())
            // The watcher is kept in the view's tag so the next bind of this recycled row can find
            // and remove it.
            ed.tag = CodeWatcher(ed, bean)
            ed.addTextChangedListener(ed.tag as TextWatcher)
            val checkbox = holder.getView<ImageView>(R.id.checkbox)
            checkbox.isSelected = bean.isSelect
            // Selected rows show their amount in black and unselected rows in gray.
            if (bean.isSelect) ed.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_black
                )
            )  //更新文字颜色的操作
            else ed.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }

        //用于输入框中的文字监听
        class CodeWatcher(private val editText: EditText, private val bean: BaseBean) :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            /**
             * setText inside this callback fires it again with the new text, and that second pass
             * stores the value. Clearing the field writes "0". Typing "05" is rewritten to "5",
             * whose own pass sets bean.code = 5, and the return skips parsing the old "05".
             */
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    editText.setText("0")
                    editText.setSelection(1)
                    bean.code = 0   //设为备用数据
                } else {
                    val str = s.toString()
                    if (str.startsWith("0") && str.length > 1) {
                        val newStr = str.substring(1)
                        editText.setText(newStr)
                        editText.setSelection(newStr.length)
                        return
                    }
                    bean.code = str.toInt()
                }
            }
        }
    }
}
