// Stand-in for the Hikvision cloud SDK's CloudOpenSDKListener (com.hikvision.cloud.sdk.core).
package com.hikvision.cloud.sdk.core;

public class CloudOpenSDKListener {
    public interface OnRealPlayListener {
        void onRealPlaySuccess();

        void onRealPlayFailed(int errorCode, String moduleCode, String errorCodeStr, String description);

        void onStopRealPlaySuccess();

        void onVideoSizeChanged(int width, int height);
    }

    public abstract static class OnBackPlayListener {
        public void onBackPlaySuccess() {
        }

        public void onBackPlayFailed(int errorCode, String moduleCode, String errorCodeStr, String description) {
        }

        public void onBackPlayFinish() {
        }

        public void onStopBackPlaySuccess() {
        }

        public void onVideoSizeChanged(int width, int height) {
        }
    }
}
