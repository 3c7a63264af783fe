/*
 * Checks a version service for a newer build and, if one exists, offers the upgrade and carries it
 * out. run() sends a GET request built in the constructor, parses the JSON reply and posts
 * NEED_UPDATE, NO_UPDATE or UPDATE_FAIL to the caller's Handler. The reply also fills
 * firVersionName and downFileUrl, which showUpdataDialog reads, so the dialog belongs after a
 * NEED_UPDATE message. The dialog either opens an app market or calls downLoadApk. downLoadApk
 * fetches the file on a worker thread, compares its package name and signatures with the installed
 * app, and starts the installer only when they match.
 */
package com.zaltario.cj_jsp.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.zaltario.cj_jsp.MyApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class UpdateUtil implements Runnable {

    public static final String baseUrl = "http://api.update-service.example/version?";
    // 是否需要更新
    public static final int NEED_UPDATE = 0x37;
    // 不需要更新
    public static final int NO_UPDATE = 0x38;
    public static final int UPDATE_SUCCESS = 0x39;
    public static final int UPDATE_FAIL = 0x3a;
    private Activity context;
    /**
     * Set from the version reply in run(); stays null until a reply has been parsed.
     */
    private String firVersionName;
    private String downFileUrl;
    public static final int UPDATE_CHANGE_LINE = 0x3b;

    private Handler handler;
    private String getUrl;

    public UpdateUtil(Activity con, Handler han) {
        this.context = con;
        this.handler = han;
        // The query is package=<name>&sign=<md5 of today's date, a fixed infix and the name>. It
        // is built once here, so a long-lived instance keeps the date from the day it was created.
        getUrl = new StringBuffer(baseUrl).append("package=").append(context.getPackageName())
                .append("&sign=").append(UpdateUtil.getSignString(context.getPackageName())).toString();
    }


    /**
     * 下载apk
     */
    protected void downLoadApk(final String s) {
        final ProgressDialog pd; // 进度条对话框
        // The dialog is created and shown on the calling thread, before the worker thread starts.
        pd = new ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressNumberFormat("%1d kb/%2d kb");
        pd.setMessage("正在下载更新");
        pd.show();
        // Download, check and install run on a new thread so that the network read does not block
        // the thread that called this method.
        new Thread() {
            @Override
            public void run() {
                try {
                    // 创建文件
                    File file = getFileFromServer(s, pd);
                    sleep(500);
                    // A null file (storage not mounted) or a file that fails the check is never
                    // installed. A failing file is deleted so that the cached-file shortcut in
                    // getFileFromServer will not return it again.
                    if (isSignedLikeInstalledApp(file)) {
                        installApk(file);
                    } else if (file != null) {
                        file.delete();
                    }
                    pd.dismiss(); // 结束掉进度条对话框
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                    // The Toast must be made on the UI thread, so it is posted through
                    // runOnUiThread.
                    context.runOnUiThread(() -> Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
                }
            }
        }.start();

    }


    /**
     * 校验下载的apk与当前应用包名及签名一致
     */
    private boolean isSignedLikeInstalledApp(File file) {
        if (file == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            // Reads the package name and signatures from the downloaded archive without installing
            // it.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Any missing piece counts as a mismatch, not a pass.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed == null || installed.signatures == null) {
                return false;
            }
            // Arrays.equals compares the signatures element by element in order, so the package
            // name and the whole signature list must both match.
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            // A failure to read either package also returns false.
            return false;
        }
    }


    /**
     * @param path 传递一个uri地址参数，去解析
     * @param pd   进度条
     * @return 携带一个file文件对象的file
     * @throws Exception 异常
     */
    public File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            // 获取到文件的大小
            int sizeKb = conn.getContentLength() /1024;
            pd.setMax(sizeKb);
            // The size in kb is part of the name, so a download of a different size gets a
            // different file.
            File file = new File(MyApplication.getDirFile(context), this.context.getPackageName()+"_"+sizeKb+".apk"); // 创建文件

            // An existing file with this name that is larger than 1000 bytes is returned without
            // downloading again. The signature check in downLoadApk still runs on it.
            if (file.exists() && file.length() > 1000){
                conn.disconnect();
                return file;
            }
            // The streams and the connection are closed also when the read or write fails.
            try (InputStream is = conn.getInputStream();
                 FileOutputStream fos = new FileOutputStream(file);
                 BufferedInputStream bis = new BufferedInputStream(is)) {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // Progress is reported in kb to match setMax; after 3,072 bytes the bar shows 3.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // 获取当前下载量
                    pd.setProgress(total / 1024);
                }
            } finally {
                conn.disconnect();
            }
            return file;
        } else {
            // Returns null when external storage is not mounted; downLoadApk then installs
            // nothing.
            return null;
        }
    }


    /**
     * 对话框通知用户升级程序
     */
    public void showUpdataDialog() {
        // Skips the dialog once the activity is finishing, because showing a window for it can
        // throw.
        if (!context.isFinishing()) {
            AlertDialog.Builder builer = new AlertDialog.Builder(context);
            builer.setTitle("新版本v" + firVersionName);
            builer.setMessage("即将跳转到应用商店，升级新版本?");

            builer.setPositiveButton("去升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Devices whose manufacturer string contains one of the listed names go to the
                    // app market. All other devices download the file directly, and nothing
                    // happens if no URL has been received yet.
                    String manufac = Build.MANUFACTURER.toLowerCase();
                    // 判断市场
                    if (manufac.contains("huawei") || manufac.contains("xiaomi")
                            || manufac.contains("oppo") || manufac.contains("vivo")
                            || manufac.contains("honor")) {
                        AppMarketUtils.goDefaultMarket(context, context.getPackageName());
                    } else {
                        if (null != downFileUrl) {
                            downLoadApk(downFileUrl);
                        }
                    }
                }
            });
            builer.setNegativeButton("取消", null);
            AlertDialog alertDialog = builer.create();
            // Only the buttons close the dialog.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }


    /**
     * 安装apk
     */
    protected void installApk(File file) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Failures, such as a provider path that is not configured, are only printed; no
            // message reaches the user.
            e.printStackTrace();
        }
    }


    @Override
    public void run() {
        TagUtil.TagDebug("update ask:" + getUrl);
        // A network failure reports UPDATE_FAIL, like a response that can't be read.
        HttpUtil.DoGetInStaleTime(getUrl, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.sendEmptyMessage(UPDATE_FAIL);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read as text first. A body that is not valid JSON, or that lacks
                // version_int, version_name or url, goes to the catch and reports UPDATE_FAIL.
                String sData = response.body().string();
                TagUtil.TagDebug("update:" + sData);
                try {
                    JSONObject jo = new JSONObject(sData);
                    int versionCode = jo.getInt("version_int");
                    // These fields are written here, on the callback's thread, and are read later
                    // by showUpdataDialog and downLoadApk.
                    firVersionName = jo.getString("version_name");
                    downFileUrl = jo.getString("url");
                    PackageManager manager = context.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                    if (info != null) {//如果获取到的版本号比当前版本号大，就更新
                        // Compares the server's integer code with the installed versionCode, and
                        // an equal value counts as no update. For example, 12 against 11 sends
                        // NEED_UPDATE with the download URL in obj.
                        if (versionCode > info.versionCode) {
                            Message msg = Message.obtain();
                            msg.what = UpdateUtil.NEED_UPDATE;
                            msg.obj = downFileUrl;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(UpdateUtil.NO_UPDATE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(UPDATE_FAIL);
                }catch (NoSuchMethodError e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(UPDATE_FAIL);
                }
            }
        });
    }

    /**
     * 获取版本名
     */
    public  String getVersionName() throws Exception {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        // getPackageInfo throws NameNotFoundException if the package is not found, which the
        // caller must handle.
        return packageInfo.versionName;
    }

    public static String getSignString(String packageName) {
        // Formats the device's current date in the default time zone, so the sign changes each
        // day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String str = formatter.format(new Date(System.currentTimeMillis()));
        return md5Hex(str + "dd" + packageName);
    }

    private static String md5Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Hashes the UTF-8 bytes. Checked exceptions are rethrown wrapped in a
            // RuntimeException.
            byte[] digest = md.digest(input.getBytes("utf-8"));
            return toHex(digest);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] hexDigits = "0123456789abcdef".toCharArray();
        StringBuilder ret = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; ++i) {
            // Each byte gives two lowercase hex digits, high nibble first, so an MD5 digest gives
            // 32 characters. The & 15 after the shift drops sign-extended bits: byte -93 gives -93
            // >> 4 = -6, and -6 & 15 = 10, so 'a'; then -93 & 15 = 3, so '3'.
            ret.append(hexDigits[bytes[i] >> 4 & 15]);
            ret.append(hexDigits[bytes[i] & 15]);
        }

        return ret.toString();
    }
}
