package okhttp3;

import java.util.concurrent.TimeUnit;

/**
 * intercept receives a Chain, while b, d and g each take a timeout with its unit and return a
 * chain.
 */
public abstract interface Interceptor {
    public abstract Response intercept(Interceptor.Chain chain);

    public abstract interface Chain {
        public abstract Request request();

        public abstract int a();

        public abstract Interceptor.Chain b(
        int timeout, TimeUnit timeUnit);

        public abstract Response proceed(Request request);

        public abstract Call call();

        public abstract Interceptor.Chain d(
        int timeout, TimeUnit timeUnit);

        public abstract int e();

        public abstract Connection connection();

        public abstract Interceptor.Chain g(
        int timeout, TimeUnit timeUnit);

        public abstract int h();
    }
}
