/*
 * Butter Knife binding for CompetitionSaizFragment. The constructor looks up nine text views by id
 * in the inflated layout and stores each in the fragment's matching field, and unbind sets every
 * one of them back to null. The binding keeps a reference to the fragment until unbind clears it,
 * so unbind can run only once.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class CompetitionSaizFragment_ViewBinding implements Unbinder {
    private CompetitionSaizFragment target;

    @UiThread
    public CompetitionSaizFragment_ViewBinding(CompetitionSaizFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not a TextView,
        // so the layout must define all nine ids.
        target.competitionName = Utils.findRequiredViewAsType(source, R.id.competition_name, "field 'competitionName'", TextView.class);
        target.competitionTime = Utils.findRequiredViewAsType(source, R.id.competition_time, "field 'competitionTime'", TextView.class);
        target.competitionTj = Utils.findRequiredViewAsType(source, R.id.competition_tj, "field 'competitionTj'", TextView.class);
        target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
        target.initIntergal = Utils.findRequiredViewAsType(source, R.id.init_intergal, "field 'initIntergal'", TextView.class);
        target.competitionGuiz = Utils.findRequiredViewAsType(source, R.id.competition_guiz, "field 'competitionGuiz'", TextView.class);
        target.blindTime = Utils.findRequiredViewAsType(source, R.id.blind_time, "field 'blindTime'", TextView.class);
        target.cutoffUp = Utils.findRequiredViewAsType(source, R.id.cutoff_up, "field 'cutoffUp'", TextView.class);
        target.competitionBz = Utils.findRequiredViewAsType(source, R.id.competition_bz, "field 'competitionBz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionSaizFragment target = this.target;
        // The target is cleared just below, so a second unbind call throws here instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the detached views be released while the fragment object lives
        // on.
        target.competitionName = null;
        target.competitionTime = null;
        target.competitionTj = null;
        target.gameType = null;
        target.initIntergal = null;
        target.competitionGuiz = null;
        target.blindTime = null;
        target.cutoffUp = null;
        target.competitionBz = null;
    }
}
