/*
 * Shows a two-column area picker as a popup: the left column lists top-level areas from `AreaUtil`
 * and the right column lists the children of the chosen area. `s1` and `s2` hold the chosen names,
 * and both adapters highlight a row by comparing its name with them. The constructor order
 * matters: `init` inflates the views, `setPopupWindow` configures the window, `initData` fills the
 * lists and picks defaults, and `setAdapter` binds the lists. On confirm, both names go to the
 * `OnClick` callback.
 */
package com.cyvitra.technician.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.Area;
import com.cyvitra.technician.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择技师地区
 **/
public class SecectJsDqDialog extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View view;

    private TextView clear, post;
    private RecyclerView recyclerView1, recyclerView2;
    private CommonAdapter<Area.DataBean> adapter1;
    private CommonAdapter<Area.DataBean.ChildBeanX> adapter2;

    /**
     * Backing list for `adapter1`; after it changes, the adapter must be notified.
     */
    private List<Area.DataBean> list1 = new ArrayList<>();
    /**
     * Backing list for `adapter2`; it is replaced in place when a parent area is picked, so the
     * adapter keeps the same list object.
     */
    private List<Area.DataBean.ChildBeanX> list2 = new ArrayList<>();

    /**
     * Selection is tracked by name, not by position, so every row whose name equals `s1` is drawn
     * as selected.
     */
    private String s1 = "";
    private String s2 = "";

    public SecectJsDqDialog(Context context, OnClick onClick) {
        super(context);
        this.context = context;
        this.onClick = onClick;
        init(context);
        setPopupWindow();
        initData();
        // Must come after `initData`, because the adapters and the listeners read `list1`,
        // `list2`, `s1` and `s2`.
        setAdapter();//必须在初始化之后调用，否则报空指针异常
    }

    private void setAdapter() {

        adapter1 = new CommonAdapter<Area.DataBean>(context, R.layout.select_dq_list_item, list1) {
            @Override
            public void convert(ViewHolder holder, Area.DataBean bean) {
                TextView textView = (TextView) holder.getView(R.id.text);
                textView.setText(bean.getArea_name());
                // The `else` branch resets the color and drawable because rows are recycled;
                // without it, a reused row could keep the selected look.
                if (bean.getArea_name().equals(s1)) {
                    textView.setTextColor(Color.parseColor("#FF4342"));

                    Drawable drawable = context.getResources().getDrawable(R.drawable.sx_red_bg);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // 设置图片位置
                    textView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setCompoundDrawables(null, null, null, null);
                }

            }
        };
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView1.setAdapter(adapter1);

        adapter2 = new CommonAdapter<Area.DataBean.ChildBeanX>(context, R.layout.select_dq_list_item, list2) {
            @Override
            public void convert(ViewHolder holder, Area.DataBean.ChildBeanX bean) {
                TextView textView = (TextView) holder.getView(R.id.text);
                textView.setText(bean.getArea_name());
                // Child rows never show the side drawable, so it is cleared every time, whatever
                // the selection.
                textView.setCompoundDrawables(null, null, null, null);
                if (bean.getArea_name().equals(s2)) {
                    textView.setTextColor(Color.parseColor("#FF4342"));
                } else {
                    textView.setTextColor(Color.parseColor("#666666"));
                }
            }
        };
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setAdapter(adapter2);

        adapter1.setOnItemClickListener(new CommonItemClickListener<Area.DataBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, Area.DataBean relDatasBeans, int position) {
                // Picking a parent refills the right column with that parent's children and
                // preselects the first child, so `s2` never points at a child of another area.
                // This requires the child list to be non-empty.
                s1 = list1.get(position).getArea_name();
                adapter1.notifyDataSetChanged();

                list2.clear();
                list2.addAll(relDatasBeans.get_child());
                s2 = list2.get(0).getArea_name();
                adapter2.notifyDataSetChanged();
                // Moves the refilled child list back to the top so its first, now selected, item
                // is visible.
                recyclerView2.scrollToPosition(0);
            }
        });

        adapter2.setOnItemClickListener(new CommonItemClickListener<Area.DataBean.ChildBeanX>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, Area.DataBean.ChildBeanX relDatasBeans, int position) {
                // Only the child selection changes; `s1` keeps the current parent.
                s2 = list2.get(position).getArea_name();
                adapter2.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // Copies every entry returned by `AreaUtil.getArea(context).getData()`.
        for (Area.DataBean dataBean : AreaUtil.getArea(context).getData())
            list1.add(dataBean);

        // Defaults to the first area and its first child, so confirming straight away reports
        // those two names. For example, if the first area has children A and B, then `s1` is that
        // area's name and `s2` is A.
        s1 = list1.get(0).getArea_name();
        list2.addAll(list1.get(0).get_child());
        s2 = list2.get(0).getArea_name();
    }

    private void init(Context context) {
        // Inflated with no parent, so the window size comes from `setPopupWindow`, not from the
        // layout root.
        view = LayoutInflater.from(context).inflate(R.layout.select_dq_dialog_layout, null);
        recyclerView1 = (RecyclerView) view.findViewById(R.id.recyclerView1);
        recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerView2);
        clear = (TextView) view.findViewById(R.id.clear);
        post = (TextView) view.findViewById(R.id.post);
        clear.setOnClickListener(this);
        post.setOnClickListener(this);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(view);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        // Alpha 0x55 (85 of 255) on black gives a semi-transparent dim behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0x55000000));// 设置背景
        //设置 SOFT_INPUT_ADJUST_RESIZE
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    public void onClick(View v) {
        // `clear` only closes the popup and never calls the callback.
        switch (v.getId()) {
            case R.id.clear:
                dismiss();
                break;
            case R.id.post:
                // With no callback set, confirm just closes the popup.
                if (onClick != null) {
                    // After `initData`, both names are non-empty unless an area name itself is
                    // empty.
                    if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2))
                        onClick.onClick(s1, s2);
                    else
                        Toast.makeText(context, "请选择地区", Toast.LENGTH_LONG).show();
                }
                // Runs even after the toast, so the popup closes and must be reopened to choose
                // again.
                dismiss();
                break;
        }
    }

    //------------------------------------  回调接口 -------------------------------------------//
    private OnClick onClick;

    /**
     * Receives the parent area name first and the child area name second.
     */
    public interface OnClick {
        void onClick(String s1, String s2);
    }
}
