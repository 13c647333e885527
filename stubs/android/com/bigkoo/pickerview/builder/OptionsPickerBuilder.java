/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview), which Maven
 * Central does not serve: collects the settings this app makes for an options picker.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Settings are public fields here, read by OptionsPickerView; the library's builder keeps them in
 * a PickerOptions object.
 */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String titleText;
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.DKGRAY;
    public int contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
