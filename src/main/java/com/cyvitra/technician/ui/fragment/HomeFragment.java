/*
 * Drives the home screen: a banner carousel loaded from the network, three recommendation pages in
 * a ViewPager switched by tab labels, a city label, and shortcut buttons that open other screens,
 * some of them only after login. On creation it binds views and registers with EventBus;
 * onActivityCreated then builds the pager and banner and starts the banner, permission and
 * user-info requests. The chosen city flows one way: a location event or the area dropdown writes
 * it to the label and to UserLogin, then pushes it to each child page through update. onResume
 * checks GPS and permission before starting a location fetch, and onEvent receives location
 * objects posted on EventBus. onDestroyView undoes both the view binding and the EventBus
 * registration.
 */
package com.cyvitra.technician.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.jaeger.library.StatusBarUtil;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.listener.Callback3;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.HomeBannerAdapter;
import com.cyvitra.technician.data.model.home.BannerEntity;
import com.cyvitra.technician.data.model.merchant.MerchantCanJoinEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.home.CertificateDealActivity;
import com.cyvitra.technician.ui.activity.home.CouponCenterActivity;
import com.cyvitra.technician.ui.activity.home.ManTechnicianActivity;
import com.cyvitra.technician.ui.activity.home.ProjectRecommendActivity;
import com.cyvitra.technician.ui.activity.shopenter.ShopEnterWriteActivity;
import com.cyvitra.technician.ui.activity.technicianenter.TechnicianEnterActivity;
import com.cyvitra.technician.ui.fragment.home.DistanceRecommendFragment;
import com.cyvitra.technician.ui.fragment.home.HotRecommendFragment;
import com.cyvitra.technician.ui.fragment.home.VideoRecommendFragment;
import com.cyvitra.technician.dialog.SecectJsDqDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * Tab titles in page order (video, red-card, nearby); the length, 3, sets both the pager's
     * page count and its offscreen limit, so it must equal the number of fragments added in
     * initView.
     */
    private String[] tabs = new String[]{"视频推荐", "红牌推荐", "附近推荐"};
    /**
     * Child pages in tab order; onEvent and the area dropdown cast each entry by index (0 video, 1
     * hot, 2 distance), so reordering this list breaks those casts.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagerAdapter mPageAdapter;
    /**
     * Holds the position last passed to getItem, which the pager calls when it first creates a
     * page, not on every swipe, so it does not track the selected tab.
     */
    private int mCurrentPosition;
    Unbinder unbinder;
    @BindView(R.id.tab_distance)
    TextView mTabDistance;
    @BindView(R.id.tab_hot)
    TextView mTabHot;
    @BindView(R.id.tab_video)
    TextView mTabVideo;
    @BindView(R.id.home_viewPager)
    ViewPager mHomeViewPager;
    /**
     * Banner items from the last code-200 response; null until getBanner succeeds, and an empty
     * list when the server returned no data.
     */
    ArrayList<BannerEntity.DataBean> mBannerLists;
    @BindView(R.id.home_banner)
    Banner mBanner;
    @BindView(R.id.user_location)
    TextView mUserLocation;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_home);
        // Sets the hosting activity's status bar to dark mode each time this view is created.
        StatusBarUtil.setDarkMode(getActivity());
        unbinder = ButterKnife.bind(this, getContentView());
        // Paired with unregister in onDestroyView; registering the same subscriber twice without
        // that makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are prepared before data requests, so the banner already has its image loader and
        // delay when getBanner calls setImages and start.
        initView();
        initData();
    }

    private void initData() {
        getBanner();
        requestAllPermissions();
        getUserInfo();
    }

    private void initView() {
        setBanner();
        fragmentList.add(VideoRecommendFragment.newInstance());
        fragmentList.add(HotRecommendFragment.newInstance());
        fragmentList.add(DistanceRecommendFragment.newInstance());

        // Using the child fragment manager keeps the pages scoped to this fragment rather than to
        // the activity.
        mPageAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public Fragment getItem(int position) {
                mCurrentPosition = position;
                return fragmentList.get(position);
            }

        };

        mHomeViewPager.setAdapter(mPageAdapter);
        // A limit equal to the tab count keeps all three pages created once laid out, so switching
        // tabs does not recreate them.
        mHomeViewPager.setOffscreenPageLimit(tabs.length);
        //设置当前的页面
        mHomeViewPager.setCurrentItem(0);
        // Only the first tab is bolded here, because the page listener is added afterwards and so
        // does not restyle tab 0 for this initial selection.
        mTabVideo.getPaint().setFakeBoldText(true);
        mHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.e(TAG, "onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and tab clicks (which call setCurrentItem) arrive here, so tab
                // styling is kept in onPageChange alone.
                onPageChange(position);
                LogUtils.e(TAG, "onPageSelected");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.e(TAG, "onPageScrollStateChanged");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // A city saved earlier by a location event or the dropdown is shown at once; an empty
        // saved city leaves the label as it is.
        String city = UserLogin.get().getCity();
        if (!TextUtils.isEmpty(city)) {
            mUserLocation.setText(city);
        }
        // The isLocation flag makes the location fetch run at most once per fragment instance,
        // even though onResume runs on every return to this screen. getPermissions is still called
        // each time and may toast or request permission again, but it opens settings only once.
        if (getPermissions() && !isLocation) {
            LocationUtil.getLocation(getContext());
            isLocation = true;
        }

    }

    /**
     * Requested together at startup through Acp; fine location is also checked separately in
     * getPermissions before each location fetch.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE};

    /**
     * Set once a location fetch has been started and never reset in this class.
     */
    private boolean isLocation = false;

    /**
     * Stops getPermissions from opening the location settings screen more than once per fragment
     * instance.
     */
    private boolean isLocationSettingsOpened = false;

    /**
     * Runs on the main thread for each AMapLocation posted to EventBus, so it can write to views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation location) {
        // Any exception from these steps is caught and not reported, so the steps after the one
        // that threw are skipped.
        try {
            LogUtils.e(TAG, location.getCity());
            mUserLocation.setText(location.getCity());
            UserLogin.get().setCity(location.getCity());
            // The index picks the concrete page type, so this order must match fragmentList as
            // filled in initView.
            for (int i = 0; i < fragmentList.size(); i++) {
                if (i == 0) {//视频推荐
                    VideoRecommendFragment videoRecommendFragment = (VideoRecommendFragment) fragmentList.get(i);
                    videoRecommendFragment.update(location.getCity());
                }
                if (i == 1) {//红牌推荐
                    HotRecommendFragment hotRecommendFragment = (HotRecommendFragment) fragmentList.get(i);
                    hotRecommendFragment.update(location.getCity());
                }
                if (i == 2) {//附近推荐
                    DistanceRecommendFragment distanceRecommendFragment = (DistanceRecommendFragment) fragmentList.get(i);
                    distanceRecommendFragment.update(location.getCity());
                }
            }
            // Copies coordinates and address parts into a MyAMapLocation; for its city, a
            // non-empty value in UserLogin is preferred over the event's city.
            MyAMapLocation myAMapLocation = new MyAMapLocation();
            myAMapLocation.setLatitude(location.getLatitude());
            myAMapLocation.setLongitude(location.getLongitude());
            myAMapLocation.setProvince(location.getProvince());
            if (!TextUtils.isEmpty(UserLogin.get().getCity())) {
                myAMapLocation.setCity(UserLogin.get().getCity());
            } else {
                myAMapLocation.setCity(location.getCity());
            }
            myAMapLocation.setDistrict(location.getDistrict());
            myAMapLocation.setStreet(location.getStreet());
            myAMapLocation.setStreetNum(location.getStreetNum());
        } catch (Exception e) {
        }
    }

    private void requestAllPermissions() {
        // Asks for every entry of permissions in one request, with the read_location_state text as
        // the denied message; both result callbacks are empty, so nothing here waits on the
        // outcome.
        Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                .setPermissions(permissions)
                .setDeniedDialogState(true)
                .setCloseBtnState(false)
                .setDeniedMessage(getString(R.string.read_location_state))
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        });
    }

    @OnClick(R.id.tab_video)
    void selectVideo() {
        // Tab clicks only move the pager; the label styling follows from onPageSelected.
        mHomeViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.tab_hot)
    void selectHot() {
        mHomeViewPager.setCurrentItem(1);
    }

    @OnClick(R.id.tab_distance)
    void selectDistance() {
        mHomeViewPager.setCurrentItem(2);
    }

    @OnClick(R.id.user_location)
    void selectArea() {
        // The dropdown opens below the city label; the second callback value, country, not city,
        // becomes the shown and stored city and is pushed to every page.
        new SecectJsDqDialog(getActivity(), new SecectJsDqDialog.OnClick() {
            @Override
            public void onClick(String city, String country) {
                mUserLocation.setText(country);
                UserLogin.get().setCity(country);
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i == 0) {//视频推荐
                        VideoRecommendFragment videoRecommendFragment = (VideoRecommendFragment) fragmentList.get(i);
                        videoRecommendFragment.update(country);
                    }
                    if (i == 1) {//红牌推荐
                        HotRecommendFragment hotRecommendFragment = (HotRecommendFragment) fragmentList.get(i);
                        hotRecommendFragment.update(country);
                    }
                    if (i == 2) {//附近推荐
                        DistanceRecommendFragment distanceRecommendFragment = (DistanceRecommendFragment) fragmentList.get(i);
                        distanceRecommendFragment.update(country);
                    }
                }
            }
        }).showAsDropDown(mUserLocation);
    }

    /**
     * Styles the label at position as selected and the other two as unselected; a position outside
     * 0 to 2 changes nothing.
     */
    private void onPageChange(int position) {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (position == 0) {
                //视频推荐
                setTextStyle(mTabVideo, true);
                setTextStyle(mTabHot, false);
                setTextStyle(mTabDistance, false);
            } else if (position == 1) {
                //红牌推荐
                setTextStyle(mTabVideo, false);
                setTextStyle(mTabHot, true);
                setTextStyle(mTabDistance, false);
            } else if (position == 2) {
                //附近推荐
                setTextStyle(mTabVideo, false);
                setTextStyle(mTabHot, false);
                setTextStyle(mTabDistance, true);
            }
        }
    }

    private void setTextStyle(TextView textView, boolean tag) {

        // A fresh drawable is loaded on each call; setBounds is needed because
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without
        // bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_purple_gradient);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Selected: bold, 16sp and the gradient drawable below the text; unselected: normal
        // weight, 15sp and no drawable.
        if (tag) {
            textView.getPaint().setFakeBoldText(true);
            textView.setCompoundDrawables(null, null, null, drawable);
            textView.setTextSize(16);
        } else {
            textView.getPaint().setFakeBoldText(false);
            textView.setCompoundDrawables(null, null, null, null);
            textView.setTextSize(15);
        }
    }


    @OnClick(R.id.shop_enter)
    void shopEnter() {
        // Logged-in users have their merchant join state checked on the server; others are sent to
        // the login screen first.
        if (UserLogin.get().getLoginState()) {
            getShopEnterState();
        } else {
            UIUtils.startActivity(getActivity(), LoginActivity.class);
        }
    }


    @OnClick(R.id.project_recommend)
    void projectRecommend() {
        UIUtils.startActivity(getActivity(), ProjectRecommendActivity.class);
    }


    @OnClick(R.id.man_technician)
    void manTechnician() {
        UIUtils.startActivity(getActivity(), ManTechnicianActivity.class);
    }

    @OnClick(R.id.technician_enter)
    void technicianEnter() {
        if (UserLogin.get().getLoginState()) {
            getTechnicEnterState();
        } else {
            UIUtils.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(R.id.coupon_center)
    void couponCenter() {
        UIUtils.startActivity(getActivity(), CouponCenterActivity.class);
    }

    @OnClick(R.id.certificate_deal)
    void certificateDeal() {
        // Unlike project recommend, the technician list and the coupon center, this shortcut needs
        // a login.
        if (UserLogin.get().getLoginState()) {
            UIUtils.startActivity(getActivity(), CertificateDealActivity.class);
        } else {
            UIUtils.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Override
    public void onStart() {
        // Autoplay runs only while the fragment is started, matched by stopAutoPlay in onStop.
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    private void setBanner() {
        //设置图片加载器
        mBanner.setImageLoader(new HomeBannerAdapter());
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mBannerLists != null && mBannerLists.size() > 0) {
                    return;
                }
            }
        });
        //设置轮播时间
        mBanner.setDelayTime(5000);
    }

    private void getBanner() {
        NetWorkClient.get().getHomeBanner(bindToLifecycle(), new Callback.EmptyCallback<BannerEntity>() {
            @Override
            public void onSuccess(BannerEntity bannerEntity) {
                // Only code 200 replaces mBannerLists; the new list is made before the empty
                // check, so an empty response leaves an empty list and the banner not started.
                if (bannerEntity.code == 200) {
                    mBannerLists = new ArrayList<>();
                    List<BannerEntity.DataBean> data = bannerEntity.data;
                    if (data == null || data.size() == 0) return;
                    mBannerLists.addAll(data);
                    mBanner.setImages(mBannerLists);
                    mBanner.start();
                }
            }

            @Override
            public void onError(SystemException e) {
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }

    //判断gps是否开启及有没有定位权限，没有就返回false，有就返回true
    private boolean getPermissions() {
        //获得系统服务
        LocationManager lm = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);
        //判断gps是否开启,true开启，false未开启
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Returns true only when GPS is on and fine location is granted, or the SDK is below 23,
        // where permissions are granted at install. A missing grant starts a request with code 100
        // and returns false, so the fetch is tried again on the next onResume.
        if (ok) {
            if (Build.VERSION.SDK_INT >= 23) {//判断版本 是6.0或以上版本
                int checkSelfPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                    return false;
                } else {
                    return true;
                }

            } else {
                return true;
            }
        } else {
            // GPS off: a toast appears on every call, but the settings screen opens only the first
            // time.
            Toast.makeText(getActivity(), "请开启定位功能", Toast.LENGTH_SHORT).show();
            if (!isLocationSettingsOpened) {
                isLocationSettingsOpened = true;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering here lets a recreated view register again in onCreateView without an
        // EventBus error.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On code 200 with data, copies the profile into UserLogin through chained setters and
        // persists it with saveInfo; the numeric user id becomes a string by concatenation with an
        // empty string. A null entity, another code or an error leaves the stored profile
        // unchanged.
        NetWorkClient.get().getUserInfo(bindToLifecycle(), new Callback.EmptyCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity entity) {
                if (entity == null) return;
                if (entity.code == 200 && entity.data != null) {
                    UserInfoEntity.DataBean data = entity.data;
                    UserLogin.get()
                            .setHeadUrl(data.avatar)
                            .setNickName(data.nickName)
                            .setPhone(data.phone)
                            .setSex(data.sex)
                            .setUserId(data.userId + "")
                            .setVip(data.vip)
                            .setVipEnd(data.vipEnd)
                            .setMechanic(data.mechanic)
                            .setMerchant(data.merchant)
                            .saveInfo(new Callback3.EmptyCallback());
                }

            }

            @Override
            public void onError(SystemException e) {

            }
        });
    }

    private void getShopEnterState() {
        NetWorkClient.get().checkJoin(bindToLifecycle(), new Callback.EmptyCallback<MerchantCanJoinEntity>() {
            @Override
            public void onSuccess(MerchantCanJoinEntity merchantCanJoinEntity) {
                // Status 0 opens the merchant application form, 1 and 2 show a toast, and any
                // other status does nothing; code 401 sends the user to login, and any other code
                // shows the server's msg.
                if (merchantCanJoinEntity.code == 200) {
                    if (merchantCanJoinEntity.data.status == 0) {//未申请
                        UIUtils.startActivity(getActivity(), ShopEnterWriteActivity.class);
                    } else if (merchantCanJoinEntity.data.status == 1) {
                        UIUtils.showToast(getApplicationContext(), "正在审核中～～");
                    } else if (merchantCanJoinEntity.data.status == 2) {
                        UIUtils.showToast(getApplicationContext(), "您已是商家～～");
                    }
                } else if (merchantCanJoinEntity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), merchantCanJoinEntity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // Transport failures show a fixed network-error toast instead of the server
                // message.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    private void getTechnicEnterState() {
        // Same flow as getShopEnterState but for the technician join state, opening
        // TechnicianEnterActivity for status 0.
        NetWorkClient.get().getTJoinState(bindToLifecycle(), new Callback.EmptyCallback<MerchantCanJoinEntity>() {
            @Override
            public void onSuccess(MerchantCanJoinEntity merchantCanJoinEntity) {
                if (merchantCanJoinEntity.code == 200) {
                    if (merchantCanJoinEntity.data.status == 0) {//未申请
                        UIUtils.startActivity(getActivity(), TechnicianEnterActivity.class);
                    } else if (merchantCanJoinEntity.data.status == 1) {
                        UIUtils.showToast(getApplicationContext(), "正在审核中～～");
                    } else if (merchantCanJoinEntity.data.status == 2) {
                        UIUtils.showToast(getApplicationContext(), "您已是技师～～");
                    }
                } else if (merchantCanJoinEntity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), merchantCanJoinEntity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // Transport failures show the same fixed network-error toast as the merchant
                // check.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

}
