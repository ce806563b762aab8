/*
 * Connects GiveAwayActivity's view fields to the widgets in its layout and later detaches them.
 * The constructor first lets the base binding do its own lookups. It then finds each widget by id
 * under the given root and assigns it to the matching field. unbind clears the same fields and
 * then the base class clears its own. An instance can be unbound only once.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class GiveAwayActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private GiveAwayActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public GiveAwayActivity_ViewBinding(GiveAwayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiveAwayActivity_ViewBinding(GiveAwayActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the widget is not
        // of the named class. The quoted field name appears in that error message.
        target.transEtName = Utils.findRequiredViewAsType(source, R.id.trans_et_name, "field 'transEtName'", EditText.class);
        target.transIvHead = Utils.findRequiredViewAsType(source, R.id.trans_iv_head, "field 'transIvHead'", ImageView.class);
        target.transLlPerson = Utils.findRequiredViewAsType(source, R.id.trans_ll_person, "field 'transLlPerson'", LinearLayout.class);
        target.transTvNikename = Utils.findRequiredViewAsType(source, R.id.trans_tv_nikename, "field 'transTvNikename'", TextView.class);
        target.etTicketNum = Utils.findRequiredViewAsType(source, R.id.et_ticket_num, "field 'etTicketNum'", TextView.class);
        target.transEtPaypsw = Utils.findRequiredViewAsType(source, R.id.trans_et_paypsw, "field 'transEtPaypsw'", EditText.class);
        // The ids cancle and sure map to fields with different names, tvCancle and tvSure.
        // Renaming either side must keep this pairing.
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'tvCancle'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
        target.ticketCheck = Utils.findRequiredViewAsType(source, R.id.ticket_checkbox, "field 'ticketCheck'", CheckBox.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'tvTitle'", TextView.class);
        target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tvTicketNum'", TextView.class);
        target.ticketLayout = Utils.findRequiredViewAsType(source, R.id.ticket_layout, "field 'ticketLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GiveAwayActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transEtName = null;
        target.transIvHead = null;
        target.transLlPerson = null;
        target.transTvNikename = null;
        target.etTicketNum = null;
        target.transEtPaypsw = null;
        target.tvCancle = null;
        target.tvSure = null;
        target.ticketCheck = null;
        target.tvTitle = null;
        target.tvTicketNum = null;
        target.ticketLayout = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
