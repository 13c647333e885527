/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshInitializer (com.scwang.smartrefresh.layout.api),
 * which Maven Central does not serve: the app-wide defaults applied to each new refresh layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
