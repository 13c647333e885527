/*
 * Long-press callback; returning true marks the press as consumed, and false leaves it unconsumed.
 */
package com.melsavo.mylibrary.interfaces;

import android.view.View;
import android.view.ViewGroup;

/**
 *  长按事件
 */

public interface CommonItemLongClickListener<T> {

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
