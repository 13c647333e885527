/*
 * Sets a global initializer that gives each SmartRefreshLayout created afterwards the app_purple
 * primary colour; layouts built before init() keep their own.
 */
package com.cyvitra.technician.utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's defaults for every refresh layout (both versions): its indicator in the app colour.
 * Runs once, before any screen is built.
 */
public class MyRefreshLayout {

    public static void init() {
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> layout.setPrimaryColorsId(R.color.app_purple));
    }
}
