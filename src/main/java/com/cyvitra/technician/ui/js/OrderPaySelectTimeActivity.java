/*
 * Lets the user pick one of three days (today, tomorrow, the day after) and a half-hour slot on
 * that day, then posts the chosen date and time through EventBus and closes. start passes a
 * JSDetail whose service start and end times decide which slots can be chosen. Get rebuilds the
 * shared slot list for the current select_date, and the grid adapter draws it. Tapping a day
 * reruns Get; tapping a slot marks it and calls post, which turns the marked slot into a full
 * date-time string. afterCreate must bind views, read the detail and build the adapter before the
 * first Get.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.utils.DateFormatUtil;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.JSDetail;
import com.cyvitra.technician.entity.OrderPaySelectTime;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderPaySelectTimeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView post_tv;
    private TextView date_1;
    private TextView date_2;
    private TextView date_3;
    private LinearLayout date_layout;
    private View line1;
    private View line2;
    private View line3;
    private LinearLayout line_layout;
    private View view1;
    private LinearLayout state_layout;
    private RecyclerView recyclerView;
    /**
     * Slot list shared by the adapter, Get (which refills it) and post (which scans it for the
     * marked slot); at most one entry has select 1 because a tap clears all the others first.
     */
    private List<OrderPaySelectTime> list = new ArrayList<>();
    private CommonAdapter<OrderPaySelectTime> adapter;
    private JSDetail detail;

    /**
     * Chosen day as MM-dd. It is today after initData and is changed by the date tabs; Get
     * compares it with today's MM-dd for the lead-time cut-off, and post uses it to build the
     * result.
     */
    private String select_date = "";

    /**
     * The "detail" key must match the one read in afterCreate; the JSDetail travels as a
     * Serializable extra.
     */
    public static void start(Context mContext, JSDetail detail) {
        Intent intent = new Intent(mContext, OrderPaySelectTimeActivity.class);
        intent.putExtra("detail", detail);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay_select_time;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected void afterCreate(@Nullable Bundle paramBundle) {
        // Order matters: views must be bound before initData and setAdapter touch them, and detail
        // must be read and the adapter created before Get, which dereferences detail and calls
        // adapter.notifyDataSetChanged.
        initView();
        detail = (JSDetail) getIntent().getSerializableExtra("detail");
        initData();
        setAdapter();
        back_iv.setOnClickListener(this);
        date_1.setOnClickListener(this);
        date_2.setOnClickListener(this);
        date_3.setOnClickListener(this);
        post_tv.setOnClickListener(this);
        Get();
    }

    private void setAdapter() {
        adapter = new CommonAdapter<OrderPaySelectTime>(mContext, R.layout.order_pay_select_time_item, list) {
            @Override
            public void convert(ViewHolder holder, OrderPaySelectTime orderPaySelectTime) {
                TextView time = (TextView) holder.getView(R.id.time);
                time.setText(orderPaySelectTime.getTime());
                // Get assigns only 0 or 1, so these rows use only the first two backgrounds.
                switch (orderPaySelectTime.getTag()) {
                    case 0:
                        time.setBackgroundResource(R.drawable.o_p_s_g_bg);
                        break;
                    case 1:
                        time.setBackgroundResource(R.drawable.o_p_s_h_bg);
                        break;
                    case 2:
                        time.setBackgroundResource(R.drawable.o_p_s_s_bg);
                        break;
                    case 3:
                        time.setBackgroundResource(R.drawable.o_p_s_j_bg);
                        break;
                }
                View select_state = holder.getView(R.id.select_state);
                if (orderPaySelectTime.getSelect() == 1) {
                    select_state.setVisibility(View.VISIBLE);
                } else {
                    select_state.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only tag 1 slots can become selected; clearing every slot first keeps
                        // the selection single.
                        if (orderPaySelectTime.getTag() == 1) {
                            for (OrderPaySelectTime selectTime:list) {
                                selectTime.setSelect(0);
                            }
                            orderPaySelectTime.setSelect(1);
                        }
                        // post runs on every tap, so tapping an available slot submits it at once
                        // and closes the screen.
                        post();
                    }
                });
            }
        };
        // Four columns, so the 48 slots fill 12 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        recyclerView.setAdapter(adapter);
    }

    // Builds 48 half-hour slots; tag 1 marks a slot inside the service hours (and at least an hour ahead when today is selected)
    private void Get() {
        list.clear();
        // i is long, which keeps the millisecond product in long; offsets run from -8 h to +15.5 h
        // in 30-minute steps and are formatted as HH:mm.
        for (long i = -16; i < 32; i = i + 1) {
            OrderPaySelectTime orderPaySelectTime = new OrderPaySelectTime();
            orderPaySelectTime.setTime(DateFormatUtil.forString(i*30*60*1000,"HH:mm"));
            int tag = 0;
            // This is the current time plus one hour, or 24:00 when that falls on the next day. It
            // is used only for the lead-time cut-off when today is selected.
            String forString = DateFormatUtil.forString(DateFormatUtil.getTime()+3600000, "MM-dd").equals(DateFormatUtil.forString(DateFormatUtil.getTime(), "MM-dd")) ? DateFormatUtil.forString(DateFormatUtil.getTime()+3600000, "HH:mm") : "24:00";
            // Both times are split into hour and minute and compared as numbers through new
            // Integer.
            String[] foString = forString.split(":");
            String[] s = orderPaySelectTime.getTime().split(":");
            // If either service time is missing, every slot keeps tag 0 and nothing can be chosen.
            if (!TextUtils.isEmpty(detail.getData().getServiceStart())&&!TextUtils.isEmpty(detail.getData().getServiceEnd())){
                String service_start = detail.getData().getServiceStart();
                String service_end = detail.getData().getServiceEnd();
                String[] s1 = service_start.split(":");
                String[] s2 = service_end.split(":");
                // An end hour below the start hour means the window crosses midnight, so a slot
                // qualifies if it is after the start or before the end; with 22:00–06:00, 23:00
                // and 05:30 get 1 and 12:00 gets 0.
                if (new Integer(s2[0])<new Integer(s1[0])){
                    if ((new Integer(s1[0])<new Integer(s[0]))||(new Integer(s1[0]).equals(new Integer(s[0]))&&new Integer(s1[1])<new Integer(s[1]))){
                        tag = 1;
                    }
                    if ((new Integer(s2[0])>new Integer(s[0]))||(new Integer(s2[0]).equals(new Integer(s[0]))&&new Integer(s2[1])>new Integer(s[1]))){
                        tag = 1;
                    }
                }else {
                    // Same-day window, slot in a later hour than the start: it qualifies only if
                    // it is before the end; with 09:00–18:00, 17:30 gets 1 and 18:00 gets 0.
                    if (new Integer(s1[0])<new Integer(s[0])){
                        if (new Integer(s2[0])>new Integer(s[0])||(new Integer(s2[0]).equals(new Integer(s[0]))&&new Integer(s2[1])>new Integer(s[1]))){
                            tag = 1;
                        }else {
                            tag = 0;
                        }
                    }else {
                        // Slot hour at or before the start hour: it qualifies only if it is before
                        // the end and not before the start; with 09:00–18:00, 09:00 gets 1 and
                        // 08:30 gets 0.
                        if (new Integer(s2[0])>new Integer(s[0])||(new Integer(s2[0]).equals(new Integer(s[0]))&&new Integer(s2[1])>new Integer(s[1]))){
                            if (new Integer(s1[0])>new Integer(s[0])||(new Integer(s1[0]).equals(new Integer(s[0]))&&new Integer(s1[1])>new Integer(s[1]))){
                                tag = 0;
                            }else {
                                tag = 1;
                            }
                        }else {
                            tag = 0;
                        }
                    }
                }
                // Only when today is selected, slots at or before now plus one hour are cleared.
                // At 14:10 the cut-off is 15:10, so 15:00 becomes 0 and 15:30 stays 1; with
                // "24:00" every slot is cleared, since no slot hour reaches 24.
                if (select_date.equals(DateFormatUtil.forString(DateFormatUtil.getTime(), "MM-dd"))){
                    if (tag != 0){
                        if (new Integer(foString[0])>new Integer(s[0])||(new Integer(foString[0]).equals(new Integer(s[0]))&&new Integer(foString[1])>=new Integer(s[1]))){
                            tag = 0;
                        }
                    }
                }
            }else {
                tag = 0;
            }

            orderPaySelectTime.setTag(tag);
            list.add(orderPaySelectTime);
        }
        // Each run creates new slot objects, so any earlier selection is dropped when the day
        // changes.
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // Labels read today, tomorrow and the day after, each followed by its MM-dd; 86400000 ms
        // is one day.
        date_1.setText("今天  " + DateFormatUtil.forString(DateFormatUtil.getTime(), "MM-dd"));
        date_2.setText("明天  " + DateFormatUtil.forString(DateFormatUtil.getTime() + 86400000*1, "MM-dd"));
        date_3.setText("后天  " + DateFormatUtil.forString(DateFormatUtil.getTime() + 86400000*2, "MM-dd"));
        // Defaulting to today makes the first Get apply the one-hour cut-off.
        select_date = DateFormatUtil.forString(DateFormatUtil.getTime(),"MM-dd");
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        post_tv = (TextView) findViewById(R.id.post_tv);
        date_1 = (TextView) findViewById(R.id.date_1);
        date_2 = (TextView) findViewById(R.id.date_2);
        date_3 = (TextView) findViewById(R.id.date_3);
        date_layout = (LinearLayout) findViewById(R.id.date_layout);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        line_layout = (LinearLayout) findViewById(R.id.line_layout);
        view1 = findViewById(R.id.view1);
        state_layout = (LinearLayout) findViewById(R.id.state_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.date_1:
                // The chosen tab turns red and the others grey, and only its underline shows; Get
                // then rebuilds the slots for the new day.
                date_1.setTextColor(Color.parseColor("#FD4548"));
                date_2.setTextColor(Color.parseColor("#ff333333"));
                date_3.setTextColor(Color.parseColor("#ff333333"));
                select_date = DateFormatUtil.forString(DateFormatUtil.getTime(),"MM-dd");
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                Get();
                break;
            case R.id.date_2:
                date_1.setTextColor(Color.parseColor("#ff333333"));
                date_2.setTextColor(Color.parseColor("#FD4548"));
                date_3.setTextColor(Color.parseColor("#ff333333"));
                select_date = DateFormatUtil.forString(DateFormatUtil.getTime() + 86400000*1,"MM-dd");
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.INVISIBLE);
                Get();
                break;
            case R.id.date_3:
                date_1.setTextColor(Color.parseColor("#ff333333"));
                date_2.setTextColor(Color.parseColor("#ff333333"));
                date_3.setTextColor(Color.parseColor("#FD4548"));
                select_date = DateFormatUtil.forString(DateFormatUtil.getTime() + 86400000*2,"MM-dd");
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.VISIBLE);
                Get();
                break;
            case R.id.post_tv:
                post();
                break;
        }
    }

    private void post() {
        OrderPaySelectTime orderPaySelectTime = null;
        // Takes the first slot with select 1, which is the only one the adapter allows.
        for (OrderPaySelectTime p:list) {
            if (p.getSelect() == 1){
                orderPaySelectTime = p;
                break;
            }
        }
        // Without a marked slot, a prompt asks for a time and the screen stays open.
        if (TextUtils.isEmpty(select_date)||orderPaySelectTime==null){
            Toast.makeText(mContext,"请选择时间",Toast.LENGTH_LONG).show();
        }else {
            OrderPaySelectTime time = new OrderPaySelectTime();
            // The result has the form yyyy-MM-dd HH:mm, with the year taken from the selected day.
            // It is delivered through EventBus to whoever subscribes to OrderPaySelectTime.
            long day = DateFormatUtil.getTime();
            // Walks forward from today for at most two days until MM-dd matches select_date, so
            // the year stays correct across New Year: with today 12-31 and select 01-01, the loop
            // advances once and takes the next year.
            for (int d = 0; d < 2 && !DateFormatUtil.forString(day, "MM-dd").equals(select_date); d++) {
                day += 86400000;
            }
            time.setTime(DateFormatUtil.forString(day,"yyyy")+"-"+select_date+" "+orderPaySelectTime.getTime());
            EventBus.getDefault().post(time);
            finish();
        }
    }
}
