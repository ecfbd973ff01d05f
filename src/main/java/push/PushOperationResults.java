/*
 * A shared singleton records the latest push-service result for each operation and logs it. Each
 * handle method only names its operation and passes the message to report. report stores the
 * message under that name, replacing any earlier one, and logs success when the error code is 0
 * and failure otherwise.
 */
package push;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.util.LogUtils;
import cn.jpush.android.api.JPushMessage;

/**
 * Keeps the outcome of the push service's tag, alias and mobile number operations.
 */
public class PushOperationResults {
    private static final String TAG = "PushOperationResults";
    private static final PushOperationResults INSTANCE = new PushOperationResults();
    /**
     * Holds one entry per operation name used by the handle methods.
     */
    private final Map<String, JPushMessage> results = new HashMap<>();

    public static PushOperationResults getInstance() {
        return INSTANCE;
    }

    /**
     * The context argument is not read by any of the handle methods.
     */
    public void handleMobileNumberOperatorResult(Context context, JPushMessage message) {
        report("mobile number", message);
    }

    public void handleTagOperatorResult(Context context, JPushMessage message) {
        report("tag", message);
    }

    public void handleCheckTagOperatorResult(Context context, JPushMessage message) {
        report("check tag", message);
    }

    public void handleAliasOperatorResult(Context context, JPushMessage message) {
        report("alias", message);
    }

    /** The last result of the operation ("mobile number", "tag", "check tag" or "alias"), or null. */
    public JPushMessage getResult(String operation) {
        return results.get(operation);
    }

    private void report(String operation, JPushMessage message) {
        results.put(operation, message);
        if (message.getErrorCode() == 0) {
            LogUtils.logInfoWithTag(TAG, operation + " operation succeeded: " + message);
        } else {
            LogUtils.logErrorWithTag(TAG, operation + " operation failed, errorCode=" + message.getErrorCode() + ": " + message);
        }
    }
}
