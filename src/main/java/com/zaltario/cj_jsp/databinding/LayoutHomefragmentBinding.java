/*
 * Inflates layout_homefragment and resolves its 31 id-bearing views into typed public fields, next
 * to the ConstraintLayout root kept privately for getRoot(). Both inflate overloads end in bind,
 * which may also be called directly on a view tree inflated elsewhere. bind looks the views up one
 * at a time and hands them to the private constructor only after every lookup succeeded, so a
 * binding either has all fields non-null or is never created. Callers display getRoot() and reach
 * the individual widgets through the fields.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

import com.zaltario.cj_jsp.widget.AutoFitTextView;

/**
 * 首页布局 layout_homefragment 的视图绑定类
 */
public final class LayoutHomefragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnBaifen;

    @NonNull
    public final ImageButton btnBlack;

    @NonNull
    public final ImageButton btnCheng;

    @NonNull
    public final ImageButton btnChu;

    @NonNull
    public final ImageButton btnClear;

    /**
     * Declared as TextView, unlike most btn fields, so the layout's view with id btn_copy must be
     * a TextView or subclass or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final ImageButton btnDengyu;

    @NonNull
    public final ImageButton btnEight;

    @NonNull
    public final ImageButton btnFive;

    @NonNull
    public final ImageButton btnFour;

    /**
     * Also a TextView rather than an ImageButton, with the same type requirement on btn_his.
     */
    @NonNull
    public final TextView btnHis;

    @NonNull
    public final ImageButton btnJia;

    @NonNull
    public final ImageButton btnJian;

    @NonNull
    public final ImageButton btnNine;

    @NonNull
    public final ImageButton btnOne;

    @NonNull
    public final ImageButton btnPoint;

    @NonNull
    public final ImageButton btnSeven;

    @NonNull
    public final ImageButton btnSix;

    @NonNull
    public final ImageButton btnThree;

    @NonNull
    public final ImageButton btnTwo;

    @NonNull
    public final ImageButton btnVoice;

    @NonNull
    public final ImageButton btnZero;

    /**
     * Typed only as View, so any view class with id centre_line satisfies bind, and callers get no
     * widget-specific methods.
     */
    @NonNull
    public final View centreLine;

    @NonNull
    public final ImageButton change;

    @NonNull
    public final LinearLayout layBottom;

    @NonNull
    public final LinearLayout layTop;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as the app's AutoFitTextView, so the layout must use that class for showInputTv;
     * showResultTv and showTextTv carry the same requirement.
     */
    @NonNull
    public final AutoFitTextView showInputTv;

    @NonNull
    public final AutoFitTextView showResultTv;

    @NonNull
    public final TextView showText;

    @NonNull
    public final AutoFitTextView showTextTv;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor just stores them.
     */
    private LayoutHomefragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBaifen,
            @NonNull ImageButton btnBlack, @NonNull ImageButton btnCheng, @NonNull ImageButton btnChu,
            @NonNull ImageButton btnClear, @NonNull TextView btnCopy, @NonNull ImageButton btnDengyu,
            @NonNull ImageButton btnEight, @NonNull ImageButton btnFive, @NonNull ImageButton btnFour,
            @NonNull TextView btnHis, @NonNull ImageButton btnJia, @NonNull ImageButton btnJian,
            @NonNull ImageButton btnNine, @NonNull ImageButton btnOne, @NonNull ImageButton btnPoint,
            @NonNull ImageButton btnSeven, @NonNull ImageButton btnSix, @NonNull ImageButton btnThree,
            @NonNull ImageButton btnTwo, @NonNull ImageButton btnVoice, @NonNull ImageButton btnZero,
            @NonNull View centreLine, @NonNull ImageButton change, @NonNull LinearLayout layBottom,
            @NonNull LinearLayout layTop, @NonNull NestedScrollView scrollView,
            @NonNull AutoFitTextView showInputTv, @NonNull AutoFitTextView showResultTv, @NonNull TextView showText,
            @NonNull AutoFitTextView showTextTv) {
        this.rootView = rootView;
        this.btnBaifen = btnBaifen;
        this.btnBlack = btnBlack;
        this.btnCheng = btnCheng;
        this.btnChu = btnChu;
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnDengyu = btnDengyu;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnHis = btnHis;
        this.btnJia = btnJia;
        this.btnJian = btnJian;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnPoint = btnPoint;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnVoice = btnVoice;
        this.btnZero = btnZero;
        this.centreLine = centreLine;
        this.change = change;
        this.layBottom = layBottom;
        this.layTop = layTop;
        this.scrollView = scrollView;
        this.showInputTv = showInputTv;
        this.showResultTv = showResultTv;
        this.showText = showText;
        this.showTextTv = showTextTv;
    }

    /**
     * Returns the view bind was given, which is what a caller attaches or displays; every public
     * field lies inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root receives no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static LayoutHomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false so the call returns the new root rather than
        // the parent, while a non-null parent still supplies layout params; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.layout_homefragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so when a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any inflated tree of this layout, not only on roots produced by inflate.
     */
    @NonNull
    public static LayoutHomefragmentBinding bind(@NonNull View rootView) {
        // Holds the resource id of the latest lookup; it is set before each lookup so that on a
        // null result it still names the missing view.
        int id;
        // Any break jumps past the return to the error code after the block, so reaching the
        // return means all 31 lookups found a view. Example: if btn_chu is absent, the fourth
        // lookup returns null, id equals R.id.btn_chu, the remaining 27 lookups never run, and the
        // exception names btn_chu's resource.
        missingId: {
            id = R.id.btn_baifen;
            // The generic result is cast to the local variable's type at this assignment, so a
            // view of an incompatible class with this id throws ClassCastException instead of the
            // missing-view error.
            ImageButton btnBaifen = ViewBindings.findChildViewById(rootView, id);
            if (btnBaifen == null) {
                break missingId;
            }

            id = R.id.btn_black;
            ImageButton btnBlack = ViewBindings.findChildViewById(rootView, id);
            if (btnBlack == null) {
                break missingId;
            }

            id = R.id.btn_cheng;
            ImageButton btnCheng = ViewBindings.findChildViewById(rootView, id);
            if (btnCheng == null) {
                break missingId;
            }

            id = R.id.btn_chu;
            ImageButton btnChu = ViewBindings.findChildViewById(rootView, id);
            if (btnChu == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            // Cast to TextView here, matching the btnCopy field type.
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_dengyu;
            ImageButton btnDengyu = ViewBindings.findChildViewById(rootView, id);
            if (btnDengyu == null) {
                break missingId;
            }

            id = R.id.btn_eight;
            ImageButton btnEight = ViewBindings.findChildViewById(rootView, id);
            if (btnEight == null) {
                break missingId;
            }

            id = R.id.btn_five;
            ImageButton btnFive = ViewBindings.findChildViewById(rootView, id);
            if (btnFive == null) {
                break missingId;
            }

            id = R.id.btn_four;
            ImageButton btnFour = ViewBindings.findChildViewById(rootView, id);
            if (btnFour == null) {
                break missingId;
            }

            id = R.id.btn_his;
            TextView btnHis = ViewBindings.findChildViewById(rootView, id);
            if (btnHis == null) {
                break missingId;
            }

            id = R.id.btn_jia;
            ImageButton btnJia = ViewBindings.findChildViewById(rootView, id);
            if (btnJia == null) {
                break missingId;
            }

            id = R.id.btn_jian;
            ImageButton btnJian = ViewBindings.findChildViewById(rootView, id);
            if (btnJian == null) {
                break missingId;
            }

            id = R.id.btn_nine;
            ImageButton btnNine = ViewBindings.findChildViewById(rootView, id);
            if (btnNine == null) {
                break missingId;
            }

            id = R.id.btn_one;
            ImageButton btnOne = ViewBindings.findChildViewById(rootView, id);
            if (btnOne == null) {
                break missingId;
            }

            id = R.id.btn_point;
            ImageButton btnPoint = ViewBindings.findChildViewById(rootView, id);
            if (btnPoint == null) {
                break missingId;
            }

            id = R.id.btn_seven;
            ImageButton btnSeven = ViewBindings.findChildViewById(rootView, id);
            if (btnSeven == null) {
                break missingId;
            }

            id = R.id.btn_six;
            ImageButton btnSix = ViewBindings.findChildViewById(rootView, id);
            if (btnSix == null) {
                break missingId;
            }

            id = R.id.btn_three;
            ImageButton btnThree = ViewBindings.findChildViewById(rootView, id);
            if (btnThree == null) {
                break missingId;
            }

            id = R.id.btn_two;
            ImageButton btnTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnTwo == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.btn_zero;
            ImageButton btnZero = ViewBindings.findChildViewById(rootView, id);
            if (btnZero == null) {
                break missingId;
            }

            id = R.id.centre_line;
            // Accepts any View class, so only the view's absence can fail this step.
            View centreLine = ViewBindings.findChildViewById(rootView, id);
            if (centreLine == null) {
                break missingId;
            }

            id = R.id.change;
            ImageButton change = ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }

            id = R.id.lay_bottom;
            LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.lay_top;
            LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.showInputTv;
            AutoFitTextView showInputTv = ViewBindings.findChildViewById(rootView, id);
            if (showInputTv == null) {
                break missingId;
            }

            id = R.id.showResultTv;
            AutoFitTextView showResultTv = ViewBindings.findChildViewById(rootView, id);
            if (showResultTv == null) {
                break missingId;
            }

            id = R.id.showText;
            TextView showText = ViewBindings.findChildViewById(rootView, id);
            if (showText == null) {
                break missingId;
            }

            id = R.id.showTextTv;
            AutoFitTextView showTextTv = ViewBindings.findChildViewById(rootView, id);
            if (showTextTv == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only now, after all lookups, so a root of
            // another class fails here with ClassCastException.
            return new LayoutHomefragmentBinding((ConstraintLayout) rootView, btnBaifen, btnBlack, btnCheng, btnChu,
                    btnClear, btnCopy, btnDengyu, btnEight, btnFive, btnFour, btnHis, btnJia, btnJian, btnNine, btnOne,
                    btnPoint, btnSeven, btnSix, btnThree, btnTwo, btnVoice, btnZero, centreLine, change, layBottom,
                    layTop, scrollView, showInputTv, showResultTv, showText, showTextTv);
        }
        // Converts the numeric id into its full resource name in package:type/entry form for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing instead of returning null, which keeps the
        // @NonNull result of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
