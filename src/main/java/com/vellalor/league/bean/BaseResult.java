package com.vellalor.league.bean;

/**
 * Envelope of every backend answer: status fields, message, payload and the paging fields that
 * list endpoints put beside the payload.
 */
public class BaseResult<T> {
    private static final String CODE_SUCCESS = "200";
    private static final String CODE_TOKEN_EXPIRED = "401";

    private String code;
    private String statusCode;
    private int status;
    private Boolean success;
    private String message;
    private String msg;
    private T data;
    private Integer pageNum;
    private Integer total;
    private Boolean next;

    public String getCode() {
        return code;
    }

    public String getStatusCode() {
        return statusCode != null ? statusCode : code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The server may send the text as "message" or "msg".
     */
    public String getMessage() {
        return message != null ? message : msg;
    }

    public String getMessageStr() {
        String text = getMessage();
        return text == null ? "" : text;
    }

    public T getData() {
        return data;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getTotal() {
        return total;
    }

    public Boolean getNext() {
        return next;
    }

    public boolean isSuccess() {
        return success != null ? success : CODE_SUCCESS.equals(code);
    }

    public boolean isTokenExpired() {
        return CODE_TOKEN_EXPIRED.equals(code);
    }
}
