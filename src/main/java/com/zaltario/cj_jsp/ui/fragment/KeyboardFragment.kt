/*
 * Drives an on-screen numeric keypad that edits a TextView supplied by the host, and records each
 * keystroke in inputSegments as integer, decimal or operator items. onClick routes digits to
 * appendDigit, the point to appendDecimalPoint, back to backspace and clear to resetDisplay. Each
 * of these first changes the displayed text and then updates the item list through appendInput or
 * deleteLastInput, so the two stay in step. inputState records what the last keystroke left open,
 * and it decides whether the next key extends the last item or starts a new one. initView must run
 * before any click, since it seeds the list with the display's starting text.
 */
package com.zaltario.cj_jsp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ads.ToastUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseFragment
import com.zaltario.cj_jsp.databinding.DialogKeyboardBinding
import numbers.InputItem
import java.text.NumberFormat

class KeyboardFragment : BaseFragment<DialogKeyboardBinding>, View.OnClickListener {
    /**
     * The host's text view, edited in place by every key; only the two-argument constructor sets
     * it.
     */
    private var displayView: TextView? = null
    private var buttonTexts: HashMap<View?, String>? = null ///按钮数字对象
    /**
     * Values for inputState: decimalType means the open number already has a point, digitType
     * means an integer is open, and operatorType means no number is open. resultState and
     * resetState are only checked here; a digit or point typed in either state first resets the
     * display.
     */
    private var decimalType: Int = 0
    private val digitType: Int = 1
    private val operatorType: Int = -1
    private val resultState: Int = -2
    private val resetState: Int = -3
    private var inputState: Int = digitType
    /**
     * When true, values of 1000 or more are redrawn through numberFormat with grouping, which is
     * why the edits strip commas before parsing the display.
     */
    private var useGrouping:Boolean=false;
    /**
     * Cap on the displayed text length, counting separators and the point; initView also uses it
     * as numberFormat's maximum fraction digits.
     */
    private var maxDigits:Int=Int.MAX_VALUE;
    private var numberFormat:NumberFormat= NumberFormat.getInstance();

    /**
     * Holds one entry per typed number or operator, and the last entry is the one being edited.
     */
    private var inputSegments:MutableList<InputItem> = mutableListOf<InputItem>()

    /**
     * Fragment recreation goes through this constructor. In that case displayView stays null and
     * maxDigits stays Int.MAX_VALUE, so the host replaces such a fragment with a new one.
     */
    constructor() : super() {

    }

    /**
     * Attaches the keypad to the host's TextView; pMaxDigits limits how long the displayed text
     * may grow.
     */
    constructor(inputTv:TextView,pMaxDigits:Int): this() {
        this.displayView=inputTv
        this.maxDigits=pMaxDigits
    }

    override fun getViewBinding(): DialogKeyboardBinding {
        return DialogKeyboardBinding.inflate(layoutInflater)
    }

    /**
     * Maps the digit and point buttons to the texts that get appended. appendDigit and
     * appendDecimalPoint read this map and require a non-null text, so every such button needs an
     * entry here.
     */
    override fun initButtonMap() {
        if (buttonTexts == null) {
            buttonTexts = HashMap()
        }

        buttonTexts!!.put(binding.btnZero, resources.getString(R.string.zero))
        buttonTexts!!.put(binding.btnOne, resources.getString(R.string.one))
        buttonTexts!!.put(binding.btnTwo, resources.getString(R.string.two))
        buttonTexts!!.put(binding.btnThree, resources.getString(R.string.three))
        buttonTexts!!.put(binding.btnFour, resources.getString(R.string.four))
        buttonTexts!!.put(binding.btnFive, resources.getString(R.string.five))
        buttonTexts!!.put(binding.btnSix, resources.getString(R.string.six))
        buttonTexts!!.put(binding.btnSeven, resources.getString(R.string.seven))
        buttonTexts!!.put(binding.btnEight, resources.getString(R.string.eight))
        buttonTexts!!.put(binding.btnNine, resources.getString(R.string.nine))
        buttonTexts!!.put(binding.btnPoint, resources.getString(R.string.point))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets grouped output keep up to maxDigits fraction digits.
        numberFormat.maximumFractionDigits=maxDigits;

        binding.btnSeven.setOnClickListener(this);
        binding.btnEight.setOnClickListener(this);
        binding.btnNine.setOnClickListener(this);
        binding.btnFour.setOnClickListener(this);
        binding.btnFive.setOnClickListener(this);
        binding.btnSix.setOnClickListener(this);
        binding.btnOne.setOnClickListener(this);
        binding.btnTwo.setOnClickListener(this);
        binding.btnThree.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnZero.setOnClickListener(this);
        binding.btnPoint.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);

        // Seeds the list with the display's current text as an integer entry, so appendInput has a
        // last entry to extend.
        inputSegments.add(InputItem(displayView?.text.toString(),0))
        inputState=digitType;
    }

    override fun onClick(v: View?) {
        var viewId: Int? = v?.id

        // Backspace is ignored in resultState. Each handled key returns after acting, and clicks
        // on views not listed here do nothing.
        if (viewId != null && viewId == R.id.btn_back) {
            if(inputState==resultState){
                //结果模式忽略退格动作。
            }else{
                this.backspace()
            }

            return
        } else if (viewId != null && viewId == R.id.btn_clear) {
            this.resetDisplay()
            return
        } else if (viewId != null && viewId == R.id.btn_zero) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_one) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_two) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_three) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_four) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_five) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_six) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_seven) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_eight) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_nine) {
            this.appendDigit(v)
            return
        } else if (viewId != null && viewId == R.id.btn_point) {
            this.appendDecimalPoint(v)
            return
        }
    }

    //输入项类型：0 为整数，1 为浮点数，2 为运算符
    private fun deleteLastInput(){
        // Takes one character off the last entry to match the display that backspace has already
        // trimmed, then sets inputState from what is left. An empty list is left alone.
        if(this.inputSegments.size<=0){
            return;
        }

        var lastInput:InputItem=this.inputSegments[this.inputSegments.size-1];
        // If trimming empties an integer entry, the entry is removed and the state becomes
        // operatorType, so a following point starts a new "0." entry.
        if(lastInput.type==0){
            var tmpInput:String=""
            if(lastInput.input!=null&&lastInput.input.isNotEmpty()&&lastInput.input.length>=1){
                tmpInput=lastInput.input.substring(0,lastInput.input.length-1)
            }
            //将此项删除
            if(""==tmpInput){
                this.inputSegments.remove(lastInput)
                this.inputState=this.operatorType;
            }else{
                //更新输入项
                lastInput.input=tmpInput;
                this.inputState=digitType;
            }
        }else if(lastInput.type==2){
            //否则是运算符号的话直接删除
            this.inputSegments.remove(lastInput)
            //再判断之前的输入内容，用于修正当前状态。
            this.inputState=
                if(this.inputSegments[this.inputSegments.size-1].type==0){
                    // The state follows the entry that is now last: an integer reopens digitType,
                    // and anything else gives decimalType.
                    digitType;
                }else{
                    decimalType;
                }
        }else{ //其它类型，就是浮点数，直接移除最后一个字

            // For a decimal entry, the new state depends on whether the point survives. For
            // example, "12.5" becomes "12." and stays decimalType; a second trim gives "12", which
            // returns to digitType while the entry keeps type 1.
            var tmpinput=lastInput.input;
            tmpinput=tmpinput.substring(0,lastInput.input.length-1)
            if(""==tmpinput){
                //浮点数清空的话也可以全项都删除
                this.inputSegments.remove(lastInput)
                this.inputState=this.operatorType;
            }else if(tmpinput.contains(".")){
                //应为浮点数类型
                lastInput.input=tmpinput;
                this.inputState=this.decimalType;
            }else{
                //整数类型
                lastInput.input=tmpinput;
                this.inputState=digitType;
            }
        }

    }

    private fun backspace() {
        // A reset state is cleared first, and the trimming below then runs on the freshly reset
        // display.
        if (inputState == resetState) {
            resetDisplay();

        }

        var viewText: String = displayView?.text.toString();
        viewText = viewText.replace(",","")
        if(viewText.length!=1){
            //删除最后一个
            var result=viewText.substring(0, viewText.length-1)
            if(useGrouping && result.toDouble()>=1000){
                displayView?.text=numberFormat.format(result.toDouble())
            }else{
                displayView?.text=result
            }

            //删除最后一个输入结果
            deleteLastInput();
        }else{
            // A single remaining character becomes "0" instead of an empty display, and the input
            // list starts over with it.
            resetDisplay();
            //最后一位了。此时只剩0。
        }
    }

    /**
     * Shows "0" and restarts the list with one empty integer entry in digitType, so the next digit
     * replaces the zero on screen and fills that entry.
     */
    private fun resetDisplay(){
        if (displayView != null) {
            displayView?.text=resources.getString(R.string.zero);
        }
        this.inputState=digitType;
        //重置inputs
        this.inputSegments.clear();
        this.inputSegments.add(InputItem("",0))
    }

    private fun appendDigit(v:View?){

        if(displayView!=null){
            // The limit counts displayed characters, so with maxDigits 4 a display of "12.3"
            // already blocks any further digit.
            if(displayView?.text.toString().length>=maxDigits){
                ToastUtils.show("超过可输入上限！")
                return
            }
        }

        // A finished or reset state is cleared first, so the digit starts a fresh number.
        if (inputState == resultState||inputState==resetState) {
            resetDisplay()
        }

        val digitString: String? = buttonTexts!![v]

        // A lone "0" is replaced rather than extended, so typing 5 shows "5" and not "05".
        if ("0" == displayView?.text.toString()) {
            displayView?.text=digitString
        } else {

            var number:String=displayView?.text.toString().replace(",","")
            number+=digitString

            // With grouping on, a display of "123" plus 4 gives 1234, which is at least 1000 and
            // is redrawn as "1,234". Smaller values are appended exactly as typed.
            if(useGrouping && number.toDouble()>=1000){
                displayView?.text=numberFormat.format(number.toDouble())
            }else{
                displayView?.text= (displayView?.text ?: "") .toString() + digitString
            }

        }

        //添加到输入列表中
        appendInput(digitType,digitString!!);
    }

    private fun appendDecimalPoint(v:View?){

        if(displayView!=null){
            if(displayView?.text.toString().length>=maxDigits){
                ToastUtils.show("超过可输入上限！")
                return
            }
        }

        // Each number may hold one point, so the key is ignored while the open number is already
        // decimal.
        if(inputState==decimalType){
            //如果已经是浮点数就什么也不干
            return;
        }

        if (inputState == resultState||inputState==resetState) {
            resetDisplay()
        }

        val pointString: String? = buttonTexts!![v]
        var text=displayView?.text.toString();

        // A point typed where no number is open is shown as "0.", and appendInput stores the same
        // "0." item. A display that is only "0" already shows that zero.
        if(inputState==operatorType && "0" != text){
            text+="0"
        }

        displayView?.text = text + pointString;


        //添加到输入列表中
        appendInput(decimalType,pointString!!);
    }

    /**
     * The extending branches read the last item, so the list must hold at least one; initView and
     * resetDisplay guarantee that.
     */
    fun appendInput(type:Int,inputChar:String){
        // A digit extends the last entry in digitType, and in decimalType it extends the entry
        // while keeping type 1. After an operator it opens a new integer entry. Other states add
        // nothing.
        if(type==digitType){
            //与上一输入类似，或同类时直接加到内容
            if(inputState==digitType){
                var lastInput:InputItem=this.inputSegments[this.inputSegments.size-1];
                lastInput.input+=inputChar;
                lastInput.type=0;
                this.inputState=this.digitType;
                return
                //上一个输入是运算符时，则直接新增一个数字项目
            }else if(inputState==operatorType){
                var lastInput=InputItem(inputChar,0);
                this.inputSegments.add(lastInput);
                this.inputState=this.digitType;
                return
                //输入浮点数时，加到上一项。
            }else if(inputState==decimalType){
                var lastInput:InputItem=this.inputSegments[this.inputSegments.size-1];
                lastInput.input+=inputChar;
                lastInput.type=1;
                this.inputState=this.decimalType;
                return
            }
        }else if(type==operatorType){
            //运算符就直接放一项
            var lastInput=InputItem(inputChar,2);
            // An operator becomes its own type 2 entry and sets operatorType, so the next digit or
            // point starts a new number.
            this.inputSegments.add(lastInput);
            this.inputState=this.operatorType;
            return;
        }else if(type==decimalType){
            //输入浮点数时，观察上一个输入内容：如果是运算符则新增一项，否则就直接加到上一项中。
            if(inputState==operatorType){
                var lastInput=InputItem("0"+inputChar,1);
                this.inputSegments.add(lastInput);
                this.inputState=this.decimalType;
                return
            }else{
                // Otherwise the point joins the open entry; for example, "12" becomes "12." and
                // its type changes to 1.
                var lastInput:InputItem=this.inputSegments[this.inputSegments.size-1];
                lastInput.input+=inputChar;
                lastInput.type=1;
                this.inputState=this.decimalType;
                return
            }
        }
    }




}
