/*
 * Shows a paged, searchable reward ranking list with an image banner above it. initData wires the
 * refresh layout, the search box and the banner, then asks the presenter for page 1 with the
 * current search text. The presenter answers through showRewardRankPage or showError. pageNo is
 * state shared between a request and its response: the response reads it to decide whether to
 * replace or append the list, and showError steps it back. Banner taps open RankDetialActivity.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.bean.TjptRankBean;
import com.lanvalio.tjpt.component.SearchEditText;
import com.lanvalio.tjpt.mvp.mine.SignContract;
import com.lanvalio.tjpt.presenter.mine.SignPresenter;
import com.lanvalio.tjpt.ui.adapter.RankAdapter;
import com.lanvalio.tjpt.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankActivity extends BaseActivity<SignPresenter> implements SignContract.SignView, OnBannerListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.et_search_content)
    SearchEditText etSearchContent;
    @BindView(R.id.banner_game_texas)
    Banner banner;
    @BindView(R.id.banner_layout)
    LinearLayout banerLayout;
    private RankAdapter adapter;
    private View emptyView;

    /**
     * Page number of the most recent request, starting at 1. Refresh and each text change reset
     * it, load-more increments it, and showRewardRankPage reads it when the response arrives.
     */
    private int pageNo = 1;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.mine_rank_txt);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void initData() {

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        // With auto load-more off, the next page is fetched only when the user pulls up at the
        // bottom of the list, not as soon as the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter();
        recyclerView.setAdapter(adapter);

        banner.setOnBannerListener(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request. If that request fails, showError
                // steps it back: for example 2 becomes 3, the load fails, and it returns to 2.
                pageNo++;
                presenter.loadRankList(pageNo, etSearchContent.getText().toString());

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the response replaces the list instead
                // of adding to it.
                pageNo = 1;
                presenter.loadRankList(pageNo, etSearchContent.getText().toString());

            }
        });


        // When the box loses focus, its text is passed to StringUtils.checkInput. Nothing here
        // uses the return value.
        etSearchContent.setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(view, hasFocus));
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Every text change starts a new page-1 query with the full current text, so
                // typing "ab" sends two requests, one for "a" and one for "ab".
                pageNo = 1;
                presenter.loadRankList(pageNo, etSearchContent.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: the keyboard is hidden and true
                // is returned. Any other action returns false so the editor handles it as usual.
                // The query itself was already sent by the text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(RankActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

        // First load, run after every listener is attached so later edits and pulls reuse the same
        // pageNo.
        presenter.loadRankList(pageNo, etSearchContent.getText().toString());


    }


    /**
     * Runs only when focus is lost, so the check sees the finished text and not each keystroke.
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            String text = etSearchContent.getText().toString();
            StringUtils.checkInput(text);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showExchangeStatus(SignData signData) {

    }

    @Override
    public void showRewardRankPage(BaseResponse<String> signData) {
        dismissLoading();
        // Both indicators are finished because the response cannot tell whether a refresh or a
        // load-more started it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        try {
            // The payload is a JSON string holding a "rewardDTOPageInfo" page object and a
            // "bannerList" array.
            JSONObject jsonObject = new JSONObject(signData.getData());
            TjptRankBean tournamentBean = new Gson().fromJson(jsonObject.getString("rewardDTOPageInfo"), TjptRankBean.class);
            // Page 1 replaces the adapter's list and any later page is appended. After a refresh
            // the list holds one page only; after loading page 2 it holds pages 1 and 2.
            if (pageNo == 1) {
                adapter.setNewData(tournamentBean.getList());

            } else {
                adapter.addData(tournamentBean.getList());
            }
            // The banner list is read as a string and then parsed again into a JSONArray.
            String bannerData = jsonObject.getString("bannerList").toString();
            JSONArray array = new JSONArray(bannerData);
            // The banner is configured and started only when the array has at least one entry. An
            // empty array leaves any earlier banner as it was.
            if (array.length() > 0) {
                List<String> images = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject newJson = new JSONObject(array.get(i).toString());
                    // Each image URL is the application's appKey value followed by the entry's
                    // "img" field.
                    images.add(MoliApplication.getInstance().appKey + newJson.getString("img"));
                }


                // The banner's items are these URL strings, and Glide loads each one into the
                // ImageView the banner supplies.
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object object, ImageView imageView) {
                        Glide.with(RankActivity.this).load(object).into(imageView);
                    }
                });

                banner.setImages(images);

                //设置轮播时间
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);
                banner.start();

                // With a single image, a click listener is also set on the banner view itself,
                // opening the same detail screen as OnBannerClick.
                if (images.size() == 1) {
                    // 只有一张图片时，单独设置点击事件
                    banner.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(RankActivity.this, RankDetialActivity.class));

                        }
                    });
                }
                // The empty view is inflated once and handed to the adapter. Later responses skip
                // this step because the field is already set.
                if (emptyView == null) {
                    emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
                    adapter.setEmptyView(emptyView);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTicketExchanged(BaseResponse<String> signData) {
    }

    /**
     * A failed page load: a load-more steps the page back, so the next one asks for the same page.
     */
    @Override
    public void showError() {
        super.showError();
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void OnBannerClick(int position) {
        startActivity(new Intent(RankActivity.this, RankDetialActivity.class));
    }
}
