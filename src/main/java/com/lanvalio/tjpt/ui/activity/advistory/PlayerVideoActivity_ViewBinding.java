/*
 * Binds the surface_view video player and the tv_data text of PlayerVideoActivity to its palyerV
 * and tvData fields, and nulls them again on unbind. The parent binding handles any views it binds
 * itself.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

import tcking.github.com.giraffeplayer2.VideoView;

public class PlayerVideoActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private PlayerVideoActivity target;

    @UiThread
    public PlayerVideoActivity_ViewBinding(PlayerVideoActivity target) {
        // With no explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerVideoActivity_ViewBinding(PlayerVideoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.palyerV = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'palyerV'", VideoView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayerVideoActivity target = this.target;
        // A second unbind is rejected with an exception rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.palyerV = null;
        target.tvData=null;
        super.unbind();
    }
}
