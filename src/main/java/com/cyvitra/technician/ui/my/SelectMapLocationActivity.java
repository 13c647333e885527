/*
 * Lets the user pick a place from a map and a point-of-interest list, then returns it to the
 * caller as an activity result. One PoiSearch instance is reused throughout. It first searches
 * around the location from SkipUtils, is re-centred on each map tap, and gets a new keyword query
 * as the search box changes. Each successful result replaces the list and clears the highlighted
 * row. Tapping a row copies its city, district, title and coordinates into fields, and the submit
 * button returns those fields with RESULT_OK.
 */
package com.cyvitra.technician.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.MapLocationAdapter;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.ArrayList;

public class SelectMapLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, View.OnClickListener {
    private MapView map;
    private AMap aMap;
    private ImageView back_iv;

    private EditText edit;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private ListView listview;
    private TextView tv_submit;

    /**
     * Initial list handed to the adapter. Later search results reach the adapter through setmData.
     */
    private ArrayList<PoiItem> mData = new ArrayList<>();
    private MapLocationAdapter mapLocationAdapter;

    /**
     * The selected place, which submit returns. The strings start empty and the coordinates start
     * at 0.0, so submitting before any selection returns those values.
     */
    private String city = "";
    private String district = "";
    private String district_detail = "";
    private double latitude;
    private double longitude;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_map_location;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        map = (MapView) findViewById(R.id.map);
        // The MapView gets onCreate with the saved state before initData calls getMap. It receives
        // onResume, onPause and onDestroy the same way below.
        map.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();

        back_iv.setOnClickListener(this);
    }

    private void initView() {
        listview = (ListView) findViewById(R.id.listview);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        edit = (EditText) findViewById(R.id.edit);
    }

    private void initData() {
        aMap = map.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1).interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);

        aMap.setMyLocationEnabled(true);

        // An empty keyword with page size 20 and page 1, so the first search is limited only by
        // the bound around the stored location.
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(1);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        // If SkipUtils.getLocation or the search setup throws, the exception is swallowed and no
        // initial search runs. The list then stays empty until a map tap or a keyword.
        try {
            MyAMapLocation myAMapLocation = SkipUtils.getLocation();
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(myAMapLocation.getLatitude(), myAMapLocation.getLongitude()), 100000));
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
        }

        mapLocationAdapter = new MapLocationAdapter(this, mData);
        listview.setAdapter(mapLocationAdapter);
    }

    private void initListener() {
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing removes earlier markers so only the tapped point is marked. The search
                // is then re-centred there with the same 100000 radius, and the current query,
                // empty or typed, runs again.
                aMap.getMapScreenMarkers().clear();
                aMap.clear();// 清理之前的图标

                aMap.addMarker(new MarkerOptions().position(latLng));

                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 100000));
                poiSearch.searchPOIAsyn();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem item = (PoiItem) parent.getItemAtPosition(position);

                // Tapping the selected row again deselects it and clears the strings. latitude and
                // longitude keep the last selected row's values.
                if (mapLocationAdapter.getCurrent_index() == position) {
                    city = "";
                    district = "";
                    district_detail = "";
                    mapLocationAdapter.setCurrent_index(-1);
                } else {
                    city = item.getCityName();
                    district = item.getAdName();
                    district_detail = item.getTitle();
                    latitude = item.getLatLonPoint().getLatitude();
                    longitude = item.getLatLonPoint().getLongitude();

                    mapLocationAdapter.setCurrent_index(position);
                }
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check that a row is selected; the current field values are returned as they
                // are.
                Intent intent = new Intent();
                intent.putExtra("city", city);
                intent.putExtra("district", district);
                intent.putExtra("district_detail", district_detail);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box clears mData and refreshes the list instead of searching. Any
                // other text replaces the query with a page-1 query built from the raw, untrimmed
                // text.
                if (edit.getText().toString().trim().length() == 0) {
                    mData.clear();
                    mapLocationAdapter.notifyDataSetChanged();
                } else {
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
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed search or a null result leaves the list unchanged. Success replaces the adapter
        // data and resets the selected index to -1, so the earlier row is no longer highlighted,
        // though the fields keep its values.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        mapLocationAdapter.setmData(poiItems);
        mapLocationAdapter.setCurrent_index(-1);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
