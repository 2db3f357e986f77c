// Replacement for WheelPicker's com.zyyoona7.picker.OptionsPickerView, written for this app's calls:
// three linked columns (flat lists, not drawn as wheels) showing each item's toString(). Choosing an
// item in a column resets the columns after it to their first item and hands the three chosen items
// to the OnOptionsSelectedListener.
package com.zyyoona7.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends LinearLayout {
    private final List<Column> columns = new ArrayList<>();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private OnOptionsSelectedListener<T> listener;
    private int visibleItems = 5;
    private float textSize;
    private float lineSpacing;
    private boolean autoFitTextSize;
    private int selectedTextColor = Color.BLACK;
    private int normalTextColor = Color.GRAY;
    private boolean showDivider;
    private int dividerColor = Color.LTGRAY;
    private int dividerHeight = 1;

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        textSize = px(16, true);
        for (int i = 0; i < 3; i++) {
            ListView list = new ListView(context);
            columns.add(new Column());
            list.setAdapter(columns.get(i));
            final int column = i;
            list.setOnItemClickListener((parent, view, position, id) -> select(column, position));
            addView(list, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        applyStyle();
    }

    /** The first column's items, each first-column item's second-column items, and so on. */
    public void setLinkageData(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        options2 = items2;
        options3 = items3;
        columns.get(0).items = items1;
        columns.get(0).selected = 0;
        linkFrom(0);
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> listener) {
        this.listener = listener;
    }

    private void select(int column, int position) {
        columns.get(column).selected = position;
        linkFrom(column);
        if (listener != null) {
            Column first = columns.get(0), second = columns.get(1), third = columns.get(2);
            listener.onOptionsSelected(first.selected, first.chosen(), second.selected, second.chosen(),
                    third.selected, third.chosen());
        }
    }

    /** Fills the columns after the given one from the choices up to it, each at its first item. */
    private void linkFrom(int column) {
        int first = columns.get(0).selected;
        if (column < 1) {
            columns.get(1).items = childrenOf(options2, first);
            columns.get(1).selected = 0;
        }
        if (column < 2) {
            columns.get(2).items = childrenOf(childrenOf(options3, first), columns.get(1).selected);
            columns.get(2).selected = 0;
        }
        for (int i = 0; i < columns.size(); i++) {
            columns.get(i).notifyDataSetChanged();
            if (i > column) {
                ((ListView) getChildAt(i)).setSelection(0);
            }
        }
    }

    private static <E> List<E> childrenOf(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() ? null : lists.get(index);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        applyStyle();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        applyStyle();
    }

    public void setDividerHeight(float height, boolean isDp) {
        dividerHeight = Math.max(1, Math.round(px(height, isDp)));
        applyStyle();
    }

    /** Divider style of a wheel; the flat lists here always draw a full-width line between rows. */
    public void setDividerType(int dividerType) {
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        this.lineSpacing = px(lineSpacing, isDp);
        applyStyle();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
    }

    /** Wrapping around is a wheel's; the flat lists here end at their last item (as the app asks). */
    public void setCyclic(boolean cyclic) {
    }

    /** Curving is a wheel's drawing; the lists here are flat (as the app asks). */
    public void setCurved(boolean curved) {
    }

    /** Only used when curved; the lists here are flat. */
    public void setCurvedArcDirection(int direction) {
    }

    /** Only used when curved; the lists here are flat. */
    public void setCurvedRefractRatio(float ratio) {
    }

    /** Shrinks a name that does not fit its column's width. */
    public void setAutoFitTextSize(boolean autoFit) {
        autoFitTextSize = autoFit;
        applyStyle();
    }

    public void setTextSize(float size, boolean isSp) {
        textSize = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size;
        applyStyle();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        applyStyle();
    }

    public void setNormalItemTextColor(int color) {
        normalTextColor = color;
        applyStyle();
    }

    private float px(float value, boolean isDp) {
        return isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()) : value;
    }

    private int rowHeight() {
        return Math.round(textSize * 1.4f + lineSpacing);
    }

    private void applyStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            ListView list = (ListView) getChildAt(i);
            list.setDivider(showDivider ? new ColorDrawable(dividerColor) : null);
            list.setDividerHeight(showDivider ? dividerHeight : 0);
            columns.get(i).notifyDataSetChanged();
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = visibleItems * (rowHeight() + (showDivider ? dividerHeight : 0))
                    + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** One column: its items and the chosen position. */
    private class Column extends BaseAdapter {
        List<T> items;
        int selected;

        T chosen() {
            return selected < getCount() ? items.get(selected) : null;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public T getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            row.setGravity(Gravity.CENTER);
            row.setMaxLines(1);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (autoFitTextSize) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(row,
                        Math.max(1, Math.round(textSize / 2)), Math.max(2, Math.round(textSize)), 1,
                        TypedValue.COMPLEX_UNIT_PX);
            } else {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(row, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            }
            row.setTextColor(position == selected ? selectedTextColor : normalTextColor);
            row.setText(String.valueOf(getItem(position)));
            return row;
        }
    }
}
