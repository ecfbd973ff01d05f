/*
 * Hosts a web page through the shared JsBridgeWebActivity, supplying its view model and handling
 * the result of a signature screen. When that screen returns successfully with data, the image URL
 * it sends back is wrapped in a success CallbackBean and passed to the page's pending callbackId;
 * Back is routed through the same click handler as the back button.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.util.LogUtils;

import com.vellalor.league.databinding.ActivityJsBridgeWebBinding;
import com.vellalor.league.module.JsBridgeWebModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.lib_uniapp.bean.CallbackBean;
import com.vellalor.lib_uniapp.ui.JsBridgeWebActivity;

import java.util.HashMap;

/**
 * 通用的webView
 */
public class CommonWebActivity extends JsBridgeWebActivity<ActivityJsBridgeWebBinding, JsBridgeWebModule> {

    @Override
    public JsBridgeWebModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(JsBridgeWebModule.class);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only this request code, marked as the signature request, is handled here; other
            // codes, cancelled results and null data send no callback from this method.
            if (requestCode == 12293) {//签名
                if (data != null) {
                    String id = data.getStringExtra("id");
                    String imageUrl = data.getStringExtra("imageUrl");
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "签名成功！" + "id:" + id + " imageUrl:" + imageUrl);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("imageUrl", imageUrl);
                    browserView.callback(callbackId, new CallbackBean("000000", "签名成功", map));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through onClick(backButton) rather than finishing directly, so it takes the
        // same path as the back button.
        onClick(backButton);
    }
}
