/*
 * Popup for choosing between two options. `men_tv` reports index 0 and `women_tv` reports index 1,
 * each with its label, to the `OnClick` callback. `clear_tv` has no case in the switch, so it only
 * closes the popup. The window fills the screen in both directions behind a dimmed background.
 */
package com.cyvitra.technician.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvitra.technician.R;

public class SelectSexDialog extends PopupWindow implements View.OnClickListener{

    private Context context;
    private View view;
    /**
     * `clear_tv` shares this click handler but sends nothing to the callback.
     */
    private TextView men_tv, women_tv, clear_tv;

    public SelectSexDialog(Context context, OnClick onClick) {
        super(context);
        this.context = context;
        this.onClick = onClick;
        init(context);
        setPopupWindow();
    }

    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.select_sex_dialog_layout, null);
        men_tv = view.findViewById(R.id.men_tv);
        women_tv = view.findViewById(R.id.women_tv);
        clear_tv = view.findViewById(R.id.clear_tv);
        men_tv.setOnClickListener(this);
        women_tv.setOnClickListener(this);
        clear_tv.setOnClickListener(this);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(view);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        // Full height, unlike the two other popups, so the dim background covers the whole screen.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setBackgroundDrawable(new ColorDrawable(0x55000000));// 设置背景
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置输入法模式
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置键盘
    }

    @Override
    public void onClick(View v) {
        // Any view without a case, `clear_tv` here, falls through to the `dismiss` below with no
        // callback.
        switch (v.getId()) {
            case R.id.men_tv:
                if (onClick != null) onClick.onClick(0, "男");
                break;
            case R.id.women_tv:
                if (onClick != null) onClick.onClick(1, "女");
                break;
        }
        // Runs after every click, so a choice always closes the popup.
        dismiss();
    }

    //------------------------------------  回调接口 -------------------------------------------//
    private OnClick onClick;

    public interface OnClick {
        /**
         * `px` is 0 or 1 here, matching `men_tv` and `women_tv`.
         */
        void onClick(int px, String s1);
    }
}
