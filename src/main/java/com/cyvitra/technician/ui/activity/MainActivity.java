/*
 * Hosts the main screen: four tabs, each with its own fragment, shown in a pager under a tab bar,
 * and starts the statistics service. initView builds one TabEntity list and passes it to both the
 * tab layout and MainPageAdapter, so tab i matches page i. A tab tap does not always switch pages.
 * Tab 1 asks for call permission, looks up the configured client phone and dials it, but stays on
 * the previous page. Tab 2 opens only when logged in; any other tab switches directly. Back must
 * be pressed twice within two seconds to finish.
 */
package com.cyvitra.technician.ui.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.MainPageAdapter;
import com.cyvitra.technician.data.model.SystemConfigEntitiy;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.cyvitra.technician.entity.TabEntity;
import com.cyvitra.technician.ui.fragment.CustomerFragment;
import com.cyvitra.technician.ui.fragment.HomeFragment;
import com.cyvitra.technician.ui.fragment.MeFragment;
import com.cyvitra.technician.ui.fragment.OrderFormFragment;
import com.cyvitra.technician.utils.CallPhoneUtils;
import com.cyvitra.technician.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面Activity
 */
public class MainActivity extends BaseActivity {
    /**
     * Order sets the indexes: 0 home, 1 customer, 2 order, 3 me; the position checks in
     * onTabSelect rely on this order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;

    @BindView(R.id.vp_container)
    NoScrollViewPager mViewPager;

    /**
     * The pager's last selected page, starting at 0; tab taps that must not switch pages reset
     * both the pager and the tab bar to it.
     */
    private int mCurrentPosition;

    /**
     * Starting at 0 means the first back press always shows the hint, since the current time minus
     * 0 is far above 2000.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        StatusBarUtil.setTransparentForImageViewInFragment(this, null);

        ButterKnife.bind(this);

        initView();

        //百度统计
        StatService.setAuthorizedState(this, true);
        StatService.start(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mTabEntities.add(
                new TabEntity(
                        getResources().getString(R.string.main_tab_home),
                        R.drawable.ic_main_tab_home_normal,
                        R.drawable.ic_main_tab_home_selected,
                        HomeFragment.newInstance()));

        mTabEntities.add(
                new TabEntity(
                        getResources().getString(R.string.main_tab_customer),
                        R.drawable.ic_main_tab_customer_normal,
                        R.drawable.ic_main_tab_customer_selected,
                        CustomerFragment.newInstance()));

        mTabEntities.add(new TabEntity(
                getResources().getString(R.string.main_tab_order),
                R.drawable.ic_main_tab_order_normal,
                R.drawable.ic_main_tab_order_selected,
                OrderFormFragment.newInstance()));

        mTabEntities.add(new TabEntity(
                getResources().getString(R.string.main_tab_me),
                R.drawable.ic_main_tab_me_normal,
                R.drawable.ic_main_tab_me_selected,
                MeFragment.newInstance()));

        // The same list goes to the tab bar and to the adapter, keeping tab and page indexes
        // aligned.
        mTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager(), getApplicationContext(), mTabEntities));

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The customer tab never shows its own page from here: after the permission
                // request is started, the pager and the tab bar are set back to mCurrentPosition.
                if(position == 1) {
                    Acp.getInstance(getActivity()).request(new
                                                                   AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.CALL_PHONE)
                                    .setDeniedDialogState(true)
                                    .setCloseBtnState(false)
                                    .setDeniedMessage("请设置拨打电话的权限")
                                    .build(), new AcpListener() {
                        @Override
                        public void onGranted() {
                                    // Looks up the "clientPhone" config; on code 200 the returned
                                    // clientPhone is dialed, otherwise the server's msg is shown.
                                    NetWorkClient.get().getSystemConfig("clientPhone", bindToLifecycle(), new Callback.EmptyCallback<SystemConfigEntitiy>() {
                                        @Override
                                        public void onSuccess(SystemConfigEntitiy entity) {
                                            if(entity.code == 200) {
                                                // Dialing also depends on
                                                // GlobalConstant.CLIENT_PHONE holding the same key
                                                // that was requested.
                                                if (GlobalConstant.CLIENT_PHONE.equals("clientPhone")) {
                                                    CallPhoneUtils.doCall(getActivity(), entity.data.clientPhone);
                                                }
                                            } else {
                                                UIUtils.showToast(getApplicationContext(), entity.msg);
                                            }

                                        }

                                        @Override
                                        public void onError(SystemException e) {
                                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });

                    mViewPager.setCurrentItem(mCurrentPosition);
                    mTabLayout.setCurrentTab(mCurrentPosition);
                } else if(position == 2) {
                    // If not logged in, the previous page is kept and LoginActivity opens; its
                    // onCreate finishes every other activity, this one included, and a successful
                    // login opens a new MainActivity.
                    if(UserLogin.get().getLoginState()) {
                        mViewPager.setCurrentItem(position);
                    } else {
                        mViewPager.setCurrentItem(mCurrentPosition);
                        mTabLayout.setCurrentTab(mCurrentPosition);
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    }
                }else {
                    mViewPager.setCurrentItem(position);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only this listener updates mCurrentPosition, so it holds the last page the pager
                // actually showed, not the last tab tapped.
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Example: with exitTime 0, a press at 10000 gives 10000 > 2000, so the hint shows and
     * exitTime becomes 10000. A press at 11500 (1500 later) finishes; one at 12500 (2500 later)
     * shows the hint again. super is not called, so back never navigates any other way.
     */
    @Override
    public void onBackPressed() {
        long currtTime = System.currentTimeMillis();
        if (currtTime - exitTime > 2000) {
            UIUtils.showToast(getApplicationContext(), "再次点击返回退出应用");
            exitTime = currtTime;
        } else {
            finish();
        }
    }
}
