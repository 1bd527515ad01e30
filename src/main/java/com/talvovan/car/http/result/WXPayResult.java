/*
 * Gson target for the WeChat prepay calls. State and Message report the outcome, and Data holds
 * the six prepay fields. Those fields use the server's snake_case keys, which these field names
 * must match exactly for Gson to fill them.
 */
package com.talvovan.car.http.result;

/**
 * The prepay fields of a WeChat payment for one order; they fill the SDK's PayReq.
 */
public class WXPayResult {

    private String Message;
    private int State;
    private DataBean Data;

    public String getMessage() {
        return Message;
    }

    public int getState() {
        return State;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Gson leaves getData() null when the answer carries no Data object.
     */
    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepay_id;
        private String nonce_str;
        private String time_stamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
