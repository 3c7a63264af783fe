/*
 * Sends the user to the store page of a package through a market: link.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's page in the device's app store. */
public class AppStoreOpener {

    public static void openAppStore(Context context, String pkg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
            // This flag lets a non-Activity context, such as the application, start the store.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles market: links, the user gets a toast instead of a crash.
            ToastUtils.show("未找到应用市场");
        }
    }
}
