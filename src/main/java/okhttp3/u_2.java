package okhttp3;

import java.util.concurrent.TimeUnit;

/**
 * intercept receives a chain a_2, while b, d and g each take a timeout with its unit and return a
 * chain.
 */
public abstract interface u_2 {
    public abstract a0_2 intercept(u_2.a_2 chain);

    public abstract interface a_2 {
        public abstract y_2 S();

        public abstract int a();

        public abstract u_2.a_2 b(
        int timeout, TimeUnit timeUnit);

        public abstract a0_2 c(y_2 request);

        public abstract e call();

        public abstract u_2.a_2 d(
        int timeout, TimeUnit timeUnit);

        public abstract int e();

        public abstract i f();

        public abstract u_2.a_2 g(
        int timeout, TimeUnit timeUnit);

        public abstract int h();
    }
}
