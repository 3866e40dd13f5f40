/*
 * Binds each comment's name and message into a row, one row per list entry, with no click
 * handling. The row count is always the list size, and each adapter position indexes the list
 * directly.
 */
package com.talletra.weekendsomewhere.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.weekendsomewhere.Models.CommentsModel;
import com.talletra.weekendsomewhere.R;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<CommentsModel> commentsModelArrayList;

    public CommentsAdapter(Context context, ArrayList<CommentsModel> commentsModelArrayList) {
        this.context = context;
        this.commentsModelArrayList = commentsModelArrayList;
    }

    @NonNull
    @Override
    public CommentsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_design_comments_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsAdapter.ViewHolder holder, int position) {
        // There is no header offset, so the adapter position is used directly as the list index.
        CommentsModel model = commentsModelArrayList.get(position);
        holder.name.setText(model.getName());
        holder.message.setText(model.getMessage());
    }

    @Override
    public int getItemCount() {
        return commentsModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name, message;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_name_rv_comments);
            message = itemView.findViewById(R.id.tv_message_rv_comments);
        }
    }

}
