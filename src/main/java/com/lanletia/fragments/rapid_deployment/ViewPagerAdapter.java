/*
 * Supplies a fragment-hosted ViewPager2 with two pages: page 0 is the my-shifts dashboard and page
 * 1 lists available shifts.
 */
package com.lanletia.fragments.rapid_deployment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanletia.fragments.rapid_deployment.available_shifts.AvailableShiftsFragment;
import com.lanletia.fragments.rapid_deployment.my_shifts.MyShiftDashboardFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {
    public ViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the available shifts page, and a new fragment is
        // created per call.
        return position == 0 ? new MyShiftDashboardFragment() : new AvailableShiftsFragment();
    }

    @Override
    public int getItemCount() {
        // This count must match the two branches in createFragment.
        return 2;
    }
}
