package okhttp3;

import java.io.IOException;

/**
 * a receives the failure and b the response, and only b declares IOException.
 */
public abstract interface f {
    void a(e call, IOException iOException);

    void b(e call, a0_2 response) throws IOException;
}
