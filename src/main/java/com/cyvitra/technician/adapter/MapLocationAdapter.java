/*
 * Feeds a list of AMap PoiItem search results into an AdapterView and marks one row as selected.
 * Each row shows the POI title and a detail line built from city, district and snippet.
 * setCurrent_index moves the check icon and setmData swaps the whole list. Both call
 * notifyDataSetChanged so that getView runs again.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.cyvitra.technician.R;

import java.util.ArrayList;

public class MapLocationAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<PoiItem> mData = new ArrayList<>();
    /**
     * Position of the row that shows the selected icon; 0 selects the first row. It is not checked
     * against the list size, so an index past the end simply leaves every icon hidden.
     */
    private int current_index = 0;

    public MapLocationAdapter(Context context, ArrayList<PoiItem> data){
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference itself rather than copying entries, so later changes to
     * that list are what getCount and getView read.
     */
    public void setmData(ArrayList<PoiItem> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * The redraw is needed because getView is the only place where the icon visibility is decided.
     */
    public void setCurrent_index(int current_index) {
        this.current_index = current_index;
        notifyDataSetChanged();
    }

    public int getCurrent_index() {
        return current_index;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a particular PoiItem, once
        // setmData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views are looked up once, then cached in the view's
        // tag; recycled rows take the cached holder back and skip findViewById.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_detail_address_maplocation,null);
            holder.tv_location = (TextView)convertView.findViewById(R.id.tv_location);
            holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
            holder.tv_location_detail = (TextView) convertView.findViewById(R.id.tv_location_detail);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        PoiItem poiItem = mData.get(position);
        holder.tv_location.setText(poiItem.getTitle());
        // The three parts are joined with no separator; for example, city "A", district "B" and
        // snippet "C" display as "ABC".
        holder.tv_location_detail.setText(poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
        // Both branches set visibility because a recycled row may still show the icon from the
        // position it held before.
        if(current_index==position){
            holder.iv_selected.setVisibility(View.VISIBLE);
        }else{
            holder.iv_selected.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder{
        TextView tv_location;
        TextView tv_location_detail;
        ImageView iv_selected;
    }
}
