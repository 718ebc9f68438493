/*
 * Supplies the two pages of the shift dashboard: MyShiftsFragment at position 0 and
 * JobOfferFragment at any other position. getItemCount fixes the count at two, and each page is
 * created new when the pager asks for it.
 */
package com.lanletia.fragments.rapid_deployment.my_shifts;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanletia.fragments.rapid_deployment.my_shifts.job_offers.JobOfferFragment;

public class MyShiftViewPagerAdapter extends FragmentStateAdapter {

    public MyShiftViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        if(position==0)
        {
            return new MyShiftsFragment();
        }
        else
        {
            return new JobOfferFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
