/*
 * Checks a server for a newer app version and shows a dialog with the result. checkUpdate creates
 * a Handler on the calling thread and starts a thread that runs run, which builds a signed GET URL
 * and enqueues it on OkHttp. The response callback parses the JSON, compares version_int with the
 * installed versionCode and posts a message to that Handler. The Handler then shows either the
 * update dialog, using the version name and download URL the callback stored on the checker, or an
 * up-to-date dialog. A network failure posts no message, so nothing is shown.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zaltario.cj_jsp.R;

import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class UpdateChecker implements Runnable {
    public Activity activity;
    public String latestVersionName;
    public String downloadUrl;
    public static UpdateChecker instance;
    public Handler handler;

    public UpdateChecker(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Must run on a thread with a Looper, because the Handler binds to the calling thread's
     * looper. A later call replaces the static instance; message 55 carries its own checker.
     */
    public static void checkUpdate(Activity activity, Boolean showLatest) {
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 55 means a newer version and 56 up to date. The 58 sent when the response
                // can't be read shows nothing. showLatest is unboxed here, so null throws.
                if (msg.what == 55) {
                    ((UpdateChecker) msg.obj).showUpdateDialog();
                } else if (msg.what == 56 && !activity.isFinishing() && showLatest) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("版本 " + ActivityHelper.getVersionName(activity))
                            .setMessage("当前为最新版本!")
                            .setPositiveButton("确定", null);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // getButton returns the button only after show, so the color is set after show
                    // is called.
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    sizeDialog(alertDialog, activity);
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
        instance = new UpdateChecker(activity, handler);
        // This thread only builds the URL and enqueues the request; the network call and its
        // callback run on OkHttp's threads.
        new Thread(instance).start();
    }

    public void showUpdateDialog() {
        // The dialog appears only when the stored URL contains "http"; the install button opens
        // the app store by package name and never uses downloadUrl.
        if (downloadUrl.contains("http") && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("新版本V" + latestVersionName);
            builder.setMessage("即将跳转到应用商店,安装新版本.");
            builder.setPositiveButton("安装", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppStoreOpener.openAppStore(activity, activity.getPackageName());
                }
            });
            builder.setNegativeButton("取消", null);
            AlertDialog alertDialog = builder.create();
            // Touching outside doesn't dismiss it; the buttons or the back key do.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            sizeDialog(alertDialog, activity);
        }
    }

    public static void sizeDialog(Dialog dialog, Activity activity) {
        Window dialogWindow = dialog.getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the dialog to 95% of the display width in pixels, e.g. 1080 becomes 1026, centered;
        // both callers apply it after show.
        lp.width = (int) (display.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public static String buildSign(String pkg) {
        // The date comes from the device clock and default time zone in yyyyMMdd form, so the
        // signature changes each day and depends on the device date.
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        return md5Hex(date + "dd" + pkg);
    }

    public static String md5Hex(String src) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Any failure, such as a missing algorithm or encoding, is rethrown unchecked; the
            // result is 32 lowercase hex characters.
            byte[] bs = md5.digest(src.getBytes("utf-8"));
            return toHex(bs);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // The 0x0f mask undoes sign extension: byte -1 shifts to -1 and masks to 15, so the
            // pair gives ff.
            sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }

    @Override
    public void run() {
        String packageName = activity.getPackageName();
        // The system property "update.host" points the check at another server for a run.
        String url = new StringBuffer(System.getProperty("update.host", "http://api.update-server.example") + "/version?")
                .append("package=").append(packageName)
                .append("&sign=").append(buildSign(packageName)).toString();

        enqueueGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status code isn't checked; any body is read in full, and one that isn't the
                // expected JSON, or lacks a key, ends in message 58.
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int version = jsonObject.getInt("version_int");
                    // These fields are written before the message is sent. message.obj carries this
                    // checker, whose showUpdateDialog reads them.
                    latestVersionName = jsonObject.getString("version_name");
                    downloadUrl = jsonObject.getString("url");

                    PackageInfo packageInfo = activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
                    if (packageInfo != null) {
                        // A server version_int above the installed versionCode posts 55; an equal
                        // or lower one posts 56.
                        if (version > packageInfo.versionCode) {
                            Message message = Message.obtain();
                            message.what = 55;
                            message.obj = UpdateChecker.this;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(56);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(58);
                }
            }
        });
    }

    public static void enqueueGet(String url, Callback callback) {
        // A new client with 5-second connect, read and write timeouts is built on every call.
        OkHttpClient client = new OkHttpClient();

        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(5000, TimeUnit.MILLISECONDS);
        builder.readTimeout(5000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);

        OkHttpClient clientWithTimeout = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue returns at once; the callback runs later on an OkHttp worker thread, not the
        // caller's.
        clientWithTimeout.newCall(request).enqueue(callback);
    }
}
