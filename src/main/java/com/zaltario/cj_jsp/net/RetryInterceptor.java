package com.zaltario.cj_jsp.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private int maxRentry;

    public RetryInterceptor(int maxRentry) {
        this.maxRentry = maxRentry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return retry(chain, 0);
    }

    /**
     * Each failed proceed adds one to count until count reaches maxRentry. This gives at most
     * maxRentry + 1 attempts, so maxRentry 3 means 4 attempts. The last attempt's error reaches
     * the caller.
     */
    public Response retry(Chain chain, int count) throws IOException {
        Request request = chain.request();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // Retry until the limit is reached; afterwards the last error is rethrown
            if (maxRentry > count) {
                count++;
                response = retry(chain, count);
            } else {
                throw e;
            }

        }
        return response;
    }
}
