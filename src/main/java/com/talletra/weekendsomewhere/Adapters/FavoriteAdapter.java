/*
 * Shows favorite places as rows with a title, description, distance, poster, rating and image,
 * with a banner ad on every fifth row. The image load shows a spinner that a Glide listener hides
 * once the image is ready. Tapping a row opens PlaceDetailActivity with the place id, isMyPlace
 * set to false and isFavorite set to true. filteredList swaps the backing list and redraws all
 * rows.
 */
package com.talletra.weekendsomewhere.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.R;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private final Context context;
    private ArrayList<PlaceModel> favoritePlacesArrayList;

    public FavoriteAdapter(Context context, ArrayList<PlaceModel> favoritePlacesArrayList) {
        this.context = context;
        this.favoritePlacesArrayList = favoritePlacesArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.rv_design_my_places, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PlaceModel placeModel = favoritePlacesArrayList.get(position);
        // Turns the index into a 1-based count after the model is already read, so rows at index
        // 4, 9 and so on are counted as 5, 10 and so on and get an ad.
        position = position + 1;
        // For banner ads
        // every 5th item will have advertisement banner
        if(position % 5 == 0 && position != 0) {
            // MobileAds is initialized on each ad-bearing bind, here twice with different
            // completion callbacks.
            MobileAds.initialize(context, status -> {
            });
            MobileAds.initialize(context, InitializationStatus::getAdapterStatusMap);

            AdRequest adRequest = new AdRequest.Builder().build();
            // The listener below captures this same adRequest, so any retry reuses it.
            holder.adView.loadAd(adRequest);

            holder.adView.setVisibility(View.VISIBLE);

            // The listener is attached after loadAd is called. On a first failed load it loads the
            // same request once more.
            holder.adView.setAdListener(new AdListener(){
                // Each bind creates a new listener, so the single retry is allowed again whenever
                // the row is rebound.
                boolean retried;

                @Override
                public void onAdLoaded() {
                    // This and the other callbacks except onAdFailedToLoad only call super.
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (!retried) {
                        retried = true;
                        holder.adView.loadAd(adRequest);
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        } else {
            // Holders are recycled, so the ad is hidden on rows that should not show one.
            holder.adView.setVisibility(View.GONE);
        }

        holder.title.setText(placeModel.getTitle());
        holder.description.setText(placeModel.getDescription());

        // Distances above 20 km are rounded to the nearest whole number
        if(placeModel.getDistance() > 20) {
            // For example, 23.6 becomes 24.
            long d = Math.round(placeModel.getDistance());

            holder.distance.setText(d + " km away");
        } else {
            // The number is printed as Java's default text, so 3.456 shows as "3.456 km away";
            // exactly 20 also takes this branch.
            holder.distance.setText(placeModel.getDistance() + " km away");
        }

        holder.postedBy.setText("Posted by " + placeModel.getUser());

        // Only the string "0" maps to "Not rated yet", and any other rating is parsed as a float,
        // so "4" shows as "4.0".
        if(placeModel.getRating().equalsIgnoreCase("0")) {
            holder.rating.setText("Not rated yet");
        } else {
            float roundRating = Float.parseFloat(placeModel.getRating());
            holder.rating.setText("" + roundRating);
        }

        String uri = placeModel.getImage();
        try{
            // The spinner is shown before every load, because a recycled holder may have hidden it
            // in an earlier bind.
            holder.spinKitView.setVisibility(View.VISIBLE);
            Glide.with(context).load(uri).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // On failure the image view is hidden and the spinner is left visible;
                    // returning false lets Glide continue its own failure handling for the target.
                    holder.profileImageSlider.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // On success the image is shown and the spinner hidden; returning false lets
                    // Glide set the drawable into the ImageView.
                    holder.profileImageSlider.setVisibility(View.VISIBLE);
                    holder.spinKitView.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.profileImageSlider);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row that is being removed or is not yet laid out reports NO_POSITION, so it is
                // ignored before indexing the list.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // There is no header here, so the adapter position indexes the list directly.
                context.startActivity(new Intent(context, PlaceDetailActivity.class)
                        .putExtra("placeID", favoritePlacesArrayList.get(holder.getAdapterPosition()).getId())
                        .putExtra("isMyPlace", false)
                        .putExtra("isFavorite", true)
                );
            }
        });

    }

    /**
     * Replaces the list reference and redraws every row, and the ad rows are recomputed from the
     * new positions.
     */
    public void filteredList(ArrayList<PlaceModel> filteredList) {
        favoritePlacesArrayList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return favoritePlacesArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView profileImageSlider;
        private final SpinKitView spinKitView;
        private final TextView title;
        private final TextView description;
        private final TextView distance;
        private final TextView postedBy;
        private final TextView rating;
        private final AdView adView;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            profileImageSlider = itemView.findViewById(R.id.iv_profile_image_slider_rv_design_my_locations);
            spinKitView = itemView.findViewById(R.id.rv_image_spin_kit);
            title = itemView.findViewById(R.id.tv_title_rv_design_my_locations);
            description = itemView.findViewById(R.id.tv_description_rv_design_my_locations);
            distance = itemView.findViewById(R.id.tv_distance_rv_design_my_locations);
            postedBy = itemView.findViewById(R.id.tv_posted_by_rv_design_my_locations);
            rating = itemView.findViewById(R.id.tv_rating_rv_design_my_locations);
            adView = itemView.findViewById(R.id.adView);

        }
    }
}
