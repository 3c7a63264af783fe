/*
 * Home screen that routes taps on eight tile layouts to the calculator screens. onClick maps each
 * tile id to one destination, started either by an explicit Intent or through that destination's
 * own actionStart helper. onCreate sets the layout, title, navigation bar and action bar colour
 * before initView registers the tile listeners. The back key calls exit() rather than finishing
 * normally.
 */
package com.zaltario.cj_jsp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.zaltario.cj_jsp.BaseActivity;
import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.kx.BaseConversionActivity;
import com.zaltario.cj_jsp.kx.KxMainActivity;

/**
 * Implementing OnClickListener lets a single onClick serve every tile registered in initView.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        setNavigationBarColor();

        setHeadTitle("多功能计算助手");
        ActionBar bar=getSupportActionBar();
        // The action bar may be absent, so the colour is applied only when one exists.
        if(bar!=null){
            bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#41628D")));
        }
        initView();
    }

    private void initView(){
        findViewById(R.id.layout_gs).setOnClickListener(this);
        findViewById(R.id.layout_bc).setOnClickListener(this);
        findViewById(R.id.layout_yy).setOnClickListener(this);
        findViewById(R.id.layout_kx).setOnClickListener(this);
        findViewById(R.id.layout_fd).setOnClickListener(this);
        findViewById(R.id.layout_jz).setOnClickListener(this);
        findViewById(R.id.layout_sz).setOnClickListener(this);
        findViewById(R.id.layout_dx).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through exit() instead of the default finish.
        exit();
    }

    @Override
    public void onClick(View view) {
        // Any id without a case here does nothing, so a new tile needs both a listener in initView
        // and a case here.
        switch (view.getId()){
            case R.id.layout_gs:
                startActivity(new Intent(HomeActivity.this, TaxActivity.class));
                break;
            case R.id.layout_bc:
                startActivity(new Intent(HomeActivity.this, RewardActivity.class));
                break;
            case R.id.layout_yy:
                startActivity(new Intent(HomeActivity.this, VoiceActivity.class));
                break;
            case R.id.layout_kx:
                startActivity(new Intent(HomeActivity.this, KxMainActivity.class));
                break;
            case R.id.layout_fd:
                startActivity(new Intent(HomeActivity.this, LoanActivity.class));
                break;
            case R.id.layout_jz:
                BaseConversionActivity.actionStart(this);
                break;
            case R.id.layout_sz:
                startActivity(new Intent(HomeActivity.this, SetActivity.class));
                break;
            case R.id.layout_dx:
                CapitalMoneyActivity.actionStart(this);
                break;
        }

    }
}
