/*
 * Plays the URI from the "video" extra in a VideoView with a MediaController anchored to it,
 * starting as soon as the activity is created.
 */
package com.talletra.weekendsomewhere.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityVideoPlayerBinding;

/** Plays a place's video (extra video, its address), with the media controls. */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoPlayerBinding binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MediaController controls = new MediaController(this);
        // Anchoring positions the controls over the video view.
        controls.setAnchorView(binding.vvVideoPlayer);
        binding.vvVideoPlayer.setMediaController(controls);
        binding.vvVideoPlayer.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        // start may be called before the video is prepared; VideoView begins playing once the
        // source is ready.
        binding.vvVideoPlayer.start();
    }
}
