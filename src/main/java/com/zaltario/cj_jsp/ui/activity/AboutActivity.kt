/*
 * Builds the about screen as a Compose activity: an app icon, the app name, a version heading and
 * a fixed description, followed by a white card with three tappable rows. Each row is drawn by
 * AboutMenuItem and passes its click on to a helper: the update checker, the privacy-policy helper
 * or showEmailDialog. showEmailDialog sits in the companion object, so it can be called with any
 * FragmentActivity, not only this one. It offers to open a mail app and copies the feedback
 * address to the clipboard when no app can take the mail.
 */
package com.zaltario.cj_jsp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseComposeActivity
import com.zaltario.cj_jsp.ui.dialog.HintDialog
import helper.PrivacyHelper
import app.util.AppColors
import app.ads.ActivityHelper
import app.ads.ToastUtils
import app.ads.UpdateChecker
import app.ads.appClickable

/**
 * @desc：关于我们
 *
 */
class AboutActivity : BaseComposeActivity() {

    /**
     * Only sets the page title here; the whole layout is built in InitCompose.
     */
    override fun iniData() {
        pageTitle = "关于我们"
    }

    /**
     * One row in the menu card, with a fixed height of 55dp. The whole row is the click target,
     * because appClickable comes before the padding in the modifier chain.
     */
    @Composable
    private fun AboutMenuItem(title: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .appClickable(onClick = onClick)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1F) lets the title take all the width the arrow does not need. This pushes
            // the 12dp arrow icon to the right edge of every row, however short the title is.
            Text(
                text = title,
                color = AppColors.themeColor66,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1F),
            )

            // The icon only decorates the row, so contentDescription is null and screen readers
            // skip it.
            Icon(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = AppColors.themeColor58
            )
        }
    }

    @Composable
    override fun InitCompose() {
        // Everything is centred horizontally and stacked from the top. The 16dp padding is applied
        // after the background, so the background colour fills the padding too.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF8F9FD))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(36.dp))

            // 图标
            Image(
                painter = painterResource(R.mipmap.ic_launcher),
                contentDescription = "App Icon",
                modifier = Modifier.size(54.dp)
            )

            Spacer(modifier = Modifier.height(10.dp))

            // app名称
            Text(
                text = getString(R.string.app_name),
                color = AppColors.themeColor57,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.height(36.dp))

            // 版本号
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The version name is read from the context each time this recomposes. The heading
                // and the description sit in a fillMaxWidth column, so they stay left-aligned and
                // do not take the parent's centring.
                Text(
                    text = "版本介绍 (${ActivityHelper.getVersionName(context)})",
                    color = AppColors.themeColor57,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                Spacer(modifier = Modifier.height(12.dp))

                // 介绍
                Text(
                    text = "真人语音，一款简单好用的计算器，除了能实现普通计算器的功能外，同时把计算过程以文本的方式展现出来，计算过程全程语音播报，非常方便，同时加入房贷、个税计算器，是居家生活、办公不可缺少的计算神器。",
                    color = AppColors.themeColor15,
                    fontSize = 14.sp,
                    lineHeight = 22.sp
                )
            }

            Spacer(modifier = Modifier.height(25.dp))

            // Holds the three menu rows. The dividers between them are inset by 16dp so they line
            // up with the row text, not with the card edge.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Column {
                    // 版本检测
                    AboutMenuItem(title = "版本检测") {
                        // Starts the update check for this activity when the row is tapped.
                        UpdateChecker.checkUpdate(this@AboutActivity, true)
                    }

                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color(0xFFEEEEEE)
                    )

                    // 隐私政策
                    AboutMenuItem(title = "隐私政策") {
                        // Passes this activity's context to PrivacyHelper to show the privacy
                        // policy.
                        PrivacyHelper.showPrivacyPolicy(this@AboutActivity.context)
                    }

                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color(0xFFEEEEEE)
                    )

                    // 联系我们
                    AboutMenuItem(title = "联系我们") {
                        // Reuses the companion helper, so this row shows the same dialog as any
                        // other caller.
                        showEmailDialog(this@AboutActivity)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the mail recipient and as the text copied to the clipboard, so the two
         * cannot differ.
         */
        private const val FEEDBACK_EMAIL = "feedback@mailbox.example"

        /**
         * 显示邮件地址弹窗
         */
        fun showEmailDialog(ctx: FragmentActivity) {
            // The listener builds an ACTION_SENDTO intent with a mailto: URI, which limits the
            // targets to mail apps. It fills in the recipient, and a subject made of the app name
            // plus a feedback suffix.
            HintDialog(
                title = "发送邮件", msg = "邮件地址：$FEEDBACK_EMAIL",
                commitText = "打开邮箱",
                listener = {
                    // 面向用户的意见反馈
                    // 这里用邮件反馈的形式（如无法发邮件，则复制邮件地址）
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(FEEDBACK_EMAIL)
                    )
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        ctx.getString(R.string.app_name) + "反馈："
                    )
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        // resolveActivity returned an app that can handle the intent, so starting
                        // it cannot fail for lack of a handler.
                        ctx.startActivity(intent)
                    } else {
                        // No mail app is installed. The address goes to the clipboard instead, so
                        // the user can still send feedback by hand.
                        val cmb = ctx
                            .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip label is null; only the plain-text address matters to the user
                        // who pastes it.
                        val clipData = ClipData.newPlainText(null, FEEDBACK_EMAIL)
                        cmb.setPrimaryClip(clipData)
                        ToastUtils.show("复制邮件地址成功")
                    }
                },
            ).show(ctx.supportFragmentManager)
        }
    }

}
