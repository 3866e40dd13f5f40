/*
 * Hosts five pages in a ViewPager2 that only the bottom navigation bar can switch, and runs a
 * location readiness check: first the fine-location permission, then whether the GPS provider is
 * on. Each outcome is posted on EventBus as a MessageEvent tagged by the current page ("home" for
 * 0, "places" for 2, "favourite" for 3), with code 0 when permission and GPS are both on and code
 * 1 on the failure paths; pages 1 and 4 get no event. askPermission is the entry point, run 1.5 s
 * after onCreate and on location page taps, and it chains into the system permission prompt,
 * GPSDialog or permissionDialog, whose settings screens report back through the two result
 * launchers. The activity is subscribed to EventBus only between onStart and onStop, where delete
 * and post events trigger a page refresh.
 */
package com.talletra.weekendsomewhere.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.talletra.weekendsomewhere.Adapters.ViewPagerAdapter;
import com.talletra.weekendsomewhere.Helpers.DeleteEvent;
import com.talletra.weekendsomewhere.Helpers.MessageEvent;
import com.talletra.weekendsomewhere.Helpers.PostEvent;
import com.talletra.weekendsomewhere.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to tell
     * this request's answer apart.
     */
    private final static  int LOCATION_PERMISSION_CODE = 345;
    /**
     * Assigned in onCreate; every callback and dialog below reads its current item to pick the
     * event tag, so page index and tag must stay in step.
     */
    ViewPager2 viewPager2;
    ViewPagerAdapter viewPagerAdapter;
    // Runs the first location check; cleared at onDestroy so the check never reaches a gone window.
    final Handler firstCheckHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the return from the system location settings screen opened by GPSDialog. Only the
     * GPS provider is re-read here, because every caller of GPSDialog has already confirmed the
     * permission.
     */
    ActivityResultLauncher<Intent> activityResultLocation = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult  result) {

                    // The result code is not looked at; the provider state read below alone
                    // decides whether code 0 or 1 is posted.
                    if(result!=null){

                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        boolean isgpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                        if(isgpsOn){
                            // Page to tag mapping used throughout: 0 is "home", 2 is "places", 3
                            // is "favourite"; any other page posts nothing.
                            if(viewPager2.getCurrentItem()==0){
                                EventBus.getDefault().post(new MessageEvent(0,"home"));
                            } else if(viewPager2.getCurrentItem()==2){
                                EventBus.getDefault().post(new MessageEvent(0,"places"));
                            }else if(viewPager2.getCurrentItem()==3){
                                EventBus.getDefault().post(new MessageEvent(0,"favourite"));
                            }
                        } else {
                            if(viewPager2.getCurrentItem()==0){
                                EventBus.getDefault().post(new MessageEvent(1,"home"));
                            } else if(viewPager2.getCurrentItem()==2){
                                EventBus.getDefault().post(new MessageEvent(1,"places"));
                            }else if(viewPager2.getCurrentItem()==3){
                                EventBus.getDefault().post(new MessageEvent(1,"favourite"));
                            }
                        }
                    }
                }
            });


    /**
     * Receives the return from this app's details settings screen opened by permissionDialog. The
     * permission is re-checked first, and if it is now granted but GPS is off, GPSDialog follows,
     * so the user may pass through both settings screens in turn.
     */
    ActivityResultLauncher<Intent> activityResultLauncherPermission = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult  result) {
                    if(result!=null){
                        if (checkPermission()){
                            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                            boolean isgpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if(isgpsOn){
                                if(viewPager2.getCurrentItem()==0){
                                    EventBus.getDefault().post(new MessageEvent(0,"home"));
                                } else if(viewPager2.getCurrentItem()==2){
                                    EventBus.getDefault().post(new MessageEvent(0,"places"));
                                }else if(viewPager2.getCurrentItem()==3){
                                    EventBus.getDefault().post(new MessageEvent(0,"favourite"));
                                }
                            } else {
                                // No failure event is posted here; GPSDialog's buttons post the
                                // outcome later.
                                GPSDialog();
                            }
                        } else {
                            if(viewPager2.getCurrentItem()==0){
                                EventBus.getDefault().post(new MessageEvent(1,"home"));
                            } else if(viewPager2.getCurrentItem()==2){
                                EventBus.getDefault().post(new MessageEvent(1,"places"));
                            }else if(viewPager2.getCurrentItem()==3){
                                EventBus.getDefault().post(new MessageEvent(1,"favourite"));
                            }
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Dark status bar icons on a white status bar, so the icons stay visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        // Instantiate the ViewPager
        viewPager2 = findViewById(R.id.view_pager);
        // Swiping is off so pages change only through the bottom navigation, where the location
        // checks are attached.
        viewPager2.setUserInputEnabled(false);

        int fragmentCount = 5;
        // A limit of fragmentCount-1 (5-1 = 4) keeps every other page alive next to the shown one,
        // so switching tabs never recreates a page.
        viewPager2.setOffscreenPageLimit(fragmentCount-1);



        viewPagerAdapter = new ViewPagerAdapter(MainActivity.this);

        viewPagerAdapter.createFragment(0);
        viewPagerAdapter.createFragment(1);
        viewPagerAdapter.createFragment(2);
        viewPagerAdapter.createFragment(3);
        viewPagerAdapter.createFragment(4);

        viewPager2.setAdapter(viewPagerAdapter);

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });

        // Only the "isUserLoggedIn" flag is read here.
        SharedPreferences userDetails = getSharedPreferences("userDetails", MODE_PRIVATE);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bnv_main_menu);
        // Returning true marks the tapped item as selected; returning false leaves the previous
        // item highlighted.
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){

                    case R.id.home_menu_id:
                        // The page is switched before the check so that getCurrentItem, read later
                        // by the dialogs and callbacks, already gives 0 and the posted tag is
                        // "home".
                        viewPager2.setCurrentItem(0,true);
                        if(checkPermission() && checkGPS()){
                            if (viewPager2.getCurrentItem()==0){
                                EventBus.getDefault().post(new MessageEvent(0,"home"));
                            }

                        } else {
                            // askPermission re-checks both conditions itself and picks the prompt
                            // or dialog that fits.
                            askPermission();
                        }

                        return true;

                    // The events and settings pages need no location, so no check runs for them.
                    case R.id.event_menu_id:
                        viewPager2.setCurrentItem(1,true);
                        return true;

                    case R.id.my_places_menu_id:

                        viewPager2.setCurrentItem(2,true);
                        if(checkPermission() && checkGPS()){
                            if (viewPager2.getCurrentItem()==2){
                                EventBus.getDefault().post(new MessageEvent(0,"places"));
                            }

                        } else {
                            askPermission();
                        }
                        return true;

                    case R.id.favourite_menu_id:
                        // Favourites are gated on the stored login flag; a missing key reads as
                        // false and counts as logged out.
                        if(userDetails.getBoolean("isUserLoggedIn",false)){
                            viewPager2.setCurrentItem(3,true);

                            if(checkPermission() && checkGPS()){
                                if (viewPager2.getCurrentItem()==3){
                                    EventBus.getDefault().post(new MessageEvent(0,"favourite"));
                                }

                            } else {
                                askPermission();
                            }


                            return true;
                        } else {
                            Intent accountRequiredIntent = new Intent(MainActivity.this,AccountRequiredActivity.class);
                            startActivity(accountRequiredIntent);
                            // The login screen is opened instead, the page stays where it was, and
                            // false keeps the favourites item from being highlighted.
                            return false;
                        }

                    case R.id.settings_menu_id:
                        viewPager2.setCurrentItem(4,true);
                        return true;
                }
                return false;
            }
        });


        // First check after a 1500 ms delay; the pending runnable is removed in onDestroy so it
        // cannot run after the activity is destroyed.
        firstCheckHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                askPermission();
            }
        },1500);

    }



    /**
     * Only ACCESS_FINE_LOCATION counts, so a grant of approximate location alone makes this return
     * false.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the GPS provider is checked; network based location being on does not count.
     */
    public boolean checkGPS(){
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Cancelling by back press or an outside touch is turned off, so the user must press either
     * settings or cancel, and both buttons lead to a posted outcome.
     */
    public void GPSDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_alert_location_off, null);

        TextView cancel_tv_location = view.findViewById(R.id.tv_cancel_on_location_dialog);
        TextView setting_tv_location = view.findViewById(R.id.tv_setting_on_location_dialog);
        TextView heading_tv_location = view.findViewById(R.id.tv_heading_location_alert);


        builder.setView(view);

        heading_tv_location.setText("Turn On Location/GPS to Allow Weekend to Find Places Near You");

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));




        setting_tv_location.setOnClickListener(v -> {

            alertDialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The result returns to activityResultLocation, which re-reads the GPS state and posts
            // code 0 or 1.
            activityResultLocation.launch(intent);
        });


        // Cancel reports code 1 for the current page so it can leave its loading state without
        // location.
        cancel_tv_location.setOnClickListener(v -> {
                    alertDialog.dismiss();
            if(viewPager2.getCurrentItem()==0){
                EventBus.getDefault().post(new MessageEvent(1,"home"));
            } else if(viewPager2.getCurrentItem()==2){
                EventBus.getDefault().post(new MessageEvent(1,"places"));
            }else if(viewPager2.getCurrentItem()==3){
                EventBus.getDefault().post(new MessageEvent(1,"favourite"));
            }
                });

        alertDialog.show();


    }

    /**
     * Shown only when shouldShowRequestPermissionRationale returns false after a denial, which is
     * the case where the system will no longer show its own prompt. The user is then sent to this
     * app's details screen instead.
     */
    public void permissionDialog(){

        boolean location_availability = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);


        if (!location_availability) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_alert_location_off, null);

            TextView cancel_tv_location = view.findViewById(R.id.tv_cancel_on_location_dialog);
            TextView setting_tv_location = view.findViewById(R.id.tv_setting_on_location_dialog);
            TextView heading_tv_location = view.findViewById(R.id.tv_heading_location_alert);


            builder.setView(view);

            heading_tv_location.setText("Allow Location Permission to Weekend to Find Places Near You");

            final AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));


            setting_tv_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" scheme URI with this app's package name opens this app's own
                    // settings page rather than a general list.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    // The return is handled by activityResultLauncherPermission, which re-checks
                    // the permission and then GPS.
                    activityResultLauncherPermission.launch(intent);
                }
            });

            cancel_tv_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if(viewPager2.getCurrentItem()==0){
                        EventBus.getDefault().post(new MessageEvent(1,"home"));
                    } else if(viewPager2.getCurrentItem()==2){
                        EventBus.getDefault().post(new MessageEvent(1,"places"));
                    }else if(viewPager2.getCurrentItem()==3){
                        EventBus.getDefault().post(new MessageEvent(1,"favourite"));
                    }

                }
            });

            alertDialog.show();
        }



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (requestCode == LOCATION_PERMISSION_CODE) {

            // An empty grantResults array (an interrupted request) matches neither branch, so
            // nothing is posted and no dialog appears.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean isgpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // Granted but GPS is off: GPSDialog takes over, and its buttons post the outcome.
                if(isgpsOn){
                    if(viewPager2.getCurrentItem()==0){
                        EventBus.getDefault().post(new MessageEvent(0,"home"));
                    } else if(viewPager2.getCurrentItem()==2){
                        EventBus.getDefault().post(new MessageEvent(0,"places"));
                    }else if(viewPager2.getCurrentItem()==3){
                        EventBus.getDefault().post(new MessageEvent(0,"favourite"));
                    }
                } else {
                    GPSDialog();
                }
            }
            else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                // The failure is posted first, so the page reacts even if the settings dialog
                // below is then ignored.
                if(viewPager2.getCurrentItem()==0){
                    EventBus.getDefault().post(new MessageEvent(1,"home"));
                } else if(viewPager2.getCurrentItem()==2){
                    EventBus.getDefault().post(new MessageEvent(1,"places"));
                }else if(viewPager2.getCurrentItem()==3){
                    EventBus.getDefault().post(new MessageEvent(1,"favourite"));
                }
                // False right after a denial means the user chose not to be asked again, so the
                // system prompt will not return and the settings route is offered.
                boolean location_availability = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (!location_availability){
                    permissionDialog();
                }
            }

        }
    }



    /**
     * Single entry point for the check. Without the permission it starts the system prompt,
     * answered in onRequestPermissionsResult. With it, it posts code 0 for the current page or
     * opens GPSDialog when GPS is off.
     */
    public void askPermission(){

        if(!checkPermission()){
            // location permission not granted yet
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                    // The system answers asynchronously through onRequestPermissionsResult with
                    // LOCATION_PERMISSION_CODE.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
                }
            }
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean isgpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if(isgpsOn){
                if(viewPager2.getCurrentItem()==0){
                    EventBus.getDefault().post(new MessageEvent(0,"home"));
                } else if(viewPager2.getCurrentItem()==2){
                    EventBus.getDefault().post(new MessageEvent(0,"places"));
                }else if(viewPager2.getCurrentItem()==3){
                    EventBus.getDefault().post(new MessageEvent(0,"favourite"));
                }
            } else {
                GPSDialog();
            }

        }

    }

    @Override
    protected void onStop() {
        // Paired with the register in onStart; delete and post events sent while the activity is
        // stopped are not received here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed first askPermission.
        firstCheckHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start, and unregistered in onStop, so there is never a second
        // registration.
        EventBus.getDefault().register(this);
    }

    /**
     * After a favourite is deleted, the favourites page is told to reload, but only while it is
     * the shown page. Code 0 is posted without re-checking permission or GPS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(DeleteEvent event) {

        if(event.deleted){
            if(viewPager2.getCurrentItem()==3){
                EventBus.getDefault().post(new MessageEvent(0,"favourite"));
            }
        }


    }

    /**
     * After something is posted, the places page reloads only if it is shown; like onDeleteEvent,
     * it skips the location checks and posts code 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostEvent(PostEvent event) {

        if(event.posted){
            if(viewPager2.getCurrentItem()==2){
                EventBus.getDefault().post(new MessageEvent(0,"places"));
            }
        }

    }

}
