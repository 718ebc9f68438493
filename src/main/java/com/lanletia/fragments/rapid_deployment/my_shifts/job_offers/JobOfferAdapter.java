/*
 * Shows Shift objects as rows bound through data binding, and forwards taps on a row's accept and
 * details buttons to a listener supplied by the owner. The adapter keeps the caller's list by
 * reference, so the owner edits that list and then calls the notify methods. Each bind sets the
 * shift on the binding, shows the accept button and collapses the location block when there is no
 * location.
 */
package com.lanletia.fragments.rapid_deployment.my_shifts.job_offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.R;
import com.lanletia.databinding.ItemRapidDeploymentMyShiftBinding;
import com.lanletia.fragments.rapid_deployment.model.Shift;

import java.util.List;

public class JobOfferAdapter extends RecyclerView.Adapter<JobOfferAdapter.ViewHolder> {

    /**
     * Stored as given, not copied: the owning fragment clears, refills and removes from this same
     * list, and row count and contents are read from it at bind time.
     */
    private List<Shift> list;
    private JobOfferAdapterListener listener;

    public JobOfferAdapter(List<Shift> list, JobOfferAdapterListener listener) {
        this.listener = listener;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRapidDeploymentMyShiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rapid_deployment_my_shift, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Shift shift = list.get(position);
        holder.bind(shift, position, listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemRapidDeploymentMyShiftBinding b;

        public ViewHolder(@NonNull View itemView, ItemRapidDeploymentMyShiftBinding b) {
            super(itemView);
            this.b = b;
        }

        public void bind(Shift shift, int position, JobOfferAdapterListener listener) {
            b.setShift(shift);
            // Set on every bind so a recycled view shows the button whatever state it was last
            // left in.
            b.btnAcceptJobOffer.setVisibility(View.VISIBLE);

            // The listener gets the position from bind time; if rows move without a rebind it can
            // be out of date, which is why the fragment finds rows again by shift ID.
            b.btnAcceptJobOffer.setOnClickListener(v -> {
                listener.onAcceptJobOffer(shift, position);
            });

            b.btnViewDetails.setOnClickListener(v -> {
                listener.onSelectShift(shift, position);
            });

            // Null and empty both hide the block with GONE, so it takes no space. VISIBLE must be
            // set again in the else branch because a recycled view keeps the visibility left by
            // the shift bound before.
            if (shift.getLocation() == null || shift.getLocation().isEmpty()) {
                b.llLocation.setVisibility(View.GONE);
            } else {
                b.llLocation.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface JobOfferAdapterListener {
        void onSelectShift(Shift item, int position);

        void onAcceptJobOffer(Shift item, int position);
    }
}
