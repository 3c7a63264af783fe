/*
 * A small replacement for the WheelView library's BaseWheelAdapter (com.wx.wheelview.adapter),
 * written for this app: the rows of a WheelView, one view per item made by bindView.
 */
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList = new ArrayList<>();

    /** Called by WheelView with the items given to setWheelData. */
    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    /** The view of the item at position, reusing convertView when it is not null. */
    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
