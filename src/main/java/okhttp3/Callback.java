package okhttp3;

import java.io.IOException;

/**
 * onFailure receives the failure and onResponse the response, and only onResponse declares
 * IOException.
 */
public abstract interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
