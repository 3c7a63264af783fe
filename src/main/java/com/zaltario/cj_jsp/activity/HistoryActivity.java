/*
 * Shows the stored calculation history as a list grouped under time headers, and lets the user
 * select records to delete or copy to the clipboard. onCreate gives a HistoryAdapter the shared
 * items list, and loadHistory fills that list from HistoryDatabaseHelper with String headers
 * followed by their HistoryRecord rows. Any tap on a record opens a contextual action mode and
 * toggles that record. selectedIds mirrors each record's selected flag, and both are reset through
 * clearSelectionData when the action mode ends. Delete and copy run only after a confirmation
 * dialog, and a delete reloads the list afterwards.
 */
package com.zaltario.cj_jsp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltario.cj_jsp.BaseActivity;
import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.adapter.HistoryAdapter;
import com.zaltario.cj_jsp.db.HistoryDatabaseHelper;
import com.zaltario.cj_jsp.db.HistoryRecord;
import com.zaltario.cj_jsp.db.num_record;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity{
    // UI
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    private HistoryDatabaseHelper dbHelper;

    // 数据源
    private List<Object> items;
    /**
     * Flat copy of the database rows. The same record objects are placed in items, so selection
     * flags set here show up in the adapter once it is notified.
     */
    private List<HistoryRecord> allRecords;

    // 选中的 ID 列表
    private List<Integer> selectedIds = new ArrayList<>();

    // ActionMode
    private ActionMode actionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        showBack();
        setHeadTitle("计算历史");
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dbHelper = new HistoryDatabaseHelper(this);
        items = new ArrayList<>();
        allRecords=new ArrayList<>();
        // The adapter is given items itself, so later clear and add calls on that list change what
        // it shows after notifyDataSetChanged.
        adapter = new HistoryAdapter(items, new HistoryAdapter.OnRecordClickListener(){

            @Override
            public void onRecordClick(HistoryRecord record) {
                // Short and long taps behave the same: the first tap starts the action mode, and
                // every tap then flips the record's selection.
                if(actionMode==null){
                    actionMode = startSupportActionMode(callback);
                }
                toggleSelection(record);
            }

            @Override
            public void onRecordLongClick(HistoryRecord record) {
                if(actionMode==null){
                    actionMode = startSupportActionMode(callback);
                }
                toggleSelection(record);
            }

        });

        recyclerView.setAdapter(adapter);
        loadHistory();
    }



    /**
     * Rebuilds allRecords and the grouped items from the database. A null or empty result empties
     * the list and shows the empty-state layout.
     */
    private void loadHistory(){
        allRecords.clear();
        List<HistoryRecord> list =dbHelper.getAllRecords();
        if(list!=null && list.size()>0){
            findViewById(R.id.no_record_layout).setVisibility(View.GONE);
            allRecords.addAll(list);

            // items is cleared only after a non-empty result is known, then fully rebuilt below.
            items.clear();



            // 按时间分组，保持原有顺序
            Map<String, List<HistoryRecord>> dateMap = new LinkedHashMap<>();

            for(HistoryRecord record : allRecords){
                String key = record.getTime();
                if(!dateMap.containsKey(key)) {
                    dateMap.put(key, new ArrayList<>());
                }
                dateMap.get(key).add(record);
            }


            // Each group adds its key as a String entry followed by all its records.
            for(Map.Entry<String,List<HistoryRecord> > entry : dateMap.entrySet()) {
                items.add(entry.getKey());
                items.addAll(entry.getValue());
            }
            adapter.notifyDataSetChanged();
        }else {
            items.clear();
            adapter.notifyDataSetChanged();
            findViewById(R.id.no_record_layout).setVisibility(View.VISIBLE);
        }
    }

    private String extractDate(String datetime){
        try{
            return datetime.split(" ")[0];
        }catch (Exception e){
            return datetime;
        }
    }

    private void toggleSelection(HistoryRecord record){
        record.setSelected(!record.isSelected());

        if(record.isSelected()){
            selectedIds.add(record.getId());
        }else{
            // Integer.valueOf forces List.remove(Object), so the id value is removed rather than
            // the element at that index.
            selectedIds.remove(Integer.valueOf(record.getId()));
        }
        adapter.notifyDataSetChanged();

        if (actionMode != null) {
            // Keeps the action mode title equal to the current count, for example "3 项已选择" after
            // three selections.
            actionMode.setTitle(selectedIds.size() + " 项已选择");
        }
    }

    /**
     * Resets flags and ids without ending the action mode, so onDestroyActionMode can call it
     * without looping back into finish.
     */
    private void clearSelectionData(){
        for(HistoryRecord record : allRecords)
            record.setSelected(false);
        selectedIds.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Finishing the mode triggers onDestroyActionMode, which clears the selection data again and
     * sets actionMode to null.
     */
    private void clearSelection(){
        clearSelectionData();
        if(actionMode!=null){
            actionMode.finish();
        }
    }

    private void showDeleteSelectedDialog(){
        new AlertDialog.Builder(this)
                .setTitle("删除提示")
                .setMessage("确定删除这 " + selectedIds.size() + " 条历史记录吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // The delete must run before clearSelection, because clearing empties
                    // selectedIds, the very list passed here.
                    dbHelper.deleteRecords(selectedIds);

                    clearSelection();
                    // Reloading rebuilds the headers, so a group whose records were all deleted
                    // disappears.
                    loadHistory();
                    Toast.makeText(HistoryActivity.this, "已删除", Toast.LENGTH_SHORT).show();

                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showSaveAllDialog(){
        new AlertDialog.Builder(this)
                .setTitle("复制结果")
                .setMessage("确定复制这 " + selectedIds.size() + " 条历史记录吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Copying also has to happen before clearSelection empties selectedIds.
                    copyRecords(selectedIds);
                    clearSelection();
                    Toast.makeText(HistoryActivity.this, "复制成功。", Toast.LENGTH_SHORT).show();

                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Looks up each id through findRecord and writes one line per record as part immediately
     * followed by result. Two ids therefore give two newline-terminated lines.
     */
    private void copyRecords(List<Integer> records) {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < records.size(); i++) {
            num_record record = dbHelper.findRecord(records.get(i));
            sb.append(record.part)
                    .append(record.result)
                    .append("\n");
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is plain text with a null label, and it replaces the current primary clip.
        ClipData clip = ClipData.newPlainText(null, sb.toString());
        clipboard.setPrimaryClip(clip);
    }

    private void selectAll() {
        // Clearing first prevents duplicate ids for records that were already selected before
        // select-all.
        selectedIds.clear();
        for(HistoryRecord record : allRecords){
            record.setSelected(true);
            selectedIds.add(record.getId());
        }
        adapter.notifyDataSetChanged();

        if (actionMode != null) {
            actionMode.setTitle(selectedIds.size() + " 项已选择");
        }
    }

    /**
     * Drives the contextual bar. The menu comes from menu_history_action, and ending the mode by
     * any route resets the selection.
     */
    private ActionMode.Callback callback=new ActionMode.Callback(){
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_history_action,menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed on prepare.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.action_delete_selected) {
                showDeleteSelectedDialog();
                return true;
            }
            if (id == R.id.action_select_all) {
                selectAll();
                return true;
            }
            if (id == R.id.action_save) {
                showSaveAllDialog();
                return true;
            }
            // Unknown items are left for the framework to handle.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode)
        {
            // Setting actionMode to null lets the next record tap start a fresh action mode.
            clearSelectionData();
            actionMode = null;
        }
    };

    @Override
    protected void onDestroy(){
        // Ends an open action mode so its destroy callback runs before the activity goes away.
        if(actionMode!=null){
            actionMode.finish();
        }
        super.onDestroy();
    }
}
