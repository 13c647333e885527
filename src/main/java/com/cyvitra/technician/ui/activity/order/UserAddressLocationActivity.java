/*
 * Shows a map with the device location and a list of nearby places, from which the user picks an
 * address. The first search is centered on the location stored by UserLogin. A map tap moves the
 * search center, and typed text changes the keyword. Every search returns through onPoiSearched,
 * which refills the list. Tapping a row stores its city, district, title and coordinates. The
 * toolbar action returns them in the result intent. The MapView needs each lifecycle call
 * forwarded to it.
 */
package com.cyvitra.technician.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.MapLocationAdapter;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.entity.MyAMapLocation;

import java.util.ArrayList;

/**
 * 选择用户地址
 */

public class UserAddressLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.edit)
    EditText edit;

    @BindView(R.id.search_iv)
    ImageView searchIv;
    // 声明AMap对象
    private AMap aMap;
    /**
     * Reused by all three search triggers; map taps keep whatever keyword query was last set.
     */
    private PoiSearch poiSearch;//poi查询功能类
    private PoiSearch.Query query;
    private MapLocationAdapter mapLocationAdapter;
    private ArrayList<PoiItem> mData = new ArrayList<>();

    /**
     * Selected place data returned by onClick. The strings are empty and the doubles 0.0 until a
     * row is chosen.
     */
    private String city = "";
    private String district = "";
    private String district_detail = "";
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address_location);
        ButterKnife.bind(this);
        setTitle("选择地址");
        map.onCreate(savedInstanceState);// 在onCreate方法内完成，显示地图
        aMap = map.getMap();// 初始化地图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 1：矢量图 2：卫星图 参数：int

        //定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Sets the location layer's display type and its update interval of 2000 ms.
        myLocationStyle.myLocationType(1).interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);

        // The first page of 20 results, with the empty keyword and city given here.
        query = new PoiSearch.Query("", "", "");//keyword：查询关键字 cityCode：查询城市区号
        query.setPageSize(20);
        query.setPageNum(1);
        // Any exception while creating the search or reading the stored location is swallowed, so
        // the screen still opens with an empty list.
        try {
            poiSearch = new PoiSearch(this, query);//接口回调上下文 query查询对象
            poiSearch.setOnPoiSearchListener(this);
            UserLogin.get();
            MyAMapLocation location = UserLogin.getLocation();
            // SearchBound takes a center and a radius in metres, so this searches within 100 km.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 100000));//依次传入经纬度，范围
            poiSearch.searchPOIAsyn();//POI异步查询支持POI关键字搜索、周边搜索以及多边形搜索
        } catch (Exception e) {

        }
        mapLocationAdapter = new MapLocationAdapter(this, mData);
        listview.setAdapter(mapLocationAdapter);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clears old markers so only the tapped point is shown, then searches around it
                // with the current query.
                aMap.getMapScreenMarkers().clear();
                aMap.clear();
                aMap.addMarker(new MarkerOptions().position(latLng));
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 100000));//依次传入经纬度，范围
                poiSearch.searchPOIAsyn();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem poiItem = (PoiItem) parent.getItemAtPosition(position);
                // Tapping the selected row again deselects it and empties the three strings.
                // latitude and longitude keep their last values.
                if (mapLocationAdapter.getCurrent_index() == position) {
                    city = "";
                    district = "";
                    district_detail = "";
                    mapLocationAdapter.setCurrent_index(-1);
                } else {
                    city = poiItem.getCityName();
                    district = poiItem.getAdName();
                    district_detail = poiItem.getTitle();
                    latitude = poiItem.getLatLonPoint().getLatitude();
                    longitude = poiItem.getLatLonPoint().getLongitude();
                    mapLocationAdapter.setCurrent_index(position);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank input only empties the list. Anything else starts a new keyword search
                // with the untrimmed text, replacing the field query.
                String edit_str = edit.getText().toString().trim();
                if (edit_str.length() == 0) {
                    mData.clear();
                    mapLocationAdapter.notifyDataSetChanged();
                } else {
                    // Replacing the field query also changes the keyword used by later map-tap
                    // searches.
                    query = new PoiSearch.Query(edit.getText().toString(), "", "");
                    query.setPageSize(20);
                    query.setPageNum(1);
                    poiSearch.setQuery(query);
                    poiSearch.searchPOIAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns whatever is selected at the time of the tap, including empty strings if no row is
     * chosen.
     */
    @OnClick({R.id.toolbar_right_tv})
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        intent.putExtra("district", district);
        intent.putExtra("district_detail", district_detail);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result leaves the current list unchanged.
        if (poiResult == null) {
            return;
        }
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        mapLocationAdapter.setmData(poiItems);
        // The index is reset so a previous selection does not point into the new list.
        mapLocationAdapter.setCurrent_index(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is turned off before the map is destroyed and before the activity's
        // own teardown.
        aMap.setMyLocationEnabled(false);
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
