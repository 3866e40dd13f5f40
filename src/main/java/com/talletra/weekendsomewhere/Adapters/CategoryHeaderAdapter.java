/*
 * Shows a category page as one list. Adapter position 0 is a header with the category name and
 * image, and each later position n shows the place at list index n-1 with its title, description,
 * distance, poster, rating and image. Tapping a place opens GooglePlaceDetailActivity or
 * PlaceDetailActivity, chosen by isGooglePlace, with the place id and isMyPlace set to false.
 * Place rows at adapter positions 5, 10, 15 and so on also load a banner ad. filteredList swaps in
 * a new list and redraws every row, and the item count is always the list size plus one, so the
 * header stays.
 */
package com.talletra.weekendsomewhere.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.talletra.weekendsomewhere.Activities.GooglePlaceDetailActivity;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.R;

import java.util.ArrayList;

public class CategoryHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<PlaceModel> placesModelArrayList;
    private String catName, catImage;

    /**
     * These view-type constants are returned by getItemViewType and checked in onCreateViewHolder
     * to choose the layout.
     */
    private static final int HEADER = 0;
    private static final int PLACES = 1;

    private boolean isGooglePlace;

    public CategoryHeaderAdapter(Context context, ArrayList<PlaceModel> placesModelArrayList, String catName, String catImage, boolean isGooglePlace) {
        this.context = context;
        this.placesModelArrayList = placesModelArrayList;
        this.catName = catName;
        this.catImage = catImage;
        this.isGooglePlace = isGooglePlace;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only returns HEADER or PLACES, so each type it produces gets a holder
        // before the final return.
        if (viewType == PLACES) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_design_my_places, parent, false);
            return new PlacesViewHolder(v);
        } else if(viewType == HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_header_category, parent, false);
            return new HeaderViewHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder pviewholder, int position) {
        // Branches on the holder's class, which follows from the view type chosen for the
        // position.
        if(pviewholder instanceof HeaderViewHolder) {

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) pviewholder;
            headerViewHolder.tvName.setText(catName);
            // An exception from the image load is caught and printed, so the header text is still
            // shown.
            try{
                Glide.with(context).load(catImage).centerCrop().into(headerViewHolder.ivImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            PlacesViewHolder viewholder = (PlacesViewHolder) pviewholder;

            // Subtracts one because the header occupies position 0; for example, adapter position
            // 3 shows list index 2.
            PlaceModel placesModel = placesModelArrayList.get(viewholder.getAdapterPosition() - 1);

            viewholder.title.setText(placesModel.getTitle());
            viewholder.description.setText(placesModel.getDescription());

            // Above 20 km no decimals are shown, so 23.6 becomes "24 km away"; otherwise two are
            // shown, so 3.456 becomes "3.46 km away", and exactly 20 takes the second branch as
            // "20.00 km away".
            if(placesModel.getDistance() > 20) {
                String d = String.format("%.0f", placesModel.getDistance());
                viewholder.distance.setText(d + " km away");
            } else {
                String d = String.format("%.2f", placesModel.getDistance());
                viewholder.distance.setText(d + " km away");
            }

            viewholder.postedBy.setText("Posted by " + placesModel.getUser());

            // Both "0" and the literal "Not rated yet" are compared ignoring case and shown as the
            // same text.
            if(placesModel.getRating().equalsIgnoreCase("0") || placesModel.getRating().equalsIgnoreCase("Not rated yet")) {
                viewholder.rating.setText("Not rated yet");
            } else {
                // Any other rating is parsed and printed as a float, so "4" is shown as "4.0".
                float roundRating = Float.parseFloat(placesModel.getRating());
                viewholder.rating.setText("" + roundRating);
            }

            String uri = placesModel.getImage();
            try{
                // The placeholder drawable is shown until the image arrives, and an exception from
                // the load is caught and printed.
                Glide.with(context).load(uri).centerCrop().placeholder(R.drawable.no_image_found).into(viewholder.profileImageSlider);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //item click
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A row that is being removed or is not yet laid out reports NO_POSITION, and
                    // returning here keeps the minus-one lookup below from indexing at -2.
                    if (viewholder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if(isGooglePlace) {
                        // The place id is read at tap time with the same minus-one header offset
                        // used when binding.
                        context.startActivity(new Intent(context, GooglePlaceDetailActivity.class)
                                .putExtra("placeID", placesModelArrayList.get(viewholder.getAdapterPosition() - 1).getId())
                                .putExtra("isMyPlace", false)
                        );
                    } else {
                        context.startActivity(new Intent(context, PlaceDetailActivity.class)
                                .putExtra("placeID", placesModelArrayList.get(viewholder.getAdapterPosition() - 1).getId())
                                .putExtra("isMyPlace", false)
                        );
                    }

                }
            });

            // For banner ads
            // every 5th item will have advertisement banner
            if (position % 5 == 0 && (position >= 5)) {
                // The position checked here counts the header, so ads appear at adapter positions
                // 5, 10 and so on, which are list indices 4, 9 and so on. MobileAds is initialized
                // on each such bind, before the request is built.
                MobileAds.initialize(context, InitializationStatus::getAdapterStatusMap);

                AdRequest adRequest = new AdRequest.Builder().build();
                viewholder.adView.loadAd(adRequest);

                viewholder.adView.setVisibility(View.VISIBLE);

            } else {
                // Holders are recycled, so a holder that showed an ad must be hidden again when it
                // is bound to a row without one.
                viewholder.adView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Replaces the list reference and redraws all rows, since no per-item change is computed.
     */
    public void filteredList(ArrayList<PlaceModel> filteredList) {
        placesModelArrayList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, so an empty list still shows a header row.
        return placesModelArrayList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and every other position is a place row.
        if(position == 0) {
            return HEADER;
        }
        return PLACES;
    }

    public class PlacesViewHolder extends RecyclerView.ViewHolder {

        private ImageView profileImageSlider;
        private TextView title, description, distance, postedBy, rating;
        private AdView adView;

        public PlacesViewHolder(@NonNull View itemView) {
            super(itemView);

            profileImageSlider = itemView.findViewById(R.id.iv_profile_image_slider_rv_design_my_locations);
            title = itemView.findViewById(R.id.tv_title_rv_design_my_locations);
            description = itemView.findViewById(R.id.tv_description_rv_design_my_locations);
            distance = itemView.findViewById(R.id.tv_distance_rv_design_my_locations);
            postedBy = itemView.findViewById(R.id.tv_posted_by_rv_design_my_locations);
            rating = itemView.findViewById(R.id.tv_rating_rv_design_my_locations);
            // The ad view is part of the place row layout and is shown or hidden per row during
            // binding.
            adView = itemView.findViewById(R.id.adView);

        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        private TextView tvName;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.tv_image_rv_browse_places_home_header);
            tvName = itemView.findViewById(R.id.tv_title_rv_browse_places_home_header);
        }

    }

}
