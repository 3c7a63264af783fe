/*
 * Each of the two public calls passes a fixed title and body to showTip. showTip builds a padded,
 * styled TextView and hands it to OverlayUtils.show. The text reads as the title, a blank line,
 * then the body.
 */
package tips

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ads.DensityUtils
import com.zaltario.cj_jsp.R
import overlay.OverlayUtils

/**
 * 个税页面的说明提示，以浮层显示在页面上，点击或返回键关闭
 */
object TipDialogs {

    /** 工资薪金：税前收入及累计预扣的说明 */
    fun showHintTip(context: Context) {
        showTip(
            context,
            "税前收入说明",
            "税前收入为每月应发工资，未扣除五险一金和个税。\n" +
                    "按累计预扣法计算：累计应纳税所得额 = (税前收入 - 5000 - 专项附加扣除 - 五险一金个人缴纳) × 累计月数，" +
                    "按年度税率表求出累计应缴税额，减去此前各月已缴税额即为本月个税。"
        )
    }

    /** 劳务报酬的说明 */
    fun showHint1Tip(context: Context) {
        showTip(
            context,
            "劳务报酬说明",
            "每次收入不超过4000元的，减除费用800元；4000元以上的，减除20%的费用，余额为应纳税所得额。\n" +
                    "应纳税所得额不超过20000元的预扣率为20%，20000至50000元的为30%(速算扣除2000)，" +
                    "超过50000元的为40%(速算扣除7000)。"
        )
    }

    private fun showTip(context: Context, title: String, msg: String) {
        // A context that is not an Activity, such as the application context, returns silently
        // with nothing shown, because the overlay needs an activity's content view.
        val activity = context as? Activity ?: return
        val padding = DensityUtils.dpToPx(context, 20f)
        val text = TextView(context)
        text.text = "$title\n\n$msg"
        text.textSize = 15f
        // No extra spacing and a 1.3 multiplier, so line spacing grows with the 15 sp text size.
        text.setLineSpacing(0f, 1.3f)
        text.setTextColor(ContextCompat.getColor(context, R.color.text_black))
        text.setBackgroundResource(R.drawable.solid_white_rad7)
        text.setPadding(padding, padding, padding, padding)
        OverlayUtils.show(activity, text)
    }
}
