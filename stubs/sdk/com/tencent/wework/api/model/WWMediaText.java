// Stand-in for the WeCom SDK's WWMediaText (com.tencent.wework.api.model).
package com.tencent.wework.api.model;

public class WWMediaText extends BaseMessage {
    public String text;

    public WWMediaText(String text) {
        this.text = text;
    }
}
