/*
 * Base screen: onCreate sets the content from getContentViewId, optionally under a plain title bar
 * and optionally drawn behind a transparent status bar. It calls afterCreate last, so subclasses
 * start with their views in place.
 */
package com.melsavo.mylibrary.module.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面基类：布局取自 getContentViewId()，isHasTitleLayout() 时上方加标题栏（显示页面标题，
 * 之后调用 setupTitleLayout()），isOccupyStatusBar() 时内容延伸到透明状态栏下（沉浸式），
 * 最后调用 afterCreate
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isHasTitleLayout()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            title.setText(getTitle());
            title.setTextSize(18);
            title.setGravity(Gravity.CENTER);
            // The title row spans the full width and is 48dp converted to pixels, so a density of
            // 3.0 gives 144 px.
            root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
            // The layout is attached to root, so its own root view sits below the title.
            getLayoutInflater().inflate(getContentViewId(), root, true);
            setContentView(root);
            // Called after setContentView, so findViewById already sees both the title and the
            // content.
            setupTitleLayout();
        } else {
            setContentView(getContentViewId());
        }
        if (isOccupyStatusBar()) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the insets from changing as the bars show or hide.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        afterCreate(savedInstanceState);
    }

    protected abstract int getContentViewId();

    protected abstract boolean isHasTitleLayout();

    /**
     * 是否设置状态栏透明的沉浸式效果
     */
    protected boolean isOccupyStatusBar() {
        return false;
    }

    /**
     * 标题栏加入后调用
     */
    protected void setupTitleLayout() {
    }

    protected abstract void afterCreate(Bundle savedInstanceState);
}
