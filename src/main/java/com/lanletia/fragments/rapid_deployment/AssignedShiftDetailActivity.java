/*
 * Shows one assigned shift received through the launching intent. It binds the shift to the
 * layout, hides the address, call, timesheet and map sections whose data is missing, and tints
 * views with the app's toolbar colors. When the shift has coordinates, a map fragment marks the
 * office and a LocationListener keeps currentLocation updated so a directions intent can start
 * from the device position. Updates are requested by getCurrLocation on every onResume, and also
 * once in onCreate when coordinates exist and a provider is enabled; they are removed in onPause.
 * The call and timesheet buttons go through a permission check or a presenter request before
 * starting another screen.
 */
package com.lanletia.fragments.rapid_deployment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanletia.R;
import com.lanletia.databinding.ActivityShiftDetailBinding;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.MapUtils;
import com.lanletia.models.TimeSheet;
import com.lanletia.timesheet.TimeSheetActivity;
import com.lanletia.timesheet.presenter.TimeSheetPresenter;

public class AssignedShiftDetailActivity extends AppCompatActivity {

    private static final String TAG = "AssignedShiftDetailActi";
    /**
     * Request code used by both fine-location permission requests. onRequestPermissionsResult acts
     * only on the call code 222, so a location grant takes effect the next time getCurrLocation
     * runs.
     */
    private final int REQUEST_PERMISSION_DIRECTION =2;
    private ActivityShiftDetailBinding binding;
    private Shift shift;
    private Context context;
    private SupportMapFragment mapFragment;
    /**
     * Stays null until the first location callback. The directions button reads it and shows a
     * waiting toast while it is null.
     */
    private LatLng currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_shift_detail);
        // Taken from the bound root view and used for toasts, dialogs, intents and the presenter.
        context = binding.getRoot().getContext();

        // The intent must carry a Serializable Shift under the key "shift", because it is
        // dereferenced right away.
        shift = (Shift) getIntent().getSerializableExtra("shift");
        binding.setShift(shift);

        // getTimeSheetLocationName must be non-null; only an empty name hides the two address
        // rows.
        if(shift.getTimeSheetLocationName().isEmpty()){
            binding.tvAddress.setVisibility(View.GONE);
            binding.tvTimesheetLocation.setVisibility(View.GONE);
        }

        // When there is no number the card is hidden, so callOffice only runs with a non-empty
        // contact number.
        if (shift.getContactNumber() == null || shift.getContactNumber().isEmpty()){
            binding.cardCall.setVisibility(View.GONE);
        }else {
            binding.cardCall.setOnClickListener(view -> {
                callOffice();
            });
        }

        // The button appears only for a non-empty timesheet id, which the click handler passes on
        // unchanged.
        if(shift.getTimesheetId() == null || shift.getTimesheetId().isEmpty()){
            binding.btnTimeSheet.setVisibility(View.GONE);
        }else {
            binding.btnTimeSheet.setVisibility(View.VISIBLE);
            binding.btnTimeSheet.setOnClickListener(view-> {
                openTimeKeeping(shift.getTimesheetId());
            });
        }

        binding.ivBack.setOnClickListener(view-> finish());

        // A missing or empty value for either coordinate hides the map, its label and the
        // directions button, and skips all location work in onCreate. When present, both values
        // must parse as doubles, because initLocation and getDirections call Double.parseDouble.
        if(shift.getLatitude() == null || shift.getLatitude().isEmpty() || shift.getLongitude() == null || shift.getLongitude().isEmpty()){
            binding.tvLocation.setVisibility(View.GONE);
            binding.mapOfficeLoc.setVisibility(View.GONE);
            binding.btnDirection.setVisibility(View.GONE);
        }else{
            // With no enabled provider the user is sent to system location settings. The map below
            // is set up in either case.
            if(MapUtils.isLocationProviderAvailable(this)){
               getCurrLocation();
            }else{
                Toast.makeText(this,getString(R.string.no_netwrok_provider_available),Toast.LENGTH_LONG).show();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

            initLocation();

            // Directions need both an enabled provider at click time and at least one fix
            // received.
            binding.btnDirection.setOnClickListener(view -> {
                if(MapUtils.isLocationProviderAvailable(this)) {
                    if (currentLocation != null){
                            getDirections(shift.getLatitude(), shift.getLongitude());
                    }else{
                        Toast.makeText(context,getString(R.string.getting_current_location),Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(this,getString(R.string.no_netwrok_provider_available),Toast.LENGTH_LONG).show();
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        }
        initThemeColor();
    }

    /**
     * The title, back icon, date card and call card use the icon color; the toolbar card, phone
     * icon and date/time text use the toolbar color, giving contrast on each card.
     */
    private void initThemeColor(){
        binding.tvTitle.setTextColor(BasicUtils.getToolbarIconColor());
        binding.tvOfficeLocation.setTextColor(BasicUtils.getToolbarIconColor());
        binding.tvCityState.setTextColor(BasicUtils.getToolbarIconColor());
        binding.ivBack.setColorFilter(BasicUtils.getToolbarIconColor());
        binding.ivPhone.setColorFilter(BasicUtils.getToolbarColor());
        binding.tvDate.setTextColor(BasicUtils.getToolbarColor());
        binding.tvTime.setTextColor(BasicUtils.getToolbarColor());
        binding.cardShiftDateTime.setCardBackgroundColor(BasicUtils.getToolbarIconColor());
        binding.cardToolbar.setCardBackgroundColor(BasicUtils.getToolbarColor());
        binding.cardCall.setCardBackgroundColor(BasicUtils.getToolbarIconColor());
    }

    /**
     * Shows a progress dialog, fetches the timesheet company location, and opens TimeSheetActivity
     * with both the id and the fetched TimeSheet.
     */
    private void openTimeKeeping(String timeSheetId) {
        Commons.showProgressDialog(context, getString(R.string.please_wait));
        TimeSheetPresenter timeSheetPresenter = new TimeSheetPresenter(context);
        timeSheetPresenter.getTimeSheetCompanyLocation(new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet timeSheet) {

                // Skips all UI work once the activity is finishing, so no dialog or new screen is
                // started from a closing screen.
                if (!isFinishing()) {
                    Commons.hideProgressDialog();
                    if (timeSheet != null) {
                        Intent intent = new Intent(context, TimeSheetActivity.class);
                        intent.putExtra("time_sheet_id", timeSheetId);
                        intent.putExtra("time_sheet", timeSheet);
                        startActivity(intent);

                    } else {
                        // A success callback carrying a null TimeSheet is treated as an error and
                        // shown in a dismissible alert.
                        Commons.displayMaterialAlertDialog(context,
                                getString(R.string.error), "No Time Record!", true, () -> {
                                });
                    }
                }
            }

            @Override
            public void onFailedGetTimeRecord(String message) {
                if (!isFinishing()) {
                    Commons.hideProgressDialog();

                    Commons.displayMaterialAlertDialog(context,
                            getString(R.string.error), message, true, () -> {
                            });
                }
            }
        });

    }

    /**
     * Map setup is asynchronous. In the callback, the my-location layer is enabled only when fine
     * location is granted or on versions before Android 6; otherwise permission is requested, and
     * the office marker is still drawn.
     */
    private void initLocation() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_office_loc);

        mapFragment.getMapAsync(googleMap -> {
            // Clears earlier markers so only the office marker is shown.
            googleMap.clear();
            if (BasicUtils.checkIfMarshmallowOrLater()) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_DENIED) {

                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_PERMISSION_DIRECTION);
                } else {
                    googleMap.setMyLocationEnabled(true);
                }
            } else {
                googleMap.setMyLocationEnabled(true);
            }

            double lat =  Double.parseDouble(shift.getLatitude());
            double lng =  Double.parseDouble(shift.getLongitude());

            LatLng office = new LatLng(lat,lng);

            drawMarker(office,googleMap);
        });
    }

    /**
     * Adds one marker and jumps the camera to it at zoom 15, without animation.
     */
    private void drawMarker(LatLng latLang,GoogleMap googleMap){
        MarkerOptions marker = new MarkerOptions();
        marker.position(latLang);
        googleMap.addMarker(marker);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLang,15));
    }

    /**
     * Builds the destination from the shift strings and passes it with currentLocation to
     * BasicUtils.getDirectionIntent. The button calls this only after currentLocation has been
     * set.
     */
    private void getDirections(String lat, String lng){
        if(!lat.isEmpty() || !lng.isEmpty()) {
            Log.d(TAG, "current location: " + currentLocation);
            BasicUtils.getDirectionIntent(this, currentLocation, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        }
    }

    /**
     * Only onLocationChanged changes state: each fix replaces currentLocation, which the
     * directions button reads.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            Log.d(TAG, "onLocationChanged: " + location.getLongitude() + " // " + location.getLatitude());
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "onProviderEnabled: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Picks the best provider for a default Criteria; enabledOnly is false, so it may choose a
     * disabled provider. It then asks for updates at most every 1000 ms and 1 m of movement. On
     * Android 6 and later without fine-location permission, it requests the permission instead of
     * subscribing.
     */
    private void getCurrLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        String bestProvider = locationManager.getBestProvider(criteria, false);
        if(BasicUtils.checkIfMarshmallowOrLater()) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_DENIED) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_PERMISSION_DIRECTION);
            }else {
                locationManager.requestLocationUpdates(bestProvider, 1000, 1, locationListener);
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }else{
            locationManager.requestLocationUpdates(bestProvider, 1000, 1, locationListener);
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    /**
     * On Android 6 and later without CALL_PHONE, it asks with request code 222, and the call is
     * placed from onRequestPermissionsResult once granted.
     */
    public void callOffice(){
        if(BasicUtils.checkIfMarshmallowOrLater()){
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        222);
            }else{
                BasicUtils.callOfficeIntent(this,shift.getContactNumber());
            }
        }else{
            BasicUtils.callOfficeIntent(this,shift.getContactNumber());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 222) {
            // Only a granted first result counts. A denial, or a cancelled dialog that returns
            // empty results, does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BasicUtils.callOfficeIntent(this,shift.getContactNumber());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, matching removeUpdates in onPause. It runs even when
        // the shift has no coordinates.
        getCurrLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The updates stop while the screen is not shown; onResume requests them again.
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }
}
