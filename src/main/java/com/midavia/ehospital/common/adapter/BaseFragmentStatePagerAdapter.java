/*
 * Adapts a list to a ViewPager of fragments. The list's size sets the page count, and each page's
 * fragment comes from getItemFragment with that page's item.
 */
package com.midavia.ehospital.common.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per item of the list; subclasses give the fragment of an item.
 */
public abstract class BaseFragmentStatePagerAdapter<T> extends FragmentStatePagerAdapter {

    private final List<T> mData;

    /**
     * The context is not needed by the pages themselves.
     */
    public BaseFragmentStatePagerAdapter(FragmentManager fm, Context context, List<T> data) {
        super(fm);
        mData = data;
    }

    public abstract Fragment getItemFragment(T item, int position);

    @Override
    public Fragment getItem(int position) {
        // Called only for positions below getCount, so a null list, counted as 0 pages, is never
        // indexed.
        return getItemFragment(mData.get(position), position);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }
}
