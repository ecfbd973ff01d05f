/*
 * Turns a Throwable from a Retrofit call into a user-facing message. getErrorMessage checks
 * exception types from the most specific to the most general, reads the HTTP error body for text
 * sent by the server, and otherwise builds a generic message from the exception.
 * getMessageOrDefault supplies a placeholder when a message is empty.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ErrorMessageUtils {
    public static String getMessageOrDefault(String s ,String message){
        if(TextUtils.isEmpty(message)){
            // Example: getMessageOrDefault("E1", null) gives "出错了^.^ [E1]".
            return "出错了^.^ ["+s + "]" ;
        }
        return message;
    }

    /**
     * 处理Retrofit报错时的错误信息
     */
    public static String getErrorMessage(Throwable e) {
        try {
            // SocketTimeoutException, ConnectException, SSLHandshakeException and
            // UnknownHostException are all IOException subclasses. They must be tested before the
            // IOException branch, or each of them would read "IO异常".
            if (e instanceof SocketTimeoutException) {
                return "网络请求超时";
            }
            if (e instanceof ConnectException) {
                return "网络连接超时";
            }
            if (e instanceof SSLHandshakeException) {
                return "安全证书异常";
            }
            if (e instanceof HttpException) {
                // Codes 504, 429 and 499 share one busy-server message, and 403 and 404 return
                // fixed text without reading the body.
                int code = ((HttpException) e).code();
                // 504 服务器反向代理时，链接超时
                if(code == 504){
                    return "当前访问人数较多，请勿频繁操作，稍后再试";
                }
                if(code == 429){
                    return "当前访问人数较多，请勿频繁操作，稍后再试";
                }
                if(code == 499){
                    return "当前访问人数较多，请勿频繁操作，稍后再试";
                }
                if(code == 403){
                    return "无权限访问:" + code;
                }
                if(code == 404){
                    return "请求的地址不存在";
                }
                try {
                    ResponseBody body = ((HttpException) e).response().errorBody();
                    if (body != null) {
                        // 响应体只能读取一次
                        String errorString = body.string();
                        // Keys are tried in the order msg, message, resp_msg, each through a
                        // substring test and then a parse. Because "resp_msg" contains "msg", a
                        // body of {"resp_msg":"x"} first enters this branch, finds no msg key,
                        // gets null and falls through to the resp_msg branch, which returns "x".
                        if (errorString.contains("msg")) {
                            JsonObject errorObject = JsonUtils.parseJsonObject(errorString);
                            String message = errorObject.has("msg") ? errorObject.get("msg").getAsString() : null;
                            if (!TextUtils.isEmpty(message)) {
                                return message;
                            }
                        }
                        if (errorString.contains("message")) {
                            JsonObject errorObject = JsonUtils.parseJsonObject(errorString);
                            String message = errorObject.get("message").getAsString();
                            if (!TextUtils.isEmpty(message)) {
                                return message;
                            }
                        }
                        if (errorString.contains("resp_msg")) {
                            JsonObject errorObject = JsonUtils.parseJsonObject(errorString);
                            String message = errorObject.get("resp_msg").getAsString();
                            if (!TextUtils.isEmpty(message)) {
                                return message;
                            }
                        }
                    }
                } catch (Exception bodyException) {
                    // Any exception raised while reading or parsing the body ends up here, and the
                    // method then returns "请求失败:" followed by the code.
                    bodyException.printStackTrace();
                }
                return "请求失败:" + code;
            }
            if (e instanceof UnknownHostException) {
                return "网络似乎断开了";
            }
            if (e instanceof IOException) {
                return "IO异常";
            }
            if (e instanceof NullPointerException) {
                return "空指针异常";
            }

            if (e instanceof JsonParseException) {
                return "JSON解析异常";
            }
            // Any other type reports its message, or its toString() when the message is empty.
            return "出错了:" + (TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());

        } catch (Exception ae) {
            // The outer catch covers failures inside the mapping itself and returns a fixed
            // message.
            ae.printStackTrace();
            return "出错了^.^";
        }

    }
}
