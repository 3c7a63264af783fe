/*
 * A RelativeLayout whose child views are looked up by id in onFinishInflate, so the getters return
 * null and setLineStatue throws if they are called before inflation ends. Clicks on the left image
 * and the right text both go to onClick, which forwards them to the one
 * OnTitleBarItemClickListener. The right image gets no listener here and is left to the page
 * through getRightImage.
 */
package com.zaltario.cj_jsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltario.cj_jsp.R;

/**
 * 通用标题栏，子视图来自 title_bar_layout：左侧返回图标、居中标题、右侧图标/文字、底部分割线。
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private RelativeLayout titleBarRR;
    private ImageView leftImage;
    private TextView centerTextView;
    private ImageView rightImage;
    private TextView rightTextView;
    private ImageView bottomLine;
    private OnTitleBarItemClickListener onTitleBarItemClickListener;

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleBarRR = findViewById(R.id.title_bar_rr);
        leftImage = findViewById(R.id.main_title_bar_left_image);
        centerTextView = findViewById(R.id.main_title_bar_center_text);
        rightImage = findViewById(R.id.main_title_bar_right_image);
        rightTextView = findViewById(R.id.main_title_bar_right_text);
        bottomLine = findViewById(R.id.main_title_bar_bottom_line);
        leftImage.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    /**
     * 标题文字
     */
    public TextView getCenterTextView() {
        return centerTextView;
    }

    /**
     * 标题内容区（状态栏下方那一行），用于预留状态栏高度
     */
    public RelativeLayout getTitleBarRR() {
        return titleBarRR;
    }

    /**
     * 右侧图标，由页面自行设置图片和点击
     */
    public ImageView getRightImage() {
        return rightImage;
    }

    /**
     * 是否显示底部分割线
     */
    public void setLineStatue(boolean show) {
        // GONE rather than INVISIBLE, so a hidden line also gives up its height in the layout.
        bottomLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnTitleBarItemClickListener(OnTitleBarItemClickListener listener) {
        this.onTitleBarItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are dropped; a listener set later works without rebinding,
        // because both views keep calling this method.
        if (onTitleBarItemClickListener == null) {
            return;
        }
        // Views are matched by identity against the fields, so any other view using this listener
        // falls through both branches and nothing happens.
        if (view == leftImage) {
            // Despite the method name, this fires for the left image, not a text view.
            onTitleBarItemClickListener.onLeftTextClickListener(view);
        } else if (view == rightTextView) {
            onTitleBarItemClickListener.onRightTextClickListener(view);
        }
    }

    public interface OnTitleBarItemClickListener {
        void onLeftTextClickListener(View view);

        void onRightTextClickListener(View view);
    }
}
