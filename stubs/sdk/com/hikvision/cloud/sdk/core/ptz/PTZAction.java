// Stand-in for the Hikvision cloud SDK's PTZAction (com.hikvision.cloud.sdk.core.ptz).
package com.hikvision.cloud.sdk.core.ptz;

public enum PTZAction {
    START, STOP
}
