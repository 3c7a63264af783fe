/*
 * Builds a WebView with a thin progress bar as a child along its top edge, turns on JavaScript and
 * DOM storage, and keeps link navigation inside this view. The chrome client's progress callback
 * drives the bar: below 100 it shows the bar with that value, and at 100 or more it hides it.
 */
package com.zaltario.cj_jsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 顶部带细进度条的 WebView，默认开启 JavaScript 和 DOM Storage，页面内跳转仍在本 WebView 中打开。
 */
public class ProgressWebView extends WebView {
    private ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 3dp 高的横向进度条，加载完成后隐藏
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3dp in pixels, e.g. density 3 gives 9px. The cast drops any fraction.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // WebView extends AbsoluteLayout, so its children take AbsoluteLayout params. An x and y
        // of 0 pin the bar to the top-left.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // Matches the 0 to 100 range reported by onProgressChanged.
        progressBar.setMax(100);
        addView(progressBar);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // With a WebViewClient set, the view loads clicked links itself instead of passing them to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
