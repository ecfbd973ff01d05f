/*
 * Exposes two methods to uni-app JavaScript, both run on the UI thread: one opens the ZXing
 * capture screen with shake turned off, the other answers any event through its callback with a
 * fixed success string.
 */
package com.vellalor.lib_uniapp;

import android.content.Intent;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class DSLUniModule extends UniModule {
    @UniJSMethod(uiThread = true)
    public void gotoNativePage(){
        if (mUniSDKInstance != null) {
            Intent intent=new Intent(mUniSDKInstance.getContext(), CaptureActivity.class);
            ZxingConfig config=new ZxingConfig();
            config.setShake(false);
            // The config travels in the intent under the "zxingConfig" key.
            intent.putExtra("zxingConfig",config);
            mUniSDKInstance.getContext().startActivity(intent);
        }
    }


    @UniJSMethod(uiThread = true)
    public void onUniMPEventReceive(String routeType,String eventType, Object eventParam, DCUniMPJSCallback callback){
        if (mUniSDKInstance != null) {
            // The route, event type and parameter are not read, so every event gets the same
            // reply; no reply is sent while no SDK instance is attached.
            callback.invoke("成功");
        }
    }
}
