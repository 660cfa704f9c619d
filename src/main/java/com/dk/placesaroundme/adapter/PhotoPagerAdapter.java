/*
 * Feeds a ViewPager. setPhotos swaps in a list and tells the pager to refresh, and instantiateItem
 * builds a fresh ImageView for each page and loads the photo's url into it with Picasso. The view
 * itself is the key object that the pager later hands to destroyItem and isViewFromObject.
 */
package com.dk.placesaroundme.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.entities.Photo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a place's photos, one image a page.
 */
public final class PhotoPagerAdapter extends PagerAdapter {
    private List<Photo> photos = new ArrayList<>();

    public void setPhotos(List<Photo> photos) {
        // A null list counts as no photos, so getCount keeps working and returns 0.
        this.photos = photos != null ? photos : new ArrayList<Photo>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder image shows in the page until Picasso delivers the photo.
        Picasso.with(container.getContext()).load(photos.get(position).url)
                .placeholder(R.drawable.place_holder_image).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
