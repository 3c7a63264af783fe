/*
 * Caches findViewById results per view in a SparseArray kept as that view's tag, so repeat lookups
 * skip the search.
 */
package com.zaltario.cj_jsp.util;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder{

    /**
     * findviewbyid时使用ViewHolder模式，将查找结果缓存在view的tag中
     */
    public static <T extends View> T get(View view, int id) {
        // The tag must be unset or already this cache; any other tag object makes the cast fail.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

}
