/*
 * Fragment-state pager adapter for the main page tabs, which takes each page's Fragment from its
 * tab entry.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.midavia.ehospital.common.adapter.BaseFragmentStatePagerAdapter;
import com.cyvitra.technician.entity.TabEntity;

import java.util.List;

/**
 * 主页面FragmentAdapter
 */
public class MainPageAdapter extends BaseFragmentStatePagerAdapter<CustomTabEntity> {

    public MainPageAdapter(FragmentManager fm, Context context, List<CustomTabEntity> data) {
        super(fm, context, data);
    }

    @Override
    public Fragment getItemFragment(CustomTabEntity item, int position) {
        // Every entry must be a TabEntity; any other CustomTabEntity throws ClassCastException
        // here.
        return ((TabEntity) item).getFragment();
    }
}
