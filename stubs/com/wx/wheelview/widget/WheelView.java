/*
 * A small replacement for the WheelView library (com.wx.wheelview.widget), written for this app: a
 * ListView-based picker wheel. It shows wheelSize rows of equal height; the middle row is the
 * selected item. Blank rows before and after the items let the first and the last item reach the
 * middle. After a drag or fling the wheel settles on the row nearest the middle and, when the
 * selection changed, tells the OnWheelItemSelectedListener. Rows come from a BaseWheelAdapter; a
 * TextView row is drawn in the style's colours, sizes and alpha (the middle one in the selected
 * colour and size).
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView implements AbsListView.OnScrollListener {

    /** The look of the wheel behind the rows. */
    public enum Skin {
        /** Nothing is drawn behind the rows. */
        None
    }

    /** Row text style: colours, sizes in sp, and the alpha of the rows that are not selected. */
    public static class WheelViewStyle {
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 16;
        public float textAlpha = 1f;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private static final int ITEM_HEIGHT_DP = 40;

    private static final int SNAP_DURATION_MS = 200;

    protected BaseWheelAdapter<T> mWheelAdapter;

    protected int mWheelSize = 3;

    private Skin mSkin = Skin.None;

    private WheelViewStyle mStyle = new WheelViewStyle();

    private List<T> mList = new ArrayList<>();

    private int mCurrentPosition;

    /** True after one smooth snap was tried for the current stop. */
    private boolean mSnapTried;

    private OnWheelItemSelectedListener<T> mListener;

    private final RowsAdapter mRows = new RowsAdapter();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setDivider(null);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setCacheColorHint(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(this);
        setAdapter(mRows);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        adapter.setData(mList);
        refresh();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refresh();
    }

    /** The number of rows shown; the middle one is the selected item. */
    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        requestLayout();
        refresh();
    }

    /** Shows these items, keeping the selected position (moved to the last item if the list is shorter). */
    public void setWheelData(List<T> list) {
        mList = new ArrayList<>(list);
        if (mWheelAdapter != null) mWheelAdapter.setData(mList);
        if (mCurrentPosition >= mList.size()) mCurrentPosition = Math.max(0, mList.size() - 1);
        refresh();
    }

    /** Moves the item at position to the middle; the listener is told when the selection changes. */
    @Override
    public void setSelection(int position) {
        int target = Math.max(0, Math.min(position, mList.size() - 1));
        super.setSelectionFromTop(target, 0);
        select(target);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** The selected item, or null while the wheel has no items. */
    public T getSelectionItem() {
        return mCurrentPosition < mList.size() ? mList.get(mCurrentPosition) : null;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * mWheelSize, MeasureSpec.EXACTLY));
    }

    /** Rows without their own layout params get the wheel's row height. */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight(), 0);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            mSnapTried = false;
            return;
        }
        int top = topRowIndex();
        if (top < 0) return;
        int position = getFirstVisiblePosition() + top;
        int offset = getChildAt(top).getTop();
        if (offset != 0 && !mSnapTried) {
            // Glide the nearest row into place; the next idle state selects it.
            mSnapTried = true;
            smoothScrollBy(offset, SNAP_DURATION_MS);
            return;
        }
        if (offset != 0) super.setSelectionFromTop(position, 0);
        mSnapTried = false;
        select(position);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The row in the middle slot is drawn as selected while the wheel moves.
        int top = topRowIndex();
        int middle = top < 0 ? -1 : top + mWheelSize / 2;
        for (int i = 0; i < getChildCount(); i++) {
            styleRow(getChildAt(i), i == middle);
        }
    }

    private void refresh() {
        mRows.notifyDataSetChanged();
        super.setSelectionFromTop(mCurrentPosition, 0);
    }

    private void select(int position) {
        if (position < 0 || position >= mList.size() || position == mCurrentPosition) return;
        mCurrentPosition = position;
        if (mListener != null) mListener.onItemSelected(position, mList.get(position));
    }

    /** Index of the child nearest the top edge: with it at the top, the middle row is selected. */
    private int topRowIndex() {
        int best = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (best < 0 || Math.abs(getChildAt(i).getTop()) < Math.abs(getChildAt(best).getTop())) best = i;
        }
        return best;
    }

    private int itemHeight() {
        return (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void styleRow(View row, boolean selected) {
        if (!(row instanceof TextView)) return;
        TextView text = (TextView) row;
        text.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
        if (mStyle.textSize > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mStyle.textSize);
        float zoom = selected && mStyle.textSize > 0 && mStyle.selectedTextSize > 0
                ? (float) mStyle.selectedTextSize / mStyle.textSize : 1f;
        text.setScaleX(zoom);
        text.setScaleY(zoom);
        text.setAlpha(selected || mStyle.textAlpha <= 0f || mStyle.textAlpha > 1f ? 1f : mStyle.textAlpha);
    }

    /** The wheel adapter's rows with wheelSize / 2 blank rows before and after them. */
    private class RowsAdapter extends BaseAdapter {

        private int blanks() {
            return mWheelSize / 2;
        }

        private boolean isBlank(int position) {
            return mWheelAdapter == null || position < blanks() || position >= blanks() + mList.size();
        }

        @Override
        public int getCount() {
            return (mWheelAdapter == null ? 0 : mList.size()) + 2 * blanks();
        }

        @Override
        public Object getItem(int position) {
            return isBlank(position) ? null : mList.get(position - blanks());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return isBlank(position) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (isBlank(position)) {
                return convertView != null ? convertView : new View(parent.getContext());
            }
            View row = mWheelAdapter.getView(position - blanks(), convertView, parent);
            styleRow(row, false);
            return row;
        }
    }
}
