package com.lanletia.timesheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.R;
import com.lanletia.databinding.FragmentTimeSheetBinding;
import com.lanletia.databinding.ItemBulkTimekeepingBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.models.Break;
import com.lanletia.models.GetTimeSheetData;
import com.lanletia.models.TimeCard;
import com.lanletia.models.TimeSheet;
import com.lanletia.timesheet.bulk_timekeeping.TimeKeepingProcessor;
import com.lanletia.timesheet.dao.TimeSheetViewModel;
import com.lanletia.timesheet.presenter.TimeSheetPresenter;

import java.util.Collections;
import java.util.List;

/**
 * Shows the time cards of the time sheet in the "time_sheet_id" extra (else the id of the
 * "time_sheet" extra), one row per card with its date and its four punches. A tap on a punch
 * submits it at the current time through TimeKeepingProcessor; a long press on a set punch
 * deletes it.
 */
public class TimeSheetActivity extends AppCompatActivity {

    private static final String TAG = "TimeSheetActivity";
    private static final int[] PUNCH_NAMES = {R.string.time_in, R.string.break_out, R.string.break_in, R.string.time_out};
    private static TimeSheetActivity instance;

    public GetTimeSheetData currentTsData;
    public TimeSheetViewModel timeSheetViewModel;
    private FragmentTimeSheetBinding binding;
    private String timeSheetId;
    private final TimeCardAdapter adapter = new TimeCardAdapter();

    public interface DeviceLocationListener {
        void onDeviceLocation(Double latitude, Double longitude);
    }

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
        if (timeSheetId == null && timeSheet != null) {
            timeSheetId = timeSheet.getId();
        }

        binding.llBack.setOnClickListener(view -> finish());
        binding.rvTimeSheet.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTimeSheet.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(this::loadTimeSheet);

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
        binding.swipeLayout.setRefreshing(true);
        new TimeSheetPresenter(this).getTimeSheetData(timeSheetId, new TimeSheetPresenter.OnGetTimeSheetDataListener() {
            @Override
            public void onSuccessGetTimeSheetData(GetTimeSheetData data) {
                if (!isFinishing()) {
                    binding.swipeLayout.setRefreshing(false);
                    showTimeSheet(data);
                }
            }

            @Override
            public void onFailedGetTimeSheetData(String message) {
                if (!isFinishing()) {
                    binding.swipeLayout.setRefreshing(false);
                    Commons.displayMaterialAlertDialog(TimeSheetActivity.this, getString(R.string.error), message, true, null);
                }
            }
        });
    }

    void showTimeSheet(GetTimeSheetData data) {
        currentTsData = data;
        binding.tvNoData.setVisibility(cards().isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private List<TimeCard> cards() {
        if (currentTsData == null || currentTsData.getTimecards() == null) {
            return Collections.emptyList();
        }
        return currentTsData.getTimecards();
    }

    /**
     * The time of punch type (0 time in, 1 break out, 2 break in, 3 time out), null when unset.
     */
    private static Long punchTime(TimeCard card, int type) {
        Break first = card.getBreaks() == null || card.getBreaks().isEmpty() ? null : card.getBreaks().get(0);
        switch (type) {
            case 0:
                return card.getTimeIn() == null ? null : card.getTimeIn().getTime();
            case 1:
                return first == null || first.getBreakOut() == null ? null : first.getBreakOut().getTime();
            case 2:
                return first == null || first.getBreakIn() == null ? null : first.getBreakIn().getTime();
            default:
                return card.getTimeOut() == null ? null : card.getTimeOut().getTime();
        }
    }

    /**
     * Punches after the time in wait for it, and the break in for the break out, as
     * TimeKeepingProcessor needs them.
     */
    private void punch(int position, int type) {
        TimeCard card = cards().get(position);
        if ((type > 0 && punchTime(card, 0) == null) || (type == 2 && punchTime(card, 1) == null)) {
            return;
        }
        new TimeKeepingProcessor(this, punchTime(card, type) != null, position, this, false, currentTsData, card,
                type, System.currentTimeMillis(), -1, new TimeKeepingProcessor.TimeKeepingProcessorListener() {
            @Override
            public void onFailedAddingTime(String error) {
                // Also the notice after a punch that was moved and saved.
                adapter.notifyItemChanged(position);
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
        if (punchTime(card, type) == null) {
            return false;
        }
        new TimeKeepingProcessor().deleteTime(currentTsData, card, position, type,
                (timeCard, timeCardPosition) -> adapter.notifyItemChanged(timeCardPosition));
        return true;
    }

    /**
     * Answers at once with the newest last known fix of the enabled providers, or nulls when
     * there is none, so no progress is shown.
     */
    @SuppressLint("MissingPermission")
    public void getDeviceLongLat(boolean showProgress, DeviceLocationListener listener) {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            Log.d(TAG, "getDeviceLongLat: no location permission");
        }
        listener.onDeviceLocation(last == null ? null : last.getLatitude(), last == null ? null : last.getLongitude());
    }

    private class TimeCardAdapter extends RecyclerView.Adapter<PunchRowHolder> {

        @NonNull
        @Override
        public PunchRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PunchRowHolder(ItemBulkTimekeepingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PunchRowHolder holder, int position) {
            TimeCard card = cards().get(position);
            String timeZone = currentTsData.getLocation().getTimeZone();
            holder.b.tvDate.setText(Commons.millisToMMMdd(card.getDate(), timeZone));

            TextView[] punches = {holder.b.tvTimeIn, holder.b.tvBreakOut, holder.b.tvBreakIn, holder.b.tvTimeOut};
            for (int i = 0; i < punches.length; i++) {
                int type = i;
                Long time = punchTime(card, type);
                punches[type].setText(time != null ? Commons.millisToTimeAmPm(time, timeZone) : getString(PUNCH_NAMES[type]));
                punches[type].setOnClickListener(view -> punch(holder.getBindingAdapterPosition(), type));
                punches[type].setOnLongClickListener(view -> deletePunch(holder.getBindingAdapterPosition(), type));
            }
        }

        @Override
        public int getItemCount() {
            return cards().size();
        }
    }

    static class PunchRowHolder extends RecyclerView.ViewHolder {
        final ItemBulkTimekeepingBinding b;

        PunchRowHolder(ItemBulkTimekeepingBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }
}
