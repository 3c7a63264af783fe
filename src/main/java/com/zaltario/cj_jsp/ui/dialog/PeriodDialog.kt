/*
 * Pops up a narrow list of period values 1 through 12 near the right edge of the screen. Tapping
 * an entry closes the dialog and reports that entry's text through the result callback. The
 * preselected value is handed to the list adapter when the views are built, and the window is
 * positioned in onStart.
 */
package com.zaltario.cj_jsp.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.DensityUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.common.base.ResultCallback
import com.zaltario.cj_jsp.databinding.PopCardRecviewBinding
import com.zaltario.cj_jsp.ui.PopTextAdapter

class PeriodDialog() : BaseDialogFragment<PopCardRecviewBinding>() {

    /**
     * Text of the entry passed to the adapter as the current selection; "1" unless the constructor
     * supplies another value.
     */
    var selected: String = "1"
    var listener: ResultCallback? = null
    /**
     * Calls requireContext on each access, so it is only usable while the fragment is attached.
     */
    private val mContext get() = requireContext()

    constructor(num: String, listener: ResultCallback?) : this() {
        this.listener = listener
        selected = num
    }

    override fun initView(root: View) {
        binding.recView.setBackgroundResource(R.drawable.solid_white_rad7)
        binding.recView.layoutManager = LinearLayoutManager(mContext)
        val adapter = PopTextAdapter()
        adapter.setOnItemClickListener { _, _, pos ->
            dismissSafely()
            // Reports the string at the tapped position, for example "6" for the sixth row.
            listener?.onResult(adapter.getItem(pos))
        }
        binding.recView.adapter = adapter
        adapter.setSelectedText(selected)
        // Entries are the strings "1" to "12", added after the adapter is attached and the
        // selected text is set.
        for (i in 1..12) {
            adapter.addData(i.toString())
        }
    }

    override fun createBinding(): PopCardRecviewBinding {
        return PopCardRecviewBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, which is why layout changes are applied here
        // rather than in initView.
        val mWindow = dialog!!.window!!
        val wAttr: WindowManager.LayoutParams = mWindow.attributes


        // Fixes the width at 120 dp; the x offset of 25 dp is measured from the right edge because
        // gravity is END.
        wAttr.width = DensityUtils.dpToPx(mContext, 120f)
        // Moves the window up by half the screen height from its default vertical position, e.g.
        // -1200 px on a 2400 px screen.
        wAttr.y = -DensityUtils.getScreenHeight(mContext) / 2
        wAttr.x = DensityUtils.dpToPx(mContext, 25f)
        wAttr.gravity = Gravity.END
        mWindow.attributes = wAttr
    }


}
