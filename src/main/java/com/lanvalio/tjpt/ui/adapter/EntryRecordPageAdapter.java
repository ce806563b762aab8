/*
 * Feeds a ViewPager with fragments from a list the caller supplies, and lets the whole set be
 * replaced at runtime. updateFragments first removes the old fragments from the fragment manager
 * in one transaction and runs it at once. It then installs the new list and notifies the pager.
 * getItemPosition returns POSITION_NONE, so on that notice the pager drops every current page and
 * asks getItem for fresh ones.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class EntryRecordPageAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public EntryRecordPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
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

    public void updateFragments(List<Fragment> update) {
        // The null check skips the removal on the first call, when no list has been set yet.
        List<Fragment> list = fragments;
        if (list != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : list) {
                ft.remove(f);
            }
            ft.commit();
            // Running the removal now makes the old fragments leave the manager before
            // notifyDataSetChanged makes the pager request pages from the new list.
            fragmentManager.executePendingTransactions();//立即
        }
        fragments = update;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone is what makes notifyDataSetChanged rebuild all pages
        // instead of keeping stale fragments.
        return POSITION_NONE;
    }
}
