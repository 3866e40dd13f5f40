package com.talletra.weekendsomewhere.Fragments;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * A tab that takes MainActivity's MessageEvents (its subclass's @Subscribe method) while it is
 * started.
 */
public abstract class TabFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
