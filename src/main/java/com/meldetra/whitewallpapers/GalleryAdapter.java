/*
 * Supplies the horizontal gallery in MainActivity with one 200 by 200 ImageView for each drawable
 * in galleryImages, scaled to fit. A position serves as both item and id, and
 * GalleryItemClickListener uses the same position to index galleryImages when it updates the large
 * preview.
 */
package com.meldetra.whitewallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryAdapter extends BaseAdapter {

    /**
     * Drawable resource ids in display order, where the length is the item count and a position
     * indexes straight into the array. GridActivity.wallpaperIds and MainActivity.wallpaperIds
     * hold the same 66 ids in the same order, so a position chosen in the grid or the gallery
     * names the same picture in each list.
     */
    public Integer[] galleryImages = {
            R.drawable.ao1,
            R.drawable.ao2,
            R.drawable.ao3,
            R.drawable.ao4,
            R.drawable.ao5,
            R.drawable.ao6,
            R.drawable.ao7,
            R.drawable.ao8,
            R.drawable.ao9,
            R.drawable.ao10,
            R.drawable.ao11,
            R.drawable.ao12,
            R.drawable.ao13,
            R.drawable.ao14,
            R.drawable.ao15,
            R.drawable.ao16,
            R.drawable.ao17,
            R.drawable.ao18,
            R.drawable.ao19,
            R.drawable.ao20,
            R.drawable.ao21,
            R.drawable.ao22,
            R.drawable.ao23,
            R.drawable.ao24,
            R.drawable.ao25,
            R.drawable.ao26,
            R.drawable.ao27,
            R.drawable.ao28,
            R.drawable.ao29,
            R.drawable.ao30,
            R.drawable.ao31,
            R.drawable.ao32,
            R.drawable.ao33,
            R.drawable.ao34,
            R.drawable.ao35,
            R.drawable.ao36,
            R.drawable.ao37,
            R.drawable.ao38,
            R.drawable.ao39,
            R.drawable.ao40,
            R.drawable.ao41,
            R.drawable.ao42,
            R.drawable.ao43,
            R.drawable.ao44,
            R.drawable.ao45,
            R.drawable.ao46,
            R.drawable.ao47,
            R.drawable.ao48,
            R.drawable.ao49,
            R.drawable.ao50,
            R.drawable.ao51,
            R.drawable.ao52,
            R.drawable.ao53,
            R.drawable.ao54,
            R.drawable.ao55,
            R.drawable.ao56,
            R.drawable.ao57,
            R.drawable.ao58,
            R.drawable.ao59,
            R.drawable.ao60,
            R.drawable.ao61,
            R.drawable.ao62,
            R.drawable.ao63,
            R.drawable.ao64,
            R.drawable.ao65,
            R.drawable.ao66
    };

    private Context context;

    public GalleryAdapter(Context c) {
        context = c;
    }

    @Override
    public int getCount() {
        return galleryImages.length;
    }

    @Override
    public Object getItem(int position) {
        // The position itself stands in for the item, boxed as an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Each call builds a new ImageView, and the view passed in for reuse is not used.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(galleryImages[position]);
        // Gallery.LayoutParams gives each cell 200 by 200 pixels, and FIT_CENTER scales the
        // drawable to fit inside that box without cropping.
        imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }
}
