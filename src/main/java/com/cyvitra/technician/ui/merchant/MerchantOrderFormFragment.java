/*
 * Shows a merchant's orders as four swipeable pages under a TabLayout, each page a
 * MerchantOrderChildFragment given its tab index. onCreateView binds the views, builds the page
 * list, links the tabs to the ViewPager, and then gives each tab a custom text view so the
 * selected tab can be drawn bold. The tab listener restyles those custom views whenever the
 * selection changes, and onDestroyView releases the bindings. The adapter reads both tabList and
 * mFragmentList, so the two must stay in the same order and length.
 */
package com.cyvitra.technician.ui.merchant;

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
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.cyvitra.technician.R;

import java.util.ArrayList;

public class MerchantOrderFormFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it sets mTabLayout and mViewPager
     * back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.order_tab_layout)
    TabLayout mTabLayout;//滑动导航栏
    @BindView(R.id.order_view_pager)
    ViewPager mViewPager;//内容视图

    /**
     * Labels in page order. Its length is the adapter's page count, and each index matches the
     * index passed to the child fragment at the same position.
     */
    private String[] tabList = {"全部", "待接单", "待服务", "待评价"};

    private ArrayList<Fragment> mFragmentList;
    private MyFragmentPageAdapter adapter; //ViewPager适配器

    /**
     * The arguments bundle stays empty because the page set is fixed in onCreateView.
     */
    public static MerchantOrderFormFragment newInstance() {
        MerchantOrderFormFragment fragment = new MerchantOrderFormFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_form);
        // Must follow setContentView so that mTabLayout and mViewPager are non-null before the
        // code below uses them.
        unbinder = ButterKnife.bind(this, getContentView());
        StatusBarUtil.setLightMode(getActivity());

        // These tabs are temporary. Once the adapter is set below, the setupWithViewPager link
        // rebuilds the tabs from getPageTitle, which returns the same labels.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < tabList.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList[i]));
        }

        mFragmentList = new ArrayList<>();

        // Each child receives its tab index, so position 0 holds the page for the first label, and
        // so on.
        mFragmentList.add(MerchantOrderChildFragment.newInstance(0));
        mFragmentList.add(MerchantOrderChildFragment.newInstance(1));
        mFragmentList.add(MerchantOrderChildFragment.newInstance(2));
        mFragmentList.add(MerchantOrderChildFragment.newInstance(3));
        // The child fragment manager is used because the pages live inside this fragment.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.commit();
        adapter = new MyFragmentPageAdapter(fm);
        // Linking before setAdapter lets TabLayout repopulate its tabs from the adapter at the
        // moment it is attached.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(adapter);

        //给每个Tab设置自定义视图
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // This loop runs after setAdapter so that the custom views attach to the tabs
            // TabLayout has just rebuilt. Views set any earlier would be lost along with the old
            // tabs.
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Styles the initially selected tab, which the listener added below will not report. With
        // four tabs present the selection is position 0.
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

    //自定义TabItem样式
    private View getTabView(int currentPosition) {
        // Inflated with a null parent, so the root layout params from the XML are not applied and
        // the tab supplies its own.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(tabList[currentPosition]);
        return view;
    }

    //容器适配器
    class MyFragmentPageAdapter extends FragmentPagerAdapter {

        public MyFragmentPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance. FragmentPagerAdapter calls this only when the
            // manager holds no fragment for the position, so after a state restore a list entry
            // may go unused.
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList[position];
        }

        @Override
        public int getCount() {
            // The count follows tabList, so mFragmentList needs at least this many entries or
            // getItem throws.
            return tabList.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }

    /**
     * 更新tab字体
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            // getCustomView is non-null here only because onCreateView set a custom view on every
            // tab first. The text is reset from tab.getText(), so it keeps matching the page
            // title.
            TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setText(tab.getText());
        } else {
            TextView tabUnSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setText(tab.getText());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // After this call the view fields are null, so nothing may touch mTabLayout or
            // mViewPager.
            unbinder.unbind();
        }
    }
}
