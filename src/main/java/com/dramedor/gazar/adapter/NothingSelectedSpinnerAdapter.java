/*
 * Wraps a SpinnerAdapter and shifts its rows down by one, so spinner position 0 is a placeholder
 * and position n is wrapped row n − 1. For example, position 3 shows wrapped item 2. Items, ids,
 * views and drop-down views all go through that shift.
 */
package com.dramedor.gazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

/**
 * Puts one row before the wrapped adapter's rows, shown from nothingSelectedLayout while no row is
 * picked. Its item is null and it can't be picked from the drop-down.
 */
public class NothingSelectedSpinnerAdapter extends BaseAdapter {

    private SpinnerAdapter adapter;
    private int nothingSelectedLayout;
    private LayoutInflater layoutInflater;

    public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter, int nothingSelectedLayout, Context context) {
        this.adapter = adapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return adapter.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position == 0 ? -1 : adapter.getItemId(position - 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return layoutInflater.inflate(nothingSelectedLayout, parent, false);
        }
        // convertView is not passed on. With a single view type it may be the placeholder view,
        // which the wrapped adapter couldn't reuse, so the wrapped adapter makes every other row
        // anew.
        return adapter.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // An empty View stands in for the placeholder in the drop-down, and isEnabled keeps it
            // from being picked.
            return new View(parent.getContext());
        }
        return adapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
