/*
 * Adapts a list of available shifts to item views bound through data binding. Each row's
 * Interested and View details taps go to an AvailableShiftListener together with the shift and its
 * position. The adapter only reads the list it is given, so the owner changes that list and must
 * notify the adapter afterwards.
 */
package com.lanletia.fragments.rapid_deployment.available_shifts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.R;
import com.lanletia.databinding.ItemRapidDeploymentAvailableShiftBinding;
import com.lanletia.fragments.rapid_deployment.model.Shift;

import java.util.List;

public class AvailableShiftAdapter extends RecyclerView.Adapter<AvailableShiftAdapter.ViewHolder> {
    /**
     * Stored as given, so getItemCount and binding see the caller's current contents.
     */
    private List<Shift> shiftList;
    private AvailableShiftListener listener;

    public AvailableShiftAdapter(List<Shift> shiftList, AvailableShiftListener listener) {
        this.shiftList = shiftList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRapidDeploymentAvailableShiftBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rapid_deployment_available_shift, parent, false);
        return new ViewHolder(b.getRoot(), b);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(shiftList.get(position), position, listener);
    }

    @Override
    public int getItemCount() {
        return shiftList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemRapidDeploymentAvailableShiftBinding b;

        public ViewHolder(View itemView, ItemRapidDeploymentAvailableShiftBinding binding) {
            super(itemView);
            b = binding;
        }

        public void bind(Shift shift, int position, AvailableShiftListener listener) {
            b.setShift(shift);
            // hasInterest decides which control shows: the Interested button or the interested
            // card, never both.
            b.btnInterested.setVisibility(shift.hasInterest() ? View.GONE : View.VISIBLE);
            b.cardInterested.setVisibility(shift.hasInterest() ? View.VISIBLE : View.GONE);
            // Both lambdas capture the shift and position of this bind, and a rebind replaces
            // them.
            b.btnInterested.setOnClickListener(view -> listener.onInterested(shift, position));
            b.btnViewDetails.setOnClickListener(view -> listener.onSelectShift(shift, position));

            // The location row is hidden only for a non-null empty location; a null location still
            // shows it.
            if (shift.getLocation() != null) {
                if (shift.getLocation().isEmpty()) {
                    b.llLocation.setVisibility(View.GONE);
                } else {
                    b.llLocation.setVisibility(View.VISIBLE);
                }
            } else {
                b.llLocation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Implemented by the owning fragment; position is the adapter position at the time the row was
     * bound.
     */
    public interface AvailableShiftListener {
        void onInterested(Shift shift, int position);

        void onSelectShift(Shift shift, int position);
    }
}
