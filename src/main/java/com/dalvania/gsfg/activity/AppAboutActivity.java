/*
 * Shows the about screen: sets the title, then fills in the app icon, the app name, a fixed
 * version label and a support QQ line in activity_about_app.
 */
package com.dalvania.gsfg.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityAboutAppBinding;
import com.dalvania.sfgadf.util.PublicUtil;
import com.shengshixincai.ditu.R;

public class AppAboutActivity extends BaseActivity<ActivityAboutAppBinding> {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_app;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected void initView() {
        initTitle();
        ImageView ivIcon = findViewById(R.id.ivIcon);
        ivIcon.setImageResource(PublicUtil.getAppInfo(context).applicationInfo.icon);
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        // The version text is a fixed string and is not read from the installed package.
        viewBinding.tvAppVersion.setText("V 2.0");
        // The QQ value comes from PublicUtil.metadata under the key "KEFU_QQ" and is appended to
        // the label.
        viewBinding.tvQQ.setText("客服QQ："+PublicUtil.metadata(this,"KEFU_QQ"));
    }

    private void initTitle() {
        setTitle("关于我们");
    }
}
