/*
 * Displays a bottom-sheet tutorial of four Sudoku rule pages in a ViewPager2, with a row of dot
 * indicators and left and right arrow buttons. initViews fills the lazily created adapter first,
 * because the dot count is read from the adapter's data. After that, the page-change callback
 * keeps the dots and arrows in step with the current page. A posted task then adjusts the peek
 * height after the pager's setup has run.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.graphics.Color
import android.text.Layout
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.ads.SpanText
import app.util.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBottomDialogFragment
import com.zaltario.cj_jsp.common.bean.SudokuIntroduceBean
import com.zaltario.cj_jsp.databinding.DialogSudoku1IntroductionBinding

class Sudoku3IntroductionDialog : BaseBottomDialogFragment<DialogSudoku1IntroductionBinding>() {

    /**
     * Created on first access, which happens when initViews assigns it to the pager.
     */
    val adapter by lazy { createAdapter() }
    /**
     * Holds one dot per page in page order, so an index in this list equals a pager position.
     */
    private val indicatorViews = ArrayList<ImageView>()

    override fun createViewBinding(): DialogSudoku1IntroductionBinding =
        DialogSudoku1IntroductionBinding.inflate(layoutInflater)

    override fun initViews(view: View) {
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.viewPage.adapter = adapter
        adapter.setList(buildIntroductionList())
        setupIndicators()
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dispatchPageSelected(position)
            }
        })
        ViewHelper.setOnSafeClick(binding.toLeft) { onPrevClick(it) }
        ViewHelper.setOnSafeClick(binding.toRight) { onNextClick(it) }
        // Posting defers adjustPeekHeight until the pager's queued message runs, after the rest of
        // initViews has finished.
        binding.viewPage.post { onViewPostLayout() }
    }

    /**
     * Each entry pairs an image, a title and a centered styled description. Every highlighted
     * segment gets an orange foreground colour plus the softer red passed to setCustomSpanMode.
     * The !! after build throws if the builder returns null.
     */
    private fun buildIntroductionList(): List<SudokuIntroduceBean> {
        val list = ArrayList<SudokuIntroduceBean>()
        val orangeColor = Color.parseColor("#FF5C03")
        val softRedColor = Color.parseColor("#E58166")
        list.add(SudokuIntroduceBean(R.drawable.img_sudoku13, "保证每个九宫格内的数字1-9互不重复",
            SpanText
                .newBuilder( "由9个3×3的小九宫格整体组成一个9×9的大棋盘，利用已知黑色数字，在空格内填入数字")
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setText("1-9")
                .setForegroundColor(orangeColor)
                .setCustomSpanMode(softRedColor)
                .setText("，保证")
                .setText("每一行、每一列、每个九宫格内")
                .setForegroundColor(orangeColor)
                .setCustomSpanMode(softRedColor)
                .setText("数字1-9只出现")
                .setText("一次")
                .setForegroundColor(orangeColor)
                .setCustomSpanMode(softRedColor)
                .setText("，填满全部空格即可通关。")
                .build()!!))
        list.add(SudokuIntroduceBean(R.drawable.img_sudoku14, "保证每一行的数字1-9互不重复",
            SpanText
                .newBuilder(                "横向的9个格子为每行，棋盘共有9行，每行需由")
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setText("9个不重复")
                .setForegroundColor(orangeColor)
                .setCustomSpanMode(softRedColor)
                .setText("的数字组成，在空格内填入正确数字完成该行。")
                .build()!!))
        list.add(SudokuIntroduceBean(R.drawable.img_sudoku15, "保证每一列的数字1-9互不重复",
            SpanText
                .newBuilder("竖向的9个格子为每列，棋盘共有9列，每列需由")
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setText("9个不重复")
                .setForegroundColor(orangeColor)
                .setCustomSpanMode(softRedColor)
                .setText("的数字组成，在空格内填入正确数字完成该列。")
                .build()!!))
        list.add(SudokuIntroduceBean(R.drawable.img_sudoku16, "保证每个九宫格内的数字1-9互不重复",
            SpanText
                .newBuilder("每个3×3的")
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setText("小九宫格内")
                .setForegroundColor(orangeColor)
                .setCustomSpanMode(softRedColor)
                .setText("数字不能重复，空格处填入正确的数字即可完成该九宫格，需要注意")
                .setText("每行、每列、每个九宫格")
                .setForegroundColor(orangeColor)
                .setCustomSpanMode(softRedColor)
                .setText("数字均不能重复。")
                .build()!!))
        return list
    }

    /**
     * Must run after setList, because the dot count is read from the adapter data; an empty list
     * adds no dots. Dot 0 starts selected to match the pager's initial page.
     */
    private fun setupIndicators() {
        // Applying 3 dp of horizontal padding on each side gives 6 dp between neighbouring dots.
        val gap = ViewHelper.dpToPxInt(3 )
        val size = adapter.data.size
        for (i in 0 until size) {
            val dot = ImageView(requireContext())
            dot.setImageResource(R.drawable.dian_sudoku1)
            dot.setPadding( gap, 0, gap, 0)
            if (i == 0) {
                dot.isSelected = true
            }
            binding.layIndex.addView(dot)
            indicatorViews.add(dot)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onPrevClick(view: View) {
        // There is no bounds check here: ViewPager2 clamps the target to the valid range, and this
        // arrow is hidden on the first page anyway.
        binding.viewPage.setCurrentItem(binding.viewPage.currentItem - 1, true)
    }

    private fun onNextClick(view: View) {
        binding.viewPage.setCurrentItem(binding.viewPage.currentItem + 1, true)
    }

    private fun onViewPostLayout() {
        adjustPeekHeight()
    }

    private fun dispatchPageSelected( position: Int) {
        updateIndicators(position)
    }

    protected fun createAdapter() = IntroductionAdapter()

    /**
     * With four pages, position 0 hides the left arrow and position 3 (size - 1) hides the right
     * arrow. Only the dot whose index equals the position is selected. INVISIBLE, rather than
     * GONE, keeps the arrows' space so the row does not shift.
     */
    private fun updateIndicators(position: Int) {
        binding.toLeft.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.toRight.visibility = if (position == adapter.data.size - 1) View.INVISIBLE else View.VISIBLE
        for ((index, dot) in indicatorViews.withIndex()) {
            dot.isSelected = (index == position)
        }
    }

    /**
     * Binds one page by putting the item's image, title and description into the views of
     * item_sudoku_intro.
     */
    class IntroductionAdapter : BaseQuickAdapter<SudokuIntroduceBean, BaseViewHolder>(R.layout.item_sudoku_intro) {
        override fun convert(holder: BaseViewHolder, item: SudokuIntroduceBean) {
            holder.setImageResource(R.id.img, item.img)
            holder.setText(R.id.title, item.title)
            holder.setText(R.id.info, item.info)
        }
    }
}
