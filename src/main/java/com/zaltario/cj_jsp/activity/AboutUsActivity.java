/*
 * Builds the About screen and gives each row its action. The banben row calls the inherited
 * updateApk, the item_email row runs contactUs, and the item_xieyi row opens WebActivity with a
 * privacy page url and title passed as extras. The tuijian row is hidden, yet keeps a listener
 * that opens this package's store page. The version label is filled once from the inherited
 * getVersion as the views are set up.
 */
package com.zaltario.cj_jsp.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zaltario.cj_jsp.BaseActivity;
import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.util.AppSigning;

public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // initView has to follow setContentView, since each findViewById in it looks up views of
        // activity_about_us and would get null before the layout is set.
        initView();
    }

    private void initView() {
        showBack();
        setHeadTitle("关于我们");
        findViewById(R.id.banben).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateApk();
            }
        });
        findViewById(R.id.item_email).setVisibility(View.VISIBLE);
        findViewById(R.id.item_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactUs();
            }
        });
        findViewById(R.id.tuijian).setVisibility(View.GONE);
        findViewById(R.id.tuijian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a device with no app store nothing handles a market: URI, and startActivity
                // throws ActivityNotFoundException; the catch keeps that from closing the screen.
                try {
                    Uri localUri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, localUri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.item_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(AboutUsActivity.this, WebActivity.class);
                it.putExtra("url", "http://www.privacy.example/Index/index/cj_privacy");
                it.putExtra("title", "隐私政策");
                startActivity(it);

                // The signing hash is logged and copied only in a debuggable build, a developer's
                // aid; a user's clipboard is left alone.
                if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    String sign=AppSigning.getSha1(AboutUsActivity.this);
                    Log.d("sign",sign);

                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", sign);
                    cmb.setPrimaryClip(mClipData);
                }
            }
        });
        TextView versioTX = (TextView) findViewById(R.id.version_tx);
        versioTX.setText("版本介绍(v" + getVersion(AboutUsActivity.this) + ")");
    }

    public void contactUs() {
        // ACTION_SENDTO with a bare mailto: URI matches only email apps, while the address and
        // subject go in as extras; the subject is the app name followed by 反馈：.
        Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:"));
        data.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        data.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "反馈：");
        // resolveActivity returns null when no installed app can take the intent, and
        // startActivity would then throw, so a dialog shows the address instead and can copy it to
        // the clipboard.
        if (data.resolveActivity(getPackageManager()) != null) {
            startActivity(data);
        } else {
            new AlertDialog.Builder(AboutUsActivity.this)
                    .setTitle("意见反馈")
                    .setMessage("请发送邮件到feedback@mail.example，联系我们")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("复制地址", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", "feedback@mail.example");
                            cmb.setPrimaryClip(mClipData);
                        }
                    })
                    .show();
        }
    }
}
