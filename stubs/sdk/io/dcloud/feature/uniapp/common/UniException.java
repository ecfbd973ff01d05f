// Stand-in for the uni-app SDK's UniException (io.dcloud.feature.uniapp.common).
package io.dcloud.feature.uniapp.common;

public class UniException extends Exception {
    public UniException(String message) {
        super(message);
    }
}
