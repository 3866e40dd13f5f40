/*
 * Feeds a two-page ViewPager2, with all places at position 0 and the user's own places at position
 * 1.
 */
package com.talletra.weekendsomewhere.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talletra.weekendsomewhere.Fragments.AllPlacesFragment;
import com.talletra.weekendsomewhere.Fragments.MyPlacesFragment;

public class ViewPagerPlacesAdapter extends FragmentStateAdapter {

    /**
     * Both fragments are created along with the adapter, and createFragment hands back these same
     * instances rather than new ones each time.
     */
    MyPlacesFragment myPlacesFragment = new MyPlacesFragment();
    AllPlacesFragment allPlacesFragment = new AllPlacesFragment();

    public ViewPagerPlacesAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(position==0)
        {
            return allPlacesFragment;
        }
        else if(position==1)
        {
            return myPlacesFragment;
        }
        else
        {
            // Only 0 and 1 are requested, since getItemCount reports 2.
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
