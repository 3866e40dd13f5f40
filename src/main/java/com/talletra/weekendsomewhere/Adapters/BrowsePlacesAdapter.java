/*
 * Shows a list of categories, each row a title and a center-cropped image, and opens a category
 * screen when a row is tapped. The tapped row's id, title and image go along as the "categoryID",
 * "categoryName" and "categoryImage" extras. Two flags set at construction pick the screen:
 * isAllPlaces always leads to BrowsePlacesActivity, and otherwise isGooglePlace chooses
 * GooglePlacesCategoriesActivity over BrowsePlacesActivity. The listener given to the constructor
 * is passed to each ViewHolder, which registers it as the row's click handler. onBindViewHolder
 * then sets its own click handler on the same row view, which replaces the holder's.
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
import com.talletra.weekendsomewhere.Activities.BrowsePlacesActivity;
import com.talletra.weekendsomewhere.Activities.GooglePlacesCategoriesActivity;
import com.talletra.weekendsomewhere.Models.BrowsePlacesModel;
import com.talletra.weekendsomewhere.R;

import java.util.ArrayList;

public class BrowsePlacesAdapter extends RecyclerView.Adapter<BrowsePlacesAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list by reference, so later changes to that list appear here once the
     * adapter is notified.
     */
    private ArrayList<BrowsePlacesModel> browsePlacesModelArrayList;
    private boolean isGooglePlace;
    private MyPlacesAdapter.ClickedListener clickedListener;

    /**
     * Starts as false, so only the five-argument constructor can send every tap straight to
     * BrowsePlacesActivity.
     */
    private boolean isAllPlaces = false;

    public BrowsePlacesAdapter(Context context, ArrayList<BrowsePlacesModel> browsePlacesModelArrayList, MyPlacesAdapter.ClickedListener clickedListener, boolean isGooglePlace ) {
        this.context = context;
        this.browsePlacesModelArrayList = browsePlacesModelArrayList;
        this.clickedListener = clickedListener;
        this.isGooglePlace = isGooglePlace;
    }

    /**
     * This constructor does not set clickedListener, so the holders it creates are given a null
     * listener.
     */
    public BrowsePlacesAdapter(Context context, ArrayList<BrowsePlacesModel> browsePlacesModelArrayList, boolean isGooglePlace ) {
        this.context = context;
        this.browsePlacesModelArrayList = browsePlacesModelArrayList;
        this.isGooglePlace = isGooglePlace;
    }

    public BrowsePlacesAdapter(Context context, ArrayList<BrowsePlacesModel> browsePlacesModelArrayList, MyPlacesAdapter.ClickedListener clickedListener, boolean isGooglePlace, boolean isAllPlaces ) {
        this.context = context;
        this.browsePlacesModelArrayList = browsePlacesModelArrayList;
        this.clickedListener = clickedListener;
        this.isGooglePlace = isGooglePlace;
        this.isAllPlaces = isAllPlaces;
    }

    @NonNull
    @Override
    public BrowsePlacesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_design_browse_places, parent, false);
        return new ViewHolder(view, clickedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BrowsePlacesAdapter.ViewHolder holder, int position) {
        BrowsePlacesModel placesModel = browsePlacesModelArrayList.get(position);
        holder.title.setText(placesModel.getTitle());
        // Glide loads the image asynchronously and center-crops it into the row's ImageView.
        Glide.with(context).load(placesModel.getImage()).centerCrop().into(holder.image);

        // A new listener is installed on every bind. It replaces the one set in the ViewHolder
        // constructor, so a tap runs this navigation rather than clickedListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isAllPlaces) {
                    if(!isGooglePlace) {
                        // The item is looked up with holder.getAdapterPosition() when the tap
                        // happens, not with the bound position, so the extras match the row's
                        // current place in the list.
                        context.startActivity(new Intent(context, BrowsePlacesActivity.class)
                                .putExtra("categoryID", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getId())
                                .putExtra("categoryName", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getTitle())
                                .putExtra("categoryImage", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getImage())
                        );
                    } else {
                        context.startActivity(new Intent(context, GooglePlacesCategoriesActivity.class)
                                .putExtra("categoryID", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getId())
                                .putExtra("categoryName", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getTitle())
                                .putExtra("categoryImage", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getImage())
                        );
                    }
                } else {
                    // When isAllPlaces is set, isGooglePlace is not consulted.
                    context.startActivity(new Intent(context, BrowsePlacesActivity.class)
                            .putExtra("categoryID", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getId())
                            .putExtra("categoryName", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getTitle())
                            .putExtra("categoryImage", browsePlacesModelArrayList.get(holder.getAdapterPosition()).getImage())
                    );
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return browsePlacesModelArrayList.size();
    }

    /**
     * Caches the title and image views so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title;
        private ImageView image;
        private MyPlacesAdapter.ClickedListener clickedListener;

        public ViewHolder(@NonNull View itemView, MyPlacesAdapter.ClickedListener clickedListener) {
            super(itemView);
            // Registers this holder's onClick, which forwards the adapter position to the listener
            // until onBindViewHolder sets its own handler.
            itemView.setOnClickListener(this::onClick);
            this.clickedListener = clickedListener;

            title = itemView.findViewById(R.id.tv_title_rv_browse_places_home);
            image = itemView.findViewById(R.id.tv_image_rv_browse_places_home);
        }

        @Override
        public void onClick(View view) {
            // Reads the position at click time, so it is RecyclerView.NO_POSITION if the row is no
            // longer laid out.
            clickedListener.onItemClicked(getAdapterPosition());
        }
    }

    /**
     * Declares onCategoryClicked(int). This is a separate type from the
     * MyPlacesAdapter.ClickedListener that the holder calls.
     */
    public interface ClickedListener{
        void onCategoryClicked(int position);
    }

}
