/*
 * Loads a list of other apps from a remote endpoint and shows each as a row with icon, name, a tag
 * line and an install button. onCreate calls getAppList, whose response callback parses the JSON
 * into AppInfo objects and posts the list to handler, which sets a fresh AppListAdapter on the
 * ListView. Views are only touched on the main thread: the list goes through handler and the error
 * toast through runOnUiThread. A row's button asks for confirmation, then opens the store page for
 * that app's package through AppMarketUtils.
 */
package com.zaltario.cj_jsp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaltario.cj_jsp.BaseActivity;
import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.util.AppMarketUtils;
import com.zaltario.cj_jsp.util.HttpUtil;
import com.zaltario.cj_jsp.util.UpdateUtil;
import com.zaltario.cj_jsp.util.ViewHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListActivity extends BaseActivity {
    private ListView appListView;
    /**
     * Created along with the activity on the main thread, this handler is bound to the main
     * looper, so handleMessage runs there; msg.obj must be the List<AppInfo> built in getAppList,
     * as the cast is unchecked.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            List<AppInfo> appInfoList = (List<AppInfo>) msg.obj;

            appListView.setAdapter(new AppListAdapter(AppListActivity.this, appInfoList));
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);

        showBack();
        setHeadTitle("应用");

        appListView = (ListView) findViewById(R.id.list2);
        getAppList();
    }

    private void getAppList() {
        final StringBuffer sb = new StringBuffer();
        final String appName = "all_apps";
        // The sign is computed from the same "all_apps" string sent as the package parameter, so
        // changing one without the other sends a sign that no longer matches it.
        String strMd5 = UpdateUtil.getSignString(appName);

        sb.append("http://api.service.example/version?");
        sb.append("package=")
                .append(appName).append("&sign=").append(strMd5);

        String updateUrl = sb.toString();

        HttpUtil.DoGetInStaleTime(updateUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String jsonStr = response.body().string();

                try {
                    final List<AppInfo> appInfoList = new ArrayList<>();

                    // A missing "data" key or a missing field in any entry makes getString throw.
                    // The catch below then drops the whole list and tells the user.
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    JSONArray ar = jsonObject.getJSONArray("data");

                    for (int i = 0; i < ar.length(); i++) {
                        AppInfo appinfo = new AppInfo();

                        JSONObject object = (JSONObject) ar.get(i);

                        appinfo.pack = object.getString("package");
                        appinfo.down_url = object.getString("url");
                        appinfo.img_url = object.getString("img_url");
                        appinfo.tag = object.getString("log");
                        appinfo.name = object.getString("name");

                        // Entries for this app's own package are skipped, as are entries whose
                        // img_url doesn't start with "http"; an img_url of "" or a relative path
                        // drops that app from the list.
                        if (!appinfo.pack.equals(getPackageName()) && appinfo.img_url != null && appinfo.img_url.startsWith("http"))
                            appInfoList.add(appinfo);
                    }


                    Message mes = Message.obtain();
                    mes.obj = appInfoList;

                    handler.sendMessage(mes);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The toast is raised inside the network callback rather than through handler,
                    // so runOnUiThread posts it to the main thread.
                    runOnUiThread(() -> Toast.makeText(AppListActivity.this, "应用列表加载失败", Toast.LENGTH_SHORT).show());
                }
            }
        });
    }

    /**
     * Fields of one row: pack is the package id passed to the store, tag is read from the JSON
     * "log" field and shown in the music_author view, and img_url is the icon address handed to
     * Glide.
     */
    public class AppInfo {
        public String pack;
        public String down_url;
        public String name;
        public String tag;
        public String img_url;
    }

    public class AppListAdapter extends BaseAdapter {
        private Context context;
        /**
         * Kept as given, not copied; getCount and getView read it by position, so it must not
         * change while the adapter is attached.
         */
        List<AppInfo> appInfos;

        public AppListAdapter(Context context, List<AppInfo> appInfos) {
            this.context = context;
            this.appInfos = appInfos;
        }

        @Override
        public int getCount() {
            return appInfos.size();
        }

        @Override
        public Object getItem(int i) {
            return appInfos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A recycled row view is reused, and only a null convertView is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_net_list_item, viewGroup, false);
            }
            ImageView icon = ViewHolder.get(convertView, R.id.music_img);
            TextView author = ViewHolder.get(convertView, R.id.music_author);
            TextView title = ViewHolder.get(convertView, R.id.music_title);
            Button appDown = ViewHolder.get(convertView, R.id.btn_down);

            final AppInfo appinfo = appInfos.get(i);

            author.setText(appinfo.tag);
            title.setText(appinfo.name);

            // The placeholder shows until the icon loads, dontAnimate drops the fade, and
            // DiskCacheStrategy.SOURCE keeps the original downloaded image on disk.
            Glide.with(context)
                    .load(appinfo.img_url)
                    .placeholder(R.mipmap.img_default)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .into(icon);

            final String inspath = String.valueOf(appinfo.down_url.hashCode()) + ".apk";
            // Each getView sets a new listener bound to this row's final appinfo, so a recycled
            // view never opens the store for the app it showed before.
            appDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(AppListActivity.this).setTitle(appinfo.name)
                            .setMessage("即将跳转到应用商店,安装该应用?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    AppMarketUtils.goDefaultMarket(AppListActivity.this, appinfo.pack);
                                }
                            })
                            .show();
                }
            });
            return convertView;
        }

        @Override
        public boolean isEnabled(int i) {
            return true;
        }

        private void installApk(File apkFile) {
            // On Android 6.0 and above a missing storage permission triggers a request with code
            // 100 and returns without installing; nothing here resumes the install once it is
            // granted, and the cast needs context to be an Activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //  >= Android 7.0
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                } else {
                    // < Android 7.0
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
