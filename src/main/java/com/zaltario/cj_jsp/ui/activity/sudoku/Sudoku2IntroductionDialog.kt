/*
 * Shows a bottom-sheet dialog that pages through three Sudoku rule cards in a ViewPager2, with a
 * row of dot indicators and left/right arrow buttons. initViews wires things in a fixed order: it
 * attaches and fills the adapter, creates one dot per adapter item, then registers a page-change
 * callback that keeps the dots and arrows in step with the visible page. The indicators list is
 * the state shared between setupIndicators, which fills it, and updateIndicators, which reads it
 * by index.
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

class Sudoku2IntroductionDialog : BaseBottomDialogFragment<DialogSudoku1IntroductionBinding>() {

    class IntroductionAdapter: BaseQuickAdapter<SudokuIntroduceBean, BaseViewHolder>(R.layout.item_sudoku_intro) {
        override fun convert(holder: BaseViewHolder, item: SudokuIntroduceBean) {
            holder.setImageResource(R.id.img, item.img)
            holder.setText(R.id.title, item.title)
            holder.setText(R.id.info, item.info)
        }
    }

    /**
     * Created lazily on first access in initViews, so one instance serves as the pager adapter and
     * as the page count used for the dots and arrows.
     */
    private val adapter: IntroductionAdapter by lazy { createAdapter() }

    /**
     * Holds one ImageView per page in page order, so index i here matches pager position i.
     */
    private val indicators = mutableListOf<ImageView>()

    override fun initViews(view: View) {
        binding.close.setOnClickListener(::onCloseClick)

        binding.viewPage.adapter = adapter
        // Must run before setupIndicators, which creates one dot per item already in adapter.data;
        // an empty list would add no dots at all.
        adapter.setList(buildIntroList())
        setupIndicators()
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicators(position)
            }
        })
        with(ViewHelper) {
            binding.toLeft.setDebouncedClickListener(action = ::onPrevClick)
            binding.toRight.setDebouncedClickListener(action = ::onNextClick)
        }

        // Deferred with post so that postInit runs from the view's message queue after initViews
        // has returned.
        binding.viewPage.post { postInit() }
    }

    private fun buildIntroList(): MutableList<SudokuIntroduceBean> {
        return mutableListOf<SudokuIntroduceBean>().apply {
            // Each of the three entries below pairs a drawable with a title and centered styled
            // text; the phrases chained with infoColor and highlightColor are the emphasized ones.
            val infoColor = Color.parseColor("#FF5C03")
            val highlightColor = Color.parseColor("#E58166")
            add(SudokuIntroduceBean(
                R.drawable.img_sudoku17,
                "模式 3×3 示例",
                SpanText.newBuilder("方块内数字为随机打乱顺序，仅可")
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setText("空格上下左右滑动").setForegroundColor(infoColor).setCustomSpanMode(highlightColor)
                    .setText("方块，将数字按照").setText("从小到大").setForegroundColor(infoColor).setCustomSpanMode(highlightColor)
                    .setText("顺序整齐排列全部归位即为通关。")
                    .build()
            ))
            add(SudokuIntroduceBean(
                R.drawable.img_sudoku18,
                "模式 3×3 示例",
                SpanText.newBuilder("利用").setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setText("空格上下左右滑动").setForegroundColor(infoColor).setCustomSpanMode(highlightColor)
                    .setText("方块，将数字按照").setText("从小到大").setForegroundColor(infoColor).setCustomSpanMode(highlightColor)
                    .setText("顺序整齐排列，深色方块数字表示排列正确全部归位即为通关。")
                    .build()
            ))
            add(SudokuIntroduceBean(
                R.drawable.img_sudoku19,
                "模式 3×3 示例",
                SpanText.newBuilder("所有数字").setText("从小到大顺序").setForegroundColor(infoColor).setCustomSpanMode(highlightColor).setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setText("排列整齐，").setText("深色方块").setForegroundColor(infoColor).setCustomSpanMode(highlightColor).setText("表示排列正确，全部归位即为通关，可选择不同模式体验，如4×4、5×5、6×6、7×7、8×8模式。" )
                    .build()
            ))
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun postInit() {
        adjustPeekHeight()
    }

    private fun createAdapter() = IntroductionAdapter()

    override fun createViewBinding(): DialogSudoku1IntroductionBinding =
        DialogSudoku1IntroductionBinding.inflate(layoutInflater)

    private fun onPrevClick(v: View) {
        // ViewPager2 clamps the target into 0..itemCount-1, so stepping past either end leaves the
        // page unchanged.
        binding.viewPage.setCurrentItem(binding.viewPage.currentItem - 1, true)
    }

    private fun onNextClick(v: View) {
        binding.viewPage.setCurrentItem(binding.viewPage.currentItem + 1, true)
    }

    private fun setupIndicators() {
        // Padding of 3dp on each side places adjacent dots 6dp apart.
        val margin = ViewHelper.dpToPxInt(3)
        repeat(adapter.data.size) { i ->
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.dian_sudoku2)
            imageView.setPadding(margin, 0, margin, 0)
            // Only the first dot starts selected, to match the pager's initial position 0 before
            // any page change is reported.
            if (i == 0) imageView.isSelected = true
            binding.layIndex.addView(imageView)
            indicators.add(imageView)
        }
    }

    private fun updateIndicators(position: Int) {
        // With three pages, position 0 hides the left arrow, position 2 hides the right arrow, and
        // position 1 shows both; INVISIBLE keeps each arrow's space, so the row does not shift.
        binding.toLeft.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.toRight.visibility = if (position == adapter.data.size - 1) View.INVISIBLE else View.VISIBLE
        indicators.forEachIndexed { i, imageView -> imageView.isSelected = i == position }
    }

}
