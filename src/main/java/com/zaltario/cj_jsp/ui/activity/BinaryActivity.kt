/*
 * Converts a number typed on a keypad from one base to another, choosing among base 2, 8, 10 and
 * 16. Key presses go through onClick into inputNumber, inputPoint or back. These rewrite the num1
 * display and keep mInputList and mLastInputstatus in step, so a deletion can trim the last typed
 * item. Every non-blank change to num1 fires a text watcher that runs calculate, which writes the
 * converted value into num2. index1 and index2 pick the input and output entries of mList;
 * changing the input base clears the screen and re-runs setEnable. Base-2 text is shown in groups
 * of four digits, and those spaces are stripped before conversion.
 */
package com.zaltario.cj_jsp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.ads.NumberBaseConverter
import app.ads.ToastUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.TextBean
import com.zaltario.cj_jsp.databinding.ActivityBinaryBinding
import com.zaltario.cj_jsp.ui.dialog.SelRateDialog
import numbers.InputItem

class BinaryActivity : BaseBindActivity<ActivityBinaryBinding>(), View.OnClickListener {
    private var inputTv: TextView? = null //用于显示输入的字符和计算结果
    val INPUT_POINT = 0//上次输入字符为点"."
    val INPUT_NUMBER = 1//上次输入为字符
    val INPUT_OPERATOR = -1//上次输入为运算符
    /**
     * Set at the end of initView, END makes the back key do nothing and makes the next digit or
     * point clear the screen first.
     */
    val END = -2
    /**
     * inputNumber and inputPoint treat ERROR the same as END, and back clears the screen on it.
     */
    val ERROR = -3
    // 输入项类型：0 数字，1 含小数点的数字，2 运算符
    private var mInputList: MutableList<InputItem> = ArrayList()
    /**
     * Holds one of the constants above; addInputList branches on it to decide whether a key
     * extends the last item or starts a new one.
     */
    private var mLastInputstatus: Int = INPUT_NUMBER
    private val mList = ArrayList<TextBean>()
    /**
     * index1 and index2 index mList; the input starts as decimal (entry 2) and the output as
     * binary (entry 0).
     */
    private var index1 = 2
    private var index2 = 0
    private val sysConvert = NumberBaseConverter.getInstance()
    /**
     * Maps a digit's value to its key, for values 2 to 15 only, so the 0 and 1 keys stay enabled
     * in every base.
     */
    private val indexMap = LinkedHashMap<Int, View>()
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("进制转换")
        inputTv = findViewById(R.id.num1)
        baseBind.btn7.setOnClickListener(this)
        baseBind.btn8.setOnClickListener(this)
        baseBind.btn9.setOnClickListener(this)
        baseBind.btn9.setOnClickListener(this)
        baseBind.btn4.setOnClickListener(this)
        baseBind.btn5.setOnClickListener(this)
        baseBind.btn6.setOnClickListener(this)
        baseBind.btn1.setOnClickListener(this)
        baseBind.btn2.setOnClickListener(this)
        baseBind.btn3.setOnClickListener(this)
        baseBind.btnBack.setOnClickListener(this)
        baseBind.btn0.setOnClickListener(this)
        baseBind.btnPoint.setOnClickListener(this)
        baseBind.btnClear.setOnClickListener(this)
        baseBind.btnA.setOnClickListener(this)
        baseBind.btnB.setOnClickListener(this)
        baseBind.btnC.setOnClickListener(this)
        baseBind.btnD.setOnClickListener(this)
        baseBind.btnE.setOnClickListener(this)
        baseBind.btnF.setOnClickListener(this)
        // Until the first key, the back key is ignored and typing starts from a cleared screen.
        mLastInputstatus = END

        indexMap[2] = baseBind.btn2
        indexMap[3] = baseBind.btn3
        indexMap[4] = baseBind.btn4
        indexMap[5] = baseBind.btn5
        indexMap[6] = baseBind.btn6
        indexMap[7] = baseBind.btn7
        indexMap[8] = baseBind.btn8
        indexMap[9] = baseBind.btn9
        indexMap[10] = baseBind.btnA
        indexMap[11] = baseBind.btnB
        indexMap[12] = baseBind.btnC
        indexMap[13] = baseBind.btnD
        indexMap[14] = baseBind.btnE
        indexMap[15] = baseBind.btnF

        // Each entry's name is the text offered in the dialogs, and its info is the radix, read
        // with toInt wherever a base is needed.
        mList.add(TextBean("二进制 BIN", "2"))
        mList.add(TextBean("八进制 OCT", "8"))
        mList.add(TextBean("十进制 DEC", "10"))
        mList.add(TextBean("十六进制 HEX", "16"))
        baseBind.name1.setOnClickListener {
            val list = ArrayList<String>()
            for (i in mList) {
                list.add(i.name)
            }
            // The callback finds the picked name in mList to set index1; name1 shows the text
            // before the first space, so "二进制 BIN" shows "二进制". The input is then reset and the
            // keys re-enabled for the new base.
            val bottomDialogFragment = SelRateDialog("选择进制", list, mList[index1].name) {
                for (i in mList.indices) {
                    if (mList[i].name == it.toString()) {
                        index1 = i
                    }
                }
                baseBind.name1.text = it.toString().split(" ")[0]
                clearAllScreen()
                setEnable()
            }
            bottomDialogFragment.showDialog(supportFragmentManager)
        }
        baseBind.name2.setOnClickListener {

            val list = ArrayList<String>()
            for (i in mList) {
                list.add(i.name)
            }
            // Changing only the output base keeps the typed digits and just recomputes num2.
            val bottomDialogFragment = SelRateDialog("选择进制", list, mList[index2].name) {
                for (i in mList.indices) {
                    if (mList[i].name == it.toString()) {
                        index2 = i
                    }
                }
                baseBind.name2.text = it.toString().split(" ")[0]
                calculate()
            }
            bottomDialogFragment.showDialog(supportFragmentManager)
        }

        // Every key handler and clearAllScreen change num1's text, so this watcher is what keeps
        // num2 current; blank text is skipped.
        baseBind.num1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(v: Editable?) {
                if (v.toString().isBlank())
                    return
                calculate()
            }
        })
        // Applies the key limits and the first conversion for the starting bases and whatever num1
        // holds from the layout.
        setEnable()
        calculate()
    }

    override fun onClick(v: View?) {
        // Back does nothing in the END state.
        if (v == baseBind.btnBack) {
            if (mLastInputstatus == END) {
                return
            }
            back()
        } else if (v == baseBind.btnClear) {
            clearAllScreen()
        } else if (v == baseBind.btnPoint) {
            inputPoint(baseBind.btnPoint.text.toString())
        } else if ((v == baseBind.btn0 || v == baseBind.btn1 ||
                    v == baseBind.btn2 || v == baseBind.btn3 ||
                    v == baseBind.btn4 || v == baseBind.btn5 ||
                    v == baseBind.btn6 || v == baseBind.btn7 ||
                    v == baseBind.btn8 || v == baseBind.btn9)) {
            inputNumber((v as TextView).text.toString())
        } else if ((v == baseBind.btnA || v == baseBind.btnB ||
                    v == baseBind.btnC || v == baseBind.btnD ||
                    v == baseBind.btnE || v == baseBind.btnF)) {
            inputNumber((v as TextView).text.toString())
        }
    }

    /**
     * Enables every mapped key, then disables each key whose value is not below the input radix.
     * For octal (index1 = 1), 8 to F are disabled, while hex (3) leaves all enabled.
     */
    private fun setEnable() {
        for (i in indexMap.entries) {
            i.value.isEnabled = true
        }
        when (index1) {
            0 -> {
                for (i in indexMap.entries) {
                    if (i.key >= 2) {
                        i.value.isEnabled = false
                    }
                }
            }
            1 -> {
                for (i in indexMap.entries) {
                    if (i.key >= 8) {
                        i.value.isEnabled = false
                    }
                }
            }
            2 -> {
                for (i in indexMap.entries) {
                    if (i.key >= 10) {
                        i.value.isEnabled = false
                    }
                }
            }
            3 -> {
            }
        }
    }

    /**
     * Removes the last digit from the space-stripped display text and re-groups it. For example,
     * binary "1011 01" becomes "10110", which is shown as "1011 0". A single remaining character
     * resets the display to zero and returns before backList.
     */
    private fun back() {
        if (mLastInputstatus == ERROR) {
            clearAllScreen()
        }
        val v = inputTv?.text.toString().replace(" ", "")
        if (v.length != 1) {
            inputTv?.text = changeShow(v.substring(0, v.length - 1), mList[index1].info.toInt())
        } else {
            inputTv?.text = resources.getString(R.string.zero)
            return
        }
        backList()
    }

    /**
     * Only base 2 is regrouped. The text is split on ".", and inside each part a space goes before
     * every fourth digit, counted from that part's left. The parts are then rejoined with the
     * point, so "110101.01101" becomes "1101 01.0110 1". Text in any other base is returned
     * unchanged.
     */
    private fun changeShow(v: String, radix: Int): String {
        var v1 = v
        if (radix == 2) {
            v1 = ""
            val split = v.split(".")
            for ((n, i) in split.withIndex()) {
                var ch = ""
                val digits = i.replace(" ", "").toCharArray()
                for (j in digits.indices) {
                    if (j % 4 == 0 && j > 0) {
                        ch += " "
                    }
                    ch += digits[j]
                }
                // The point follows the first part even when that part is empty, e.g. ".1000 0000".
                if (n == 0) v1 += ch else {
                    v1 += "."
                    v1 += ch
                }
            }
        }
        return v1
    }

    /**
     * Mirrors a deletion on the last item of mInputList and sets mLastInputstatus from what is
     * left.
     */
    private fun backList() {
        if (mInputList.size <= 0) {
            return
        }
        val inputItem = mInputList[mInputList.size - 1]

        // A type 2 item is removed whole, and the state comes from the item now last.
        if (inputItem.type == 2) {
            mInputList.remove(inputItem)
            mLastInputstatus = if (mInputList[mInputList.size - 1].type == 0) {
                INPUT_NUMBER
            } else {
                INPUT_POINT
            }
            return
        }

        // Trimming a type 0 item to nothing removes it and sets INPUT_OPERATOR, so the next digit
        // starts a new item.
        if (inputItem.type == 0) {
            val cs: String? = inputItem.input
            val cs1: String =
                if (cs != null && cs.length >= 1) cs.substring(0, cs.length - 1) else ""
            if ("" == cs1) {
                mInputList.remove(inputItem)
                mLastInputstatus = INPUT_OPERATOR
                return
            } else inputItem.input = cs1
            mLastInputstatus = INPUT_NUMBER
            return
        }

        val cs1: String = inputItem.input.substring(0, inputItem.input.length - 1)
        if ("" == cs1) {
            mInputList.remove(inputItem)
            mLastInputstatus = INPUT_OPERATOR
            return
        }

        // A type 1 item keeps INPUT_POINT while its text still has a point. For example, "3.5"
        // becomes "3." and stays in that state, but "3." becomes "3" and returns to INPUT_NUMBER.
        if (cs1.contains(".")) {
            inputItem.input = cs1
            mLastInputstatus = INPUT_POINT
            return
        } else {
            inputItem.input = cs1
            mLastInputstatus = INPUT_NUMBER
            return
        }
    }

    /**
     * Passes the input and output radices from mList, the digits, and a fixed 8 to the converter;
     * the result is asserted non-null and regrouped if the output base is 2.
     */
    private fun calculate() {
        val convert = sysConvert.convert(
            mList[index1].info.toInt(),
            mList[index2].info.toInt(),
            // The grouping spaces are display only; the converter reads digits alone.
            baseBind.num1.text.toString().replace(" ", ""),
            8
        )

        baseBind.num2.text = changeShow(convert!!, mList[index2].info.toInt())
    }

    /**
     * 清除所有显示
     */
    private fun clearAllScreen() {
        // Setting the text to zero fires the watcher, so num2 is recomputed too.
        inputTv?.text = resources.getString(R.string.zero)
        mLastInputstatus = INPUT_NUMBER
        mInputList.clear()
        // A single empty number item lets the next digit be appended to it by addInputList.
        mInputList.add(InputItem("", 0))
    }

    /**
     * 输入数字
     */
    private fun inputNumber(inputChar: String) {
        // The limit counts displayed characters, grouping spaces included, so binary holds fewer
        // digits. Fourteen digits show as 17 characters and are accepted; the fifteenth makes 18,
        // and no further digit is taken.
        if (inputTv?.text.toString().length >= 18) {
            ToastUtils.show("超过输入上限！")
            return
        }

        if (mLastInputstatus == END || mLastInputstatus == ERROR) {
            clearAllScreen()
        }

        // A lone "0" is replaced rather than extended, so no leading zero is kept.
        if ("0" == inputTv?.text.toString()) {
            inputTv?.text = inputChar
        } else {
            inputTv?.text =
                changeShow(inputTv?.text.toString() + inputChar, mList[index1].info.toInt())
        }
        addInputList(INPUT_NUMBER, inputChar)
    }

    private fun inputPoint(inputChar: String) {
        if (inputTv?.text.toString().length >= 20) {
            ToastUtils.show("超过输入上限！")
            return
        }

        // The state stays INPUT_POINT through the digits after a point, so a second point anywhere
        // in the fraction is refused.
        if (mLastInputstatus == INPUT_POINT) {
            return
        }

        // After END or ERROR the screen resets to "0" with state INPUT_NUMBER, so the point yields
        // "0.".
        if (mLastInputstatus == END || mLastInputstatus == ERROR) {
            clearAllScreen()
        }

        var lastNumber: String = inputTv?.text.toString()
        // After an operator, a bare point gets a leading zero, matching the "0" prefix added in
        // addInputList; a display that is only "0" already shows it.
        if (mLastInputstatus == INPUT_OPERATOR && lastNumber != "0") {
            lastNumber += "0"
        }
        inputTv?.text = lastNumber + inputChar
        addInputList(INPUT_POINT, inputChar)
    }

    /**
     * 把点击添加到输入集合中保存起来，方便进行回退操作
     *
     * @param inputStatus    输入的字符与运算符逻辑类型
     * @param inputChar      输入的字符
     */
    fun addInputList(inputStatus: Int, inputChar: String) {
        when (inputStatus) {
            // A digit after digits or after a point extends the last item. After a point the item
            // becomes type 1 and the state stays INPUT_POINT, which keeps further points blocked.
            INPUT_NUMBER -> when (mLastInputstatus) {
                INPUT_NUMBER -> {
                    val inputItem: InputItem = mInputList.get(mInputList.size - 1)
                    inputItem.input = inputItem.input + inputChar
                    inputItem.type = 0
                    mLastInputstatus = INPUT_NUMBER
                }
                INPUT_OPERATOR -> {
                    val inputItem = InputItem(inputChar, 0)
                    mInputList.add(inputItem)
                    mLastInputstatus = INPUT_NUMBER
                }
                INPUT_POINT -> {
                    val inputItem: InputItem = mInputList.get(mInputList.size - 1)
                    inputItem.input = inputItem.input + inputChar
                    inputItem.type = 1
                    mLastInputstatus = INPUT_POINT
                }
            }
            INPUT_OPERATOR -> {
                val inputItem = InputItem(inputChar, 2)
                mInputList.add(inputItem)
                mLastInputstatus = INPUT_OPERATOR
            }
            // A point after an operator starts a new item with a leading "0"; otherwise the point
            // is appended to the last item, which then becomes type 1.
            INPUT_POINT ->
                if (mLastInputstatus == INPUT_OPERATOR) {
                    val inputItem = InputItem("0$inputChar", 1)
                    mInputList.add(inputItem)
                    mLastInputstatus = INPUT_POINT
                } else {
                    val inputItem: InputItem = mInputList.get(mInputList.size - 1)
                    inputItem.input = inputItem.input + inputChar
                    inputItem.type = 1
                    mLastInputstatus = INPUT_POINT
                }
        }
    }

    /**
     * Supplies the binding inflated with the activity's layoutInflater, through which baseBind
     * reaches the keys and text views.
     */
    override fun getViewBinding(): ActivityBinaryBinding {
        return ActivityBinaryBinding.inflate(layoutInflater)
    }
}
