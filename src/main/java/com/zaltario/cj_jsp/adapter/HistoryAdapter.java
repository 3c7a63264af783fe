/*
 * Feeds a RecyclerView from one mixed list in which String entries become date header rows and
 * every other entry is bound as a HistoryRecord row. The view type picked per position chooses the
 * layout and holder, and binding then casts the entry by holder class, so the list must hold only
 * Strings and HistoryRecords. Record rows show the expression and the formatted result as one
 * styled text, carry the record's selected state, and pass taps and long presses to the shared
 * listener.
 */
package com.zaltario.cj_jsp.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.db.HistoryRecord;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DATE = 0;
    private static final int TYPE_RECORD = 1;

    /**
     * Held by reference, not copied, so the caller's later edits to this list appear once the
     * adapter is notified.
     */
    private List<Object> items;
    private OnRecordClickListener listener;

    public interface OnRecordClickListener {
        void onRecordClick(HistoryRecord record);
        void onRecordLongClick(HistoryRecord record);
    }

    public HistoryAdapter(List<Object> items, OnRecordClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a String, whatever its class, is treated as a record row.
        return items.get(position) instanceof String ? TYPE_DATE : TYPE_RECORD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DATE) {
            View v = inflater.inflate(R.layout.item_history_date, parent, false);
            return new DateViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.item_history_record, parent, false);
            return new RecordViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DateViewHolder) {
            String date = (String) items.get(position);
            ((DateViewHolder) holder).tvDate.setText(date);
        } else if (holder instanceof RecordViewHolder) {
            HistoryRecord record = (HistoryRecord) items.get(position);
            ((RecordViewHolder) holder).bind(record, listener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvResult;
        View view;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tvResult = itemView.findViewById(R.id.tvResult);
        }

        /**
         * Runs on every bind, because a recycled holder must drop the previous record's text,
         * listeners and selected state.
         */
        void bind(HistoryRecord record, OnRecordClickListener listener) {
            tvResult.setText(format(record.getResult()));
            setData(tvResult, record.getExpression(), record.getResult());

            // Each lambda captures this bind's record, so a tap reports the record now shown in
            // the row; with a null listener taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRecordClick(record);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onRecordLongClick(record);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when it ends.
                return true;
            });

            itemView.setSelected(record.isSelected());
        }
    }

    private static String format(String number) {
        // Uses DecimalFormat's default HALF_EVEN rounding, unlike setData's HALF_UP; new
        // BigDecimal throws NumberFormatException if the result is not a plain decimal string.
        DecimalFormat df = new DecimalFormat("###,##0.####");
        BigDecimal b1 = new BigDecimal(number);
        return df.format(b1);
    }

    private static void setData(TextView view,String formula,String value) {
        // Groups thousands, keeps at least one integer digit and up to four fraction digits with
        // trailing zeros dropped, so 1234567.891 becomes 1,234,567.891 and 2.50 becomes 2.5.
        DecimalFormat df = new DecimalFormat("###,##0.####");
        // HALF_UP rounds 1.00005 to 1.0001, where the default HALF_EVEN would give 1.
        df.setRoundingMode(RoundingMode.HALF_UP);
        BigDecimal bd = new BigDecimal(value);
        String formatNumber = df.format(bd);

        String fullText = formula + " " + formatNumber;
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);

        int start = 0;
        int end = formula.length();
        // Spans index into fullText: for formula 3+4 and value 7 the text is "3+4 7", the formula
        // spans cover 0 to 3 and the result spans cover 3 to 5, including the space.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 18 a size in dp rather than raw pixels.
        ssb.setSpan(new AbsoluteSizeSpan(18, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(0xFF555555), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(0xFFFF8800), end, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(18, true), end, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(ssb);
    }
}
