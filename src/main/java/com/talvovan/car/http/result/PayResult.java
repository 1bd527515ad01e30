/*
 * Splits an Alipay result string into its key={value} parts using one regex. Only resultStatus and
 * result are kept; other keys, such as memo, are skipped.
 */
package com.talvovan.car.http.result;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the Alipay SDK's PayTask.pay returns, "resultStatus={9000};memo={..};result={..}", taken
 * apart. A missing part reads as "".
 */
public class PayResult {

    /**
     * A value ends at the first '}' that is followed by ";key={" or by the end of the input, so
     * braces inside a value are kept. For example, "resultStatus={9000};memo={}" yields 9000.
     */
    private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus = "";
    private String result = "";

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher m = PART.matcher(rawResult);
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                resultStatus = m.group(2);
            } else if ("result".equals(m.group(1))) {
                result = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
