/*
 * Hosts a three-tab screen (home, orders, me) in which a CommonTabLayout drives a
 * NoScrollViewPager. After the layout is set, the views are bound and initView builds a single
 * list of TabEntity objects. Both the tab bar and the pager adapter are built from that list. Tab
 * selections move the pager, while the pager's page-change callback records the shown page in
 * mCurrentPosition. The orders tab checks the login state and can roll the selection back to the
 * recorded page.
 */
package com.cyvitra.technician.ui.merchant;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.MainPageAdapter;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.entity.TabEntity;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.view.NoScrollViewPager;

import java.util.ArrayList;

public class MerchantMainActivity extends BaseActivity{

    @BindView(R.id.main_fragment_view)
    NoScrollViewPager mViewPager;
    @BindView(R.id.main_tab_layout)
    CommonTabLayout mTabLayout;
    /**
     * Index of the page the pager last reported through onPageSelected, starting at 0; it is the
     * page to fall back to when the orders tab is refused.
     */
    private int mCurrentPosition;

    private long exitTime = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_main);
        StatusBarUtil.setTransparentForImageViewInFragment(this,null);
        // Binding must come after setContentView, because the required views are looked up in the
        // inflated layout and a missing id makes the lookup throw.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTabEntities.add(new TabEntity(getResources().getString(R.string.main_tab_home),
                R.drawable.ic_main_tab_home_normal,
                R.drawable.ic_main_tab_home_selected,
                MerchantHomeFragment.newInstance()));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.main_tab_order),
                R.drawable.ic_main_tab_order_normal,
                R.drawable.ic_main_tab_order_selected,
                MerchantOrderFormFragment.newInstance()));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.main_tab_me),
                R.drawable.ic_main_tab_me_normal,
                R.drawable.ic_main_tab_me_selected,
                MerchantMeFragment.newInstance()));

        // The tab bar and the adapter get the same list in the same order, so tab index 0, 1 and 2
        // line up with the home, order and me fragments.
        mTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager(), getApplicationContext(), mTabEntities));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only index 1, the order tab, is gated. For example, on page 0 while logged out,
                // tapping tab 1 keeps the pager on 0, moves the tab highlight back to 0 and opens
                // LoginActivity.
                if (position == 1){
                    if (UserLogin.get().getLoginState()){
                        mViewPager.setCurrentItem(position);
                    } else {
                        mViewPager.setCurrentItem(mCurrentPosition);
                        mTabLayout.setCurrentTab(mCurrentPosition);
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    }
                } else {
                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With a limit of 1, the pages next to the shown one stay loaded, so with three tabs the
        // middle page keeps all of them alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place mCurrentPosition changes, so it tracks pages actually
                // shown and not tabs that were tapped and refused.
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
