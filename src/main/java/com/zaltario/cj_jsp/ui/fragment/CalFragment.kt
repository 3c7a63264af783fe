/*
 * A calculator screen whose keypad buttons feed tokens into inputToken, which edits the shared
 * StringBuilder expression under rules for operators, digit runs and function tokens. Each edit
 * goes through refreshDisplay, which shows the text and has updatePreview evaluate a copy through
 * CalcEngine and mXparser. The equals key runs evaluate, which saves a num_record, swaps
 * expression for the result and sets the justEvaluated and hasError flags that decide how the next
 * key press behaves. initView must run first: it loads strings and builds the engine, then defers
 * listener setup, icon state and engine settings until the layout has been posted.
 */
package com.zaltario.cj_jsp.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import calc.CalcCallback
import calc.CalcEngine
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseFragment
import com.zaltario.cj_jsp.common.bean.num_record
import com.zaltario.cj_jsp.databinding.FragmentCalBinding
import com.zaltario.cj_jsp.ui.MainActivity
import org.mariuszgromada.math.mxparser.Expression
import app.ads.SpHelper
import util.TimeFormatter

class CalFragment : BaseFragment<FragmentCalBinding>() {

    /**
     * Pushed to the engine only inside applyEngineSettings, so a later change takes effect only
     * after that method runs again.
     */
    var preferFractions: Boolean = false

    /**
     * Read by updatePreview, so loadStrings must run before the first preview.
     */
    private lateinit var errorText: String
    private lateinit var autoBcErrorText: String
    private lateinit var expandModeText: String
    private lateinit var programmerModeText: String

    // vibration feedback is enabled only after the initial scroll
    private var scrolledToEnd: Boolean = false

    /**
     * Created in initEngine from initView; any method that touches the engine before that throws
     * because the property is still uninitialized.
     */
    private lateinit var engine: CalcEngine;

    /**
     * Only these four are replaced in place by inputToken; "%", "^", "!" and " mod " are appended
     * like ordinary text.
     */
    private var operators: List<String> = listOf("+", "-", "×", "÷")
    /**
     * True from a successful or failed evaluate until the next accepted token, so that a digit
     * typed after a result starts a new expression instead of extending the result.
     */
    private var justEvaluated: Boolean = false
    /**
     * Set by evaluate on an invalid result; the next token first resets expression to "0", and
     * evaluate refuses to run again.
     */
    private var hasError: Boolean = false
    /**
     * Set to 1 by refreshDisplay while editing and to 2 by evaluate once a result is shown.
     */
    private var state: Int = 1;

    fun loadStrings() {
        errorText = resources.getString(R.string.text_error)
        autoBcErrorText = resources.getText(R.string.text_auto_bc_error) as String
        expandModeText = resources.getString(R.string.text_mode_expand)
        programmerModeText = resources.getString(R.string.text_mode_programmer)
    }

    /**
     * loadStrings and initEngine run synchronously so that strings and engine exist before the
     * posted block attaches listeners; buttons do nothing until that block runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loadStrings()
        initEngine()
        binding.layoutTop.setVerticalFadingEdgeEnabled(true)
        binding.layoutTop.setFadingEdgeLength(50)
        binding.layoutRoot.post {
            setupListeners()
            updateInverseIcons()
            updateAngleIcons()
            updateNumberPadEnabled()
            applyEngineSettings()
            // After 1050 ms the panel is scrolled to the bottom and scrolledToEnd turns on, so key
            // presses made by the setup itself do not vibrate.
            binding.layoutTop.postDelayed(
                {
                    binding.layoutTop.fullScroll(View.FOCUS_DOWN)
                    scrolledToEnd = true
                },
                1050
            )
        }
        binding.back.setOnClickListener { activity?.onBackPressed() }
    }

    override fun getViewBinding(): FragmentCalBinding {
        return FragmentCalBinding.inflate(layoutInflater)
    }

    private val history = mutableListOf<Any>()
    /**
     * Holds the over-long text that the main watcher replaces with the too-long message.
     */
    private var savedMainText: CharSequence = ""
    private var savedPreResultText: CharSequence = ""
    /**
     * inputToken stops appending non-operator tokens once expression reaches 200 chars, and the
     * text watchers react above 400 chars.
     */
    private val MAX_LENGTH = 200

    fun saveRecord(str:String,isUpdate:Boolean=true){
        val formatted = str.replace("+", "\u200B+") // 在+号插入零宽空格 ，实现自动换行换行
            .replace("-", "\u200B-")
            .replace("×", "\u200B×")
            .replace("÷", "\u200B÷")
        val record =num_record()
        record.part=formatted.substring(0,formatted.indexOf("="))
        record.result=formatted.substring(formatted.indexOf("=")+1,formatted.length)
        record.time = TimeFormatter.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")
        record.saveThrows()
    }

    /**
     * In MODE_PROGRAMMER the percent key inserts " mod " and updateNumberPadEnabled limits the
     * digit keys by base.
     */
    private val MODE_EXPAND = 1;
    private val MODE_PROGRAMMER = 2

    private var calcMode = MODE_EXPAND
    /**
     * Sent to the engine by updateAngleIcons and applyEngineSettings; toggleInverse forces it on.
     */
    private var degreeMode = true
    /**
     * Swaps the trig keys for their arc variants; while it is on the deg/rad key is disabled.
     */
    private var inverse = false

    /**
     * These values go to engine.setBase in programmer mode and DECIMAL_BASE to engine.configure.
     */
    private val BASE_BINARY = 1;
    private val DECIMAL_BASE = 0
    private val BASE_HEX = 2;
    private val BASE_OCTAL = 3;
    private var base = DECIMAL_BASE;

    /**
     * The typed text, with a zero-width space before each of the four operators; a lone "0" stands
     * for empty input and is replaced by the first token.
     */
    private var expression: StringBuilder = StringBuilder("0")

    /**
     * Called after every edit; the copy from getExpression(true) keeps a closing ')' out of the
     * stored text.
     */
    fun updatePreview() {
        val expr=getExpression(true)
        if (expr == "" || expr == "0") {
            binding.textMainPreResult.visibility = View.GONE
        }else{
            val lastChar = expr[expr.length-1]
            // Previews are skipped when the expression ends in a binary operator, a prefix, or in
            // '(', because the expression is still incomplete.
            if (engine.isTokenOfKind(lastChar, CalcEngine.KIND_BINARY)) {
                //INVALID
            }else if (engine.isTokenOfKind(lastChar, CalcEngine.KIND_PREFIX) || lastChar == '(') {
                //INVALID
            }else{
                binding.textMainPreResult.visibility = View.VISIBLE
                val evaluated= evaluateExpression(expr)
                val res=StringBuilder().append("=")
                if (engine.isResultValid()){
                    res.append(evaluated)
                } else {
                    // On an invalid result the "=" is dropped, so the preview goes blank when the
                    // input ends in a digit or is shorter than 3 chars, and shows "=" plus
                    // errorText otherwise.
                    if (engine.isNumericChar(lastChar) || expr.length < 3) {
                        res.deleteCharAt(0)
                    }else{
                        res.append(errorText)
                    }
                    // A trailing '!' adds errorText as well; for "5!" the short-input branch
                    // blanks the line, and this leaves only errorText.
                    if (expr.endsWith("!")) {
                        res.append(errorText)
                    }
                }
                binding.textMainPreResult.text = res.toString()
                engine.resetAngleUnit()
            }
        }
        // Restores the editing look, main text large and dark and preview smaller and grey,
        // undoing the styling applied by evaluate.
        binding.textMain.setTextColor(
            ContextCompat.getColor(mContext,R.color.home_text))
        binding.textMainPreResult.setTextColor(Color.parseColor("#666666"))
        binding.textMainPreResult.setTextSize(28F)
        binding.textMain.setTextSize(36F)
    }

    /**
     * Passed to the engine by applyEngineSettings; no shown code changes it afterwards.
     */
    private var iterationLimit = 100000

    /**
     * Removes zero-width spaces and closes a single open '(' when the text after the first '('
     * satisfies engine.isFunctionStart and no ')' exists yet. A '(' in last position is returned
     * unchanged, so "ln(" is never closed. With showBrack false the ')' is appended to expression
     * itself, not to a copy.
     */
    fun getExpression(showBrack: Boolean): String {
        // the preview works on a copy, evaluation on the expression itself
        val builder = if (showBrack) StringBuilder(expression) else expression
        var baseExp: String
        baseExp = builder.toString()
        baseExp = baseExp.replace("\u200B","");
        val idx = baseExp.indexOf('(');
        if (idx < 0 || idx >= baseExp.length - 1 || baseExp.contains(")")) {
            return baseExp;
        }
        val afterParen = baseExp.substring(idx + 1);
        if (engine.isFunctionStart(afterParen)){
            return builder.append(')').toString().replace("\u200B","")
        }else{
            return baseExp;
        }
    }

    /**
     * Builds the engine in DECIMAL_BASE before the posted setup block, which needs it for icons
     * and settings.
     */
    fun initEngine() {
        engine = CalcEngine()
        engine.configure("test2",DECIMAL_BASE,false,false, CalcCallback(),"")
    }

    /**
     * Sent to the engine by applyEngineSettings.
     */
    private var displayPrecision = 8

    private var maxDigits = 20
    private var implicitMultiplication = true;

    /**
     * Runs once in the posted setup after updateAngleIcons; changing any of these fields later
     * needs another call to reach the engine.
     */
    fun applyEngineSettings() {
        engine.setPreferFractions(preferFractions)
        engine.setDisplayPrecision(displayPrecision)
        engine.setAngleUnit(degreeMode)
        engine.setImplicitMultiplication(implicitMultiplication)
        engine.setIterationLimit(iterationLimit)
    }

    fun onEvaluateError(exception: Exception) {}

    fun setupListeners() {
        // Both watchers replace text above 400 chars with the too-long message; isUpdating blocks
        // the nested onTextChanged that setText fires, and only the first over-long text is kept.
        binding.textMainPreResult.addTextChangedListener(object : TextWatcher {
            private var isUpdating = false
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > MAX_LENGTH * 2 && !isUpdating){
                    isUpdating = true
                    savedPreResultText=s
                    binding.textMainPreResult.setText(resources.getString(R.string.text_text_too_long))
                    isUpdating = false
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding.textMain.addTextChangedListener(object : TextWatcher {
            private var isUpdating = false
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > MAX_LENGTH * 2 && !isUpdating){
                    isUpdating = true
                    savedMainText=s
                    binding.textMain.setText(resources.getString(R.string.text_text_too_long))
                    isUpdating = false
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // The safe cast makes this a no-op when the host activity is not MainActivity.
        binding.change.setOnClickListener { (activity as? MainActivity)?.toChangeCal() }

        // Digit keys are plain tokens, so inputToken applies the 20-char digit-run limit and the
        // replace-after-result rule to them.
        binding.btnPadNumber0.setOnClickListener { inputToken("0",false,false) }
        binding.btnPadNumber1.setOnClickListener { inputToken("1",false,false) }
        binding.btnPadNumber2.setOnClickListener { inputToken("2",false,false) }
        binding.btnPadNumber3.setOnClickListener { inputToken("3",false,false) }
        binding.btnPadNumber4.setOnClickListener { inputToken("4",false,false) }
        binding.btnPadNumber5.setOnClickListener { inputToken("5",false,false) }
        binding.btnPadNumber6.setOnClickListener { inputToken("6",false,false) }
        binding.btnPadNumber7.setOnClickListener { inputToken("7",false,false) }
        binding.btnPadNumber8.setOnClickListener { inputToken("8",false,false) }
        binding.btnPadNumber9.setOnClickListener { inputToken("9",false,false) }

        // Hex digits skip the digit-run check, which only counts tokens made of 0-9 and '.'; they
        // are enabled only by updateNumberPadEnabled in hex mode.
        binding.btnPadNumberA.setOnClickListener { inputToken("A",false,false) }
        binding.btnPadNumberB.setOnClickListener { inputToken("B",false,false) }
        binding.btnPadNumberC.setOnClickListener { inputToken("C",false,false) }
        binding.btnPadNumberD.setOnClickListener { inputToken("D",false,false) }

        // Operator and special, so after a result it is appended, and it may be put in front of
        // expression when engine.isFunctionStart accepts the current text.
        binding.btnRpc.setOnClickListener {inputToken("1/",true,true) }
        binding.btnPadDel.setOnClickListener { deleteLast() }

        binding.btnPadMinus.setOnClickListener { inputToken("-",true,false) }
        binding.btnPadDiv.setOnClickListener { inputToken("÷",true,false) }
        binding.btnPadMul.setOnClickListener { inputToken("×",true,false) }
        binding.btnPadPlus.setOnClickListener { inputToken("+",true,false) }
        binding.btnPadPercent.setOnClickListener { inputToken(if (calcMode == MODE_PROGRAMMER) " mod " else "%",true,false) }
        // "!" is an operator but not in operators, so it is appended directly, with no zero-width
        // space before it.
        binding.btnFac.setOnClickListener { inputToken("!",true,false) }

        binding.btnPi.setOnClickListener { inputToken("π",false,false) }
        binding.btnE.setOnClickListener { inputToken("e",false,false) }

        binding.btnPow.setOnClickListener { inputToken("^",true,false) }
        // Function tokens end in '(', so when one is put in front of expression inputToken also
        // appends the closing ')'.
        binding.btnLg.setOnClickListener { inputToken("lg(",true,true) }
        binding.btnLn.setOnClickListener { inputToken("ln(",true,true) }
        binding.btnLeftP.setOnClickListener { inputToken("(",true,true) }
        binding.btnRightP.setOnClickListener { inputToken(")",false,false) }
        binding.btnSqrt.setOnClickListener { inputToken("√",true,true) }

        binding.btn2nd.setOnClickListener { toggleInverse() }
        binding.btnPadAc.setOnClickListener { clearAll() }
        binding.btnDegRad.setOnClickListener { toggleAngleUnit() }
        binding.btnSin.setOnClickListener { inputToken(if (inverse) "arcsin(" else "sin(",true, true) }
        binding.btnCos.setOnClickListener { inputToken(if (inverse) "arccos(" else "cos(",true, true) }
        binding.btnTan.setOnClickListener { inputToken(if (inverse) "arctan(" else "tan(",true, true) }

        binding.btnPadDot.setOnClickListener { inputToken(".",false,false) }
        // evaluate does not vibrate by itself, so the key does it first.
        binding.btnPadEqual.setOnClickListener { vibrate();evaluate() }
    }

    fun clearAll() {
        clearInput();
    }

    /**
     * inputToken("0") here resets justEvaluated and refreshes the display: expression is "0" and
     * the token is not ".", so expression becomes "0" again.
     */
    private fun clearInput() {
        hasError = false
        expression = StringBuilder("0");
        inputToken("0",false,false);
    }

    fun deleteLast() {
        vibrate()
        if (expression.isNotEmpty()) {
            expression.deleteCharAt(expression.length - 1)
        }
        if (expression.isEmpty()) {
            expression.append("0")
        }
        refreshDisplay()
    }

    /**
     * Turning inverse on forces degreeMode without calling updateAngleIcons, so the engine and
     * icon get it at the next updateAngleIcons or applyEngineSettings call.
     */
    fun toggleInverse() {
        inverse = !inverse
        if (inverse){
            degreeMode = true;
        }
        vibrate()
        updateInverseIcons()
    }

    /**
     * Together with updateAngleIcons this keeps inverse and radians apart: the deg/rad key is
     * disabled while inverse is on, and 2nd is disabled in radian mode.
     */
    fun updateInverseIcons() {
        try {
            if (inverse) {
                binding.btnSin.setImageResource(R.drawable.icon_cal_arcsin)
                binding.btnCos.setImageResource(R.drawable.icon_cal_arccos)
                binding.btnTan.setImageResource(R.drawable.icon_cal_arctan)
                binding.btn2nd.setColorFilter(Color.parseColor("#FF9D00"))
                binding.btnDegRad.setEnabled(false)
                binding.btnDegRad.setColorFilter(Color.parseColor("#BABABA"))
            } else {
                binding.btnSin.setImageResource(R.drawable.icon_cal_sin)
                binding.btnCos.setImageResource(R.drawable.icon_cal_cos)
                binding.btnTan.setImageResource(R.drawable.icon_cal_tan)
                binding.btnDegRad.setEnabled(true)
                binding.btnDegRad.setColorFilter(null)
                binding.btn2nd.setColorFilter(Color.parseColor("#666666"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also pushes degreeMode to the engine, so every toggle of the unit reaches it through this
     * call.
     */
    fun updateAngleIcons() {
        try {
            engine.setAngleUnit(degreeMode)
            if (degreeMode) {
                binding.btnDegRad.setImageResource(R.drawable.icon_cal_deg_new)
                binding.btnDegRad.setColorFilter(null)
                binding.btn2nd.setEnabled(true)
                binding.btn2nd.setColorFilter(Color.parseColor("#666666"))
            } else {
                binding.btnDegRad.setImageResource(R.drawable.icon_cal_rad_new)
                binding.btnDegRad.setColorFilter(null)
                binding.btn2nd.setEnabled(false)
                binding.btn2nd.setColorFilter(Color.parseColor("#BABABA"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toggleAngleUnit() {
        degreeMode = !degreeMode;
        vibrate()
        updateAngleIcons()
        Toast.makeText(
            mContext,
            if (degreeMode) resources.getText(R.string.text_use_deg)
            else resources.getText(R.string.text_use_rad),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * In programmer mode the input is cleared and the engine gets the base before the keys change.
     * For BASE_OCTAL the else branch first enables 2-9, then 8 and 9 are disabled again, leaving
     * 0-7. Outside programmer mode the A-D keys keep their last state.
     */
    fun updateNumberPadEnabled() {
        if (calcMode == MODE_PROGRAMMER) {
            clearInput()
            engine.setBase(base)
            if (base == BASE_BINARY) {
                binding.btnPadNumber2.setEnabled(false)
                binding.btnPadNumber3.setEnabled(false)
                binding.btnPadNumber4.setEnabled(false)
                binding.btnPadNumber5.setEnabled(false)
                binding.btnPadNumber6.setEnabled(false)
                binding.btnPadNumber7.setEnabled(false)
                binding.btnPadNumber8.setEnabled(false)
                binding.btnPadNumber9.setEnabled(false)
            } else {
                binding.btnPadNumber2.setEnabled(true)
                binding.btnPadNumber3.setEnabled(true)
                binding.btnPadNumber4.setEnabled(true)
                binding.btnPadNumber5.setEnabled(true)
                binding.btnPadNumber6.setEnabled(true)
                binding.btnPadNumber7.setEnabled(true)
                binding.btnPadNumber8.setEnabled(true)
                binding.btnPadNumber9.setEnabled(true)
            }
            if (base == BASE_OCTAL) {
                binding.btnPadNumber8.setEnabled(false)
                binding.btnPadNumber9.setEnabled(false)
            }
            if (base == BASE_HEX) {
                binding.btnPadNumberA.setEnabled(true)
                binding.btnPadNumberB.setEnabled(true)
                binding.btnPadNumberC.setEnabled(true)
                binding.btnPadNumberD.setEnabled(true)
            } else {
                binding.btnPadNumberA.setEnabled(false)
                binding.btnPadNumberB.setEnabled(false)
                binding.btnPadNumberC.setEnabled(false)
                binding.btnPadNumberD.setEnabled(false)
            }
        } else {
            binding.btnPadNumber2.setEnabled(true)
            binding.btnPadNumber3.setEnabled(true)
            binding.btnPadNumber4.setEnabled(true)
            binding.btnPadNumber5.setEnabled(true)
            binding.btnPadNumber6.setEnabled(true)
            binding.btnPadNumber7.setEnabled(true)
            binding.btnPadNumber8.setEnabled(true)
            binding.btnPadNumber9.setEnabled(true)
        }
    }

    /**
     * Silent until scrolledToEnd is set and when the stored "VIBRATEFlag" preference is false; API
     * 31+ gets the vibrator from VibratorManager, and API 26+ uses a 50 ms one-shot effect.
     */
    fun vibrate() {
        if ((scrolledToEnd) && SpHelper.getBoolean("VIBRATEFlag", true)) {
            val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    mContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(50)
            }
        }
    }

    /**
     * Every accepted token clears hasError and justEvaluated and refreshes the display; a token
     * rejected by the digit-run limit returns before that and changes nothing.
     */
    fun inputToken(token: String, isOperator: Boolean, isSepcial: Boolean) {
        vibrate()
        val isPureDigit = token.all { it in '0'..'9' || it == '.' }
        if (!isOperator && isPureDigit) {
            val current = expression.toString()
            val cleanCurrent = current.replace("\u200B", "")
            var consecutiveDigits = 0
            for (i in cleanCurrent.length - 1 downTo 0) {
                val currentChar = cleanCurrent[i]
                if ((currentChar in '0'..'9') || (currentChar in 'A'..'F') ||
                    currentChar == '.' || currentChar == ',') {
                    consecutiveDigits++
                } else {
                    break
                }
            }
            if (consecutiveDigits >= 20) {
                return
            }
        }
        val isSingleOperator = token in operators
        val isNegativeToken = token == "-"

        if (hasError) {
            expression = StringBuilder("0")
        }

        if (isSingleOperator) {
            if (expression.toString() == "0") {
                if (isNegativeToken) {
                    expression = StringBuilder("-")
                } else {
                    expression.append("\u200B").append(token)
                }
            } else if (expression.isNotEmpty()) {
                val lastChar = expression.last().toString()
                if (lastChar in operators) {
                    if (isNegativeToken) {
                        var prevIsOperator = false
                        if (expression.length >= 2) {
                            val prev = expression[expression.length - 2]
                                .toString().replace("\u200B", "")
                            prevIsOperator = prev in operators
                        }
                        if (!prevIsOperator && lastChar != "-") {
                            expression.append(token)
                        }
                    } else {
                        if (expression.length >= 2 && lastChar == "-") {
                            val prev = expression[expression.length - 2]
                                .toString().replace("\u200B", "")
                            if (prev in operators) {
                                expression.delete(expression.length - 2, expression.length)
                            } else {
                                expression.deleteCharAt(expression.lastIndex)
                            }
                        } else {
                            expression.deleteCharAt(expression.lastIndex)
                        }
                        if (expression.isNotEmpty() && expression.last() == '\u200B') {
                            expression.deleteCharAt(expression.lastIndex)
                        }
                        // 拼接新运算符
                        expression.append("\u200B").append(token)
                    }
                } else {
                    expression.append("\u200B").append(token)
                }
            }
        } else {
            // After a result a plain token starts over, "." becoming "0."; operator tokens such as
            // "sin(" fall through and are appended to the result.
            if (justEvaluated && !isOperator) {
                if (token == ".") {
                    expression = StringBuilder("0" + token)
                } else {
                    expression = StringBuilder(token)
                }
            } else if (expression.toString() == "0" && token != ".") {
                expression = StringBuilder(token)
            } else {
                if (expression.length < MAX_LENGTH) {
                    if (isSepcial) {
                        // When engine.isFunctionStart accepts the current text, the token goes in
                        // front of it, for example "√" before the existing text, and '(' tokens
                        // also get the closing ')' at the end.
                        if (engine.isFunctionStart(expression.toString())) {
                            expression.insert(0, token)
                            if (token.endsWith("(")) {
                                expression.append(")")
                            }
                        } else {
                            expression.append(token)
                        }
                    } else {
                        expression.append(token)
                    }
                }
            }
        }
        hasError = false
        justEvaluated = false
        refreshDisplay()
    }

    /**
     * The scroll is delayed 300 ms so that it runs after the new text has been laid out.
     */
    fun refreshDisplay() {
        state = 1
        binding.textMain.text = expression.toString()
        updatePreview()

        binding.layoutTop.postDelayed(
            {
                binding.layoutTop.fullScroll(View.FOCUS_DOWN)
            },
            300
        )
    }

    /**
     * Nothing happens on a bare "0", while an error is shown or on a result just shown. The record
     * is saved before validity is checked, so failed results are stored too.
     */
    fun evaluate() {
        // Passing false lets a closing ')' land in expression itself, which the next lines replace
        // with the result anyway.
        val exprStr = getExpression(false)
        if (exprStr == "0" || hasError || justEvaluated) {
            return
        }
        val result = evaluateExpression(exprStr)
        saveRecord("$exprStr=$result")
        // The result text becomes the new expression, so a following operator continues from it,
        // and an error makes the next token reset it to "0".
        expression = StringBuilder(result)
        val valid = engine.isResultValid()
        hasError = !valid
        justEvaluated = true
        if (!valid) {
            val error = engine.lastError()
            if (error != null) {
                onEvaluateError(error)
            }
        }
        // textMain is not refreshed here; the typed expression stays on screen in small grey text,
        // while the preview line, computed on the last keystroke, becomes the large result.
        state = 2
        binding.textMainPreResult.setTextColor(
            ContextCompat.getColor(mContext,R.color.home_text))
        binding.textMain.setTextColor(Color.parseColor("#666666"))
        binding.textMainPreResult.setTextSize(36F)
        binding.textMain.setTextSize(26F)
    }

    /**
     * Maps the display operators to mXparser syntax. The engine runs mXparser in its angle unit,
     * so in degree mode sin(30) = 0.5 and arcsin(0.5) = 30. mXparser returns NaN on a syntax
     * error, so the string is then "NaN".
     */
    fun evaluateExpression(formula: String): String {
        // Only × and ÷ are mapped, so "2×3÷4" becomes "2*3/4"; "%", " mod ", "π", "√" and function
        // names reach mXparser as typed.
        var expression = formula
        expression =
            expression.replace("×", "*").replace("÷", "/")
        // A new Expression is built for each call, and the engine's return value is turned into
        // text; updatePreview shows that text after "=", and evaluate stores it as the result.
        return engine.calculate(Expression(expression)).toString()
    }

    companion object
}
