/*
 * Carries a message between JavaScript and native code: a callback id, a handler name, a response
 * id and two JSON payloads. It implements Parcelable so it can be passed in an Intent or Bundle.
 * Only the three string fields are written, so data and responseData come back null after a round
 * trip through a Parcel.
 */
package com.vellalor.lib_uniapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

/**
 * js与原生通信类
 */
public class JsMessage implements Parcelable {
    private String callbackId;
    private JsonObject data;
    private String handlerName;
    private String responseId;
    private JsonObject responseData;

    public JsMessage() {
    }

    public String getCallbackId() {
        return this.callbackId;
    }

    public JsonObject getData() {
        return this.data;
    }

    public String getHandlerName() {
        return this.handlerName;
    }

    public JsonObject getResponseData() {
        return this.responseData;
    }

    public String getResponseId() {
        return this.responseId;
    }

    public void setCallbackId(final String callbackId) {
        this.callbackId = callbackId;
    }

    public void setData(final JsonObject data) {
        this.data = data;
    }

    public void setHandlerName(final String handlerName) {
        this.handlerName = handlerName;
    }

    public void setResponseData(final JsonObject responseData) {
        this.responseData = responseData;
    }

    public void setResponseId(final String responseId) {
        this.responseId = responseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order callbackId, responseId, handlerName must match the read order in the Parcel
        // constructor, or the values come back swapped.
        dest.writeString(this.callbackId);
        dest.writeString(this.responseId);
        dest.writeString(this.handlerName);
    }

    protected JsMessage(Parcel in) {
        this.callbackId = in.readString();
        this.responseId = in.readString();
        this.handlerName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<JsMessage> CREATOR = new Parcelable.Creator<JsMessage>() {
        @Override
        public JsMessage createFromParcel(Parcel source) {
            return new JsMessage(source);
        }

        @Override
        public JsMessage[] newArray(int size) {
            return new JsMessage[size];
        }
    };
}
