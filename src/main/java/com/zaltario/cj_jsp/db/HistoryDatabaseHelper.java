/*
 * Reads and deletes history rows stored as num_record through LitePal's DataSupport, turning them
 * into HistoryRecord objects for display.
 */
package com.zaltario.cj_jsp.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class HistoryDatabaseHelper {

    private Context context;

    public HistoryDatabaseHelper(Context context) {
        this.context = context;
    }

    public List<HistoryRecord> getAllRecords() {
        List<HistoryRecord> recordList = new ArrayList<>();
        // Sorted by id descending so the newest rows come first; each row's time, part and result
        // become the record's date, expression and result.
        List<num_record> rows = DataSupport.order("id desc").find(num_record.class);
        if (rows != null && rows.size() > 0) {
            HistoryRecord record;
            for (int i = 0; i < rows.size(); i++) {
                int id = rows.get(i).id;
                String date = rows.get(i).time;
                String expression = rows.get(i).part;
                String result = rows.get(i).result;
                record = new HistoryRecord(id, date, expression,result);
                recordList.add(record);
            }
        }
        // Never null: with no rows this is an empty list.
        return recordList;
    }

    public int deleteRecord(int id) {
        // Returns the count reported by DataSupport.delete.
        return DataSupport.delete(num_record.class, id);
    }

    public num_record findRecord(int id) {
        return DataSupport.find(num_record.class, id);
    }

    public void deleteRecords(List<Integer> ids) {
        if (ids != null && ids.size() > 0) {
            for (int i = 0; i < ids.size(); i++) {
                // One delete call per id with no transaction, so a failure midway leaves the
                // earlier ids already deleted.
                DataSupport.delete(num_record.class, ids.get(i));
            }
        }
    }

    public void deleteAllRecords() {
        DataSupport.deleteAll(num_record.class);
    }

}
