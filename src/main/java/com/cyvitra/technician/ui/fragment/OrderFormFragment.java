/*
 * Shows orders as a four-page ViewPager under a TabLayout, one child fragment per tab.
 * onCreateView inflates the layout, binds the views, builds the child fragments and an adapter
 * over the child fragment manager, and links the tabs to the pager. It then gives each tab a
 * custom text view whose label is bold while that tab is selected. The adapter reads tabList and
 * mFragmentList by index, so both must keep the same length and order. onDestroyView releases the
 * view bindings made in onCreateView.
 */
package com.cyvitra.technician.ui.fragment;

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
import com.cyvitra.technician.ui.fragment.order.OrderAllFragment;
import com.cyvitra.technician.ui.fragment.order.OrderNoConsumFragment;
import com.cyvitra.technician.ui.fragment.order.OrderUnEvaluateFragment;
import com.cyvitra.technician.ui.fragment.order.OrderUnpaidFragment;

import java.util.ArrayList;

public class OrderFormFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView; it stays null if no view was created, which
     * onDestroyView checks.
     */
    Unbinder unbinder;
    /**
     * Tab labels, read by index in getTabView, getPageTitle and getCount; position i must match
     * the fragment at index i of mFragmentList.
     */
    private String[] tabList = {"全部", "待支付", "待消费", "待评价"};
    /**
     * Holds the four page fragments; getItem hands out these same instances rather than creating
     * new ones.
     */
    private ArrayList<Fragment> mFragmentList;
    private MyFragmentPageAdapter adapter;

    @BindView(R.id.order_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.order_view_pager)
    ViewPager mViewPager;


    /**
     * Arguments start as an empty Bundle, so getArguments() returns non-null for this fragment
     * even though nothing is stored.
     */
    public static OrderFormFragment newInstance() {
        OrderFormFragment fragment = new OrderFormFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Binding uses the content view set on the line before, so setContentView must come before
        // bind; mTabLayout and mViewPager are null until bind returns.
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_form);
        unbinder = ButterKnife.bind(this, getContentView());
        StatusBarUtil.setDarkMode(getActivity());
        // Clears any tabs already in the layout before adding one tab per tabList entry.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < tabList.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList[i]));
        }
        mFragmentList = new ArrayList<>();
        // Added in tabList order, so OrderAllFragment, OrderUnpaidFragment, OrderNoConsumFragment
        // and OrderUnEvaluateFragment serve positions 0 to 3.
        mFragmentList.add(OrderAllFragment.newInstance());
        mFragmentList.add(OrderUnpaidFragment.newInstance());
        mFragmentList.add(OrderNoConsumFragment.newInstance());
        mFragmentList.add(OrderUnEvaluateFragment.newInstance());

        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transtion = manager.beginTransaction();
//        mFragmentList一定要在前面初始化
        transtion.commit();
//        由于是fragment的嵌套所以应该在内部使用getChildFragmentManager();
        adapter = new MyFragmentPageAdapter(manager);

        // After setupWithViewPager, attaching the adapter makes the TabLayout rebuild its tabs
        // from getPageTitle, so the custom views have to be applied after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(adapter);

        // Each tab gets a freshly inflated label view; a tab slot that returns null is skipped.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(this.getTabView(i));
            }
        }
        // The listener registered below fires only on later changes, so the tab already selected
        // (position 0 on first display) is made bold here directly.
        updateTabTextView(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), true);

        // Bold follows the selection: the newly selected tab is made bold, the one left is reset
        // to normal, and reselecting changes nothing.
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
     * Inflates the tab item without a parent, so it gets its layout params when setCustomView
     * attaches it to the tab; the label is the tabList entry at the given position.
     */
    private View getTabView(int currentPosition) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(tabList[currentPosition]);
        return view;
    }

    /**
     * Both branches reset the text from tab.getText() and differ only in typeface; the tab must
     * already have a custom view that contains tab_item_textview.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            /*选中状态加粗*/
            TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setText(tab.getText());
        } else {
            /*未选中状态正常字体*/
            TextView tabUnSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setText(tab.getText());
        }
    }


    /**
     * 数据适配器
     */
    class MyFragmentPageAdapter extends FragmentPagerAdapter {

        public MyFragmentPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for this position; the pager asks only for positions
            // below getCount, so mFragmentList must hold at least tabList.length entries.
            return mFragmentList.get(position);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList[position];
        }

        @Override
        public int getCount() {
            // The page count comes from tabList, not mFragmentList; with four labels the pager
            // shows positions 0 to 3.
            return tabList.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Defers to FragmentPagerAdapter, which detaches the page fragment rather than
            // removing it, so its instance stays in the manager.
            super.destroyItem(container, position, object);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings only if onCreateView made them; unbind nulls mTabLayout and
        // mViewPager, so nothing may use them after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
