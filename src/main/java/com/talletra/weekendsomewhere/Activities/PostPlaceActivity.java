package com.talletra.weekendsomewhere.Activities;

import android.net.Uri;
import android.widget.TextView;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityPostPlaceBinding;

import java.util.ArrayList;

public class PostPlaceActivity extends AppCompatActivity {

    /** Images picked from the device, index-aligned with the form's image list while posting. */
    public static ArrayList<Uri> fileArrayList = new ArrayList<>();
    /** Ids of the images removed from the form; saving an edit drops them from the place. */
    public static ArrayList<String> deletedImagesArrayList = new ArrayList<>();
    public static TextView tvNoPhotoSelected;

    private ActivityPostPlaceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tvNoPhotoSelected = binding.tvNoPhotoSelected;
    }
}
