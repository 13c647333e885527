/*
 * Hosts the mechanic's order tabs: four MechanicAllOrderFragment pages in a ViewPager, four tab
 * labels with underline views, and a city label. Tapping a label jumps to a page without
 * animation, and onPageSelected, which runs for both taps and swipes, sets which underline is
 * visible and which label is red. The city comes first from SkipUtils' stored location and is then
 * updated by AMapLocation events on EventBus. The subscription is made in onActivityCreated and
 * removed in onDestroy.
 */
package com.cyvitra.technician.mechanic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.melsavo.mylibrary.adapter.ViewPagerFragmentAdapter;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MechanicHomeFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TextView title_tv;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private ViewPager viewPager;
    /**
     * Lives as long as the fragment instance, not its view, so initFragment fills it only once
     * even when the view is rebuilt.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerFragmentAdapter tabAdapter;
    /**
     * City label; inside onPageSelected the int parameter of the same name hides this field.
     */
    TextView position;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mec_order_fragment_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so viewPager and the labels are already found when the adapter
        // and listeners are attached.
        initFragment();
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        try {
            MyAMapLocation location = SkipUtils.getLocation();
            if (location != null) {
                position.setText(location.getCity());
            }
        } catch (Exception e) {

        }
        // EventBus throws if the same subscriber is registered twice. The check matters because
        // onActivityCreated can run again for a new view while this instance, and its
        // registration, persist until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation aMapLocation) {
        try {
            position.setText(aMapLocation.getCity());
        } catch (Exception e) {

        }
    }

    /**
     * Page order is fixed by insertion: pages 0 to 3 get the arguments 1, 2, 3 and 0. The adapter
     * is rebuilt on each call with the child fragment manager, since the pages belong to this
     * fragment. An offscreen limit equal to the page count keeps every page alive while switching.
     */
    private void initFragment() {
        if (fragments.isEmpty()) {
            fragments.add(MechanicAllOrderFragment.newInstance(1));
            fragments.add(MechanicAllOrderFragment.newInstance(2));
            fragments.add(MechanicAllOrderFragment.newInstance(3));
            fragments.add(MechanicAllOrderFragment.newInstance(0));
        }
        tabAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initView(View view) {
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);
        tv_4 = (TextView) view.findViewById(R.id.tv_4);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        line3 = view.findViewById(R.id.line3);
        line4 = view.findViewById(R.id.line4);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        position=(TextView) view.findViewById(R.id.position);
    }

    @Override
    public void onClick(View v) {
        // Labels map to pages out of order: tv_1 opens page 3 (argument 0), tv_2 page 0, tv_3 page
        // 1, tv_4 page 2. Example: tapping tv_1 selects page 3, and onPageSelected(3) shows line4
        // and colors tv_1 #FD4548.
        switch (v.getId()) {
            case R.id.tv_1:
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.tv_2:
                viewPager.setCurrentItem(0, false);

                break;
            case R.id.tv_3:
                viewPager.setCurrentItem(1, false);

                break;
            case R.id.tv_4:
                viewPager.setCurrentItem(2, false);

                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This handler is the only code that sets the underlines and label colors. Each case shows
        // exactly one underline and colors one label #FD4548, with the other three #333333.
        switch (position) {
            case 0:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(Color.parseColor("#333333"));
                tv_2.setTextColor(Color.parseColor("#FD4548"));
                tv_3.setTextColor(Color.parseColor("#333333"));
                tv_4.setTextColor(Color.parseColor("#333333"));

                break;
            case 1:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(Color.parseColor("#333333"));
                tv_2.setTextColor(Color.parseColor("#333333"));
                tv_3.setTextColor(Color.parseColor("#FD4548"));
                tv_4.setTextColor(Color.parseColor("#333333"));

                break;
            case 2:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(Color.parseColor("#333333"));
                tv_2.setTextColor(Color.parseColor("#333333"));
                tv_3.setTextColor(Color.parseColor("#333333"));
                tv_4.setTextColor(Color.parseColor("#FD4548"));
                break;
            case 3:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.VISIBLE);
                tv_1.setTextColor(Color.parseColor("#FD4548"));
                tv_2.setTextColor(Color.parseColor("#333333"));
                tv_3.setTextColor(Color.parseColor("#333333"));
                tv_4.setTextColor(Color.parseColor("#333333"));
                break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
