/*
 * Splash screen that gates entry to MainActivity on a privacy agreement and, when enabled, a
 * splash ad. onCreate reads the agreement flag from the "my_app" SharedPreferences. Without it, a
 * PrivateDialog is shown, and agreeing stores the flag, initializes the SDKs and jumps. With it,
 * the SDKs are initialized, then TTAdManagerHolder.init receives myHandler or a one-second delay
 * leads to jump. The handler message chooses between loading the splash ad and jumping after 800
 * ms. Ad failure, ad close, agreement and resume paths all end in jump, which acts once because of
 * isFinish.
 */
package com.zaltario.cj_jsp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.zaltario.cj_jsp.MyApplication;
import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.gmore.TTAdManagerHolder;
import com.zaltario.cj_jsp.gmore.UIUtils;
import com.zaltario.cj_jsp.util.AdUtil;
import com.zaltario.cj_jsp.util.TagUtil;
import com.zaltario.cj_jsp.view.PrivateDialog;

public class WelcomeActivity extends AppCompatActivity {

	/**
	 * Preference key that jump sets to false.
	 */
	public static final String START = "first_start";
	public static final String IS_AGREE = "is_Agree";
	private SharedPreferences spf;
	/**
	 * Set on the first jump so that later callbacks, such as an ad close after a resume, cannot
	 * open MainActivity twice.
	 */
	public boolean isFinish = false;
	/**
	 * Set in onStop, so when the user comes back after leaving the screen (for example while the
	 * ad shows), onResume goes straight to MainActivity.
	 */
	public boolean mForceGoMain = false;
	public static final String TAG = TagUtil.TAG;

	private boolean isBaiduSplashAd = false;
	private boolean baiduSplashAdClicked = false;
	private boolean onPaused = false;

    @SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			TagUtil.TagDebug("what="+msg.what);
        	if(msg.what==1) {
				loadAndShowSplashAd();
			}else {
				new Handler().postDelayed(new Runnable(){
					public void run() {
						jump();
					}
				}, 800);
			}

        	return false;
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_welcome);

		// The container is looked up before any ad work starts, because onSplashRenderSuccess adds
		// the ad view to it.
		mSplashContainer = (ViewGroup) findViewById(R.id.splash_container);
		spf = getSharedPreferences("my_app", MODE_PRIVATE);
		findViewById(R.id.welcome_home).setVisibility(View.VISIBLE);
		AdUtil.getInitDate(this);
		if (!spf.getBoolean(IS_AGREE, false)) {
			showPrivateDialog();
			// The version marker is recorded only while the agreement has not yet been given.
			AdUtil.setOldVer(this, "v3.2");
		} else {
			MyApplication.getInstance().initMySDK();

			if(AdUtil.isShowAdview(this)) {
				TTAdManagerHolder.init(myHandler);
			}else {
				new Handler().postDelayed(new Runnable(){
					public void run() {
						jump();
					}
				}, 1000);
			}
		}
	}

	////////////////////////////////////穿山甲广告部分/////////////////////////////////////////////////////
	TTAdNative.CSJSplashAdListener mCSJSplashAdListener = null;
	private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
	private CSJSplashAd mCsjSplashAd;

	private static final String SKIP_TEXT = "跳过 %d";
	private ViewGroup mSplashContainer;

	private void loadAndShowSplashAd() {
		// The accepted image size covers the full width and 87% of the height, so a 1080x1920
		// screen asks for 1080x1670.
		int screenWidth = UIUtils.getScreenWidthInPx(this);
		int screenHeight = UIUtils.getScreenHeightInPx(this);
		TagUtil.TagDebug("屏幕  w="+screenWidth+",h="+screenHeight);
		MediationSplashRequestInfo mMediationSplashRequestInfo = new MediationSplashRequestInfo(
				"pangle",
				"YOUR_PANGLE_SLOT_ID",
				"YOUR_PANGLE_APP_ID",
				"") {
		};

		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId("YOUR_SPLASH_CODE_ID")
				.setImageAcceptedSize(screenWidth, (int)(screenHeight*0.87))
				.setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(mMediationSplashRequestInfo).build())
				.setAdCount(1)
				.build();

		TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);

		// Listeners must exist before loadSplashAd, since mCSJSplashAdListener starts null and
		// render success attaches the interaction listener.
		initListeners();

		// The timeout argument is 3000, and a load failure is reported through onSplashLoadFail,
		// which jumps.
		ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3000);
	}

	private void initListeners(){
		mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
			@Override
			public void onSplashRenderSuccess(CSJSplashAd splashAd) {
				//渲染成功，从SplashAd中获取开屏View并添加到指定ViewGroup中
				TagUtil.TagDebug("splash render success");
				// Hides the welcome artwork so the ad view added below is what the user sees.
				findViewById(R.id.welcome_home).setVisibility(View.INVISIBLE);
				mCsjSplashAd = splashAd;
				mCsjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);

				View splashView = mCsjSplashAd.getSplashView();
				// Detaching the view first keeps addView from throwing when the view already has a
				// parent.
				UIUtils.removeFromParent(splashView);
				mSplashContainer.removeAllViews();
				mSplashContainer.addView(splashView);
			}

			@Override
			public void onSplashLoadSuccess(CSJSplashAd splashAd) {
				TagUtil.TagDebug("splash load success");
				//开屏广告加载成功
			}

			@Override
			public void onSplashLoadFail(CSJAdError csjAdError) {
				//开屏广告加载失败
				TagUtil.TagDebug("splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());

				// Both load and render failures continue straight to MainActivity.
				jump();
			}

			@Override
			public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
				//渲染失败，开屏渲染失败
				TagUtil.TagDebug("splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
				jump();
			}
		};

	mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
		@Override
		public void onSplashAdShow(CSJSplashAd csjSplashAd) {
			TagUtil.TagDebug("splash show");
			//开屏广告展示
		}

		@Override
		public void onSplashAdClick(CSJSplashAd csjSplashAd) {
			TagUtil.TagDebug("splash click");
			//开屏广告广告点击
		}

		@Override
		public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
			//开屏广告关闭
			TagUtil.TagDebug("splash close");

			// Closing the ad, whatever closeType is, moves on to MainActivity.
			jump();
		}
	};
}

	@Override
	protected void onResume() {
		// Resume jumps only after the agreement has been given, so the privacy dialog is never
		// bypassed.
		if (spf.getBoolean(IS_AGREE, false)) {
			if (mForceGoMain)
				jump();
			if (isBaiduSplashAd && onPaused && baiduSplashAdClicked)
				jump();
		}
		super.onResume();
	}

	@Override
	protected void onStop() {
		mForceGoMain = true;
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Swallows the back key so the splash cannot be left by pressing back.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void jump() {
		if (!isFinish) {
			isFinish = true;
			// commit writes synchronously before MainActivity is started.
			spf.edit().putBoolean(START, false).commit();

			startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
			finish();
		}
	}

	private void showPrivateDialog() {
		final PrivateDialog dialog = new PrivateDialog(this);
		dialog.show();
		dialog.setOkOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spf.edit().putBoolean(IS_AGREE, true).commit();
				MyApplication.getInstance().initMySDK();
				dialog.dismiss();

				jump();
			}

		});
		dialog.setCancelOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// Declining finishes without saving the flag, so the dialog appears again on the
				// next launch.
				finish();
			}

		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the ad's mediation resources when a splash ad was rendered.
		if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
			mCsjSplashAd.getMediationManager().destroy();
		}
	}
}
