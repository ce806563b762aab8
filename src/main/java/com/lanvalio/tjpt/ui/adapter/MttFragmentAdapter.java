/*
 * Serves fragments from a list to a ViewPager. getCount gives 0 for a null or empty list. Because
 * getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the pager drop and
 * recreate all pages.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MttFragmentAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public MttFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the list is indexed directly.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if (fragments != null) {
            if (fragments.size() > 0) return fragments.size();
            else return 0;
        } else
            return 0;

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
