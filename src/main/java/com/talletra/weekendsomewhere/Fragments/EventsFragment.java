/*
 * Shows a coming-soon layout in place of an events page: it inflates that layout without attaching
 * it and returns its root, keeping no binding or state.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talletra.weekendsomewhere.databinding.FragmentComingSoonBinding;

public class EventsFragment extends Fragment {

    /** The coming-soon page. */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentComingSoonBinding.inflate(inflater, container, false).getRoot();
    }
}
