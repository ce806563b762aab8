/*
 * Pages through a list of fragments with a FragmentStatePagerAdapter. setFragments first removes
 * the old fragments from the FragmentManager, then swaps in the new list and notifies the pager.
 * getItemPosition returns POSITION_NONE, so after each notify the pager rebuilds every page from
 * the new list.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Function:卡包
 */
public class CardTypePageAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public CardTypePageAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        // A null or empty list gives zero pages.
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;

    }

    public void setFragments(List<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            // Running the pending transaction at once removes the old fragments before the pager
            // asks for new ones.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as gone on a data change, so all pages are recreated from the current
        // list.
        return POSITION_NONE;
    }

}
