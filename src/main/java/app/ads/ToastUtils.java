/*
 * Shows short toasts through the stored application context.
 */
package app.ads;

import android.widget.Toast;

/** Short toasts on the application context. */
public class ToastUtils {

    public static void show(String msg) {
        // Nothing is shown for a null message or before AppContextProvider.init.
        if (msg == null || AppContextProvider.getContext() == null) return;
        Toast.makeText(AppContextProvider.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
