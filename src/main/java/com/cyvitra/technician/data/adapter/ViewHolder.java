/*
 * Wraps a row view for CommonExtendAdapter. get reuses a given view or inflates a new one, and
 * always returns a new holder that records the position it was made for. updatePosition rewrites
 * that position when the holder is bound again at another place.
 */
package com.cyvitra.technician.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of CommonExtendAdapter: its view and the position it was last bound at.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the position from the constructor or from the latest updatePosition.
     */
    private int mPosition;

    public ViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        mPosition = position;
    }

    /**
     * A holder of convertView, or of the layout inflated for parent when convertView is null.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // Passing parent with attachToRoot false gives a new view the parent's layout params but
        // leaves adding it to the list. Each call builds a new holder, even for a reused view.
        View itemView = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView, parent, position);
    }

    /**
     * Call this when the row is bound at another position, so the stored value keeps up with the
     * row.
     */
    public void updatePosition(int position) {
        mPosition = position;
    }

    /**
     * The same view as itemView, whether it was reused or inflated.
     */
    public View getConvertView() {
        return itemView;
    }
}
