// Stand-in for the Hikvision cloud SDK's PTZCommand (com.hikvision.cloud.sdk.core.ptz).
package com.hikvision.cloud.sdk.core.ptz;

public enum PTZCommand {
    UP, DOWN, LEFT, RIGHT, ZOOMIN, ZOOMOUT
}
