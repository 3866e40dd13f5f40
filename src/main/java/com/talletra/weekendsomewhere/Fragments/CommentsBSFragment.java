/*
 * A bottom sheet with two modes, chosen by its arguments: forPlace stores a place id, forReviews
 * stores parallel lists of authors and texts. With a place id it loads "comments" from the server
 * and lets the user post a comment or a like, each needing a user id from PlaceScreen.userOrAsk
 * first. Without one it lists the reviews and hides the like and send controls. show rebuilds the
 * list and the counts from any reply that holds comments and likes. Dismissing the sheet calls
 * load on the host when the host is a PlaceDetailActivity.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;
import com.talletra.weekendsomewhere.Adapters.CommentsAdapter;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.Helpers.PlaceScreen;
import com.talletra.weekendsomewhere.Models.CommentsModel;
import com.talletra.weekendsomewhere.databinding.FragmentCommentsBSBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The comments sheet of a place: its comments and likes, with a comment to post and a like to
 * give (a login needed); or, for a Google place, its reviews alone.
 */
public class CommentsBSFragment extends BottomSheetDialogFragment {

    private FragmentCommentsBSBinding binding;
    /**
     * The adapter holds this list, so it is cleared and refilled rather than replaced.
     */
    private final ArrayList<CommentsModel> comments = new ArrayList<>();

    /**
     * Only this factory sets "placeID"; onCreateView uses its presence to choose place mode.
     */
    public static CommentsBSFragment forPlace(String placeId) {
        CommentsBSFragment sheet = new CommentsBSFragment();
        Bundle args = new Bundle();
        args.putString("placeID", placeId);
        sheet.setArguments(args);
        return sheet;
    }

    /** A Google place's reviews: their authors and texts. */
    public static CommentsBSFragment forReviews(ArrayList<String> names, ArrayList<String> texts) {
        CommentsBSFragment sheet = new CommentsBSFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("names", names);
        args.putStringArrayList("texts", texts);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommentsBSBinding.inflate(inflater, container, false);
        binding.rvComments.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvComments.setAdapter(new CommentsAdapter(requireContext(), comments));

        String placeId = requireArguments().getString("placeID");
        // No place id means reviews mode. names and texts must be the same length, with index i
        // pairing an author with a text.
        if (placeId == null) {
            binding.tv.setText("Reviews");
            ArrayList<String> names = requireArguments().getStringArrayList("names"), texts = requireArguments().getStringArrayList("texts");
            for (int i = 0; i < names.size(); i++) {
                comments.add(new CommentsModel(names.get(i), texts.get(i)));
            }
            // Three reviews show "3".
            binding.tvTotalComments.setText(String.valueOf(comments.size()));
            binding.ivLikeIconBsComment.setVisibility(View.GONE);
            binding.tvTotalLikes.setVisibility(View.GONE);
            binding.llLikeMsgSend.setVisibility(View.GONE);
            // Returns early, so reviews mode makes no server call and sets no listeners.
            return binding.getRoot();
        }

        Map<String, String> params = new HashMap<>();
        params.put("place_id", placeId);
        // this::show receives the reply, which must hold both comments and likes.
        Api.post(requireActivity(), "comments", params, this::show);
        binding.ivSendCommentBsComment.setOnClickListener(v -> {
            if (!Checks.filled(binding.etCommentBsComment, "Write a comment first")) return;
            // When no user id comes back, nothing is sent and the typed comment stays.
            String user = PlaceScreen.userOrAsk(requireActivity());
            if (user == null) return;
            // Copying params keeps place_id and leaves the shared map unchanged for later comments
            // and likes.
            Map<String, String> comment = new HashMap<>(params);
            comment.put("user_id", user);
            comment.put("message", Checks.text(binding.etCommentBsComment));
            Api.post(requireActivity(), "comment", comment, reply -> {
                // The field is emptied only on success; show redraws from the reply, which must
                // hold comments and likes.
                binding.etCommentBsComment.setText("");
                show(reply);
            });
        });
        binding.ivLikeBsComment.setOnClickListener(v -> {
            String user = PlaceScreen.userOrAsk(requireActivity());
            if (user == null) return;
            Map<String, String> like = new HashMap<>(params);
            like.put("user_id", user);
            // A like updates only the count, taken from the reply's "count".
            Api.post(requireActivity(), "like", like, reply -> binding.tvTotalLikes.setText(String.valueOf(reply.getInt("count"))));
        });
        return binding.getRoot();
    }

    private void show(JSONObject reply) throws JSONException {
        // Clearing first makes each reply replace the list instead of adding to it.
        comments.clear();
        JSONArray list = reply.getJSONArray("comments");
        for (int i = 0; i < list.length(); i++) {
            comments.add(new CommentsModel(list.getJSONObject(i).getString("name"), list.getJSONObject(i).getString("message")));
        }
        binding.rvComments.getAdapter().notifyDataSetChanged();
        binding.tvTotalComments.setText(String.valueOf(comments.size()));
        // The reply must hold "likes"; getInt throws if it is missing.
        binding.tvTotalLikes.setText(String.valueOf(reply.getInt("likes")));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super has handled the dismissal; any host other than PlaceDetailActivity is
        // left alone.
        if (getActivity() instanceof PlaceDetailActivity) {
            ((PlaceDetailActivity) getActivity()).load();
        }
    }
}
