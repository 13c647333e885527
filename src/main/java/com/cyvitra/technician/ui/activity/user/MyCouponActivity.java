/*
 * Shows coupons in three tabs backed by a ViewPager, with one MyCouponFragment per tab, created
 * with arguments 1, 2 and 3 in tab order. The tabs are linked to the pager and get inflated custom
 * views. A selection listener sets the text of the selected tab to bold and returns an unselected
 * tab to normal weight.
 */
package com.cyvitra.technician.ui.activity.user;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.fragment.mycoupon.MyCouponFragment;

import java.util.ArrayList;

/**
 * 我的优惠券
 */

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.my_coupon_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.my_coupon_view_pager)
    ViewPager mViewPager;
    private MyFragmentPageAdapter adapter;

    private ArrayList<Fragment> mFragmentList;
    /**
     * This array sets the tab titles, the pager's page titles and the page count. It must stay the
     * same length as mFragmentList, whose entries are fetched by the same position.
     */
    private String[] tabList = {"未使用", "已使用", "已过期"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        setTitle("我的优惠券");

        mTabLayout.removeAllTabs();

        // Once the pager gets its adapter, setupWithViewPager rebuilds the tabs from getPageTitle.
        // That is why the custom views are attached only after that point.
        for (int i = 0; i < tabList.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList[i]));
        }
        mFragmentList = new ArrayList<>();
        // The arguments 1 to 3 follow the tab order, so each fragment's argument is its position
        // plus one.
        mFragmentList.add(MyCouponFragment.newInstance(1));
        mFragmentList.add(MyCouponFragment.newInstance(2));
        mFragmentList.add(MyCouponFragment.newInstance(3));
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transtion = manager.beginTransaction();
        transtion.commit();
        adapter = new MyFragmentPageAdapter(manager);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(adapter);
        // Every tab gets an inflated custom view with the same title. updateTabTextView relies on
        // this view being present.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // 默认选中item修改文字样式
        updateTabTextView(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), true);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The view is inflated without a parent, and its text is taken from tabList at the given
     * position.
     */
    private View getTabView(int currentPosition) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(tabList[currentPosition]);
        return view;
    }

    /**
     * Precondition: the tab must already carry the custom view from getTabView. The text is reset
     * from the tab's own title, and only the typeface differs between the two branches.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setText(tab.getText());
        } else {
            TextView tabUnSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setText(tab.getText());
        }
    }


    /**
     * Serves the fragments held in mFragmentList by position, with titles and count taken from
     * tabList.
     */
    class MyFragmentPageAdapter extends FragmentPagerAdapter {

        public MyFragmentPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList[position];
        }

        @Override
        public int getCount() {
            return tabList.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
