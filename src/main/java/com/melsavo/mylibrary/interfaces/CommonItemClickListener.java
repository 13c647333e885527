/*
 * Callback given the parent, the tapped view, the bound item and its position.
 */
package com.melsavo.mylibrary.interfaces;

import android.view.View;
import android.view.ViewGroup;

/**
 *  点击事件
 */

public  interface CommonItemClickListener<T> {

     void onItemClick(ViewGroup parent, View view, T t, int position);
}
