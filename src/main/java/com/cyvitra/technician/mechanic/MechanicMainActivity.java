/*
 * Runs the mechanic's main screen: a home fragment and a "my" fragment share one container and are
 * switched by a two-tab bottom bar. On creation it drops fragments restored into the container,
 * adds both new fragments, and shows only the one at curIndex. It then asks for runtime
 * permissions, subscribes to EventBus and starts a location lookup. Each AMapLocation event is
 * posted to the server as the mechanic's address. A tap sets index and restyles the tabs through
 * setIndex, then updateFragment hides every fragment, shows the selected one and syncs curIndex to
 * index.
 */
package com.cyvitra.technician.mechanic;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.cyvitra.technician.R;
import com.cyvitra.technician.utils.LocationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MechanicMainActivity extends BaseActivity {

    private LinearLayout home_layout;
    private ImageView home_iv;
    private TextView home_tv;
    private LinearLayout my_layout;
    private ImageView my_iv;
    private TextView my_tv;
    private LinearLayout bottom_layout;
    private RelativeLayout fragment_layout;
    /**
     * Created in afterCreate; homeFragment sits at position 0 of fragmentList and myFragment at
     * position 1, matching the tab indices used by setIndex.
     */
    private Fragment homeFragment,myFragment;
    private List<Fragment> fragmentList;
    /**
     * curIndex is the tab whose fragment is visible and index the tab last tapped; both start at
     * 0, so the home fragment is shown first.
     */
    private int curIndex,index;
    /**
     * Filled by initBottom in home, my order so positions line up with fragmentList.
     */
    private List<View> tabImageViews = new ArrayList<>();
    private List<View> tabTextViews = new ArrayList<>();
    /**
     * Passed as one batch to Acp in requestAllPermissions.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.CALL_PHONE};

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // initView must run before initBottom, which copies the view references initView looks up;
        // in the other order the tab lists would hold nulls.
        initView();
        initBottom();
        homeFragment = new MechanicHomeFragment();
        myFragment = new MechanicMyFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(myFragment);
        // On recreation the fragment manager restores the old fragments into fragment_layout;
        // removing them first keeps the new instances added below from stacking on top of them.
        if (savedInstanceState != null) {
            FragmentTransaction clearTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.fragment_layout) {
                    clearTransaction.remove(f);
                }
            }
            clearTransaction.commitAllowingStateLoss();
        }
        // In a fresh activity curIndex is 0, so this picks homeFragment.
        Fragment fragment=fragmentList.get(curIndex);
        // Both fragments are added up front so later tab switches only toggle visibility; hide
        // runs before show, so if the chosen fragment were position 1 the later show would still
        // leave it visible.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_layout,fragmentList.get(0))
                .add(R.id.fragment_layout,fragmentList.get(1))
                .hide(fragmentList.get(1))
                .show(fragment)
                .commitAllowingStateLoss();
        requestAllPermissions();
        // Registration here pairs with the unregister in onDestroy and lets onEvent receive
        // AMapLocation objects posted on the default bus.
        EventBus.getDefault().register(this);
        LocationUtil.getLocation(mContext);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mechanic_main;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for an instance that is not currently
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode delivers the location on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation location) {
        try {
            Map map = new HashMap();

            // Parts are joined with no separator, so province, city, district, street and number
            // run together in one string.
            map.put("address", location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNum());
            map.put("city", location.getCity());
            // Longitude comes first: longitude 116.4 and latitude 39.9 become "116.4,39.9".
            map.put("coordinate", location.getLongitude() + "," + location.getLatitude());

            // The reply and any error are not read; the post only pushes the current location to
            // the server.
            HttpManager.post("/app/mechanic/manage/updateAddress", map, new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String msg) {
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }
            });
        } catch (Exception e) {

        }
    }
    private void requestAllPermissions() {

        // A denial dialog with the read_location_state message is shown, with its close button
        // hidden; both callbacks are empty, so startup continues whatever the user grants.
        Acp.getInstance(this).request(new AcpOptions.Builder()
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
    private void initBottom() {
        tabImageViews.clear();
        tabImageViews.add(home_iv);
        tabImageViews.add(my_iv);
        tabTextViews.clear();
        tabTextViews.add(home_tv);
        tabTextViews.add(my_tv);
    }
    /**
     * Ids other than the two tab layouts leave index unchanged. Example: on home (curIndex 0),
     * tapping my_layout runs setIndex(1), 1 != 0, so updateFragment switches to myFragment;
     * tapping home again does nothing.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
                setIndex(0);
                break;
            case R.id.my_layout:
                setIndex(1);
                break;

        }
        if (curIndex != index) {
            updateFragment();
        }
    }
    /**
     * Only sets index and restyles the bar; the selected tab gets its _t icon and #FF4342 text,
     * the other tab its _f icon and #999999 text. The fragment itself changes in updateFragment.
     */
    private void setIndex(int index) {
        this.index = index;
        switch (this.index) {
            case 0:
                home_iv.setImageResource(R.drawable.ico_home_t);
                my_iv.setImageResource(R.drawable.ico_my_f);
                home_tv.setTextColor(Color.parseColor("#FF4342"));
                my_tv.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                home_iv.setImageResource(R.drawable.ico_home_f);
                my_iv.setImageResource(R.drawable.ico_my_t);
                home_tv.setTextColor(Color.parseColor("#999999"));
                my_tv.setTextColor(Color.parseColor("#FF4342"));
                break;

        }
    }
    /**
     * Hides every fragment so that only the selected one is visible after the commit; adding is
     * only needed for a fragment not yet attached, since afterCreate normally adds both.
     */
    private void updateFragment() {
        if (curIndex != index) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int size = fragmentList.size();
            for (int i = 0; i < size; i++) {
                transaction.hide(fragmentList.get(i));
            }
            Fragment fragment = fragmentList.get(index);
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment_layout, fragment);
            }
            transaction.show(fragment).commitAllowingStateLoss();
        }
        // Assigned outside the if, so curIndex always equals index when this returns.
        curIndex = index;
    }
    private void initView() {
        home_iv = (ImageView) findViewById(R.id.home_iv);
        home_tv = (TextView) findViewById(R.id.home_tv);
        home_layout = (LinearLayout) findViewById(R.id.home_layout);
        my_iv = (ImageView) findViewById(R.id.my_iv);
        my_tv = (TextView) findViewById(R.id.my_tv);
        my_layout = (LinearLayout) findViewById(R.id.my_layout);
        bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
        fragment_layout = (RelativeLayout) findViewById(R.id.fragment_layout);

    }
}
