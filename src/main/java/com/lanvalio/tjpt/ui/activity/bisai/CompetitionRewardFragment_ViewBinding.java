/*
 * Butter Knife binding that fills the reward fragment's XRecyclerView and reward container from
 * the inflated layout and nulls both on unbind.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.zhouyou.recyclerview.XRecyclerView;

public class CompetitionRewardFragment_ViewBinding implements Unbinder {
    private CompetitionRewardFragment target;

    @UiThread
    public CompetitionRewardFragment_ViewBinding(CompetitionRewardFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.rewardRelative = Utils.findRequiredViewAsType(source, R.id.reward_relative, "field 'rewardRelative'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionRewardFragment target = this.target;
        // The target is nulled below, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rewardRelative = null;
    }
}
