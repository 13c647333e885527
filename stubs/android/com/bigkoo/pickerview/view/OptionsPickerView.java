/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which Maven Central
 * does not serve: a dialog with one wheel per column (the second column lists the options of the
 * first column's choice), calling back with the chosen indexes on confirm.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> firstItems;
    private List<List<T>> secondItems;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        setPicker(items, null);
    }

    public void setPicker(List<T> firstItems, List<List<T>> secondItems) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    public void show() {
        LinearLayout row = new LinearLayout(options.context);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(options.dividerColor);
        divider.setSize(1, 1);
        row.setDividerDrawable(divider);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        NumberPicker first = wheel(row, firstItems);
        // Only two wheels are built, so there is no third column like the library's three-list
        // setPicker, and the third index passed on confirm is always 0.
        NumberPicker second = secondItems == null ? null : wheel(row, secondItems.isEmpty() ? null : secondItems.get(0));
        if (second != null) first.setOnValueChangedListener((picker, old, now) -> fill(second, secondItems.get(now)));
        new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> options.listener.onOptionsSelect(
                        first.getValue(), second == null ? 0 : second.getValue(), 0, row))
                .show();
    }

    private NumberPicker wheel(LinearLayout row, List<T> items) {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size apply only from API 29, where NumberPicker gains these setters,
        // while the library's own wheel uses them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(options.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    options.context.getResources().getDisplayMetrics()));
        }
        fill(picker, items);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, size)];
        labels[0] = "";
        for (int i = 0; i < size; i++) labels[i] = String.valueOf(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
    }
}
