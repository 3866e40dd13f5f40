/*
 * Drives the app's launch under Robolectric. The splash activity is built and the main looper's
 * clock is moved on. The intent it then starts must name MainActivity, which is built from that
 * same intent and must show five bottom-navigation items and five pager pages. StandIn.cleanUp
 * runs after each test.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talletra.weekendsomewhere.Activities.MainActivity;
import com.talletra.weekendsomewhere.Activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    @Test
    public void splashOpensMainScreenWithFiveTabs() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Robolectric holds the main looper paused, so runnables the splash posts run only when
        // idled. Idling for two seconds runs those due within that time; a start delayed longer
        // would leave getNextStartedActivity null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so MainActivity receives exactly the extras the
        // splash put there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bnv_main_menu);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(5, nav.getMenu().size());
        assertEquals(5, pager.getAdapter().getItemCount());
    }
}
