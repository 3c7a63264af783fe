/*
 * Supplies the wheel's rows as single-line, centred TextViews that show the string at each
 * position.
 */
package adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wx.wheelview.adapter.BaseWheelAdapter

/**
 * 文字滚轮适配器：每行一个居中的 TextView. The wheel sets its colours, size and row height.
 */
class TextWheelAdapter(private val context: Context) : BaseWheelAdapter<String>() {

    override fun bindView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled TextView is reused as it is; gravity and the line limit are set only on newly
        // made views.
        val textView = convertView as? TextView ?: TextView(context).apply {
            gravity = Gravity.CENTER
            maxLines = 1
        }
        textView.text = getItem(position)
        return textView
    }
}
