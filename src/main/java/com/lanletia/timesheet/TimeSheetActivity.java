/*
 * Loads the sheet through TimeSheetPresenter into currentTsData, and the adapter reads it by
 * position through cards(). Punches and deletions go through TimeKeepingProcessor, and only the
 * touched row is redrawn. getDeviceLongLat gives device coordinates to callers. When the
 * permission is missing, it parks its request until the answer arrives in
 * onRequestPermissionsResult. A static instance points at the live activity between onCreate and
 * onDestroy.
 */
package com.lanletia.timesheet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.dao.DBAccess;
import com.lanletia.databinding.FragmentTimeSheetBinding;
import com.lanletia.databinding.ItemBulkTimekeepingBinding;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.models.Break;
import com.lanletia.models.GetTimeSheetData;
import com.lanletia.models.TimeCard;
import com.lanletia.models.TimeSheet;
import com.lanletia.timesheet.bulk_timekeeping.TimeKeepingProcessor;
import com.lanletia.timesheet.dao.TimeSheetEntry;
import com.lanletia.timesheet.dao.TimeSheetViewModel;
import com.lanletia.timesheet.presenter.TimeSheetPresenter;

import java.util.Collections;
import java.util.List;

/**
 * Shows the time cards of the time sheet in the "time_sheet_id" extra (else the id of the
 * "time_sheet" extra), one row per card with its date and its four punches. A tap on a punch
 * submits it at the current time through TimeKeepingProcessor; a long press on a set punch
 * deletes it. The sync control sends the punches saved on the device to the backend.
 */
public class TimeSheetActivity extends AppCompatActivity {

    private static final String TAG = "TimeSheetActivity";
    /**
     * These are the label string ids of the four punches, indexed by punch type 0 to 3 as
     * punchTime numbers them; an unset punch shows its label.
     */
    private static final int[] PUNCH_NAMES = {R.string.time_in, R.string.break_out, R.string.break_in, R.string.time_out};
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so a
     * newer instance that was created before an older one is destroyed keeps its reference.
     */
    private static TimeSheetActivity instance;

    /**
     * This is the last loaded sheet, null until the first load succeeds; cards() and the adapter
     * read it, and punches pass it on.
     */
    public GetTimeSheetData currentTsData;
    public TimeSheetViewModel timeSheetViewModel;
    private FragmentTimeSheetBinding binding;
    private String timeSheetId;
    private final TimeCardAdapter adapter = new TimeCardAdapter();
    /**
     * This request code lets onRequestPermissionsResult pick out the location permission answer.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 3;
    // The location request that waits for the permission's answer.
    private Runnable locationPermissionRetry;
    /**
     * This is the listener of the parked request; it is answered with nulls when the permission is
     * refused.
     */
    private DeviceLocationListener locationPermissionRefused;

    public interface DeviceLocationListener {
        void onDeviceLocation(Double latitude, Double longitude);
    }

    /**
     * Returns null before any onCreate and after the current activity is destroyed.
     */
    public static TimeSheetActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = FragmentTimeSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        timeSheetViewModel = new ViewModelProvider(this).get(TimeSheetViewModel.class);

        TimeSheet timeSheet = (TimeSheet) getIntent().getSerializableExtra("time_sheet");
        timeSheetId = getIntent().getStringExtra("time_sheet_id");
        // The id extra wins, and the TimeSheet extra is only a fallback.
        if (timeSheetId == null && timeSheet != null) {
            timeSheetId = timeSheet.getId();
        }

        binding.llBack.setOnClickListener(view -> finish());
        binding.rvTimeSheet.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTimeSheet.setAdapter(adapter);
        // Pull-to-refresh reloads the whole sheet from the backend.
        binding.swipeLayout.setOnRefreshListener(this::loadTimeSheet);
        binding.llSync.setOnClickListener(view -> sendEntries());

        // Without an id, no first load runs and the list stays empty.
        if (timeSheetId != null) {
            loadTimeSheet();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void loadTimeSheet() {
        // The spinner stays on until the success or failure callback turns it off.
        binding.swipeLayout.setRefreshing(true);
        new TimeSheetPresenter(this).getTimeSheetData(timeSheetId, new TimeSheetPresenter.OnGetTimeSheetDataListener() {
            @Override
            public void onSuccessGetTimeSheetData(GetTimeSheetData data) {
                // A result that arrives after finish() is dropped, so the views of a closing
                // activity are not touched.
                if (!isFinishing()) {
                    binding.swipeLayout.setRefreshing(false);
                    showTimeSheet(data);
                }
            }

            @Override
            public void onFailedGetTimeSheetData(String message) {
                // showFailure makes its own isFinishing check.
                showFailure(message);
            }
        });
    }

    /**
     * Sends the entries saved for this time sheet. Those the backend took leave the local table
     * and the sheet reloads from the backend; after a failure they stay for the next sync.
     */
    private void sendEntries() {
        DBAccess dbAccess = AppController.getInstance().getDBAccess();
        // The same list that is read here is the one deleted on success.
        List<TimeSheetEntry> entries = dbAccess.getTimeSheetEntries(timeSheetId);
        binding.swipeLayout.setRefreshing(true);
        new TimeSheetPresenter(this).sendTimeSheetEntries(timeSheetId, entries, new TimeSheetPresenter.OnSendTimeSheetEntriesListener() {
            @Override
            public void onSuccessSendTimeSheetEntries() {
                // This runs before the isFinishing check, so the sent entries are removed even if
                // the screen has closed.
                dbAccess.deleteTimeSheetEntries(entries);
                if (!isFinishing()) {
                    loadTimeSheet();
                }
            }

            @Override
            public void onFailedSendTimeSheetEntries(String message) {
                showFailure(message);
            }
        });
    }

    private void showFailure(String message) {
        // Stops the spinner and shows the message in a dialog, unless the activity is finishing.
        if (!isFinishing()) {
            binding.swipeLayout.setRefreshing(false);
            Commons.displayMaterialAlertDialog(this, getString(R.string.error), message, true, null);
        }
    }

    void showTimeSheet(GetTimeSheetData data) {
        // Replaces the whole sheet and redraws every row; the empty notice shows when there are no
        // cards, including when the card list is null.
        currentTsData = data;
        binding.tvNoData.setVisibility(cards().isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private List<TimeCard> cards() {
        // A missing sheet or card list counts as no cards, so the adapter shows zero rows instead
        // of failing.
        if (currentTsData == null || currentTsData.getTimecards() == null) {
            return Collections.emptyList();
        }
        return currentTsData.getTimecards();
    }

    /**
     * The time of punch type (0 time in, 1 break out, 2 break in, 3 time out), null when unset.
     */
    private static Long punchTime(TimeCard card, int type) {
        // A null or empty break list makes both break punches read as unset.
        Break first = card.getBreaks() == null || card.getBreaks().isEmpty() ? null : card.getBreaks().get(0);
        switch (type) {
            case 0:
                // TimeIn.getTime is already a Long and can be null, so a time in object without a
                // time also reads as unset.
                return card.getTimeIn() == null ? null : card.getTimeIn().getTime();
            case 1:
                // Break times are primitive longs boxed here, so a present break out counts as set
                // even when its time is 0.
                return first == null || first.getBreakOut() == null ? null : first.getBreakOut().getTime();
            case 2:
                return first == null || first.getBreakIn() == null ? null : first.getBreakIn().getTime();
            default:
                // Any type other than 0, 1 or 2 falls through to the time out.
                return card.getTimeOut() == null ? null : card.getTimeOut().getTime();
        }
    }

    /**
     * Punches after the time in wait for it, and the break in for the break out, as
     * TimeKeepingProcessor needs them.
     */
    private void punch(int position, int type) {
        TimeCard card = cards().get(position);
        // For example, type 2 (break in) on a card that has a time in but no break out returns
        // here and nothing happens; type 0 is never blocked.
        if ((type > 0 && punchTime(card, 0) == null) || (type == 2 && punchTime(card, 1) == null)) {
            return;
        }
        // The second argument is true when this punch already has a time, and the time passed is
        // the clock time of the tap.
        new TimeKeepingProcessor(this, punchTime(card, type) != null, position, this, false, currentTsData, card,
                type, System.currentTimeMillis(), -1, new TimeKeepingProcessor.TimeKeepingProcessorListener() {
            @Override
            public void onFailedAddingTime(String error) {
                // Also the notice after a punch that was moved and saved.
                adapter.notifyItemChanged(position);
                // The row is redrawn before the dialog, so it shows the card's current punches.
                Commons.displayMaterialAlertDialog(TimeSheetActivity.this, null, error, true, null);
            }

            @Override
            public void onSuccessUpdatingTime() {
                adapter.notifyItemChanged(position);
            }
        });
    }

    private boolean deletePunch(int position, int type) {
        TimeCard card = cards().get(position);
        // Returning false for an unset punch leaves the long press unconsumed and runs no delete.
        if (punchTime(card, type) == null) {
            return false;
        }
        // The callback redraws the row at the position the processor reports.
        new TimeKeepingProcessor().deleteTime(currentTsData, card, position, type,
                (timeCard, timeCardPosition) -> adapter.notifyItemChanged(timeCardPosition));
        return true;
    }

    /**
     * Answers with the newest last known fix of the enabled providers. Without one it waits for one
     * location update from the best enabled provider, showing the progress meanwhile when
     * showProgress is set; with no enabled provider it answers nulls. The location permission is
     * asked for first when it is missing, and nulls are the answer when it is refused.
     */
    @SuppressLint("MissingPermission")
    public void getDeviceLongLat(boolean showProgress, DeviceLocationListener listener) {
        if (BasicUtils.checkIfMarshmallowOrLater() && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            // A second call before the answer replaces the parked retry and listener, so only the
            // latest call is resumed or answered.
            locationPermissionRetry = () -> getDeviceLongLat(showProgress, listener);
            locationPermissionRefused = listener;
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // getProviders(true) lists only enabled providers, and the fix with the largest getTime
        // wins regardless of accuracy: a fix from 10 s ago beats one from 5 min ago.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            listener.onDeviceLocation(last.getLatitude(), last.getLongitude());
            return;
        }
        // An empty Criteria sets no limit on the choice, and true restricts it to enabled
        // providers, so null means that none is enabled.
        String provider = locationManager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            Log.d(TAG, "getDeviceLongLat: no enabled location provider");
            listener.onDeviceLocation(null, null);
            return;
        }
        if (showProgress) {
            binding.rlProgress.setVisibility(View.VISIBLE);
        }
        // The update is delivered on the main looper, so the callback may touch views; it hides
        // the progress even when the progress was never shown.
        locationManager.requestSingleUpdate(provider, location -> {
            binding.rlProgress.setVisibility(View.GONE);
            listener.onDeviceLocation(location.getLatitude(), location.getLongitude());
        }, Looper.getMainLooper());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result without a parked retry is ignored, and the retry is cleared before it runs so a
        // repeated result cannot run it twice.
        if (requestCode == REQUEST_PERMISSION_LOCATION && locationPermissionRetry != null) {
            Runnable retry = locationPermissionRetry;
            locationPermissionRetry = null;
            // An empty grantResults, as when the request is interrupted, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The retry calls getDeviceLongLat again, which now passes the permission check.
                retry.run();
            } else {
                locationPermissionRefused.onDeviceLocation(null, null);
            }
        }
    }

    private class TimeCardAdapter extends RecyclerView.Adapter<PunchRowHolder> {

        @NonNull
        @Override
        public PunchRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PunchRowHolder(ItemBulkTimekeepingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PunchRowHolder holder, int position) {
            // cards() is non-empty only when currentTsData is set, so currentTsData is non-null
            // here.
            TimeCard card = cards().get(position);
            String timeZone = currentTsData.getLocation().getTimeZone();
            holder.b.tvDate.setText(Commons.millisToMMMdd(card.getDate(), timeZone));

            TextView[] punches = {holder.b.tvTimeIn, holder.b.tvBreakOut, holder.b.tvBreakIn, holder.b.tvTimeOut};
            for (int i = 0; i < punches.length; i++) {
                // This is an effectively final copy of i for the lambdas below.
                int type = i;
                Long time = punchTime(card, type);
                punches[type].setText(time != null ? Commons.millisToTimeAmPm(time, timeZone) : getString(PUNCH_NAMES[type]));
                // The position is read when the tap happens, because the row may have moved since
                // it was bound.
                punches[type].setOnClickListener(view -> punch(holder.getBindingAdapterPosition(), type));
                punches[type].setOnLongClickListener(view -> deletePunch(holder.getBindingAdapterPosition(), type));
            }
        }

        @Override
        public int getItemCount() {
            return cards().size();
        }
    }

    /**
     * Keeps the row binding so that a bind reaches the date and the four punch views directly.
     */
    static class PunchRowHolder extends RecyclerView.ViewHolder {
        final ItemBulkTimekeepingBinding b;

        PunchRowHolder(ItemBulkTimekeepingBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }
}
