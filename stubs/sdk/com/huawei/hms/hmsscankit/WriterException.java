// Stand-in for HMS ScanKit's WriterException (com.huawei.hms.hmsscankit).
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
