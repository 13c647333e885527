/*
 * Shows the technician's orders as four tabs over a ViewPager, each page a TOrderChildFragment
 * built with indexes 0 to 3 in the same order as tabList. onCreateView binds the views, builds the
 * tabs, fills mFragmentList and attaches the adapter. It then gives each tab an inflated text view
 * so that selecting a tab can bold it and deselecting can unbold it. Each onResume posts the
 * stored location to the server, and onDestroyView releases the view bindings.
 */
package com.cyvitra.technician.ui.technician;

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
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.technician.UpdateLocationRequest;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.MyAMapLocation;

import java.util.ArrayList;

public class TOrderFormFragment extends BaseFragment {

    @BindView(R.id.order_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.order_view_pager)
    ViewPager mViewPager;

    Unbinder unbinder;
    private ArrayList<Fragment> mFragmentList;
    private MyFragmentPageAdapter adapter;

    /**
     * Titles for the four tabs. Its length sets the adapter's page count, and its order must match
     * the child fragment indexes added to mFragmentList.
     */
    private String[] tabList = {"全部","待接单","待确认","已完成"};

    public static TOrderFormFragment newInstance() {
        TOrderFormFragment fragment = new TOrderFormFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_form);

        // Views must be bound before any use below. The returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, getContentView());
        StatusBarUtil.setLightMode(getActivity());

        //tab菜单
        mTabLayout.removeAllTabs();
        for (int i=0;i<tabList.length;i++){
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList[i]));
        }

        //向FragmentList中添加 xxxFragment
        mFragmentList = new ArrayList<>();
        // The index given to each child matches its tab position, from 0 for the first title to 3
        // for the last.
        mFragmentList.add(TOrderChildFragment.newInstance(0));
        mFragmentList.add(TOrderChildFragment.newInstance(1));
        mFragmentList.add(TOrderChildFragment.newInstance(2));
        mFragmentList.add(TOrderChildFragment.newInstance(3));
        // The child fragment manager makes the pages part of this fragment rather than the hosting
        // activity.
        FragmentManager manager= getChildFragmentManager();
        FragmentTransaction transtion = manager.beginTransaction();
        transtion.commit();


        //注册PagerAdapter
        adapter = new MyFragmentPageAdapter(manager);
        // Links tab taps and page swipes in both directions, and getPageTitle supplies tab text
        // from tabList.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(adapter);

        // Runs after the adapter is attached, so the custom views go on the tabs present at that
        // point. Each custom view shows the same tabList title.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Bolds the initially selected tab, because the listener added below reacts only to later
        // changes.
        updateTabTextView(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()),true);

        //分别在选中、取消选中和重新选中时调用
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { //选中
                updateTabTextView(tab,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { //未选中
                updateTabTextView(tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { //重新选择

            }
        });
    }

    /**
     * 获取自定义的tabview
     */
    private View getTabView(int currentPosition) {
        // Inflated without a parent; the TabLayout attaches the view when setCustomView is called.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(tabList[currentPosition]);
        return view;
    }

    /**
     * 改变Tab的状态
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        //选中加粗
        if (isSelect) {
            // Expects the custom view from getTabView to be set. Both branches reread
            // tab.getText(), so the label stays the same and only the weight changes.
            TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setText(tab.getText());
        }else {
            TextView tabUnSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setText(tab.getText());
        }
    }

    /**
     * Pages come straight from mFragmentList. FragmentPagerAdapter keeps the fragments it creates
     * in the manager, so getItem is called only the first time a position is shown.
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
        public CharSequence getPageTitle(int position){
            return tabList[position];
        }

        @Override
        public int getCount() {
            // The count comes from tabList, so tabList and mFragmentList must have the same length
            // for getItem to find a fragment at every position.
            return tabList.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen reports the location again.
        updateTechnicLocation();
    }

    /**
     * Reads the last location held by UserLogin and posts it. When none is stored, the request is
     * still sent with its fields unset. The address joins province, city, district, street and
     * street number with no separators. Both callbacks ignore the result.
     */
    private void updateTechnicLocation() {
        UpdateLocationRequest updateLocationRequest=new UpdateLocationRequest();
        MyAMapLocation location = UserLogin.getLocation();
        if (location != null) {
            updateLocationRequest.city=location.city;
            updateLocationRequest.latitude=location.latitude;
            updateLocationRequest.longitude=location.longitude;
            updateLocationRequest.address=location.province + location.city + location.district + location.street + location.streetNum;
        }
        NetWorkClient.get().updateTechnicianLocation(updateLocationRequest, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>(){
            @Override
            public void onSuccess(CommonEntity commonEntity) {

            }

            @Override
            public void onError(SystemException e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView running when no binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
