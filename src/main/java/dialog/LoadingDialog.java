/*
 * A binding-inflated dialog on the baseDialog style; setMessage changes the text and shows the
 * dialog only if it is hidden.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.databinding.DialogLoadingLayoutBinding;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {
    private final DialogLoadingLayoutBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.baseDialog);
        binding = DialogLoadingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches leave it up; only code can dismiss it.
        setCancelable(false);
    }

    /** 设置提示文字并显示 */
    public void setMessage(String text) {
        binding.loadingMsgText.setText(text);
        if (!isShowing()) show();
    }
}
