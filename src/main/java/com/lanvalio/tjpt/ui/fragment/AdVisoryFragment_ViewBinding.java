/*
 * Connects AdVisoryFragment's view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each id in source and stores the cast view in the matching field.
 * unbind sets every one of those fields to null and can run only once per instance.
 */
package com.lanvalio.tjpt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class AdVisoryFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the fragment it bound so unbind clears that same instance; the reference is dropped
   * before the fields are cleared.
   */
  private AdVisoryFragment target;

  @UiThread
  public AdVisoryFragment_ViewBinding(AdVisoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the given type, so the layout must contain all fourteen ids.
    target.recyclerGametexas = Utils.findRequiredViewAsType(source, R.id.recycler_gametexas, "field 'recyclerGametexas'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ticketCode = Utils.findRequiredViewAsType(source, R.id.ticket_code, "field 'ticketCode'", TextView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.sign_up_texas, "field 'tvSignUp'", TextView.class);
    target.tvCardPackage = Utils.findRequiredViewAsType(source, R.id.tv_card_package, "field 'tvCardPackage'", TextView.class);
    target.tvHomeHotel = Utils.findRequiredViewAsType(source, R.id.tv_home_hotel, "field 'tvHomeHotel'", TextView.class);
    target.tvHomeServer = Utils.findRequiredViewAsType(source, R.id.tv_home_server, "field 'tvHomeServer'", TextView.class);
    target.tvHomeCart = Utils.findRequiredViewAsType(source, R.id.tv_home_cart, "field 'tvHomeCart'", TextView.class);
    target.tvHomeLy = Utils.findRequiredViewAsType(source, R.id.tv_home_ly, "field 'tvHomeLy'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_game_texas, "field 'banner'", Banner.class);
    target.tourAlbumBanner = Utils.findRequiredViewAsType(source, R.id.tournament_album, "field 'tourAlbumBanner'", Banner.class);
    target.banerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banerLayout'", LinearLayout.class);
    target.albumLayout = Utils.findRequiredViewAsType(source, R.id.album_layout, "field 'albumLayout'", LinearLayout.class);
    target.tvHomeLive = Utils.findRequiredViewAsType(source, R.id.tv_home_live, "field 'tvHomeLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdVisoryFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads any of these fields gets null, and the fragment no
    // longer holds references to the unbound views.
    target.recyclerGametexas = null;
    target.refreshLayout = null;
    target.ticketCode = null;
    target.tvSignUp = null;
    target.tvCardPackage = null;
    target.tvHomeHotel = null;
    target.tvHomeServer = null;
    target.tvHomeCart = null;
    target.tvHomeLy = null;
    target.banner = null;
    target.tourAlbumBanner = null;
    target.banerLayout = null;
    target.albumLayout = null;
    target.tvHomeLive = null;
  }
}
