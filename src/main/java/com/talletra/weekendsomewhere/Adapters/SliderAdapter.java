/*
 * Supplies ViewPager pages, one per image string in the array. Each page inflates a slider layout
 * and loads its image with Glide behind a spinner and a placeholder drawable. The page is added to
 * the container by hand, and the page view itself is returned as the page's key. When the
 * adapter's context is the static context of PlaceDetailActivity or GooglePlaceDetailActivity,
 * tapping the image opens ImagesSliderActivity at that page, with isGoogle telling which screen it
 * came from.
 */
package com.talletra.weekendsomewhere.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.talletra.weekendsomewhere.Activities.GooglePlaceDetailActivity;
import com.talletra.weekendsomewhere.Activities.ImagesSliderActivity;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;
import com.talletra.weekendsomewhere.R;

public class SliderAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The array length is the page count, and each element is the Glide load source for the page
     * at that index.
     */
    private String[] sliderImages;

    public SliderAdapter(Context context, String[] sliderImages) {
        this.context = context;
        this.sliderImages = sliderImages;
    }

    @Override
    public int getCount() {
        return sliderImages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page's root view itself. destroyItem's cast
        // assumes that root is a RelativeLayout.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater is fetched again for every page and stored in the field.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added with container.addView below.
        View view = layoutInflater.inflate(R.layout.place_slider_images_design, container, false);

        ImageView image = view.findViewById(R.id.iv_slider_image);
        SpinKitView spinKitView = view.findViewById(R.id.image_spin_kit_place_details);
        try {

            spinKitView.setVisibility(View.VISIBLE);

            // The placeholder is shown until the request finishes.
            Glide.with(context).load(sliderImages[position])
                    .placeholder(R.drawable.no_image_found)
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks end the same way, showing the image view and hiding the
                        // spinner; returning false leaves the rest of the handling to Glide.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            image.setVisibility(View.VISIBLE);
                            spinKitView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            image.setVisibility(View.VISIBLE);
                            spinKitView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(image);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // PagerAdapter does not add the returned object to the container, so the page has to be
        // added here.
        container.addView(view);

        // The context is compared by reference with each activity's static field, and if it
        // matches neither, the image gets no click listener. The position is sent as a String
        // extra, so page 2 arrives as "2".
        if(context == PlaceDetailActivity.context) {
            image.setOnClickListener(view1 -> context.startActivity(new Intent(context, ImagesSliderActivity.class).putExtra("position", String.valueOf(position)).putExtra("isGoogle", false)));
        }
        if(context == GooglePlaceDetailActivity.context) {
            image.setOnClickListener(view1 -> context.startActivity(new Intent(context, ImagesSliderActivity.class).putExtra("position", String.valueOf(position)).putExtra("isGoogle", true)));
        }


        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same root view that instantiateItem added.
        container.removeView((RelativeLayout) object);
    }
}
