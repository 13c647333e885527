/*
 * Hosts the merchant screen with three bottom tabs: home, orders and "my". At creation all three
 * fragments are added to fragment_layout in one transaction and only the current one is shown. A
 * tab tap hides all of them and shows the chosen one, so each fragment keeps its state instead of
 * being rebuilt. curIndex tracks the visible tab and index the tab last tapped. When state is
 * restored, fragments left in the container are removed before the new ones are added. A fixed set
 * of runtime permissions is requested on every creation.
 */
package com.cyvitra.technician.merchant;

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

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.cyvitra.technician.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家端主页
 */
public class MerchantMainActivity extends BaseActivity {

    private ImageView home_iv;
    private TextView home_tv;
    private LinearLayout home_layout;
    private ImageView order_iv;
    private TextView order_tv;
    private LinearLayout order_layout;
    private ImageView my_iv;
    private TextView my_tv;
    private LinearLayout my_layout;
    private LinearLayout bottom_layout;
    private RelativeLayout fragment_layout;


    /**
     * Filled by initBottom in tab order home, order, my.
     */
    private List<View> tabImageViews = new ArrayList<>();
    private List<View> tabTextViews = new ArrayList<>();
    /**
     * Position of the shown fragment in fragmentList; its default of 0 makes home the first page
     * shown.
     */
    private int curIndex;
    private Fragment homeFragment, orderFragment, myFragment;
    /**
     * Tab picked by the latest onTabClicked, compared with curIndex to decide whether to switch.
     */
    private int index;
    private List<Fragment> fragmentList;
    private String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WAKE_LOCK, Manifest.permission.CALL_PHONE};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_merchant_main;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // initView must run first, because initBottom adds the views it binds to the lists.
        initView();
        initBottom();
        homeFragment = new MerchantHomeFragment();
        orderFragment = new MerchantOrderFragment();
        myFragment = new MerchantMyFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(orderFragment);
        fragmentList.add(myFragment);

        Fragment fragment = fragmentList.get(curIndex);
        // On restore the FragmentManager has re-created the old fragments in the container;
        // removing them keeps them from stacking under the three new ones.
        if (savedInstanceState != null) {
            FragmentTransaction clearTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.fragment_layout) {
                    clearTransaction.remove(f);
                }
            }
            clearTransaction.commitAllowingStateLoss();
        }
        // All three are added at once and the other two hidden. fragment is
        // fragmentList.get(curIndex), which is home here, and commitAllowingStateLoss does not
        // throw if state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, fragmentList.get(0))
                .add(R.id.fragment_layout, fragmentList.get(1))
                .add(R.id.fragment_layout, fragmentList.get(2))
                .hide(fragmentList.get(1)).hide(fragmentList.get(2)).show(fragment).commitAllowingStateLoss();
        requestAllPermissions();
    }


    private void requestAllPermissions() {
        // The denied dialog is turned on and its close button off; both callbacks are empty, so
        // the screen works the same whether permissions are granted or denied.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(permissions)
                .setDeniedDialogState(true).setCloseBtnState(false).setDeniedMessage(getString(R.string.read_location_state)).build(), new AcpListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        });
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    private void initBottom() {
        tabImageViews.clear();
        tabImageViews.add(home_iv);
        tabImageViews.add(order_iv);
        tabImageViews.add(my_iv);

        tabTextViews.clear();
        tabTextViews.add(home_tv);
        tabTextViews.add(order_tv);
        tabTextViews.add(my_tv);
    }

    /**
     * Sets index from the tapped layout and colours that tab #FF4342 and the others #999999; any
     * other id keeps the previous index and colours.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
                index = 0;
                home_iv.setImageResource(R.drawable.ico_home_t);
                order_iv.setImageResource(R.drawable.ico_order_f);
                my_iv.setImageResource(R.drawable.ico_my_f);

                home_tv.setTextColor(Color.parseColor("#FF4342"));
                order_tv.setTextColor(Color.parseColor("#999999"));
                my_tv.setTextColor(Color.parseColor("#999999"));
                break;

            case R.id.order_layout:
                index = 1;
                home_iv.setImageResource(R.drawable.ico_home_f);
                order_iv.setImageResource(R.drawable.ico_order_t);
                my_iv.setImageResource(R.drawable.ico_my_f);
                home_tv.setTextColor(Color.parseColor("#999999"));
                order_tv.setTextColor(Color.parseColor("#FF4342"));
                my_tv.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.my_layout:
                index = 2;
                home_iv.setImageResource(R.drawable.ico_home_f);
                order_iv.setImageResource(R.drawable.ico_order_f);
                my_iv.setImageResource(R.drawable.ico_my_t);

                home_tv.setTextColor(Color.parseColor("#999999"));
                order_tv.setTextColor(Color.parseColor("#999999"));
                my_tv.setTextColor(Color.parseColor("#FF4342"));
                break;
        }

        // Tapping the tab that is already shown only restyles it and runs no transaction.
        if (curIndex != index) {
            updateFragment();
        }
    }

    private void updateFragment() {
        // 如果所选页面不是当前正在显示的页面
        if (curIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // 隐藏所有被添加的对象
            int size = fragmentList.size();
            for (int i = 0; i < size; i++) {
                // Hiding every fragment, including ones already hidden, leaves exactly one visible
                // after the show below.
                transaction.hide(fragmentList.get(i));
            }
            // 展示需要显示的页面，未添加时先添加
            Fragment fragment = fragmentList.get(index);
            // The isAdded check stops a fragment from being added twice; since afterCreate adds
            // all three, this add is normally skipped.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment_layout, fragment);
            }
            transaction.show(fragment).commitAllowingStateLoss();

        }

        // curIndex is updated after the transaction so the next tap compares against the tab now
        // shown.
        curIndex = index;

    }


    private void initView() {
        // Binds views by id from the content layout; the later setup steps use these references.
        home_iv = (ImageView) findViewById(R.id.home_iv);
        home_tv = (TextView) findViewById(R.id.home_tv);
        home_layout = (LinearLayout) findViewById(R.id.home_layout);
        order_iv = (ImageView) findViewById(R.id.order_iv);
        order_tv = (TextView) findViewById(R.id.order_tv);
        order_layout = (LinearLayout) findViewById(R.id.order_layout);
        my_iv = (ImageView) findViewById(R.id.my_iv);
        my_tv = (TextView) findViewById(R.id.my_tv);
        my_layout = (LinearLayout) findViewById(R.id.my_layout);
        bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
        fragment_layout = (RelativeLayout) findViewById(R.id.fragment_layout);
    }
}
