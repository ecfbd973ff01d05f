// Stand-in for the WeCom SDK's WWAuthMessage (com.tencent.wework.api.model).
package com.tencent.wework.api.model;

public class WWAuthMessage {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;
    public static final int ERR_FAIL = 2;
    public static final int TYPE = 1;

    public static class Req extends BaseMessage {
        public String sch;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseMessage {
        public int errCode;
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
