/*
 * Feeds GridActivity's grid from the static GridActivity.wallpaperIds. It reuses a recycled
 * ImageView when one is passed in, and Picasso fits and center-crops each drawable into it.
 */
package com.meldetra.whitewallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Grid cells, loaded through Picasso with placeholder and error images from res/raw.
 */
class GridAdapter extends BaseAdapter {
    final GridActivity gridActivity;
    private Context context;

    public GridAdapter(GridActivity activity, Context c) {
        gridActivity = activity;
        context = c;
    }

    public int getCount() {
        return GridActivity.wallpaperIds.length;
    }

    /**
     * The grid does not use items or ids, because GridItemClickListener works from the tapped
     * position alone.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ImageView imageView;
        // A recycled cell is reused when one is given, and Picasso's into() replaces any earlier
        // load still bound to that same view.
        if (view == null) {
            imageView = new ImageView(context);
        } else {
            imageView = (ImageView) view;
        }

        Picasso.with(gridActivity)
                .load(GridActivity.wallpaperIds[position])
                .placeholder(R.raw.place_holder)
                .error(R.raw.error)
                .fit()
                .centerCrop()
                .into(imageView);
        return imageView;
    }
}
