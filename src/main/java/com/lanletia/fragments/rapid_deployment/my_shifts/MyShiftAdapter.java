/*
 * Shows a list of shifts in a RecyclerView, one data-bound row per shift. Each row binds its Shift
 * to the layout and sends taps to the MyShiftAdapterListener given at construction. The details
 * button reports the shift. The time keeping icon reports the shift's timesheet id and is shown
 * only when that id is non-empty. filter swaps the whole backing list and redraws every row.
 */
package com.lanletia.fragments.rapid_deployment.my_shifts;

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

public class MyShiftAdapter extends RecyclerView.Adapter<MyShiftAdapter.ViewHolder> {

    /**
     * The list the rows read from. filter replaces it with the caller's own list object, so
     * changes the caller later makes to that list are seen at the next bind.
     */
    private List<Shift> list;
    private MyShiftAdapterListener listener;

    public MyShiftAdapter(List<Shift> list, MyShiftAdapterListener listener)
    {
        this.list=list;
        this.listener=listener;
    }

    @NonNull
    @Override
    public MyShiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // binding is kept in the holder so bind can reach the views without lookups.
        ItemRapidDeploymentMyShiftBinding b= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rapid_deployment_my_shift,parent,false);

        return new MyShiftAdapter.ViewHolder(b.getRoot(),b);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShiftAdapter.ViewHolder holder, int position) {

        holder.bind(list.get(position),listener);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{


        ItemRapidDeploymentMyShiftBinding b;
        public ViewHolder(@NonNull View itemView,ItemRapidDeploymentMyShiftBinding b) {
            super(itemView);
            this.b=b;
        }


        public void bind(Shift shift, MyShiftAdapterListener listener)
        {
            b.setShift(shift);

            // Listeners are set on every bind because a recycled holder may show a different shift
            // than before.
            b.btnViewDetails.setOnClickListener(view -> listener.onSelectShift(shift));

            // A null or empty id hides the icon, so onSelectTimeKeeping is only reached with a
            // non-empty id.
            if(shift.getTimesheetId()!=null&&!shift.getTimesheetId().isEmpty())
            {
                b.ivTimeKeeping.setVisibility(View.VISIBLE);

                b.ivTimeKeeping.setOnClickListener(view -> listener.onSelectTimeKeeping(shift.getTimesheetId()));

            }
            else
            {
                b.ivTimeKeeping.setVisibility(View.GONE);
            }

            if(shift.getLocation()!=null&&shift.getLocation().isEmpty())
            {
                b.llLocation.setVisibility(View.GONE);
            }
            else
            {
                b.llLocation.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Keeps the caller's list as is rather than a copy, and redraws all rows through
     * notifyDataSetChanged.
     */
    public void filter(List<Shift> filteredList)
    {
        list=filteredList;
        notifyDataSetChanged();
    }

    public interface MyShiftAdapterListener
    {
        void onSelectShift(Shift shift);

        void onSelectTimeKeeping(String timeSheetId);
    }
}
