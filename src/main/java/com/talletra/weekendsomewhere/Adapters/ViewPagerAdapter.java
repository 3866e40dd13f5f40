/*
 * Maps the five pages of a ViewPager2 to the app's main fragments: home, events, places,
 * favourites and settings, in that order. getItemCount fixes the count at five, so ViewPager2 asks
 * createFragment only for positions 0 to 4.
 */
package com.talletra.weekendsomewhere.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talletra.weekendsomewhere.Fragments.EventsFragment;
import com.talletra.weekendsomewhere.Fragments.FavoriteFragment;
import com.talletra.weekendsomewhere.Fragments.HomeFragment;
import com.talletra.weekendsomewhere.Fragments.PlacesFragment;
import com.talletra.weekendsomewhere.Fragments.SettingsFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Hands back a new fragment each time, as FragmentStateAdapter asks, so a page that was removed
     * comes back as a fresh instance.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(position==0)
        {
            return new HomeFragment();
        }
        else if(position==1)
        {
            return new EventsFragment();
        }
        else if(position==2)
        {
            return new PlacesFragment();
        }
        else if(position==3)
        {
            return new FavoriteFragment();
        }
        else if(position==4)
        {
            return new SettingsFragment();
        }
        else
        {
            // Positions outside 0 to 4 fall through to null; the five-page count keeps ViewPager2
            // from asking for them.
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
