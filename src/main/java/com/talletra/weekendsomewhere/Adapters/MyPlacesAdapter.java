/*
 * Binds a list of PlaceModel entries into RecyclerView rows. Each row shows a title, description,
 * distance, poster, rating and a Glide-loaded image, with a spinner shown while the image loads.
 * Every fifth row also shows a banner AdView and requests an ad, and the other rows hide it. The
 * list is held in one field that filteredList swaps out, and getItemCount and the tap handler both
 * read through that field, so they use the current list. Tapping a row opens PlaceDetailActivity
 * for that place, flagged as the user's own.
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
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.R;

import java.util.ArrayList;
import java.util.Map;

public class MyPlacesAdapter extends RecyclerView.Adapter<MyPlacesAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not final, because filteredList replaces it and every later bind, count and tap reads the
     * replacement.
     */
    private ArrayList<PlaceModel> myPlacesArrayList;
    /**
     * Handed to each ViewHolder, which calls it from its own itemView click handler.
     */
    private final ClickedListener clickedListener;

    public interface ClickedListener
    {
        public void onItemClicked(int position);
    }

    public MyPlacesAdapter(Context context, ArrayList<PlaceModel> myPlacesArrayList, ClickedListener clickedListener) {
        this.context = context;
        this.myPlacesArrayList = myPlacesArrayList;
        this.clickedListener = clickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_design_my_places, parent, false);
        return new ViewHolder(view, clickedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the holder's adapter position rather than the position argument; during a normal
        // bind the two are the same.
        PlaceModel placeModel = myPlacesArrayList.get(holder.getAdapterPosition());

        // Turns the zero-based position into a one-based row number so the ad test picks rows 5,
        // 10, 15 and so on: position 4 gives 5, and 5 % 5 is 0, while position 5 gives 6 and fails
        // the test.
        int itemCount = position + 1;
        if(itemCount%5==0 && itemCount!=0)
        {
            //Checking ads
            MobileAds.initialize(context,
                    initializationStatus -> {
                    });
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                }
            });
            //Check ads

            AdRequest adRequest = new AdRequest.Builder().build();
            // The request is built once per bind and reused by the retry in the listener below.
            holder.adView.loadAd(adRequest);
            holder.adView.setVisibility(View.VISIBLE);
            // The listener is set after loadAd is called, and each bind of an ad row installs a
            // fresh listener with its own retried flag in place of the old one.
            holder.adView.setAdListener(new AdListener() {
                boolean retried;

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    // The first failure reissues the same request on this row's ad view, once.
                    if (!retried) {
                        retried = true;
                        holder.adView.loadAd(adRequest);
                    }
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed();
                }
            });
        }
        else
        {
            // Holders are recycled, so a row that is not a multiple of five must hide the ad view
            // that an earlier position may have shown.
            holder.adView.setVisibility(View.GONE);
        }

        holder.title.setText(placeModel.getTitle());
        holder.description.setText(placeModel.getDescription());

        // Distances above 20 are rounded to whole kilometres, so 23.6 becomes "24 km away"; 20 or
        // less is shown unrounded, so 12.5 gives "12.5 km away".
        if(placeModel.getDistance()>20) {
            long distance = Math.round(placeModel.getDistance());
            holder.distance.setText(distance + " km away");
        }
        else
        {
            holder.distance.setText(String.valueOf(placeModel.getDistance()) + " km away");
        }

        holder.postedBy.setText("Posted by " + placeModel.getUser());

        // A rating of exactly "0" means no rating. Any other value is parsed as a float and
        // printed back, so "4" shows as "4.0". A string Float.parseFloat cannot read throws
        // NumberFormatException, which nothing in this method catches.
        if(placeModel.getRating().equalsIgnoreCase("0"))
        {
            holder.rating.setText("Not rated yet");
        }
        else
        {
            float f = Float.parseFloat(placeModel.getRating());
            holder.rating.setText(f+"");
        }

        String image = placeModel.getImage();

        try {
            // The spinner is shown before every load because a recycled holder may have hidden it
            // after an earlier success.
            holder.spinKitView.setVisibility(View.VISIBLE);
            Glide.with(context).load(image)
                    .listener(new RequestListener<Drawable>() {
                        // On failure the image view is hidden and the spinner is left as it is;
                        // returning false lets Glide go on with its default failure handling.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.profileImageSlider.setVisibility(View.GONE);
                            return false;
                        }

                        // On success the image is shown and the spinner hidden; returning false
                        // lets Glide put the drawable into the target itself.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.profileImageSlider.setVisibility(View.VISIBLE);
                            holder.spinKitView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.profileImageSlider);
        }
        catch (Exception m)
        {
            // Only exceptions thrown while building or starting the request land here; failed
            // loads arrive through onLoadFailed instead.
            m.printStackTrace();
        }

        //Click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read again at tap time, so the id matches the row even after the
                // list has shifted. Between a list change and the next layout it is NO_POSITION.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Sends the place id under "placeID" with isMyPlace true. The id is read from the
                // current list field, so after filtering it comes from the filtered list.
                context.startActivity(new Intent(context, PlaceDetailActivity.class).putExtra("placeID",myPlacesArrayList.get(holder.getAdapterPosition()).getId()).putExtra("isMyPlace",true));
            }
        });
    }

    @Override
    public int getItemCount() {
        return myPlacesArrayList.size();
    }

    /**
     * Replaces the backing list with the caller's own list rather than a copy. Every row is
     * redrawn because no finer change is reported.
     */
    public void filteredList(ArrayList<PlaceModel> filteredList)
    {
        myPlacesArrayList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Static, so it holds only the views and listener passed to it, not the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final ImageView profileImageSlider;
        private final TextView title, description, distance, postedBy, rating;
        private final SpinKitView spinKitView;
        private final ClickedListener clickedListener;
        private final AdView adView;

        public ViewHolder(@NonNull View itemView, ClickedListener clickedListener) {
            super(itemView);
            // The holder registers itself as the row's click handler, but onBindViewHolder later
            // sets its own listener on the same itemView, which replaces this one.
            itemView.setOnClickListener(this);

            this.clickedListener = clickedListener;
            profileImageSlider = itemView.findViewById(R.id.iv_profile_image_slider_rv_design_my_locations);
            spinKitView = itemView.findViewById(R.id.rv_image_spin_kit);
            title = itemView.findViewById(R.id.tv_title_rv_design_my_locations);
            description = itemView.findViewById(R.id.tv_description_rv_design_my_locations);
            distance = itemView.findViewById(R.id.tv_distance_rv_design_my_locations);
            postedBy = itemView.findViewById(R.id.tv_posted_by_rv_design_my_locations);
            rating = itemView.findViewById(R.id.tv_rating_rv_design_my_locations);
            adView = itemView.findViewById(R.id.adView);

        }

        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position, which is NO_POSITION (-1) between a
            // data change and the next layout.
            clickedListener.onItemClicked(getAdapterPosition());
        }
    }
}
