/*
 * Spaces RecyclerView items and optionally paints divider strips around them for grid and linear
 * layouts; staggered grids are laid out with zero offsets. RecyclerView calls getItemOffsets for
 * each item before onDraw, and that call refreshes the shared spanCount field that the row and
 * column checks divide by. The checks therefore only answer correctly after an offsets pass has
 * run for the current layout manager. For grids, and when a size rule is set, sizeItemView first
 * rewrites the item's layout width and height from the display's short side minus ancestor
 * paddings and margins (getParentLayoutOffset). The width left over is then split into left and
 * right offsets, and onDraw paints strips with dividerPaint around the visible children.
 * Subclasses can override the three empty hooks to change offsets, reshape vertical dividers or
 * draw extra content per child.
 */
package com.zaltario.cj_jsp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Configured through public fields that are read on every layout and draw pass, so they can be
 * changed and then applied with a new layout or invalidate.
 */
public class BaseItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线绘制方式 Divider mode，为0时不绘制分割线
     */
    public int drawMode;
    /**
     * Used for every strip onDraw paints, edge strips included.
     */
    public Paint dividerPaint;

    /**
     * 分割线的尺寸 Divider size (pixel)
     */
    public int dividerSize;

    /**
     * 分割线两item之间的间距 Spacing between two items (pixel)
     */
    public int dividerSpacing;

    /**
     * 计算item宽度时额外扣除的横向偏移值
     */
    public int paddingOffset = 0;
    /**
     * Edge offsets are reserved around the outer items whether or not the matching edge is drawn.
     * In a vertical linear list, topEdgeOffset is also the height of the top strip.
     */
    public int topEdgeOffset;
    public int leftEdgeOffset;
    public int bottomEdgeOffset;
    public int rightEdgeOffset;
    /**
     * Only onDraw reads these flags; they never change the offsets.
     */
    public boolean drawTopEdge;
    public boolean drawLeftEdge;
    public boolean drawBottomEdge;
    public boolean drawRightEdge;

    /**
     * GridView/Staggeredview中每行的column个数 Column count
     */
    public float spanCount;
    /**
     * Read only for display metrics. If it is null, getItemWidth returns 0 and sizeItemView
     * throws.
     */
    public Context context;
    public RecyclerView.Adapter adapter;

    /**
     * Either "a:b" or a prefix, a space and "a:b". With the prefix "w" (any case), or with no
     * prefix, height = width × b / a. Any other prefix gives height = width × a / b. Null or empty
     * falls back to the layout manager's default sizing.
     */
    public String sizeRule;

    /**
     * 逐层向上累加父容器的左右padding与控件的左右margin
     *
     * @param itemView view
     * @param offset   偏移量
     * @return 累加后的横向偏移量
     */
    public final int getParentLayoutOffset(View itemView, int offset) {
        // Recurses up the view tree and stops at the first parent that is not one of these four
        // layout types. Each level adds the parent's left and right padding plus the child's left
        // and right margins. The top call must pass 0, because the incoming offset is passed down
        // again at every level.
        if (itemView.getParent() instanceof LinearLayout) {
            // 逐层向上获取margin
            LinearLayout parentView = (LinearLayout) itemView.getParent();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            int layoutOffset = parentView.getPaddingLeft() + parentView.getPaddingRight() + params.leftMargin + params.rightMargin;
            offset += layoutOffset + getParentLayoutOffset(parentView, offset);
        } else if (itemView.getParent() instanceof RelativeLayout) {
            // 逐层向上获取margin
            RelativeLayout parentView = (RelativeLayout) itemView.getParent();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemView.getLayoutParams();
            int layoutOffset = parentView.getPaddingLeft() + parentView.getPaddingRight() + params.leftMargin + params.rightMargin;
            offset += layoutOffset + getParentLayoutOffset(parentView, offset);
        } else if (itemView.getParent() instanceof FrameLayout) {
            // 逐层向上获取margin
            FrameLayout parentView = (FrameLayout) itemView.getParent();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.getLayoutParams();
            int layoutOffset = parentView.getPaddingLeft() + parentView.getPaddingRight() + params.leftMargin + params.rightMargin;
            offset += layoutOffset + getParentLayoutOffset(parentView, offset);
        } else if (itemView.getParent() instanceof ConstraintLayout) {
            // 逐层向上获取margin
            ConstraintLayout parentView = (ConstraintLayout) itemView.getParent();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemView.getLayoutParams();
            int layoutOffset = parentView.getPaddingLeft() + parentView.getPaddingRight() + params.leftMargin + params.rightMargin;
            // A positive id is a sibling anchor. The parent and unset constants are not positive,
            // so a view anchored only to its parent adds nothing here.
            if (params.leftToLeft > 0) {
                ConstraintLayout.LayoutParams parentSelect = (ConstraintLayout.LayoutParams) parentView.findViewById(params.leftToLeft).getLayoutParams();
                layoutOffset += parentSelect.leftMargin;
            }
            if (params.leftToRight > 0) {
                // Adds the anchor's right coordinate, i.e. the whole width in front of the view
                // when it sits to the right of a sibling.
                layoutOffset += parentView.findViewById(params.leftToRight).getRight();
            }
            if (params.rightToRight > 0) {
                ConstraintLayout.LayoutParams parentSelect = (ConstraintLayout.LayoutParams) parentView.findViewById(params.rightToRight).getLayoutParams();
                layoutOffset += parentSelect.rightMargin;
            }
            if (params.rightToLeft > 0) {
                View parentSelect = parentView.findViewById(params.rightToLeft);
                // Adds the full width of the sibling the view sits left of.
                layoutOffset += parentSelect.getRight() - parentSelect.getLeft();
            }
            offset += layoutOffset + getParentLayoutOffset(parentView, offset);
        }
        return offset;
    }

    /**
     * 自定义item偏移量
     *
     * @param position 位置
     */
    public void getCustomItemOffsets(int position, int itemCount, Rect itemOffset, RecyclerView parent) {

    }

    /**
     * 绘制中间分割线前，可在此调整绘制区域
     */
    public void adjustVerticalDividerRect(int itemPosition, Rect rect, RecyclerView parent) {

    }

    /**
     * 在循环执行自定义item分割线的时候 预留给用户再次扩展自定义item分割线的回调
     */
    public void onDrawItemDecoration(int itemPosition, Canvas canvas, View view) {

    }

    /**
     * 获取子item平均宽度
     *
     * @param paddingOffset     横向控件父控件到最近一级加float元素的父级容器控件的距离之和
     * @param selfPaddingOffset 横向控件自身padding长度
     */
    public int getItemWidth(int paddingOffset, int selfPaddingOffset) {
        int itemWidth = 0;
        try {
            float screenWith = 0;
            // Takes the shorter display side, so a rotated device still sizes items by its
            // portrait width.
            if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
                screenWith = context.getResources().getDisplayMetrics().heightPixels;
            } else {
                screenWith = context.getResources().getDisplayMetrics().widthPixels;
            }
            // Removes the outer offsets and the (spanCount - 1) gaps of dividerSize +
            // dividerSpacing, then the left edge. For example: 1080 − 20 − 20 − (2 + 8) × 2 − 10 =
            // 1010.
            screenWith = (screenWith - paddingOffset - selfPaddingOffset) - ((this.dividerSize + this.dividerSpacing) * (spanCount - 1)) - this.leftEdgeOffset;
            // Continuing the example, (1010 − 10) / 3 = 333.33, truncated to 333 px per item.
            itemWidth = (int) ((screenWith - this.rightEdgeOffset) / spanCount);
        } catch (Exception exception) {
            // Any failure, such as a missing context, leaves the width at 0.
            exception.printStackTrace();
        }
        return itemWidth;
    }

    /**
     * 根据sizeRule或布局管理器调整子view的宽高
     *
     * @return 子view宽度进行赋值调整。并返回最终剩余总宽
     */
    public int sizeItemView(View itemView, RecyclerView parent) throws Exception {
        int itemWidth = 0;
        int itemHeight = 0;
        // Negative values here are the MATCH_PARENT and WRAP_CONTENT constants; only non-negative
        // values are fixed sizes.
        itemWidth = itemView.getLayoutParams().width;
        itemHeight = itemView.getLayoutParams().height;

        // Measures from the RecyclerView itself, so its own margins and every ancestor padding are
        // counted, plus the manual paddingOffset.
        int paddingOffset = this.getParentLayoutOffset(parent, 0) + this.paddingOffset;
        int selfPaddingOffset = parent.getPaddingLeft() + parent.getPaddingRight();
        float screenWith = 0;
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            screenWith = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            screenWith = context.getResources().getDisplayMetrics().widthPixels;
        }
        screenWith = screenWith - paddingOffset;
        // Width left after spanCount items at their current width and both edges. For example,
        // 1080 − 20 − 20 − 333 × 3 − 10 − 10 = 21.
        int finallyItemWidth = (int) (screenWith - selfPaddingOffset - (itemWidth * spanCount) - this.leftEdgeOffset - this.rightEdgeOffset);

        // When both sizes are already fixed, the view is left untouched if there is no gap or if
        // the remainder equals exactly the (spanCount - 1) gaps, meaning it already fits. This
        // stops items from being resized on every pass.
        if (itemHeight >= 0 && itemWidth >= 0) {
            if (((this.dividerSize + this.dividerSpacing) <= 0)
                    || finallyItemWidth == ((spanCount - 1) * (this.dividerSize + this.dividerSpacing))) {
                return finallyItemWidth;
            }
        }
        if (sizeRule == null || sizeRule.isEmpty()) {
            // With no rule, only grids and horizontal lists get a computed width; vertical lists
            // keep the width they were given.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                itemView.getLayoutParams().width = getItemWidth(paddingOffset, selfPaddingOffset);
                // Grid items take their content height.
                itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
                itemView.getLayoutParams().width = getItemWidth(paddingOffset, selfPaddingOffset);
            }
        } else {
            String ruleSize = sizeRule;
            String setOrientation = "w";
            // Only the first space splits the prefix from the ratio; the remainder after it must
            // be the "a:b" pair.
            if (sizeRule.contains(" ")) {
                ruleSize = sizeRule.substring(sizeRule.indexOf(" ") + 1);
                setOrientation = sizeRule.substring(0, sizeRule.indexOf(" "));
            }
            if (setOrientation.equalsIgnoreCase("w")) {
                String[] whs = ruleSize.split(":");
                if (whs.length < 1) {
                    throw new Exception("使用错误");
                }
                // For "w 16:9" with a 333 px width, the factor is 9 / 16, so the height is
                // (int)(333 × 0.5625) = 187.
                float w2h = Float.parseFloat(whs[1]) / Float.parseFloat(whs[0]);
                itemView.getLayoutParams().width = getItemWidth(paddingOffset, selfPaddingOffset);
                itemView.getLayoutParams().height = (int) (getItemWidth(paddingOffset, selfPaddingOffset) * w2h);
            } else {
                String[] whs = ruleSize.split(":");
                if (whs.length < 1) {
                    throw new Exception("使用错误");
                }
                // For "h 16:9", the factor is 16 / 9, so a 333 px width gives a height of
                // (int)(333 × 1.777…) = 592. A number that cannot be parsed throws
                // NumberFormatException to the caller.
                float h2w = Float.parseFloat(whs[0]) / Float.parseFloat(whs[1]);
                itemView.getLayoutParams().width = getItemWidth(paddingOffset, selfPaddingOffset);
                itemView.getLayoutParams().height = (int) (getItemWidth(paddingOffset, selfPaddingOffset) * h2w);
            }
        }
        // Recomputed after the width was overwritten, so the caller spreads the real remainder,
        // less the RecyclerView's own padding.
        finallyItemWidth = (int) (screenWith - selfPaddingOffset - (itemView.getLayoutParams().width * spanCount) - this.leftEdgeOffset - this.rightEdgeOffset);
        return finallyItemWidth;
    }

    /**
     * Get every column count or every row count
     */
    public float getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Grid and staggered layouts report their own span count. Any other layout manager gives
        // -1, and getItemOffsets then applies no offsets.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Treats every item of a horizontal list as one column, so the first and last checks
            // can find the two ends of the row.
            if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                // 横向时以item总数为列数
                spanCount = parent.getAdapter().getItemCount();
            } else {
                spanCount = 1;
            }
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call leaves outRect at zero, which is what stands if the early return below is
        // taken.
        super.getItemOffsets(outRect, view, parent, state);
        adapter = parent.getAdapter();
        Rect regionRect = new Rect();
        // item position
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();
        // 列数
        spanCount = getSpanCount(parent);
        // Returning here keeps the later row arithmetic from dividing by zero.
        if (spanCount <= 0) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int itemWidth = 0;
            try {
                // A sizing failure leaves itemWidth at 0, so the grid gets zero column offsets but
                // still gets its edge offsets.
                itemWidth = this.sizeItemView(view, parent);
            } catch (Exception except) {
                except.printStackTrace();
            }
            // The remainder is split two ways: columnWidth is a share per column, and rowWidth is
            // the gap between two neighbouring columns. With 30 px left over and 3 columns,
            // columnWidth is 10 and rowWidth is 15.
            int columnWidth = (int) (itemWidth / spanCount);
            int rowWidth = (spanCount == 1) ? 0 : (int) (itemWidth / (spanCount - 1));

            // Position 0 gets the left edge plus 10 on its right. Position 1 gets 1 × (15 − 10) =
            // 5 on the left and 10 − 5 = 5 on the right. Position 2 gets 2 × 5 = 10 on the left
            // and the right edge. Each gap then totals 15, and every item takes its share.
            if (isFirstColumn(parent, position, (int) spanCount)) {//哪一列在最前
                // 如果是第一列，则left设置为左边距
                regionRect.left = this.leftEdgeOffset;
                regionRect.right = columnWidth;
            } else if (isLastColumn(parent, position, (int) spanCount)) {
                // 如果是最后一列，则right设置为右边距
                regionRect.left = (int) ((position % (spanCount)) * (rowWidth - columnWidth));
                regionRect.right = this.rightEdgeOffset;
            } else {
                regionRect.left = (int) ((position % (spanCount)) * (rowWidth - columnWidth));
                regionRect.right = columnWidth - regionRect.left;
            }

        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            try {
                // For linear lists the item is resized only when a rule is set, and the returned
                // remainder is not used.
                if (sizeRule != null && !sizeRule.isEmpty()) {
                    this.sizeItemView(view, parent);
                }
            } catch (Exception except) {
                except.printStackTrace();
            }
            // Compares against LinearLayout.HORIZONTAL, which has the same value as
            // RecyclerView.HORIZONTAL. The two ends take the edge offsets; every inner side takes
            // half the gap. With size 2 and spacing 7, that is 9 / 2 = 4 per side, an 8 px gap.
            if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayout.HORIZONTAL) {//水平布局
                if (isFirstColumn(parent, position, (int) spanCount)) {//哪一列在最前
                    regionRect.left = this.leftEdgeOffset;
                    regionRect.right = (this.dividerSize + this.dividerSpacing) / 2;
                } else if (isLastColumn(parent, position, (int) spanCount)) {
                    regionRect.left = (this.dividerSize + this.dividerSpacing) / 2;
                    regionRect.right = this.rightEdgeOffset;
                } else {
                    regionRect.left = (this.dividerSize + this.dividerSpacing) / 2;
                    regionRect.right = (this.dividerSize + this.dividerSpacing) / 2;
                }
            } else {
                // In a vertical list every item is both the first and the last column, so only the
                // edge offsets apply horizontally.
                regionRect.left = this.leftEdgeOffset;
                regionRect.right = this.rightEdgeOffset;
            }
        }
        if (isFirstRow(parent, position)) {
            // 如果是第一行，则top设置为上边距
            regionRect.top = this.topEdgeOffset;
        } else {
            // Vertical gaps are also halves, so two rows are (dividerSize + dividerSpacing) / 2 ×
            // 2 apart.
            regionRect.top = (this.dividerSize + this.dividerSpacing) / 2;
        }
        if (isLastRow(parent, position, itemCount)) {
            // 如果是最后一行，则bottom设置为下边距
            regionRect.bottom = this.bottomEdgeOffset;
        } else {
            regionRect.bottom = (this.dividerSize + this.dividerSpacing) / 2;
        }
        // Runs after all default values are set, so an override sees them and can change any side
        // before it is applied.
        this.getCustomItemOffsets(position, itemCount, regionRect, parent);
        // Staggered layouts have their offsets computed and passed to the hook, but get zero
        // spacing in the end.
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(regionRect);
        }
    }

    /**
     * 是否是第一列
     */
    public boolean isFirstColumn(RecyclerView parent, int position, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Counts every item as one span, so the first column is positions 0, 3, 6… when
            // spanCount is 3.
            if (position % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (position % spanCount == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                if (position == 0) {
                    //第1列
                    return true;
                }
            } else {
                // In a vertical list every item is in the first column.
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是第一行
     */
    public boolean isFirstRow(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Reads the spanCount field, not a parameter, so it depends on the value the last
            // getItemOffsets call stored.
            int verticalRow = position / (int) spanCount + 1;
            if (verticalRow == 1) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int verticalRow = position / (int) spanCount + 1;
            if (verticalRow == 1) {
                return true;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // A horizontal list is a single row.
                return true;
            } else {
                int verticalRow = position / (int) spanCount + 1;
                if (verticalRow == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是最后一列
     */
    public boolean isLastColumn(RecyclerView parent, int position, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Positions 2, 5, 8… with 3 columns. The last item of a short final row is therefore
            // not treated as the last column.
            if ((position + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // Only the final adapter item is the last column of a horizontal list.
                return position == parent.getAdapter().getItemCount() - 1;
            }
            return true;
        }
        return false;
    }

    /**
     * 是否是最后一行
     */
    public boolean isLastRow(RecyclerView parent, int position, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Row count is the ceiling of childCount / spanCount. With 7 items and 3 columns, that
            // is 3 rows.
            int rowCount = childCount % (int) spanCount == 0 ? childCount
                    / (int) spanCount : childCount / (int) spanCount + 1;
            // Converts the position to a 1-based row, so position 6 is row 3 (the last row) and
            // position 5 is row 2.
            int overRow = position / (int) spanCount + 1;
            return rowCount == overRow;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int rowCount = childCount % (int) spanCount == 0 ? childCount
                    / (int) spanCount : childCount / (int) spanCount + 1;
            int overRow = position / (int) spanCount + 1;
            return rowCount == overRow;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // The one row of a horizontal list is also the last row.
                return true;
            } else {
                int rowCount = childCount % (int) spanCount == 0 ? childCount
                        / (int) spanCount : childCount / (int) spanCount + 1;
                int overRow = position / (int) spanCount + 1;
                return rowCount == overRow;
            }

        }
        return false;
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // A zero drawMode or zero dividerSize skips all drawing, but the offsets from
        // getItemOffsets still apply.
        if (drawMode == 0 || this.dividerSize == 0) {
            return;
        }
        // The helpers take each child's adapter position and the adapter's item count, so the
        // edges stay on the right items when the list is scrolled.
        int childCount = parent.getChildCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // 计算左右上下偏移量
                int left = child.getRight() + this.dividerSpacing / 2;
                int right = child.getLeft() - this.dividerSpacing / 2;
                int top = child.getTop() - this.dividerSpacing / 2;
                int bottom = child.getBottom() + this.dividerSpacing / 2;
                // These are the thickness of the regular bottom and right strips. They are set to
                // 0 for the last row and last column, so those sides get only their optional edge
                // strips.
                int paddingBottom = this.dividerSize;
                int paddingRight = this.dividerSize;
                // 第一排
                if (isFirstRow(parent, position)) {
                    top = child.getTop() - this.dividerSpacing / 2;
                    if (drawTopEdge) {
                        // Uses the same horizontal extent as the child's bottom strip, so the top
                        // strip lines up with the dividers below it.
                        canvas.drawRect(right, top, left, top + this.dividerSize, this.dividerPaint);
                    }

                }
                // 最后一排
                if (isLastRow(parent, position, parent.getAdapter().getItemCount())) {
                    paddingBottom = 0;
                    bottom = child.getBottom() + this.dividerSpacing / 2;
                    if (drawBottomEdge) {
                        canvas.drawRect(right, bottom, left, bottom + this.dividerSize, this.dividerPaint);
                    }
                }
                // 第一列
                if (isFirstColumn(parent, position, (int) spanCount)) {
                    // Moves the start to an absolute x of half the left edge offset. The left edge
                    // strip, and this child's bottom strip, then begin inside the reserved left
                    // margin.
                    right = this.leftEdgeOffset / 2;

                    if (drawLeftEdge) {
                        canvas.drawRect(right, top, right + this.dividerSize, bottom, this.dividerPaint);
                    }
                }
                // 最后一列
                if (isLastColumn(parent, position, (int) spanCount)) {
                    // The right edge strip sits half the right edge offset past the child, and the
                    // child's bottom strip now extends to it.
                    left = child.getRight() + this.rightEdgeOffset / 2;
                    if (drawRightEdge) {
                        canvas.drawRect(left, top, left + this.dividerSize, bottom, this.dividerPaint);
                    }
                    paddingRight = 0;
                }

                // Bottom strip under the child, running from the left extent to the right extent.
                canvas.drawRect(right, bottom, left, bottom + paddingBottom, this.dividerPaint);
                // Right strip beside the child. It covers the child's full height plus half the
                // spacing above and below, so it meets the bottom strips of the row.
                canvas.drawRect(left, top, left + paddingRight, bottom, this.dividerPaint);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                Rect rect = new Rect();
                //画顶部、中间、底部间隔线
                for (int i = 0; i < childCount; i++) {
                    if (this.drawTopEdge && i == 0) {
                        // The top strip is drawn only while adapter item 0 is fully visible, and
                        // it spans the whole measured width at y 0.
                        int top = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (top == 0) {
                            canvas.drawRect(0, 0, parent.getMeasuredWidth(), this.topEdgeOffset, this.dividerPaint);
                        }
                    }

                    View view = parent.getChildAt(i);

                    rect.left = 0;
                    rect.right = parent.getMeasuredWidth();
                    rect.top = view.getBottom() + this.dividerSpacing / 2;
                    // The rect is reset on every pass, so a change made by the hook never carries
                    // over to the next child.
                    rect.bottom = rect.top + this.dividerSize;

                    // 底部
                    if (i == childCount - 1 && linearLayoutManager.findLastCompletelyVisibleItemPosition() == (parent.getAdapter().getItemCount() - 1)) {
                        // The last visible child gets the bottom edge only when the final adapter
                        // item is fully visible. Otherwise it gets no strip, because more items
                        // follow off screen.
                        if (this.drawBottomEdge) {
                            canvas.drawRect(rect, this.dividerPaint);
                        }
                    } else if (i != (childCount - 1)) {
                        //绘制中间
                        this.adjustVerticalDividerRect(i, rect, parent);
                        // The hook receives the visible child index i, not the adapter position,
                        // and may reshape the rect before it is painted.
                        canvas.drawRect(rect, this.dividerPaint);
                    }

                    // Called for every visible child, including the last, again with the child
                    // index.
                    this.onDrawItemDecoration(i, canvas, view);
                }
            } else if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    // The divider starts at the item's right edge and fills the spacing gap, and
                    // dividerSize is its height. With 300 px items and 10 px spacing, dividers sit
                    // at 300–310 and 610–620, and move with the items when the list scrolls.
                    float dividingLineLeft = view.getRight();
                    // 分割线在item高度上居中
                    float dividingLineTop = view.getHeight() / 2 - this.dividerSize / 2;
                    // The top is half the child's height minus half the size, using integer
                    // division. A 101 px child with a 3 px divider gives 50 − 1 = 49, so the strip
                    // spans 49–52.
                    float dividingLineBottom = dividingLineTop + this.dividerSize;
                    // No strip is drawn after the last visible child, so the end of the list shows
                    // no divider.
                    if (i != (childCount - 1)) {
                        canvas.drawRect(
                                dividingLineLeft,
                                dividingLineTop,
                                dividingLineLeft + this.dividerSpacing,
                                dividingLineBottom, this.dividerPaint);
                    }

                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Draws nothing over the items; everything is painted beneath them in onDraw.
        super.onDrawOver(canvas, parent, state);

    }
}
