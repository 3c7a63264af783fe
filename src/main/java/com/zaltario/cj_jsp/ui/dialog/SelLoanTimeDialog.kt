/*
 * Lets the user pick a date on three linked wheels for year, month and day, and returns it as a
 * "yyyy年MM月dd日" string. initViews fills the wheels from createYears, createMonths and createDays,
 * then preselects either the given date or a default. Changing the year or month wheel calls
 * updateDays, which rebuilds the shared day list for that month's length. The year wheel's index
 * maps to a year through startYear, which createYears may change, so it must run before the
 * selection is set.
 */
package com.zaltario.cj_jsp.ui.dialog

import android.view.View
import androidx.core.content.ContextCompat
import utils.DateUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBottomDialogFragment
import com.zaltario.cj_jsp.common.base.ResultCallback
import com.zaltario.cj_jsp.databinding.DialogSeltimeBinding
import com.wx.wheelview.widget.WheelView
import adapter.TextWheelAdapter
import java.util.Calendar

class SelLoanTimeDialog() : BaseBottomDialogFragment<DialogSeltimeBinding>() {

    //1: startYear-今年+20, 2: 1900-今年, 3: startYear-endYear
    var mode = 1

    //1900 - 2100
    var startYear = 2000
    /**
     * Upper bound used only when mode is 3.
     */
    var endYear = 2100

    /**
     * Year strings in the same order as the year wheel, so a wheel position indexes directly into
     * this list.
     */
    var years = mutableListOf<String>()
    var months = mutableListOf<String>()
    /**
     * Shared day list, appended to by createDays and cleared and refilled by updateDays before
     * being passed to the day wheel.
     */
    var days = mutableListOf<String>()

    /**
     * Optional preset date, expected in the same format the commit button produces.
     */
    var date: String? = null
    var listener: ResultCallback? = null

    constructor(date: String?, listener: ResultCallback?) : this() {
        this.date = date
        this.listener = listener
    }


    override fun initViews(view: View) {
        // Mode 1 keeps the layout's own heading; other modes show a generic date prompt.
        if (mode != 1) {
            binding.text.text = "选择日期"
        }
        binding.cancel.setOnClickListener { dismiss() }
        binding.commit.setOnClickListener {
            //得到选择的数据
            val year = binding.wheel1.selectionItem
            val month = binding.wheel2.selectionItem

            val day = binding.wheel3.selectionItem

            // Joins the selected texts, e.g. year "2024", month "03" and day "05" give
            // "2024年03月05日", which parses back in the same format.
            listener?.onResult("${year}年${month}月${day}日")
            dismiss()
        }

        val todayCal = Calendar.getInstance()
        //更新年数据
        if (!date.isNullOrBlank()) {
            // A preset date replaces "today", so both the initial day count and the selected
            // positions follow it.
            todayCal.timeInMillis = DateUtils.parseMillis(date.toString(), "yyyy年MM月dd日")
        }


        binding.wheel1.wheelAdapter = TextWheelAdapter(dialogContext)
        binding.wheel1.setSkin(WheelView.Skin.None)
        binding.wheel1.setStyle(createWheelStyle())
        binding.wheel1.wheelSize = 3
        binding.wheel1.setWheelData(createYears())

        binding.wheel2.wheelAdapter = TextWheelAdapter(dialogContext)
        binding.wheel2.setSkin(WheelView.Skin.None)
        binding.wheel2.setStyle(createWheelStyle())
        binding.wheel2.wheelSize = 3
        binding.wheel2.setWheelData(createMonths())


        //更新日数据
        binding.wheel3.wheelAdapter = TextWheelAdapter(dialogContext)
        binding.wheel3.setSkin(WheelView.Skin.None)
        binding.wheel3.setStyle(createWheelStyle())
        binding.wheel3.wheelSize = 3
        // The first day list uses the month length of todayCal, e.g. 28 entries for February 2023.
        binding.wheel3.setWheelData(createDays(todayCal))

        // Changing the year matters for February, and changing the month changes the day count, so
        // both wheels rebuild the days.
        binding.wheel1.setOnWheelItemSelectedListener { _, _ ->
            updateDays()
        }
        binding.wheel2.setOnWheelItemSelectedListener { _, _ ->
            updateDays()
        }

        if (!date.isNullOrBlank()) {

            val year = todayCal[Calendar.YEAR]
            val month = todayCal[Calendar.MONTH]

            // The year index is its offset from startYear, e.g. 2024 with startYear 2000 selects
            // position 24; mode 2 depends on createYears having set startYear to 1900.
            binding.wheel1.setSelection(year - startYear)
            // Calendar.MONTH is zero-based, which matches the wheel, where "01" is at position 0.
            binding.wheel2.setSelection(month)
            // Days start at "01", so day 5 is position 4.
            binding.wheel3.setSelection(todayCal[Calendar.DAY_OF_MONTH] - 1)

        } else {
            // Without a preset date, the last year in the list is selected; in mode 1 that is
            // twenty years after the current year.
            binding.wheel1.setSelection(years.size - 1)
            binding.wheel2.setSelection(todayCal[Calendar.MONTH])
            binding.wheel3.setSelection(todayCal[Calendar.DAY_OF_MONTH] - 1)
        }
    }


    //构造月数据
    fun createMonths(): MutableList<String> {
        // Month strings are zero-padded, "01" to "12", to match the output format.
        val mArr = mutableListOf<String>()
        for (i in 1..12) {
            val date = if (i < 10) {
                "0$i"
            } else {
                i.toString()
            }
            mArr.add(date)
        }
        months = mArr
        return mArr
    }

    /**
     * Shared look for all three wheels: gray 16 sp text, with the selected row larger at 20 sp and
     * in the highlight color.
     */
    fun createWheelStyle(): WheelView.WheelViewStyle {
        val style = WheelView.WheelViewStyle()
        style.textColor = ContextCompat.getColor(dialogContext, R.color.text_gray)
        style.selectedTextColor = ContextCompat.getColor(dialogContext, R.color.text_sel)
        style.textSize = 16
        style.selectedTextSize = 20
        style.textAlpha = 1f
        return style
    }

    override fun createViewBinding(): DialogSeltimeBinding {
        return DialogSeltimeBinding.inflate(layoutInflater)
    }

    //构造年数据
    fun createYears(): MutableList<String> {
        val yList = mutableListOf<String>()
        val todayCal = Calendar.getInstance()

        when (mode) {
            1 -> {
                // Mode 1 runs inclusively from startYear to the current year plus 20, giving
                // currentYear + 21 - startYear entries.
                for (i in startYear..todayCal[Calendar.YEAR] + 20) {
                    yList.add(i.toString())
                }
            }
            2 -> {
                //从1900 - 今年
                startYear = 1900
                val currentYear = todayCal[Calendar.YEAR]
                for (i in startYear..currentYear) {
                    yList.add(i.toString())
                }
            }

            3 -> {
                //startYear - endYear
                for (i in startYear..endYear) {
                    yList.add(i.toString())
                }
            }
        }


        years = yList
        return yList
    }


    fun createDays(cal: Calendar): MutableList<String> {
        // getActualMaximum gives the real length of the calendar's month, so February in a leap
        // year yields 29.
        val dCount = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..dCount) {
            days.add(if (i < 10) "0$i" else "$i")
        }
        return days
    }

    fun updateDays() {
        days.clear()
        // currentPosition is zero-based, so adding 1 gives the calendar month number.
        val month = binding.wheel2.currentPosition
        val m = month + 1
        var dCount = 0
        when (m) {
            1, 3, 5, 7, 8, 10, 12 -> {
                //1,3,5,7,8,10,12月
                dCount = 31
            }
            2 -> {
                //闰年
                val year = years[binding.wheel1.currentPosition].replace("年", "")
                val y = Integer.parseInt(year)
                // Gregorian leap rule: 2024 and 2000 give 29 days, while 1900 gives 28 because it
                // is divisible by 100 but not by 400.
                dCount = if (y % 4 == 0 && y % 100 != 0 || y % 400 == 0) 29 else 28
            }
            4, 6, 9, 11 -> {
                dCount = 30
            }
        }
        for (i in 1..dCount) {
            days.add(if (i < 10) "0$i" else "$i")
        }
        // Refills the day wheel with the list rebuilt above for the chosen month.
        binding.wheel3.setWheelData(days)

    }


}
