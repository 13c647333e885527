/*
 * Abstract subclass of CommonAdapter that only forwards its constructor arguments, so subclasses
 * still implement convert.
 */
package com.melsavo.mylibrary.adapter;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter 的扩展，用法相同
 */
public abstract class CommonExtendAdapter<T> extends CommonAdapter<T> {

    public CommonExtendAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
