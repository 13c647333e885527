/*
 * Lists the user's saved favorites, each with an avatar and a name, in a vertical RecyclerView.
 * afterCreate binds the views, builds the adapter over the shared list and loads it from
 * myFavorites. A tap on a row's post_tv button posts favorite with type "0", and on success the
 * whole list is fetched again rather than edited locally. Get refills that same list in place and
 * shows the no_data view whenever the result is empty.
 */
package com.cyvitra.technician.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MyGZ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏(我的关注)
 */
public class MyGZActivity extends BaseActivity implements View.OnClickListener{
    private ImageView back_iv;
    private TextView title_tv;
    private RecyclerView recyclerView;
    private CommonAdapter<MyGZ.DataBean> adapter;
    /**
     * The adapter keeps this instance, so refreshes must change its contents; assigning a new list
     * would leave the adapter showing stale data.
     */
    private List<MyGZ.DataBean> list = new ArrayList<>();
    private View no_data;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // initView must come first, because setAdapter needs recyclerView and Get's callback uses
        // no_data.
        initView();
        setAdapter();
        back_iv.setOnClickListener(this);
        Get();
    }

    private void setAdapter() {
        adapter = new CommonAdapter<MyGZ.DataBean>(mContext,R.layout.my_gz_list_item,list) {
            @Override
            public void convert(ViewHolder holder, MyGZ.DataBean myGZ) {
                ImageView avatar = holder.getView(R.id.avatar);
                ImageLoadUtils.display(mContext,avatar,myGZ.getAvatar());
                holder.setText(R.id.name,myGZ.getName());
                holder.setOnClickListener(R.id.post_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消关注
                        favorite(myGZ.getId());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 取消关注 / 收藏
     */
    private void favorite(String id){
        // Only a successful response reloads the list; on error the row stays as it is and nothing
        // is reported.
        HttpManager.post("/app/mechanic/favorite", HttpManager.getMap("id",id,"type","0"), new HttpManager.Responses() {
            @Override
            public void onResponse(String string, String message) {
                Get();
            }

            @Override
            public void onErrorResponse(ApiException apiException, String message) {

            }
        });
    }

    /**
     * 获取我的关注
     */
    private void Get(){
        HttpManager.post("/app/mechanic/myFavorites", new HashMap<String, String>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String string, String message) {
                try {
                    // If parsing throws, the catch exits before clear(), so the current rows stay
                    // on screen.
                    MyGZ gz = JsonManager.parseJson(string,MyGZ.class);
                    // Clearing and refilling the same list, then notifying, redraws every row
                    // against the new data.
                    list.clear();
                    list.addAll(gz.getData());
                    adapter.notifyDataSetChanged();
                    // An empty result shows the no_data view over the list; any rows hide it
                    // again.
                    if (list.size()<=0){
                        no_data.setVisibility(View.VISIBLE);
                    }else {
                        no_data.setVisibility(View.GONE);
                    }
                }catch (Exception ignored){}
            }

            @Override
            public void onErrorResponse(ApiException apiException, String message) {

            }
        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        no_data = findViewById(R.id.no_data);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_gz;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected boolean isHasTitleLayout() {
        // The layout supplies its own back_iv, which onClick handles by finishing the activity.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
