// A plain stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The real one
// can't run here: it goes to Alipay's servers and, without the Alipay app, opens its own web pay
// screen and waits for it to finish. Payment never succeeds here: every payment answers failed,
// as the real SDK answered on this machine when it could not reach Alipay, and nothing is paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The SDK's result string; here always status 4000, unpaid. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={系统繁忙，请稍后再试};result={}";
    }
}
