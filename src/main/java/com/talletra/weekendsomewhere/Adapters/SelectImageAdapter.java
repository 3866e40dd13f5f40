/*
 * Shows picked images as thumbnails, each with a delete button. A delete removes the image from
 * this adapter's list and, when the isPostPlace preference is true, also removes the entry at the
 * same index in PostPlaceActivity's file list, so the two lists must stay in the same order. The
 * deleted image's id is added to PostPlaceActivity's deleted-images list. The activity's
 * empty-state label is then shown or hidden according to how many images remain.
 */
package com.talletra.weekendsomewhere.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.weekendsomewhere.Activities.PostPlaceActivity;
import com.talletra.weekendsomewhere.Models.SelectImagesModel;
import com.talletra.weekendsomewhere.R;

import java.util.ArrayList;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.ViewHolder> {

    /**
     * Shared with the caller rather than copied, so a deletion here also changes the caller's
     * list.
     */
    private ArrayList<SelectImagesModel> selectImagesModelArrayList;
    private Context context;
    private ClickedListener clickedListener;
    private String fragmentDetails;

    public SelectImageAdapter(ArrayList<SelectImagesModel> selectImagesModelArrayList, Context context, ClickedListener clickedListener) {
        this.selectImagesModelArrayList = selectImagesModelArrayList;
        this.context = context;
        this.clickedListener = clickedListener;
    }

    public interface ClickedListener
    {
        void onItemClicked(int position);
    }

    @NonNull
    @Override
    public SelectImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_design_rv_selected_images, parent, false);
        // Each holder gets the adapter's listener for taps on the whole row, which is separate
        // from the delete button.
        return new SelectImageAdapter.ViewHolder(view, clickedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectImageAdapter.ViewHolder holder, int position) {
        SelectImagesModel selectImagesModel = selectImagesModelArrayList.get(position);

        SharedPreferences sharedPreferences = context.getSharedPreferences("editPlaceDetails", Context.MODE_PRIVATE);
        fragmentDetails = sharedPreferences.getString("fragmentDetails", null);

        // The picked image is converted to its string form and loaded centre-cropped into the
        // thumbnail.
        Glide.with(context).load(String.valueOf(selectImagesModel.getSelectedImage()))
                .centerCrop()
                .into(holder.selectedImage);

        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both removals use the holder's position before notifyDataSetChanged. After that
                // call the position would read NO_POSITION (-1) until the next layout, so a second
                // tap before that does nothing.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectImagesModelArrayList.remove(holder.getAdapterPosition());

                //Files delete
                SharedPreferences sharedPreferences = context.getSharedPreferences("isPostPlace", Context.MODE_PRIVATE);
                boolean isPostPlace = sharedPreferences.getBoolean("isPostPlace", false);
                // The file list is trimmed only when the isPostPlace flag is set, at the same
                // index just removed from the model list.
                if(isPostPlace){
                    PostPlaceActivity.fileArrayList.remove(holder.getAdapterPosition());
                }
                // The id comes from the model captured when this row was bound, which is the item
                // just removed.
                PostPlaceActivity.deletedImagesArrayList.add(selectImagesModel.getId());

                // A full refresh is needed because every item after the removed one shifts down by
                // one.
                notifyDataSetChanged();

                // An empty list shows PostPlaceActivity's no-photo label, and any remaining image
                // hides it.
                if(selectImagesModelArrayList.size()==0)
                {
                    PostPlaceActivity.tvNoPhotoSelected.setVisibility(View.VISIBLE);
                }
                else
                {
                    PostPlaceActivity.tvNoPhotoSelected.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return selectImagesModelArrayList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView selectedImage, deleteImage;
        private ClickedListener clickedListener;

        public ViewHolder(@NonNull View itemView, ClickedListener clickedListener) {
            super(itemView);
            itemView.setOnClickListener(this::onClick);

            this.clickedListener = clickedListener;
            selectedImage = itemView.findViewById(R.id.iv_selected_image_rv_selected_images_design);
            deleteImage = itemView.findViewById(R.id.iv_delete_vertical_rv_design);


        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current position, which is -1 if it has none.
            clickedListener.onItemClicked(getAdapterPosition());
        }
    }
}
