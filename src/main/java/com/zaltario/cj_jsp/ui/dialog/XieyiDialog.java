/*
 * Shows a consent dialog whose text embeds two clickable titles that open the user agreement and
 * privacy policy through WebLauncher. The agree control records the current time via PrefsReader
 * and then dismisses; the refuse control only dismisses. On dismissal onDismiss passes an empty
 * string to the callback if one is set, the same value whichever control was used.
 */
package com.zaltario.cj_jsp.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.common.base.BaseDialogFragment;
import com.zaltario.cj_jsp.common.base.ResultCallback;
import com.zaltario.cj_jsp.databinding.DialogXieyiBinding;

import web.WebLauncher;

import app.ads.PrefsReader;
import app.ads.SpanText;

public class XieyiDialog extends BaseDialogFragment<DialogXieyiBinding> {
    public ResultCallback callback;

    @Override
    public void initView(View view) {
        // Back presses and outside touches cannot close the dialog, leaving the two controls as
        // the way out.
        setCancelable(false);
        // Each clickable span opens its page on tap and, in updateDrawState, draws its text in the
        // given colour with no underline.
        SpannableStringBuilder privacyText = SpanText.newBuilder("欢迎使用" + getContext().getResources().getString(R.string.app_name) + ",我们将通过")
                .setText("《用户协议》").setClickableSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebLauncher.INSTANCE.openUserAgreement(context);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#FF9D00"));
                        ds.setUnderlineText(false);
                    }
                })
                .setText("和").setText("《隐私政策》").
                setClickableSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebLauncher.INSTANCE.openPrivacyPolicy(context);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#FF9D00"));
                        ds.setUnderlineText(false);
                    }
                })
                .setText("，帮助您了解，我们为您提供服务时收集、处理个人信息的方式。点击“同意并使用”表示您已同意前述协议以及以下约定：\n" +
                        "1.在使用服务时，我们会申请网络访问和收集设备属性，用于数据统计分析和安全风控，并可能申请存储权限，用于下载和保存相关文件。\n" +
                        "2. 上述权限均不会默认和强制开启收集信息。")
                .build();
        // LinkMovementMethod is needed for ClickableSpan taps in a TextView to fire; without it
        // the links draw but do nothing.
        binding.info.setMovementMethod(LinkMovementMethod.getInstance());
        binding.info.setText(privacyText);

        binding.doubleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement time is written before the dismiss request, so it is already saved
                // when onDismiss notifies the callback.
                new PrefsReader(context).saveTimestamp(System.currentTimeMillis());
                dismissSafely();
            }
        });
        /**文本点击*/
        binding.refuse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 设置下划线
        binding.refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSafely();
            }
        });
    }

    @Override
    public DialogXieyiBinding createBinding() {
        return DialogXieyiBinding.inflate(getLayoutInflater());
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Copying the field to a local means the null check and the call use the same reference.
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onResult("");
        }
    }
}
