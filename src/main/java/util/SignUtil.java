/*
 * Produces a signature string from a parameter map and a secret without changing the map.
 */
package util;

import java.util.Map;
import java.util.TreeMap;

import app.ads.UpdateChecker;

/**
 * 请求签名：参数按名排序后以 key=value&... 拼接，末尾加密钥，取 MD5
 */
public class SignUtil {

    public static String sign(Map<String, Object> params, String secret) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts names in natural order, so {b=2, a=1} with secret s hashes
        // "a=1&b=2&key=s"; a null name throws here.
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return UpdateChecker.md5Hex(sb.append("key=").append(secret).toString());
    }
}
