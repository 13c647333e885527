/*
 * Home screen fragment that shows a server-fed banner, a city label, shortcut buttons and a
 * three-tab ViewPager of HomeJSFragment lists. In onActivityCreated it binds views, builds the
 * pages, wires clicks, shows the last stored city, asks for runtime permissions once per process
 * and loads the banner. The city label is a static field that the child lists read as their city
 * filter. Every city change, from a location event or a pick in the area dialog, therefore sets
 * that label first and then calls update() on all three pages. Location results arriving over
 * EventBus are also posted to the address-update endpoint when the user is logged in.
 */
package com.cyvitra.technician.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.melsavo.mylibrary.adapter.ViewPagerFragmentAdapter;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.dialog.SecectJsDqDialog;
import com.cyvitra.technician.entity.Banner;
import com.cyvitra.technician.entity.JsType;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.ui.js.JSActivity;
import com.cyvitra.technician.ui.my.PersonJoinActivity;
import com.cyvitra.technician.ui.my.ShopJoinActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener{
    BGABanner banner;
    /**
     * Static so HomeJSFragment can read the selected city straight from it; it points at the view
     * of the most recently initialised HomeFragment, so initView must have run before any child
     * page loads.
     */
    public static TextView position;
    TextView men_js, women_js;
    View youhuijuan_tv;
    TextView jrtj_js;

    TextView kfzx;
    View cshhr;

    private ViewPagerFragmentAdapter tabAdapter;

    private ViewPager viewPager;

    private TextView tab_tv1, tab_tv2, tab_tv3;
    private View line1, line2, line3;
    /**
     * Get only fetches when given 1, and this field is reset to 1 before each call, so it never
     * advances here.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come before initFragment and the listener wiring below, because both use
        // the views it looks up.
        initView();
        initFragment();
        tab_tv1.setOnClickListener(this);
        tab_tv2.setOnClickListener(this);
        tab_tv3.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        men_js.setOnClickListener(this);
        women_js.setOnClickListener(this);
        youhuijuan_tv.setOnClickListener(this);
        position.setOnClickListener(this);
        jrtj_js.setOnClickListener(this);
        kfzx.setOnClickListener(this);
        cshhr.setOnClickListener(this);


        // Shows the last stored city at once; a null location leaves the label as laid out, and
        // any exception from the lookup is ignored.
        try {
            MyAMapLocation myAMapLocation = SkipUtils.getLocation();
            if (myAMapLocation != null) {
                position.setText(myAMapLocation.getCity());
            }
        } catch (Exception e) {

        }
        // The permission callbacks go on to setLoc, which may start a fresh location request; the
        // banner load does not wait for them.
        requestAllPermissions();
        page = 1;
        Get(page);
        // Guarded because onActivityCreated can run again for the same instance when its view is
        // recreated, and EventBus throws if a subscriber that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
    }

    /**
     * Kept across view recreation, so initFragment fills it only when empty; it is also walked to
     * refresh every page when the city changes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initFragment() {
        if (fragments.isEmpty()) {
            fragments.add(HomeJSFragment.newInstance(0));
            fragments.add(HomeJSFragment.newInstance(1));
            fragments.add(HomeJSFragment.newInstance(2));
        }

        // The child fragment manager is used because the pages live inside this fragment.
        tabAdapter  = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);

        viewPager.setAdapter(tabAdapter);
        // With three pages a limit of 3 keeps all of them alive off screen, so pages that are not
        // visible still hold their views when update() reaches them.
        viewPager.setOffscreenPageLimit(fragments.size());

    }


    /**
     * Static, so it outlives any one fragment: only the first requestAllPermissions call in the
     * process shows the request, and later HomeFragment instances skip it, and with it the setLoc
     * callback.
     */
    private static boolean isRequest;

    private String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.WAKE_LOCK, Manifest.permission.CALL_PHONE};

    /**
     * 申请权限使用
     */
    private void requestAllPermissions() {
        if (!isRequest) {
            Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                    .setPermissions(permissions)
                    .setDeniedDialogState(true)
                    .setCloseBtnState(false)
                    .setDeniedMessage(getString(R.string.read_location_state))
                    .build(), new AcpListener() {
                @Override
                public void onGranted() {
                    // setLoc runs on grant and on denial alike; it checks fine location itself
                    // before starting a request.
                    setLoc();
                }

                @Override
                public void onDenied(List<String> permissions) {
                    setLoc();
                }
            });

        }
        isRequest = true;
    }


    /**
     * Mirrors the guarded registration in onActivityCreated.
     */
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Posts the stored location to the server (updateAddrees does nothing when logged out), then
     * starts a location request if fine location is granted; isLocation limits that to one start
     * per fragment instance.
     */
    public void setLoc() {
        MyAMapLocation myAMapLocation = SkipUtils.getLocation();
        if (myAMapLocation != null) {
            updateAddrees(myAMapLocation);
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && !isLocation) {
            LocationUtil.getLocation(getContext());
            isLocation = true;
        }
    }

    private boolean isLocation = false;

    /**
     * Runs on the main thread because it touches views. Events with an empty city are dropped;
     * otherwise the fix is copied into a MyAMapLocation, the label gets the city, all three pages
     * reload page 1 for it, and the address is posted. Any exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation event) {
        try {
            if (TextUtils.isEmpty(event.getCity())) return;
            MyAMapLocation myAMapLocation = new MyAMapLocation();
            myAMapLocation.setLatitude(event.getLatitude());

            myAMapLocation.setLongitude(event.getLongitude());
            myAMapLocation.setProvince(event.getProvince());
            myAMapLocation.setCity(event.getCity());
            myAMapLocation.setDistrict(event.getDistrict());
            myAMapLocation.setStreet(event.getStreet());
            myAMapLocation.setStreetNum(event.getStreetNum());

            position.setText(event.getCity());
            for (Fragment fragment : fragments) {
                ((HomeJSFragment) fragment).update();
            }

            updateAddrees(myAMapLocation);
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when logged out. The address joins province, city, district, street and number
     * with no separators, and coordinate puts longitude first: longitude 116.4 and latitude 39.9
     * give "116.4,39.9". Neither callback uses the result.
     */
    private void updateAddrees(MyAMapLocation myAMapLocation) {
        if (!SkipUtils.isLogin()) return;
        try {
            Map<String, String> map = new HashMap<>();
            map.put("address", myAMapLocation.getProvince() + myAMapLocation.getCity() + myAMapLocation.getDistrict() + myAMapLocation.getStreet() + myAMapLocation.getStreetNum());
            map.put("city", myAMapLocation.getCity());
            map.put("coordinate", myAMapLocation.getLongitude() + "," + myAMapLocation.getLatitude());
            HttpManager.post("/app/mechanic/manage/updateAddress", map, new HttpManager.Responses() {

                @Override
                public void onResponse(String o, String msg) {
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Only page 1 loads anything: it fetches the banner image URLs, inflates one ImageView per URL
     * and passes the views and URLs to the banner.
     */
    private void Get(int page) {
        if (page == 1) {
            HttpManager.post("/app/mechanic/banner", HttpManager.getMap(), new HttpManager.Responses() {
                @Override
                public void onResponse(String o, String msg) {
                    try {
                        // A parse failure, or a null data list hitting the for loop, drops into
                        // the empty catch before setData, so the banner keeps its previous
                        // content.
                        Banner banner1 = JsonManager.parseJson(o, Banner.class);

                        List<View> views = new ArrayList<>();
                        List<String> datas = banner1.getData();
                        for (String url : datas) {
                            ImageView view = (ImageView) View.inflate(getActivity(), R.layout.home_banner_item, null);
                            ImageLoadUtils.display(getContext(), view, url);
                            views.add(view);
                        }
                        // Auto-play needs at least two images; with one URL, 1 > 1 is false and
                        // the banner stays still.
                        banner.setAutoPlayAble(datas.size() > 1);
                        banner.setData(views, datas, null);
                    } catch (Exception e) { }
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {
                }
            });
        }
    }

    /**
     * Relies on getView(), so it can only run after onCreateView has returned the inflated layout.
     */
    private void initView() {
        banner = (BGABanner) getView().findViewById(R.id.banner);
        position = (TextView) getView().findViewById(R.id.position);
        men_js = (TextView) getView().findViewById(R.id.men_js);
        women_js = (TextView) getView().findViewById(R.id.women_js);
        youhuijuan_tv = getView().findViewById(R.id.youhuijuan_tv);
        jrtj_js = (TextView) getView().findViewById(R.id.jrtj_js);
        kfzx = (TextView) getView().findViewById(R.id.kfzx);
        cshhr = getView().findViewById(R.id.cshhr);
        viewPager = (ViewPager) getView().findViewById(R.id.viewPager);
        tab_tv1 = (TextView) getView().findViewById(R.id.tab_tv1);
        tab_tv2 = (TextView) getView().findViewById(R.id.tab_tv2);
        tab_tv3 = (TextView) getView().findViewById(R.id.tab_tv3);

        line1 = getView().findViewById(R.id.line1);
        line2 = getView().findViewById(R.id.line2);
        line3 = getView().findViewById(R.id.line3);


        // These three entries are not kept in fields; their clicks are routed to onClick by id
        // only.
        getView().findViewById(R.id.grrz_tv).setOnClickListener(this);
        getView().findViewById(R.id.shrz_tv).setOnClickListener(this);
        getView().findViewById(R.id.js_zhaop).setOnClickListener(this);


    }

    /**
     * One dispatcher for every clickable view on the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.position:
                selectDq();
                break;
            case R.id.men_js:
                // The technician list screens get the label's trimmed text, so they follow
                // whichever city is currently shown.
                JSActivity.start(getContext(), JsType.men, position.getText().toString().trim());
                break;
            case R.id.women_js:
                JSActivity.start(getContext(), JsType.women, position.getText().toString().trim());
                break;
            case R.id.youhuijuan_tv:
                //优惠券
                startActivity(new Intent(getContext(), CouponsListActivity.class));
                break;
            case R.id.jrtj_js:
                JSActivity.start(getContext(), JsType.recommend, position.getText().toString().trim());
                break;
            // Both join entries act only when SkipUtils.isLogin(Context) is true. A user who
            // already holds the role gets a toast instead of the join screen, and any exception
            // while reading user info shows the other toast.
            case R.id.grrz_tv:
                if (SkipUtils.isLogin(getContext())) {
                    try {
                        if (SkipUtils.getUserInfo().getData().isMechanic()) {
                            Toast.makeText(getContext(),"您已是技师",Toast.LENGTH_LONG).show();
                        } else {
                            startActivity(new Intent(getContext(), PersonJoinActivity.class));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(),"未获取到用户信息",Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.shrz_tv:
                if (SkipUtils.isLogin(getContext())) {
                    try {
                        if (SkipUtils.getUserInfo().getData().isMerchant()) {
                            Toast.makeText(getContext(),"您已是商家",Toast.LENGTH_LONG).show();
                        } else {
                            startActivity(new Intent(getContext(), ShopJoinActivity.class));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(),"未获取到用户信息",Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.tab_tv1:
                // Tab taps jump without animation; when the page actually changes, onPageSelected
                // restyles the tabs, the same path a swipe takes.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tab_tv2:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.tab_tv3:
                viewPager.setCurrentItem(2, false);
                break;

            case R.id.kfzx:
                // ACTION_CALL dials directly and needs CALL_PHONE, so the permission is asked for
                // first and a denial does nothing. The number dialled comes from the stored
                // config's customer service field, and nothing is dialled when no config is
                // stored.
                Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .setDeniedDialogState(true)
                        .setCloseBtnState(false)
                        .setDeniedMessage("请设置拨打电话的权限")
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        DialogUtil.showDialog(getActivity(), "400 000 0000", "取消", "呼叫", new DialogUtil.OnClick() {
                            @Override
                            public void onClick() {
                                if (SkipUtils.getConfig() != null) {
                                    String customerService = SkipUtils.getConfig().getData().getCustomerService();
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customerService));
                                    startActivity(intent);
                                }

                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
                break;
            case R.id.cshhr:
                DealWithActivity.start(getActivity());
                break;
            case R.id.js_zhaop:
                //技师招聘
                RecruitActivity.start(getActivity());
                break;
        }
    }

    /**
     * Opens the area picker as a drop-down under the city label. Only the chosen city is used: it
     * replaces the label, and all three pages reload from page 1.
     */
    private void selectDq() {

        SecectJsDqDialog secectJsDqDialog = new SecectJsDqDialog(getContext(), new SecectJsDqDialog.OnClick() {
            @Override
            public void onClick(String province, String city) {
                position.setText(city);
                for (Fragment fragment : fragments) {
                    ((HomeJSFragment) fragment).update();
                }
            }
        });
        secectJsDqDialog.showAsDropDown(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                tab_tv1.setTextColor(Color.parseColor("#FD4548"));
                tab_tv2.setTextColor(Color.parseColor("#333333"));
                tab_tv3.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.INVISIBLE);
                tab_tv1.setTextColor(Color.parseColor("#333333"));
                tab_tv2.setTextColor(Color.parseColor("#FD4548"));
                tab_tv3.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.VISIBLE);
                tab_tv1.setTextColor(Color.parseColor("#333333"));
                tab_tv2.setTextColor(Color.parseColor("#333333"));
                tab_tv3.setTextColor(Color.parseColor("#FD4548"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
