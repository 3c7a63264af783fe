/*
 * Shows a praise dialog from DialogPraiseBinding with three buttons. Close only dismisses; cancel
 * dismisses and, for type 1, finishes the host activity; next dismisses and then runs nextAction
 * if one is set. The two-argument constructor sets type and nextAction before showing, and
 * initView reads type to block outside-touch cancelling for type 1.
 */
package com.zaltario.cj_jsp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zaltario.cj_jsp.common.base.BaseDialogFragment;
import com.zaltario.cj_jsp.databinding.DialogPraiseBinding;

import functions.Callback;

public final class PraiseDialog extends BaseDialogFragment<DialogPraiseBinding> {
    /**
     * Defaults to 1, which turns on both the outside-touch block and finishing the activity on
     * cancel.
     */
    public int type = 1;
    public Callback nextAction;

    public PraiseDialog() {
    }

    public static final void onCloseClick(PraiseDialog dialog, View view) {
        dialog.dismissSafely();
    }

    public static final void onCancelClick(PraiseDialog dialog, View view) {
        dialog.dismissSafely();
        // Type 1 also closes the host activity
        if (dialog.type == 1) {
            Activity activity = dialog.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static final void onNextClick(PraiseDialog dialog, View view) {
        // The dismiss request comes before nextAction, so the callback runs after dismissal has
        // been requested.
        dialog.dismissSafely();
        Callback nextAction = dialog.nextAction;
        if (nextAction != null) {
            nextAction.invoke();
        }
    }

    @Override
    public void initView(View view) {
        if (type == 1) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
        }
        binding.close.setOnClickListener(v -> onCloseClick(this, v));
        binding.cancel.setOnClickListener(v -> onCancelClick(this, v));
        binding.next.setOnClickListener(v -> onNextClick(this, v));
    }

    public final int getType() {
        return type;
    }

    @Override
    public DialogPraiseBinding createBinding() {
        return DialogPraiseBinding.inflate(getLayoutInflater());
    }

    /**
     * Chains to the no-argument constructor, then overwrites the default type and sets the
     * callback.
     */
    public PraiseDialog(int type, Callback nextAction) {
        this();
        this.type = type;
        this.nextAction = nextAction;
    }
}
