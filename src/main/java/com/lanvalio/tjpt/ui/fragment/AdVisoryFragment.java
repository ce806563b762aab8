/*
 * Builds a home screen that asks its presenter for the "news" feed and renders the reply as two
 * image carousels and a non-scrolling list of news items. initView wires the list, eight throttled
 * shortcut buttons and pull-to-refresh, then starts the first load. loadNews is the single fetch
 * entry point, reached from initView, pull-to-refresh and onRefreshData. The presenter answers
 * through showNewsAndBanners, which fills the carousels and the adapter and ends the refresh
 * animation; onLoadFinished also ends it. Carousel taps read the clicked item again through a JSON
 * round trip to decide which screen to open.
 */
package com.lanvalio.tjpt.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.AdVisitContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.OffLineRegData;
import com.lanvalio.tjpt.component.RoundCornerTransform;
import com.lanvalio.tjpt.presenter3.AdPresenter;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.PhysicalActivationActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineRegActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdVistoryDetailActivity;
import com.lanvalio.tjpt.ui.activity.advistory.PlayerVideoActivity;
import com.lanvalio.tjpt.ui.activity.advistory.ServingActivity;
import com.lanvalio.tjpt.ui.activity.advistory.WebViewActivity;
import com.lanvalio.tjpt.ui.activity.mine.RankDetialActivity;
import com.lanvalio.tjpt.ui.adapter.AdVistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View2 side of the advisory contract with a presenter typed to AdPresenter; the
 * callbacks for visitor registration, state changes and offline registrations do nothing here.
 */
public class AdVisoryFragment extends BaseFragment<AdPresenter> implements AdVisitContract.View2 {

    @BindView(R.id.recycler_gametexas)
    RecyclerView recyclerGametexas;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ticket_code)
    TextView ticketCode;
    @BindView(R.id.sign_up_texas)
    TextView tvSignUp;
    @BindView(R.id.tv_card_package)
    TextView tvCardPackage;
    @BindView(R.id.tv_home_hotel)
    TextView tvHomeHotel;
    @BindView(R.id.tv_home_server)
    TextView tvHomeServer;
    @BindView(R.id.tv_home_cart)
    TextView tvHomeCart;
    @BindView(R.id.tv_home_ly)
    TextView tvHomeLy;
    @BindView(R.id.banner_game_texas)
    Banner banner;
    @BindView(R.id.tournament_album)
    Banner tourAlbumBanner;
    @BindView(R.id.banner_layout)
    LinearLayout banerLayout;
    @BindView(R.id.album_layout)
    LinearLayout albumLayout;
    @BindView(R.id.tv_home_live)
    TextView tvHomeLive;

    /**
     * Shared by the item click handler, which reads the adapter's current data by position, and
     * showNewsAndBanners, which replaces that data on each load.
     */
    private AdVistoryAdapter adapter;
    private List<AdVistoryData> dataList;

    /**
     * Center-crop plus RoundCornerTransform with the value 10, and of the two carousel image
     * loaders only the album one applies it.
     */
    RequestOptions requestOptions;
    /**
     * Inflated on the first response and attached to the adapter once; the null check keeps later
     * refreshes from inflating and attaching another copy.
     */
    View emptyView;

    /**
     * Packs gameType into the fragment's arguments under the key "gameType", so it is kept when
     * the system recreates the fragment.
     */
    public static AdVisoryFragment newInstance(String gameType) {
        Bundle bundle = new Bundle();
        AdVisoryFragment fragment = new AdVisoryFragment();
        bundle.putString("gameType", gameType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advisory_home;
    }

    @Override
    protected void initView() {
        // Built before any load is started, so initAlbumBanner, which only runs after a response
        // arrives, finds it already set.
        requestOptions = new RequestOptions().centerCrop()
                .transform(new RoundCornerTransform(getActivity(), 10));

        // Vertical scrolling is turned off on the layout manager, so the list does not take
        // vertical scroll gestures itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        recyclerGametexas.setLayoutManager(layoutManager);
        // dataList is never assigned, so the adapter starts with null data until showNewsAndBanners
        // calls setNewData.
        adapter = new AdVistoryAdapter(getActivity(), dataList);
        recyclerGametexas.setAdapter(adapter);
        // The tapped item is read through this.adapter because the lambda parameter named adapter
        // shadows the field; the item's id goes to the detail screen as the "id" extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AdVistoryData.newsData newsData = this.adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), AdVistoryDetailActivity.class);
            intent.putExtra("title", "资讯详情");
            intent.putExtra("id", newsData.getId());
            startActivity(intent);
        });
        // Each shortcut's click stream keeps only the first click per second, so a quick double
        // tap opens one screen, and each subscription is handed to the presenter, which holds the
        // disposables.
        presenter.addDisposable(RxView.clicks(ticketCode)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startPhysicalActivation(e)));
        presenter.addDisposable(RxView.clicks(tvSignUp)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startOfflineReg(e)));
        presenter.addDisposable(RxView.clicks(tvCardPackage)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startCardPackage(e)));
        presenter.addDisposable(RxView.clicks(tvHomeHotel)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startHotel(e)));
        presenter.addDisposable(RxView.clicks(tvHomeServer)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startServing(e)));
        presenter.addDisposable(RxView.clicks(tvHomeCart)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startTaxi(e)));
        presenter.addDisposable(RxView.clicks(tvHomeLive)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startPlayerVideo(e)));
        presenter.addDisposable(RxView.clicks(tvHomeLy)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> startTravel(e)));


        // Only pull-to-refresh stays active: load-more, auto load-more, over-scroll bounce and
        // over-scroll drag are all switched off, which leaves onLoadMore empty.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh requests the whole feed again; the spinner stops when
                // showNewsAndBanners or onLoadFinished calls finishRefresh.
                loadNews();
            }
        });

        // The first fetch starts as soon as the views are wired, not in onFirstLoad, which is
        // empty.
        loadNews();

    }

    /**
     * The Object parameter receives the RxView click event and is not read, as in the other start
     * methods.
     */
    private void startPhysicalActivation(Object o) {
        startActivity(new Intent(getActivity(), PhysicalActivationActivity.class));
    }

    private void startOfflineReg(Object o) {
        startActivity(new Intent(getActivity(), AdOfflineRegActivity.class));
    }

    private void startCardPackage(Object o) {
        startActivity(new Intent(getActivity(), AdCardPackageActivity.class));
    }

    private void startHotel(Object o) {
        Intent intent = new Intent(getActivity(), HotelActivity.class);
        intent.putExtra("title", getResources().getString(R.string.home_hotle));
        startActivity(intent);
    }

    /**
     * Serving, taxi and travel all open ServingActivity and differ only in the title resource and
     * the "module" extra: "serve", "taxi" or "travel".
     */
    private void startServing(Object o) {
        Intent intent = new Intent(getActivity(), ServingActivity.class);
        intent.putExtra("title", getResources().getString(R.string.home_sais));
        intent.putExtra("module", "serve");
        startActivity(intent);
    }

    private void startTaxi(Object o) {
        Intent intent = new Intent(getActivity(), ServingActivity.class);
        intent.putExtra("title", getResources().getString(R.string.home_zc));
        intent.putExtra("module", "taxi");
        startActivity(intent);
    }

    private void startPlayerVideo(Object o) {
        startActivity(new Intent(getActivity(), PlayerVideoActivity.class));
    }

    private void startTravel(Object o) {
        Intent intent = new Intent(getActivity(), ServingActivity.class);
        intent.putExtra("title", getResources().getString(R.string.home_ly));
        intent.putExtra("module", "travel");
        startActivity(intent);
    }

    @Override
    public void onRefreshData() {
       loadNews();
    }

    @Override
    public void onFirstLoad() {

    }

    /**
     * Each load asks the presenter for the "news" category; the result arrives later in
     * showNewsAndBanners.
     */
    private void loadNews() {
        presenter.loadAdVistory("news");
    }

    @Override
    public void showNewsAndBanners(AdVistoryData data) {

        if (data.getBannerList().size() > 0) {
            initBanner(data.getBannerList());
            banerLayout.setVisibility(View.VISIBLE);
        }
        if (data.getAlbumList().size() > 0) {
            initAlbumBanner(data.getAlbumList());
            albumLayout.setVisibility(View.VISIBLE);
        }

        refreshLayout.finishRefresh();
        adapter.setNewData(data.getNewsList());
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
            TextView noData = emptyView.findViewById(R.id.no_data);
            noData.setTextColor(getActivity().getResources().getColor(R.color.black_50));
            adapter.setEmptyView(emptyView);
        }

    }

    /**
     * Each banner's full image URL is the appKey from MoliApplication followed by the item's "img"
     * field, read by turning the item into JSON with fastjson and parsing that with org.json; for
     * example, prefix "p/" and img "a.png" give "p/a.png". A JSONException at any item skips all
     * the setup below, so the banner is not configured for that load.
     */
    private void initBanner(List<AdVistoryData.bannerData> bannerList) {

        List<String> banerImgList = new ArrayList<>();
        try {

            for (int j = 0; j < bannerList.size(); j++) {
                JSONObject object = new JSONObject(JSON.toJSONString(bannerList.get(j)));
                banerImgList.add(MoliApplication.getInstance().appKey + object.getString("img"));
            }

            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Banner images get center-crop only, without the rounded corners of
                    // requestOptions.
                    Glide.with(getActivity())
                            .load(path)
                            .apply(new RequestOptions().centerCrop())
                            .into(imageView);
                }
            });
            banner.setImages(banerImgList);
            // Advances every 5000 ms; the album carousel waits 10000 ms.
            banner.setDelayTime(5000);
            banner.isAutoPlay(true);
            banner.start();
            // A tap reads the item at position from the captured list again; type "rank" opens the
            // ranking detail, "web" opens WebViewActivity, and any other type does nothing.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    try {
                        JSONObject object = new JSONObject(JSON.toJSONString(bannerList.get(position)));
                        String type = object.getString("type");

                        if (type.equals("rank")) {

                            startActivity(new Intent(getActivity(), RankDetialActivity.class));

                        } else if (type.equals("web")) {
                            // An empty url makes the tap do nothing.
                            if (TextUtils.isEmpty(object.getString("url"))) {
                                return;
                            }
                            String url = "";
                            if (object.getString("url").indexOf("http") > -1) {
                                url = object.getString("url");

                            } else {
                                url = "http://" + object.getString("url");

                            }
                            openWebView(url, false, "");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as initBanner, but each image URL joins appKey with the item's "path" field,
     * images use the rounded requestOptions, and slides advance every 10 seconds.
     */
    private void initAlbumBanner(List<AdVistoryData.ablumBannerData> albumList) {
        List<String> albumImgList = new ArrayList<>();
        try {

            for (int j = 0; j < albumList.size(); j++) {
                JSONObject object = new JSONObject(JSON.toJSONString(albumList.get(j)));
                albumImgList.add(MoliApplication.getInstance().appKey + object.getString("path"));
            }

            tourAlbumBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(getActivity())
                            .load(path)
                            .apply(requestOptions)
                            .into(imageView);
                }
            });


            tourAlbumBanner.setImages(albumImgList);
            tourAlbumBanner.setDelayTime(10000);
            tourAlbumBanner.isAutoPlay(true);
            tourAlbumBanner.start();
            tourAlbumBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    try {
                        JSONObject object = new JSONObject(JSON.toJSONString(albumList.get(position)));
                        // The tap sends MoliApplication's userAgent as the url extra, booleanType
                        // true, and the item's raw "path" without the appKey prefix.
                        openWebView(MoliApplication.getInstance().userAgent, true, object.getString("path"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Packs the values under the "url", "path" and "booleanType" extras; web banners pass a url
     * with false and an empty path, and album items pass true with a path.
     */
    private void openWebView(String url, boolean type, String path) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("path", path);
        intent.putExtra("booleanType", type);
        startActivity(intent);
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Contract callbacks this screen does not use are left empty.
     */
    @Override
    public void onVisitorRegistered(BaseResponse<String> result) {

    }

    @Override
    public void onStateChanged(boolean rolledUp) {

    }

    @Override
    public void showOffLineRegs(List<OffLineRegData> list) {

    }
}
