/*
 * Hosts a WebView inside a pull-to-refresh container and loads the URL from the "url" intent
 * extra, or a built-in default page when none is given. The "title" extra becomes the header.
 * chromeClient ties page progress to both the refresh spinner and a progress bar, stopping both at
 * 100. The WebViewClient cancels any navigation whose scheme is not http or https, and the back
 * key first steps back through the WebView history.
 */
package com.zaltario.cj_jsp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltario.cj_jsp.BaseActivity;
import com.zaltario.cj_jsp.R;

public class WebActivity extends BaseActivity {

	private SwipeRefreshLayout swipeLayout;
	private final String webUrl="http://wx.weather.com.cn/mtqxw/index_w.shtml";
	public WebView browser;
	private ProgressBar pb;
	private String titleString=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		initView();
	}

	private void initView(){
		pb=findViewById(R.id.pbBar);
		browser=findViewById(R.id.webview);
		browser.setDownloadListener(new MyWebViewDownLoadListener());
		swipeLayout =
				findViewById(R.id.swipe_container);

		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads whatever page is currently shown, not the starting URL.
                browser.loadUrl(browser.getUrl());
            }
        });

        // Configure the refreshing colors
        swipeLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);


		WebSettings webSettings = browser.getSettings();

		/* 缩放设置 */
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);

		/* 启用Javascript */
		webSettings.setJavaScriptEnabled(true);
		/* 支持设定web页面 */
		browser.setWebChromeClient(new chromeClient() );
		// Returning true cancels the load and returning false lets the WebView load it in place,
		// so a link such as "tel:123" is silently ignored.
		browser.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView web, String url) {
				// 只允许加载 http/https 链接
				if (!url.startsWith("http:") && !url.startsWith("https:")) {
					return true;
				}
				return false;
			}
		});

		String url=getIntent().getStringExtra("url");
		if(url!=null) {
			browser.loadUrl(url);
		}else {
			browser.loadUrl(webUrl);
		}
		// A missing title extra leaves titleString null, which is passed to setHeadTitle
		// unchanged.
		titleString=getIntent().getStringExtra("title");

		setHeadTitle(titleString);

		showBack();
	}

	/**
	 * Loads every requested URL in the same view and reports the request as handled.
	 */
	class WebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
			return super.shouldOverrideKeyEvent(view, event);
		}
	}

	class chromeClient extends WebChromeClient {

		private Animation animation;

		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			// Progress 100 means the page finished loading, so both the spinner and the bar are
			// hidden.
			if(newProgress==100) {
				swipeLayout.setRefreshing(false);
				pb.setVisibility(View.GONE);
			}else {
				// The check avoids re-triggering the spinner on every progress tick.
				if(!swipeLayout.isRefreshing()) {
					swipeLayout.setRefreshing(true);
				}

				if(pb.getVisibility()==View.GONE) {
					pb.setVisibility(View.VISIBLE);
				}
				pb.setProgress(newProgress);

				// The animation is reloaded and restarted on each progress update below 100.
				animation = AnimationUtils.loadAnimation(WebActivity.this, R.anim.web_animation);
				pb.startAnimation(animation);
			}

			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}
	}

	@Override
	public void onBackPressed() {
		// Walks back through the page history first, and leaves the activity only when there is
		// nothing to go back to.
		if (browser.canGoBack()) {
			browser.goBack();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Download requests reach this empty handler, so nothing is downloaded.
	 */
	private class MyWebViewDownLoadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent,
									String contentDisposition, String mimetype,
									long contentLength) {
			// 忽略下载请求
		}

	}
}
