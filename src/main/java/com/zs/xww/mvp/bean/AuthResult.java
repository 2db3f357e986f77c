package com.zs.xww.mvp.bean;

import java.util.Map;

/**
 * The map of an Alipay auth call: resultStatus ("9000" is done), and result, key=value pairs
 * joined by "&" whose result_code ("200" is granted) is read out. With removeQuotes the quotes
 * around that value are dropped, e.g. result_code="200" gives 200.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeQuotes) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                if (removeQuotes) {
                    resultCode = resultCode.replace("\"", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
