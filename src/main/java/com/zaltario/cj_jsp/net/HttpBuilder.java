/*
 * Stamps the caller's map in place with the current time, then a signature computed over it
 * including that time, and returns it.
 */
package com.zaltario.cj_jsp.net;

import java.util.Map;

import util.SignUtil;

public class HttpBuilder {
    public static Map<String, Object> getParamMap(Map<String, Object> paramMap) {
        paramMap.put("timestamp", System.currentTimeMillis());
        paramMap.put("sign", SignUtil.sign(paramMap, "YOUR_SIGN_SECRET"));
        return paramMap;
    }

}
