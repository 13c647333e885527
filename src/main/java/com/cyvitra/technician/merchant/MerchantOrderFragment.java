/*
 * Hosts the merchant's orders as four ViewPager pages under a row of four status tabs, where page
 * i is MerchantAllOrderFragment.newInstance(i). A tab click jumps straight to its page. Every page
 * change, whether from a click or a swipe, goes through onPageSelected, which shows only the
 * matching underline and colors that tab's label. initView runs in onCreateView before
 * initFragment runs in onActivityCreated, because the adapter and listeners are attached to the
 * views found there.
 */
package com.cyvitra.technician.merchant;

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

import com.melsavo.mylibrary.adapter.ViewPagerFragmentAdapter;
import com.cyvitra.technician.R;

import java.util.ArrayList;
import java.util.List;

public class MerchantOrderFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private TextView title_tv;
    private TextView order_status_tv1;
    private TextView order_status_tv2;
    private TextView order_status_tv3;
    private TextView order_status_tv4;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private ViewPager viewPager;

    /**
     * Order matters: position i here is the page that tab i, line view i+1 and onPageSelected case
     * i refer to.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerFragmentAdapter tabAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mer_order_fragment_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
        order_status_tv1.setOnClickListener(this);
        order_status_tv2.setOnClickListener(this);
        order_status_tv3.setOnClickListener(this);
        order_status_tv4.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    private void initFragment() {
        fragments.add(MerchantAllOrderFragment.newInstance(0));
        fragments.add(MerchantAllOrderFragment.newInstance(1));
        fragments.add(MerchantAllOrderFragment.newInstance(2));
        fragments.add(MerchantAllOrderFragment.newInstance(3));
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle
        // rather than the activity's.
        tabAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        // A limit equal to the page count, 4, keeps every page alive once it is created, so
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initView(View view) {
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        order_status_tv1 = (TextView) view.findViewById(R.id.order_status_tv1);
        order_status_tv2 = (TextView) view.findViewById(R.id.order_status_tv2);
        order_status_tv3 = (TextView) view.findViewById(R.id.order_status_tv3);
        order_status_tv4 = (TextView) view.findViewById(R.id.order_status_tv4);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        line3 = view.findViewById(R.id.line3);
        line4 = view.findViewById(R.id.line4);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_status_tv1:
                // Passing false jumps without the scroll animation. The change still reaches
                // onPageSelected, which updates the styling. Clicking the tab already shown
                // changes nothing.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.order_status_tv2:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.order_status_tv3:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.order_status_tv4:
                viewPager.setCurrentItem(3, false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Exactly one underline is VISIBLE and its label #FD4548, while the rest are INVISIBLE and
        // #333333. INVISIBLE rather than GONE keeps each line's space, so the tab row does not
        // shift. For example, swiping to position 2 shows line3 and colors order_status_tv3.
        switch (position) {
            case 0:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                order_status_tv1.setTextColor(Color.parseColor("#FD4548"));
                order_status_tv2.setTextColor(Color.parseColor("#333333"));
                order_status_tv3.setTextColor(Color.parseColor("#333333"));
                order_status_tv4.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                order_status_tv1.setTextColor(Color.parseColor("#333333"));
                order_status_tv2.setTextColor(Color.parseColor("#FD4548"));
                order_status_tv3.setTextColor(Color.parseColor("#333333"));
                order_status_tv4.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.INVISIBLE);
                order_status_tv1.setTextColor(Color.parseColor("#333333"));
                order_status_tv2.setTextColor(Color.parseColor("#333333"));
                order_status_tv3.setTextColor(Color.parseColor("#FD4548"));
                order_status_tv4.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.VISIBLE);
                order_status_tv1.setTextColor(Color.parseColor("#333333"));
                order_status_tv2.setTextColor(Color.parseColor("#333333"));
                order_status_tv3.setTextColor(Color.parseColor("#333333"));
                order_status_tv4.setTextColor(Color.parseColor("#FD4548"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
