/*
 * Hosts the technician app's two bottom tabs, orders and profile, over a NoScrollViewPager.
 * initView builds the tab entries with their fragments and gives the same list to both the tab bar
 * and the pager adapter. Listeners keep the tab bar and the pager in step. The profile tab opens
 * only for a logged-in user, and leaving the app takes two back presses within two seconds.
 */
package com.cyvitra.technician.ui.technician;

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

/**
 * 技师端----》主页面
 */
public class TechnicianMainActivity extends BaseActivity {

    @BindView(R.id.main_fragment_view)
    NoScrollViewPager mViewPager;

    @BindView(R.id.main_tab_layout)
    CommonTabLayout mTabLayout;

    /**
     * The last page the pager settled on, updated by onPageSelected. It is used to restore the
     * selection when the profile tab is refused.
     */
    private int mCurrentPosition;

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technician_main);

        //状态栏透明
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        //初始化底部按钮
        mTabEntities.add(new TabEntity(getResources().getString(R.string.main_tab_order),
                R.drawable.ic_main_tab_order_normal, R.drawable.ic_main_tab_order_selected, TOrderFormFragment.newInstance()));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.main_tab_me),
                R.drawable.ic_main_tab_me_normal, R.drawable.ic_main_tab_me_selected, TMeFragment.newInstance()));
        // One list feeds both the tab bar and MainPageAdapter, so tab index and page index match:
        // 0 is orders and 1 is profile.
        mTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager(), getApplicationContext(), mTabEntities));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Index 1 is the profile tab. Without a login, both the pager and the tab bar are
                // set back to mCurrentPosition and the login screen opens.
                if (position==1){
                    if (UserLogin.get().getLoginState()) {
                        mViewPager.setCurrentItem(position);
                    }else {
                        mViewPager.setCurrentItem(mCurrentPosition);
                        mTabLayout.setCurrentTab(mCurrentPosition);
                        UIUtils.startActivity(getActivity(),LoginActivity.class);
                    }
                }else {
                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // With two pages, a limit of 1 keeps both pages alive whichever one is shown.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        long currtTime = System.currentTimeMillis();
        // For example, with presses at 10000 and 11500 ms, the first shows the hint and stores
        // 10000. The second comes 1500 ms later and finishes the activity. A gap of more than 2000
        // ms shows the hint again.
        if (currtTime - exitTime > 2000) {
            UIUtils.showToast(getApplicationContext(),"再次点击返回退出应用");
            exitTime = currtTime;
        } else {
            finish();
        }
    }
}
