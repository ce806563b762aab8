/*
 * Shows the detail of one entry record at a time and lets the user page through the records with
 * two arrow buttons and a seekbar. The pager holds a single fragment, and paging never swaps it:
 * each change of currentPage calls presenter.loadTexasByIndex with the competitionId taken from
 * the intent. The answer arrives in showCollectionDetail, which sets totalCount and the seekbar
 * range and pushes the bean into that fragment. markEntry collects an entry or cancels the
 * collection, and the two favorite callbacks update the fragment's mark.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.FavoriteBean;
import com.lanvalio.tjpt.contract.FavoriteContract;
import com.lanvalio.tjpt.presenter4.CollectionPresenter;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.EnRecordetailFragment;
import com.lanvalio.tjpt.ui.adapter.EntryRecordPageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 申报比赛报名记录详情
 */

public class EntryRecordDetailActivity extends BaseActivity<CollectionPresenter> implements FavoriteContract.View2 {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.viewpage_left)
    ImageView viewPageLeft;
    @BindView(R.id.viewpage_right)
    ImageView viewPageRight;
    @BindView(R.id.entry_seekbar)
    SeekBar entrySeekBar;
    @BindView(R.id.progress_num)
    TextView progressNum;

    /**
     * The list gets exactly one fragment, recordFragment, so every page index is shown by
     * reloading data into that same fragment.
     */
    EntryRecordPageAdapter pageAdapter;
    List<Fragment> fragmentList;
    EnRecordetailFragment recordFragment;
    /**
     * currentPage is 1-based and the arrow handlers keep it within 1..totalCount; totalCount
     * starts at 1 until the first response replaces it with the count from the server.
     */
    private int currentPage = 1;
    private int totalCount = 1;
    public String title;
    private CollectionDetailBean detailBean;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_collection_pipe);
    }

    @Override
    protected void initEventAndData() {
        title = getIntent().getStringExtra("title");
        fragmentList = new ArrayList<>();
        recordFragment = EnRecordetailFragment.newInstance();
        fragmentList.add(recordFragment);
        pageAdapter = new EntryRecordPageAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setId(R.id.view_pager);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(0);
        // Clicks on each arrow are throttled to the first one per second, and the subscription is
        // registered through the presenter's addDisposable.
        presenter.addDisposable(RxView.clicks(viewPageLeft).throttleFirst(1, TimeUnit.SECONDS)
                .filter(event -> canScrollLeft(event))
                .subscribe(event -> scrollPrevious(event)));

        presenter.addDisposable(RxView.clicks(viewPageRight).throttleFirst(1, TimeUnit.SECONDS)
                .filter(event -> canClick(event))
                .subscribe(event -> scrollNext(event)));

        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
            }
        });

        entrySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 and 1 both map to page 1, so the label never shows page 0; with
                // totalCount 5, progress 0 gives "1/5" and progress 3 gives "3/5".
                if (progress == 0){
                    currentPage = 1;
                }else {
                    currentPage = progress;
                }
                progressNum.setText(currentPage + "/" + totalCount);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Loading waits until the thumb is released, so a drag across several pages sends
                // one request for the final page, not one per step.
                if (currentPage > 0) {
                    presenter.loadTexasByIndex(getIntent().getStringExtra("competitionId"), currentPage);
                }

            }
        });

        // The first page is requested at once; its response sets totalCount and the seekbar range.
        presenter.loadTexasByIndex(getIntent().getStringExtra("competitionId"), currentPage);
    }

    private boolean canScrollLeft(Object event) {
        return presenter != null;
    }

    /**
     * Steps one page back, but never below page 1.
     */
    private void scrollPrevious(Object event) {
        viewPager.arrowScroll(0x11);
        if (currentPage > 1) {
            currentPage--;
            // SeekBar calls onProgressChanged for programmatic changes too, so this refreshes the
            // "n/total" label with the new page.
            entrySeekBar.setProgress(currentPage);
            presenter.loadTexasByIndex(getIntent().getStringExtra("competitionId"), currentPage);
        }
    }

    private boolean canClick(Object event) {
        return presenter != null;
    }

    private void scrollNext(Object event) {
        // Stops at totalCount; with 3 pages, a click on page 3 does nothing, while a click on page
        // 2 moves to 3 and requests index 3.
        if (currentPage < totalCount) {
            currentPage++;
            entrySeekBar.setProgress(currentPage);
            viewPager.arrowScroll(0x42);
            presenter.loadTexasByIndex(getIntent().getStringExtra("competitionId"), currentPage);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entryrecord_detail;
    }

    @Override
    protected String getRightTitle() {
        return null;
    }

    @Override
    protected boolean showRightIcon() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    /**
     * Status 0 leads to collecting the entry; any other status cancels the collection.
     */
    public void markEntry(String id, int status){
        if (status == 0){
            presenter.collectTexas(id);
        }else{
            presenter.cancelCollectTexas(id);
        }
    }

    /**
     * Each page response replaces totalCount and resizes the seekbar range to match, then gives
     * the same bean to the single fragment for both its detail and its collect state.
     */
    @Override
    public void showCollectionDetail(CollectionDetailBean bean) {
        this.detailBean = bean;
        this.totalCount = detailBean.getCount();
        entrySeekBar.setMax(totalCount);
        recordFragment.showDetail(bean);
        recordFragment.showCollectState(bean);
    }

    @Override
    public void onFavoriteAdded(BaseResponse<String> resetData) {
        showToast(resetData.getMsg());
        if (resetData.getCode() > 0) {
            recordFragment.updateCollect(1);
        }
    }

    @Override
    public void onFavoriteRemoved(BaseResponse<String> resetData) {
        showToast(resetData.getMsg());
        if (resetData.getCode() > 0) {
            recordFragment.updateCollect(0);
        }
    }

    @Override
    public void showFavorite(FavoriteBean bean) {

    }

}
