/*
 * Runs a calculator keypad that can read numbers aloud. Key presses go through onClick, which
 * usually plays a clip, edits a token list and redraws the display, and may then vibrate. The
 * tokens in inputItems and the state code in inputStatus form a small state machine. The digit,
 * point and operator handlers feed handleInput, which edits the tokens and calls
 * updateInputDisplay to redraw the expression and evaluate a live preview with mxparser. Equals
 * runs calculate, which evaluates the same text, formats it and saves a history record; 400 ms
 * later it collapses the list to the result and starts a reading on a background thread, which
 * stops once a key press calls playSound. Tokens and state are saved as JSON in
 * onSaveInstanceState and read back in initView.
 */
package com.zaltario.cj_jsp.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseLazyFragment
import com.zaltario.cj_jsp.common.bean.num_record
import com.zaltario.cj_jsp.databinding.LayoutHomefragmentBinding
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.activity.HistoryActivity

import app.ads.JsonUtils
import app.ads.SpHelper
import app.ads.ToastUtils

import numbers.ChineseNumberWords
import numbers.InputItem

import spelling.ChineseNumberText

import util.TimeFormatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.pow

import org.mariuszgromada.math.mxparser.Expression

/**
 * Acts as the click listener for the keypad buttons and the text area; the calculator switch
 * button uses its own lambda instead.
 */
class Homefragment : BaseLazyFragment<LayoutHomefragmentBinding>(), View.OnClickListener {

    /**
     * Maps each keypad view to the text its handler inserts, filled in initData. onDigitClick,
     * onPointClick and onOperatorClick read it with !!, so any view they receive must be mapped
     * here first.
     */
    private var buttonTexts = hashMapOf<View, String>()
    /**
     * Tokens of the current expression, in order. Type 0 is a number without a point (a lone "-"
     * sign is also type 0), 1 is a number with a point and 2 is an operator; updateInputDisplay
     * skips type 3. Example: 12 × -3.5 is ["12",0], ["×",2], ["-3.5",1].
     */
    private var inputItems = mutableListOf<InputItem>()
    private val INPUT_STATE_INPUT = 1 // 输入数字
    /**
     * State code: INPUT_STATE_INPUT while typing a whole number, decimalState after a point,
     * INPUT_STATE_OPT right after an operator, INPUT_STATE_RESULT after equals and INPUT_STATE_ERR
     * after a failed, NaN or infinite result. Most handlers branch on it before touching
     * inputItems.
     */
    private var inputStatus = INPUT_STATE_INPUT //当前状态，是否输入
    private val INPUT_STATE_OPT = -1
    private val INPUT_STATE_RESULT = -2
    private val INPUT_STATE_ERR = -3
    private val INPUT_STATE_DIGIT = 1
    private val INPUT_STATE_SINGLE = 2

    /**
     * formatNumber returns these strings for NaN and infinite values. calculate turns either one
     * into the error state, and addThousandsSeparators passes them through unchanged.
     */
    private val TEXT_ERR_NAN = "NaN"
    private val TEXT_ERR_INFINITY = "∞"
    /**
     * Holds 0 and serves as the state code for a number whose point has been typed. It is used as
     * a when branch next to the constants, so it must differ from 1, -1, -2 and -3.
     */
    private var decimalState = 0
    private var freshInput = true

    /**
     * Raw sound resource IDs for the current reading. speakNumber builds the list and
     * playVoiceQueue walks it on a background thread.
     */
    private var voiceQueue: ArrayList<Int>?= null
    /**
     * Written on the UI thread by playSound and speakNumber and read by the playback thread
     * between clips, so a key press can cut a reading short.
     */
    @Volatile
    private var voiceStopped = false
    private var soundPool: SoundPool? = null
    /**
     * Maps the keys 1 to 28 used in loadSounds to SoundPool sample IDs. playSound looks up the
     * same keys, so a clip added to one must use the same key in the other.
     */
    private val soundIds = hashMapOf<Int, Int>()

    override fun getViewBinding(): LayoutHomefragmentBinding {
        return LayoutHomefragmentBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * Fills buttonTexts from string resources. Only when no tokens exist yet does it seed one
     * number token from the input view's current text; existing tokens are kept and just redrawn.
     */
    override fun initData() {
        buttonTexts.clear()
        binding.btnJia.let { buttonTexts.put(it, resources.getString(R.string.add)) }
        binding.btnCheng.let { buttonTexts.put(it, resources.getString(R.string.multply)) }
        binding.btnChu.let { buttonTexts.put(it, resources.getString(R.string.divide)) }
        binding.btnJian.let { buttonTexts.put(it, resources.getString(R.string.sub)) }

        binding.btnZero.let { buttonTexts.put(it, resources.getString(R.string.zero)) }
        binding.btnOne.let { buttonTexts.put(it, resources.getString(R.string.one)) }
        binding.btnTwo.let { buttonTexts.put(it, resources.getString(R.string.two)) }
        binding.btnThree.let { buttonTexts.put(it, resources.getString(R.string.three)) }
        binding.btnFour.let { buttonTexts.put(it, resources.getString(R.string.four)) }
        binding.btnFive.let { buttonTexts.put(it, resources.getString(R.string.five)) }
        binding.btnSix.let { buttonTexts.put(it, resources.getString(R.string.six)) }
        binding.btnSeven.let { buttonTexts.put(it, resources.getString(R.string.seven)) }
        binding.btnEight.let { buttonTexts.put(it, resources.getString(R.string.eight)) }
        binding.btnNine.let { buttonTexts.put(it, resources.getString(R.string.nine)) }
        binding.btnPoint.let { buttonTexts.put(it, resources.getString(R.string.point)) }
        binding.btnDengyu.let { buttonTexts.put(it, resources.getString(R.string.equal)) }
        if (inputItems.isEmpty()) {
            inputItems.add(InputItem(binding.showInputTv.text.toString(),0))
            inputStatus = INPUT_STATE_INPUT
        }
        updateInputDisplay()
    }

    /**
     * Wires the keys to onClick and sets the voice icon from the stored flag. It then builds the
     * SoundPool and, when a saved state exists, replaces the tokens and state with those written
     * by onSaveInstanceState.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //键盘设置
        binding.btnVoice.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.btnHis.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.btnBlack.setOnClickListener(this)
        binding.btnChu.setOnClickListener(this)
        binding.btnSeven.setOnClickListener(this)
        binding.btnEight.setOnClickListener(this)
        binding.btnNine.setOnClickListener(this)
        binding.btnCheng.setOnClickListener(this)
        binding.btnFour.setOnClickListener(this)
        binding.btnFive.setOnClickListener(this)
        binding.btnSix.setOnClickListener(this)
        binding.btnJian.setOnClickListener(this)
        binding.btnOne.setOnClickListener(this)
        binding.btnTwo.setOnClickListener(this)
        binding.btnThree.setOnClickListener(this)
        binding.btnJia.setOnClickListener(this)
        binding.btnBaifen.setOnClickListener(this)
        binding.btnZero.setOnClickListener(this)
        binding.btnPoint.setOnClickListener(this)
        binding.btnDengyu.setOnClickListener(this)

        binding.showText.setOnClickListener(this)

        binding.change.setOnClickListener { switchCalculator(it) }

        if (SpHelper.getBoolean("VoiceFlag", true)) {
            binding.btnVoice.setImageResource(R.drawable.icon_voice1)
        }else {
            binding.btnVoice.setImageResource(R.drawable.icon_voice2)
        }

        // Loaded here because playSound dereferences soundPool with !! on every key that plays a
        // clip.
        loadSounds()
        if (savedInstanceState != null) {
            val json = savedInstanceState.getString("mInputList")
            // The JSON under mInputList is the list serialized in onSaveInstanceState. The state
            // code is read back alongside it, so the next key is handled as it would have been
            // before the restart.
            inputItems = JsonUtils.fromJsonList(json, InputItem::class.java) as MutableList<InputItem>

            inputStatus = savedInstanceState.getInt("mLastInputstatus")
        }
    }

    /**
     * Each branch plays its clip and calls the matching handler. After the when, every click
     * vibrates for 50 ms while VIBRATEFlag is on (on by default), including clicks that a branch
     * ignores.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.btn_voice -> {
                val isOpen = SpHelper.getBoolean("VoiceFlag", true)
                // Turning voice on writes the flag before playing the click, because playSound
                // returns early while the flag is off. Turning it off plays nothing.
                if (isOpen) {
                    binding.btnVoice.setImageResource(R.drawable.icon_voice2)
                    SpHelper.putBoolean("VoiceFlag", false)
                    ToastUtils.show("语音播报已关闭")
                }else {
                    binding.btnVoice.setImageResource(R.drawable.icon_voice1)
                    SpHelper.putBoolean("VoiceFlag", true)
                    ToastUtils.show("语音播报已开启")
                    playSound(R.raw.click)
                }
            }
            R.id.btn_his -> {
                openActivity(HistoryActivity::class.java)
            }
            R.id.btn_copy -> {
                playSound(R.raw.click)
                // Copies the expression as displayed, thousands separators included. A lone "0" or
                // an empty display is not copied, though the click sound has already played.
                val input = binding.showInputTv.text.toString()
                if (input != "0" && input != "") {
                    val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("计算结果", input)
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.show(getString(R.string.success_copy_result))
                }
            }
            R.id.btn_clear -> {
                playSound(R.raw.clear)
                onClearClick()
            }
            R.id.btn_black -> {
                // Backspace is ignored in the result state, so a finished calculation cannot be
                // edited. onDeleteClick can also lead into this state.
                if (inputStatus != INPUT_STATE_RESULT) {
                    playSound(R.raw.delete)
                    onDeleteClick()
                }
            }
            R.id.btn_chu -> {
                playSound(R.raw.divide)
                onOperatorClick(view)
            }
            R.id.btn_cheng -> {
                playSound(R.raw.multiply)
                onOperatorClick(view)
            }
            R.id.btn_jian -> {
                // The fu clip plays in the same cases onOperatorClick tests first: an empty or
                // lone-zero input, an operator just typed, or a lone "-" token. In every other
                // case the minus clip plays.
                val state = inputStatus
                if (inputItems.isEmpty() || (inputItems.size == 1 && inputItems[0].input == "0")
                    || state == INPUT_STATE_OPT || (state == INPUT_STATE_INPUT && inputItems.last().input == "-")) {
                    playSound(R.raw.fu)
                }else {
                    playSound(R.raw.minus)
                }
                onOperatorClick(view)
            }
            R.id.btn_jia -> {
                playSound(R.raw.plus)
                onOperatorClick(view)
            }
            R.id.btn_baifen -> {
                // Percent applies only while the whole input is one token. It multiplies by 0.01
                // and reformats, so "50" becomes "0.5" and "3" becomes "0.03". A token that does
                // not parse, such as a lone "-", throws and is skipped, and no sound plays then.
                if (inputItems.isNotEmpty() && inputItems.size == 1) {
                    try {
                        if (inputItems[0].type >= 0) {
                            val value = inputItems[0].input.toDouble() * 0.01
                            val result = formatNumber(value)
                            inputItems[0].input = result
                            // A number that now holds a point is typed on as a decimal.
                            if (inputStatus == INPUT_STATE_INPUT && result.contains(".")) {
                                inputItems[0].type = 1
                                inputStatus = decimalState
                            }
                            updateInputDisplay()
                            playSound(R.raw.percentage)
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.btn_dengyu -> {
                playSound(R.raw.equal)
                calculate()
            }
            R.id.btn_zero -> {
                onDigitClick(view)
                playSound(R.raw.num0)
            }
            R.id.btn_one -> {
                onDigitClick(view)
                playSound(R.raw.num1)
            }
            R.id.btn_two -> {
                onDigitClick(view)
                playSound(R.raw.num2)
            }
            R.id.btn_three -> {
                onDigitClick(view)
                playSound(R.raw.num3)
            }
            R.id.btn_four -> {
                onDigitClick(view)
                playSound(R.raw.num4)
            }
            R.id.btn_five -> {
                onDigitClick(view)
                playSound(R.raw.num5)
            }
            R.id.btn_six -> {
                onDigitClick(view)
                playSound(R.raw.num6)
            }
            R.id.btn_seven -> {
                onDigitClick(view)
                playSound(R.raw.num7)
            }
            R.id.btn_eight -> {
                onDigitClick(view)
                playSound(R.raw.num8)
            }
            R.id.btn_nine -> {
                onDigitClick(view)
                playSound(R.raw.num9)
            }
            R.id.btn_point -> {
                playSound(R.raw.point)
                onPointClick(view)
            }
            R.id.showText -> {
                // Tapping the text area toggles the line that shows the written form of the
                // number. Its selected state records whether the line is visible.
                binding.showText.isSelected = !binding.showText.isSelected
                if (binding.showText.isSelected) {
                    binding.showTextTv.visibility = View.VISIBLE
                }else {
                    binding.showTextTv.visibility = View.GONE
                }
            }
        }
        // Gives a 50 ms one-shot at default amplitude. Android S and later get the vibrator from
        // VibratorManager, older versions from VIBRATOR_SERVICE, and versions before O use the
        // plain duration call.
        if (SpHelper.getBoolean("VIBRATEFlag", true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //判断是否为Android S及以上版本，如果是，使用VibratorManager获取Vibrator实例
                val vibratorManager = mContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(50)
                }

            } else {
                //否则，使用getSystemService获取Vibrator实例（适用于旧版本Android）
                val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(50)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SoundPool together with the fragment.
        soundPool?.release()
    }

    /**
     * Re-reads the voice flag on each resume, so the icon matches the stored value even if it was
     * changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        val isOpen = SpHelper.getBoolean("VoiceFlag", true)
        if (isOpen) {
            binding.btnVoice.setImageResource(R.drawable.icon_voice1)
        }else {
            binding.btnVoice.setImageResource(R.drawable.icon_voice2)
        }
    }

    /**
     * Saves the tokens as JSON plus the state code. initView reads both keys back, so their names
     * must match there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存输入内容和输入状态
        outState.putString("mInputList",JsonUtils.getGson().toJson(inputItems))
        outState.putInt("mLastInputstatus",inputStatus)
    }

    /**
     * Adds the operator text as a new type 2 token and enters the operator state.
     */
    private fun appendOperator(newOpt: String) {
        handleInput(INPUT_STATE_OPT, newOpt)
    }


    /**
     * Central token editor: inputType says what is typed (digit, operator or point) and
     * inputStatus says where it goes; afterwards the display is redrawn. Digits are dropped once
     * the current token has 20 characters, and a token that is exactly "0" is replaced, so "0"
     * then "7" gives "7" but "0." then "7" gives "0.7". Result and error states match no branch
     * and change nothing, which is why callers reset first.
     */
    fun handleInput(inputType: Int, inputChar: String) {
        when (inputType) {
            //输入数字
            INPUT_STATE_INPUT -> when (inputStatus) {
                //1、更新当前状态
                //2、更改UI
                INPUT_STATE_OPT -> {
                    inputItems.add(InputItem(inputChar, 0))
                    inputStatus = INPUT_STATE_INPUT
                }

                INPUT_STATE_INPUT -> {
                    if (inputItems.isEmpty()) {
                        inputItems.add(InputItem(inputChar, 0))
                    } else {
                        val item = inputItems.last()
                        if (item.input.length >= 20) {// 限制输入长度
                            return
                        }
                        // A lone "-" token is extended rather than replaced, so "-" then 3 gives
                        // "-3".
                        if (item.input == "0") {
                            item.input = inputChar
                        } else {
                            item.input = item.input + inputChar
                        }
                        item.type = 0
                    }
                    inputStatus = INPUT_STATE_INPUT
                }

                // This branch matches the point state (decimalState, 0). Digits are appended as
                // they are and the token is marked as having a point.
                decimalState -> {
                    val item = inputItems.last()
                    if (item.input.length >= 20) { // 限制输入长度
                        return
                    }
                    item.input = item.input + inputChar
                    item.type = 1
                    inputStatus = decimalState
                }

                else -> {}
            }

            //输入操作符
            INPUT_STATE_OPT -> {
                // Operators are always appended as a new type 2 token. onOperatorClick removes any
                // operator it replaces before calling here.
                inputItems.add(InputItem(inputChar, 2))
                inputStatus = INPUT_STATE_OPT
            }

            // Right after an operator, the point opens a new "0." token, so "5+" then the point
            // shows 5+0. In any other state the point goes onto the last token, so "12" becomes
            // "12.".
            decimalState -> {
                // 立即进入数字小数输入模式：根据当前是否为操作符状态决定新建条目
                if (inputStatus == INPUT_STATE_OPT) {
                    // 新建一个以 0. 开头的数字条目
                    inputItems.add(InputItem("0$inputChar", 1))
                } else {
                    val item = inputItems.last()
                    item.input = item.input + inputChar
                    item.type = 1
                }
                inputStatus = decimalState
            }

            else -> {}
        }
        //立即更新界面显示
        updateInputDisplay()
    }

    /**
     * Only one point per number is allowed, because the key is ignored in the point state. After a
     * result or error the input is reset first, so the point then yields "0.".
     */
    private fun onPointClick(v: View) {
        if (inputStatus == decimalState) {
            return
        }
        if (inputStatus == INPUT_STATE_RESULT || inputStatus == INPUT_STATE_ERR) {
            resetInput()
        }
        val str = buttonTexts[v]
        handleInput(decimalState, str!!)
    }


    /**
     * After a result or error, a digit starts a fresh input instead of extending the result: "36"
     * then 5 gives "5" (reset to "0", then the zero is replaced).
     */
    private fun onDigitClick(v: View) {
        if (inputStatus == INPUT_STATE_RESULT
            || inputStatus == INPUT_STATE_ERR) {
            resetInput()
        }
        val num = buttonTexts[v]
        handleInput(INPUT_STATE_INPUT, num!!)
    }

    /**
     * Decides how an operator key changes the tokens. Minus can start a sign instead of acting as
     * an operator, a new operator replaces one just typed, and the key is ignored in the error
     * state.
     */
    private fun onOperatorClick(v: View) {
        freshInput = false
        if (inputStatus == INPUT_STATE_ERR) {
            return
        }
        val str = buttonTexts[v]
        val isSub = str == resources.getString(R.string.sub)

        //初始化时第一次点击运算符
        if (inputItems.isEmpty() || (inputItems.size == 1 && inputItems[0].input == "0")) {
            // On an empty or lone-zero input, minus clears the list and starts a "-" token, so −
            // then 8 gives "-8". Any other operator keeps the zero as its left operand and gives
            // "0+".
            if (isSub) {
                // 初始为负数
                inputItems.clear()
                handleInput(INPUT_STATE_INPUT, "-")
            } else {
                if (inputItems.isEmpty()) {
                    inputItems.add(InputItem("0", 0))
                }
                appendOperator(str!!)
            }
        } else {
            //算式中最后一个是运算符
            if (inputStatus == INPUT_STATE_OPT) {
                // Right after an operator, minus adds a sign token: 5 × − 3 becomes "5*-3" = -15.
                // Every other operator replaces the previous one, so "5+" then × gives "5×".
                if (isSub) {
                    // 当前处于运算符状态再次输入减号，作为负号
                    handleInput(INPUT_STATE_INPUT, "-")
                } else {
                    // 替换上一个运算符为当前运算符
                    inputItems.removeAt(inputItems.lastIndex)
                    appendOperator(str!!)
                }
                return
            }

            //如果是只输入了一个负号的状态(以-开头的负数)
            if (inputStatus == INPUT_STATE_INPUT && inputItems.last().input == "-") {
                inputItems.removeAt(inputItems.lastIndex)
                if (inputItems.isNotEmpty() && inputItems.last().type == 2) {
                    inputItems.removeAt(inputItems.lastIndex)
                }
                // If nothing is left, a "0" is put back so the expression still starts with a
                // number.
                if (inputItems.isEmpty()) {
                    inputItems.add(InputItem("0", 0))
                }
                appendOperator(str!!)
                return
            }

            // After a result, the single result token becomes the left operand, so equals then +
            // continues from it, giving for example "36+".
            if (inputStatus == INPUT_STATE_RESULT) {
                inputStatus = INPUT_STATE_INPUT
            }
            appendOperator(str!!)
        }
    }

    private fun onClearClick() {
        resetInput()
    }

    /**
     * Decides from the displayed text, not from the tokens; commas and zero-width spaces count as
     * characters. With more than one character, backspace removes one. With one or none,
     * replaceInputWith leaves a single empty token and enters the result state, so onClick ignores
     * further deletes and the next digit resets the input.
     */
    private fun onDeleteClick() {
        //错误状态下按下删除，重置状态
        if (inputStatus == INPUT_STATE_ERR) {
            resetInput()
        }
        val temp = binding.showInputTv.text.toString()
        if (temp.length > 1) {
            backspace()
        } else {
            // 当输入被清空时，清空预览显示
            replaceInputWith(InputItem("", 0))
        }
        updateInputDisplay()
    }

    /**
     * Returns to the starting state: one "0" token in the typing state, the preview hidden and the
     * text line set to 零. updateInputDisplay then redraws "0" and keeps the preview hidden, since
     * the input is a lone zero.
     */
    private fun resetInput() {
        //1、清空状态机
        freshInput = true
        inputStatus = INPUT_STATE_INPUT
        inputItems.clear()
        inputItems.add(InputItem("0", 0))

        //2、显示扫清焕然一新。
        binding.run {
            showInputTv.text = "0"
            showResultTv.text = ""
            showResultTv.visibility = View.GONE
            showTextTv.text = "零"
        }
        //3、刷新显示
        updateInputDisplay()
    }

    /**
     * Evaluates the tokens when equals is pressed. It returns at once in the error state or after
     * a trailing operator, and a second equals on a lone result only repeats the reading after 400
     * ms. Otherwise it builds parser text, formats the value and restyles the views so the result
     * is large (36sp) and the expression small (26sp).
     */
    private fun calculate() {
        //已产生错误或者最后一个是操作符时，直接返回
        if (inputStatus == INPUT_STATE_ERR || inputStatus == INPUT_STATE_OPT) {
            return
        }
        if (inputStatus == INPUT_STATE_RESULT && inputItems.size == 1) {
            //等一等呀
            binding.btnDengyu.postDelayed({ speakNumber(inputItems[0].input) }, 400L)
            return
        }
        try {
            val builder = StringBuilder()
            for (item in inputItems) {
                // Only multiply and divide are mapped. The add and subtract strings reach the
                // parser exactly as they are.
                if (item.input == resources.getString(R.string.multply)) {
                    builder.append("*")
                } else if (item.input == resources.getString(R.string.divide)) {
                    builder.append("/")
                } else {
                    builder.append(item.input)
                }
            }
            // A trailing point is dropped, as in the preview, so "3." evaluates as 3.
            if (builder.endsWith(".")) {
                builder.deleteCharAt(builder.length - 1)
            }
            // mxparser returns a Double and yields NaN for text it cannot evaluate. formatNumber
            // turns NaN into "NaN", which the check below turns into the error state.
            val result = Expression(builder.toString()).calculate()
            binding.showResultTv.setTextColor(ContextCompat.getColor(mContext, R.color.home_text))
            binding.showInputTv.setTextColor(Color.parseColor("#666666"))
            binding.showResultTv.textSize = 36F
            binding.showInputTv.textSize = 26F

            // For 1234 × 1000 the parser text is "1234*1000", the value 1234000.0, resultStr
            // "1234000" and the shown result "= 1,234,000".
            val resultStr = formatNumber(result)
            if (resultStr == TEXT_ERR_NAN || resultStr == TEXT_ERR_INFINITY) {
                inputStatus = INPUT_STATE_ERR
            }
            val resultDisplay = addThousandsSeparators(resultStr)
            binding.showResultTv.text = "= $resultDisplay"
            // The first token is overwritten at once with the raw, unseparated result. The rest of
            // the list stays until applyResult runs 400 ms later and keeps only this token.
            inputItems[0].input = resultStr
            inputItems[0].type = if (resultStr.contains(".")) 1 else 0

            // 显示结果的文字形式
            binding.showTextTv.text = buildTextPreview(resultStr)
            // The record stores the input view text, which still shows the expression with its
            // separators, plus the separated result and a local timestamp. NaN and ∞ results are
            // saved as well, because the check only rejects an empty string.
            val record = num_record()
            if (resultStr.isNotEmpty()) {
                record.part = binding.showInputTv.text.toString()
                record.result = resultDisplay
                record.time = TimeFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                record.save()
            }
            // 等一等呀
            binding.btnDengyu.postDelayed({ applyResult(resultStr) }, 400L)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            //报告错误
            inputStatus = INPUT_STATE_ERR
        }
    }

    /**
     * Converts a number string to its written form with ChineseNumberText. Any exception yields an
     * empty text instead of reaching the caller.
     */
    private fun buildTextPreview(text: String): CharSequence {
        return try {
            ChineseNumberText.toChinese(text)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Runs 400 ms after calculate. It starts the reading, then collapses the tokens to the result
     * token, which sets the result state unless an error was recorded. The input view text is left
     * as it was.
     */
    private fun applyResult(resultStr: String) {
        speakNumber(resultStr)
        replaceInputWith(inputItems[0])
        // 滚动到最底部
        scheduleScrollToBottom()
    }

    /**
     * Rebuilds the input view from the tokens: numbers get thousands separators, operators are
     * preceded by a zero-width space that gives the text view a break point without a visible
     * character, and type 3 tokens are left out. ["1234","+","5"] shows 1,234+5. It also restores
     * the typing style (input 36sp, result 28sp), scrolls, then refreshes the preview.
     */
    private fun updateInputDisplay() {
        val displayBuilder = StringBuilder()
        for (item in inputItems) {
            if (item.type == 3) continue
            if (item.type == 2) {  // 运算符
                displayBuilder.append("\u200B").append(item.input)
            }else {
                displayBuilder.append(addThousandsSeparators(item.input))
            }
        }
        binding.showInputTv.setTextColor(ContextCompat.getColor(mContext, R.color.home_text))
        binding.showResultTv.setTextColor(Color.parseColor("#666666"))
        binding.showInputTv.textSize = 36F
        binding.showResultTv.textSize = 28F
        binding.showInputTv.text = displayBuilder.toString()

        scheduleScrollToBottom()

        updateResultDisplay()
    }

    /**
     * Live preview while typing. It evaluates the expression without any trailing operator, so
     * "12+" previews 12 and "12+3" previews 15, and shows "= value" plus the written form. A lone
     * "0" hides the preview, NaN or a parse exception clears both texts, and an infinite value
     * shows "= ∞". In the result state the shown result is kept; in the error state it is cleared.
     */
    private fun updateResultDisplay() {
        if (inputStatus != INPUT_STATE_RESULT && inputStatus != INPUT_STATE_ERR) {
            if (inputItems.isNotEmpty()) {
                // 只在输入为空或仅为初始0且无操作符时隐藏预览
                if (inputItems.size == 1 && inputItems[0].input == "0") {
                    binding.showResultTv.text = ""
                    binding.showResultTv.visibility = View.GONE
                    return
                }

                val expr = StringBuilder()
                val itemsToCheck = if (inputItems.last().type == 2) {
                    if (inputItems.size > 1) inputItems.subList(0, inputItems.size - 1) else emptyList()
                } else {
                    inputItems
                }

                if (itemsToCheck.isEmpty()) {
                    binding.showResultTv.text = ""
                    return
                }

                for (item in itemsToCheck) {
                    if (item.input == resources.getString(R.string.multply)) {
                        expr.append("*")
                    } else if (item.input == resources.getString(R.string.divide)) {
                        expr.append("/")
                    } else {
                        expr.append(item.input)
                    }
                }

                try {
                    if (expr.endsWith(".")) {
                        expr.deleteCharAt(expr.length - 1)
                    }
                    val expression = Expression(expr.toString())
                    val resultValue = expression.calculate()
                    if (!resultValue.isNaN()) {
                        val resultStr = formatNumber(resultValue)
                        binding.showResultTv.text = "= ${addThousandsSeparators(resultStr)}"
                        binding.showResultTv.visibility = View.VISIBLE
                        binding.showTextTv.text = buildTextPreview(resultStr)
                    }else {
                        binding.showResultTv.text = ""
                        binding.showTextTv.text = ""
                    }
                } catch (e: Exception) {
                    binding.showResultTv.text = ""
                    binding.showTextTv.text = ""
                }
            } else {
                binding.showResultTv.text = ""
            }
        }else {
            if (inputStatus != INPUT_STATE_RESULT) {
                binding.showResultTv.text = ""
            }
        }
    }


    /**
     * Removes one character from the last token, or the whole token, and picks the state from what
     * remains. A number that becomes empty is removed and the state goes back to operator, so
     * "12+3" gives "12+". A removed operator hands over to the number before it, in the point
     * state if that number has type 1. A number keeps the point state while a point remains: "1.5"
     * to "1." stays there, "1." to "1" returns to whole-number typing.
     */
    private fun backspace() {
        if (inputItems.size <= 0) return
        val item = inputItems.last()
        if (item.type == 0) {
            val text = if (item.input != null && item.input.isNotEmpty()) {
                item.input.substring(0, item.input.length - 1)
            } else {
                ""
            }
            if (text.isEmpty()) {
                inputItems.remove(item)
                inputStatus = INPUT_STATE_OPT
            } else {
                item.input = text
                inputStatus = INPUT_STATE_INPUT
            }
        }else if (item.type == 2) {
            inputItems.remove(item)
            inputStatus = if (inputItems.last().type == 0) INPUT_STATE_INPUT else decimalState
        }else {
            val text = item.input.substring(0, item.input.length - 1)
            if (text.isEmpty()) {
                inputItems.remove(item)
                inputStatus = INPUT_STATE_OPT
            } else {
                if (text.contains(".")) {
                    item.input = text
                    inputStatus = decimalState
                } else {
                    item.input = text
                    inputStatus = INPUT_STATE_INPUT
                }
            }
        }
    }

    /**
     * Groups the integer digits in threes for display and keeps the sign and the fraction text as
     * they are. "-1234567.89" gives "-1,234,567.89", and "12." stays "12." while typing. Empty
     * input, "NaN", "∞", E notation and a lone "-" come back unchanged, as does any input that
     * throws.
     */
    private fun addThousandsSeparators(number: String): String {
        if (number.isEmpty()) return number
        if (number == TEXT_ERR_NAN || number == TEXT_ERR_INFINITY ||
            number.contains("E", ignoreCase = true) || number == "-") {
            return number
        }
        try {
            val isNegative = number.startsWith("-")
            val numberWithoutSign = if (isNegative) number.substring(1) else number
            val parts = numberWithoutSign.split(".")
            val integerPart = parts[0]
            val decimalPart = if (parts.size > 1) "." + parts[1] else ""
            val formattedIntegerPart = StringBuilder()
            val length = integerPart.length
            for (i in 0 until length) {
                // A comma goes before digit i when the digits after it number a multiple of three.
                // For the seven digits of 1234567 that happens at i = 1 and i = 4.
                if (i > 0 && (length - i) % 3 == 0) {
                    formattedIntegerPart.append(",")
                }
                formattedIntegerPart.append(integerPart[i])
            }
            return (if (isNegative) "-" else "") + formattedIntegerPart.toString() + decimalPart
        } catch (e: Exception) {
            return number
        }
    }

    /**
     * Turns a result into display text, with infinite and NaN values mapped to the error strings.
     * The value is first rounded to 18 decimal places. Magnitudes of at least 1e20, or nonzero and
     * below the double nearest 1e-15, use E notation with up to six fraction digits, so 1.5e21
     * gives "1.5E21" and 1e-16 gives "1E-16". Values such as 1e-19 round to zero at the scale step
     * and print as "0".
     */
    private fun formatNumber(value: Double): String {
        if (value.isInfinite()) {
            return TEXT_ERR_INFINITY
        }
        if (value.isNaN()) {
            return TEXT_ERR_NAN
        }

        var bigValue: BigDecimal
        try {
            // Parsing Double.toString keeps the short decimal form, so 0.1 stays 0.1 rather than
            // its long binary expansion. The double constructor is used only as a fallback.
            bigValue = BigDecimal(value.toString())
        } catch (e: Exception) {
            bigValue = BigDecimal(value)
        }
        bigValue = bigValue.setScale(18, RoundingMode.HALF_UP)

        val EXPLICIT_LIMIT_LARGE = BigDecimal("100000000000000000000") // 1e20
        val EXPLICIT_LIMIT_SMALL_THRESHOLD = BigDecimal(10.0.pow(-15.0)) // 1e-15

        return if (bigValue.abs() >= EXPLICIT_LIMIT_LARGE
            || (bigValue.abs() > BigDecimal.ZERO && bigValue.abs() < EXPLICIT_LIMIT_SMALL_THRESHOLD)) {
            val pattern = "0.######E0"
            DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(value)
        }else {
            // Plain form uses a point-separated NumberFormat whatever the device locale, with at
            // most six fraction digits and no grouping: 2/3 gives "0.666667". Grouping is added
            // later, for display only.
            val format = NumberFormat.getInstance(Locale.US)
            // Only six fraction digits are kept, so a value such as 1e-9 prints as "0".
            format.maximumFractionDigits = 6
            format.isGroupingUsed = false
            trimTrailingZeros(format.format(bigValue.toDouble()))
        }
    }

    /**
     * Strips trailing zeros, then a bare point, but only while a point is present. "2.50" gives
     * "2.5", "3.0" gives "3", and "100" is untouched.
     */
    private fun trimTrailingZeros(str: String): String {
        var result = str
        while (result.contains(".") && (result.endsWith("0") || result.endsWith("."))) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * Posts the scroll to the scroll view's message queue, so it runs after the current handler
     * has finished setting the text.
     */
    private fun scheduleScrollToBottom() {
        binding.scrollView.post { scrollToBottom() }
    }

    private fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Runs on the thread started by speakNumber. Each queued ID goes through playSound with
     * stopVoice false, with a 380 ms pause between clips. The stop flag is checked before each
     * clip, so once a key press sets it the remaining entries are skipped without pauses.
     */
    private fun playVoiceQueue() {
        voiceQueue?.apply {
            for (item in this) {
                try {
                    if (!voiceStopped) {
                        playSound(item, false)
                        Thread.sleep(380)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds one SoundPool with up to 30 streams on the music stream and loads 28 clips under the
     * keys 1 to 28. An exception is printed and stops loading at that point.
     */
    private fun loadSounds() {
        try {
            soundPool = SoundPool.Builder()
                .setMaxStreams(30)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                )
                .build()
            soundIds[1] = soundPool!!.load(mContext, R.raw.bai, 1)
            soundIds[2] = soundPool!!.load(mContext, R.raw.clear, 1)

            soundIds[3] = soundPool!!.load(mContext, R.raw.click, 1)
            soundIds[4] = soundPool!!.load(mContext, R.raw.delete, 1)

            soundIds[5] = soundPool!!.load(mContext, R.raw.equal, 1)
            soundIds[6] = soundPool!!.load(mContext, R.raw.fu, 1)
            soundIds[7] = soundPool!!.load(mContext, R.raw.minus, 1)

            soundIds[8] = soundPool!!.load(mContext, R.raw.multiply, 1)
            soundIds[9] = soundPool!!.load(mContext, R.raw.num0, 1)
            soundIds[10] = soundPool!!.load(mContext, R.raw.num1, 1)
            soundIds[11] = soundPool!!.load(mContext, R.raw.num2, 1)
            soundIds[12] = soundPool!!.load(mContext, R.raw.num3, 1)
            soundIds[13] = soundPool!!.load(mContext, R.raw.num4, 1)
            soundIds[14] = soundPool!!.load(mContext, R.raw.num5, 1)
            soundIds[15] = soundPool!!.load(mContext, R.raw.num6, 1)
            soundIds[16] = soundPool!!.load(mContext, R.raw.num7, 1)
            soundIds[17] = soundPool!!.load(mContext, R.raw.num8, 1)
            soundIds[18] = soundPool!!.load(mContext, R.raw.num9, 1)

            soundIds[19] = soundPool!!.load(mContext, R.raw.percentage, 1)

            soundIds[20] = soundPool!!.load(mContext, R.raw.plus, 1)
            soundIds[21] = soundPool!!.load(mContext, R.raw.point, 1)
            soundIds[22] = soundPool!!.load(mContext, R.raw.qian, 1)
            soundIds[23] = soundPool!!.load(mContext, R.raw.shi, 1)
            soundIds[24] = soundPool!!.load(mContext, R.raw.wan, 1)
            soundIds[25] = soundPool!!.load(mContext, R.raw.yi, 1)
            soundIds[26] = soundPool!!.load(mContext, R.raw.zhao, 1)
            soundIds[27] = soundPool!!.load(mContext, R.raw.zheng, 1)

            soundIds[28] = soundPool!!.load(mContext, R.raw.divide, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays one clip, chosen by its raw resource ID, once at full volume and normal rate; IDs not
     * listed are ignored. voiceStopped is set before the voice flag check, so every key press that
     * uses the default stopVoice halts a reading in progress. The reading thread passes false.
     */
    private fun playSound(soundResId: Int, stopVoice: Boolean = true) {
        voiceStopped = stopVoice
        // 检查语音播报设置
        val voiceEnabled = SpHelper.getBoolean("VoiceFlag", true)
        if (!voiceEnabled) return

        // 根据资源ID播放对应的声音
        when (soundResId) {
            R.raw.bai -> soundPool!!.play(soundIds[1]!!, 1F, 1F, 0, 0, 1F)
            R.raw.clear -> soundPool!!.play(soundIds[2]!!, 1F, 1F, 0, 0, 1F)
            R.raw.click -> soundPool!!.play(soundIds[3]!!, 1F, 1F, 0, 0, 1F)
            R.raw.delete -> soundPool!!.play(soundIds[4]!!, 1F, 1F, 0, 0, 1F)
            R.raw.equal -> soundPool!!.play(soundIds[5]!!, 1F, 1F, 0, 0, 1F)
            R.raw.fu -> soundPool!!.play(soundIds[6]!!, 1F, 1F, 0, 0, 1F)
            R.raw.minus -> soundPool!!.play(soundIds[7]!!, 1F, 1F, 0, 0, 1F)
            R.raw.multiply -> soundPool!!.play(soundIds[8]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num0 -> soundPool!!.play(soundIds[9]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num1 -> soundPool!!.play(soundIds[10]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num2 -> soundPool!!.play(soundIds[11]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num3 -> soundPool!!.play(soundIds[12]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num4 -> soundPool!!.play(soundIds[13]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num5 -> soundPool!!.play(soundIds[14]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num6 -> soundPool!!.play(soundIds[15]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num7 -> soundPool!!.play(soundIds[16]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num8 -> soundPool!!.play(soundIds[17]!!, 1F, 1F, 0, 0, 1F)
            R.raw.num9 -> soundPool!!.play(soundIds[18]!!, 1F, 1F, 0, 0, 1F)
            R.raw.percentage -> soundPool!!.play(soundIds[19]!!, 1F, 1F, 0, 0, 1F)
            R.raw.plus -> soundPool!!.play(soundIds[20]!!, 1F, 1F, 0, 0, 1F)
            R.raw.point -> soundPool!!.play(soundIds[21]!!, 1F, 1F, 0, 0, 1F)
            R.raw.qian -> soundPool!!.play(soundIds[22]!!, 1F, 1F, 0, 0, 1F)
            R.raw.shi -> soundPool!!.play(soundIds[23]!!, 1F, 1F, 0, 0, 1F)
            R.raw.wan -> soundPool!!.play(soundIds[24]!!, 1F, 1F, 0, 0, 1F)
            R.raw.yi -> soundPool!!.play(soundIds[25]!!, 1F, 1F, 0, 0, 1F)
            R.raw.zhao -> soundPool!!.play(soundIds[26]!!, 1F, 1F, 0, 0, 1F)
            R.raw.zheng -> soundPool!!.play(soundIds[27]!!, 1F, 1F, 0, 0, 1F)
            R.raw.divide -> soundPool!!.play(soundIds[28]!!, 1F, 1F, 0, 0, 1F)
        }
    }


    /**
     * Asks the host to switch calculators when the host is a MainActivity; with any other host it
     * does nothing.
     */
    private fun switchCalculator(view: View) {
        (activity as? MainActivity)?.toChangeCal()
    }

    /**
     * Builds the sound queue for a number and plays it on a new background thread. BigDecimal
     * normalizes the text first, so "1.5E21" is read from its full digits. The integer part goes
     * through ChineseNumberWords.toSoundIds and any fraction, point included, is added by
     * appendDigits; "12.05" splits into "12" and ".05". The queue is built even with voice off,
     * but the thread only starts while it is on.
     */
    fun speakNumber(numString: String) {
        // E notation is read in plain digits; "NaN" and "∞" have no reading.
        @Suppress("NAME_SHADOWING")
        val numString = try { BigDecimal(numString).toPlainString() } catch (e: NumberFormatException) { return }
        if (numString.contains(".")) {
            var index = numString.indexOf(".")
            // 提取整数部分和小数部分
            val integerPart = numString.substring(0, index)
            voiceQueue = ChineseNumberWords.toSoundIds(integerPart, 0)
            val decimalPart = numString.substring(index, numString.length)
            ChineseNumberWords.appendDigits(voiceQueue!!, decimalPart)
        }else {
            voiceQueue = ChineseNumberWords.toSoundIds(numString, 0)
        }
        // The equals key's own click sound has just set the stop flag. Without clearing it here,
        // every clip of the new reading would be skipped.
        voiceStopped = false
        val isOpen = SpHelper.getBoolean("VoiceFlag", true)
        if (isOpen) {
            object : Thread() {
                override fun run() {
                    playVoiceQueue()
                }
            }.start()
        }
    }

    /**
     * Makes newItem the only token and enters the result state. An error state is kept instead, so
     * the next digit or point still resets the input.
     */
    private fun replaceInputWith(newItem: InputItem) {
        freshInput = true
        if (inputStatus != INPUT_STATE_ERR) {
            inputStatus = INPUT_STATE_RESULT
        }
        inputItems.clear()
        inputItems.add(newItem)
    }

}
