package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CheckIntergalBean;
import com.lanvalio.tjpt.contract.competition.ActionContract;
import com.lanvalio.tjpt.presenter2.UploadPresenter;
import com.lanvalio.tjpt.ui.adapter.CheckIntergalAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查看积分: the chips the signed-in referee entered for players (the promotion list), each with
 * the player, the referee, the chips and the table and seat.
 */
public class CheckIntergalActivity extends BaseActivity<UploadPresenter> implements ActionContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CheckIntergalAdapter adapter;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.check_intergal_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_check_intergal;
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckIntergalAdapter();
        // Shown when the list is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(adapter);
        // The list is the referee's own, told by the token; the body names no filter.
        presenter.loadPromotionList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"));
    }

    /**
     * The promotion list arrives here.
     */
    @Override
    public void showPromotionList(BaseResponse<String> response) {
        hideLoading();
        // On a failed answer the list is left as it was.
        if (response.getCode() <= 0) {
            showToast(response.getMsg());
            return;
        }
        // Gson gives null for null or empty data, and that null is passed to the adapter as no
        // data.
        CheckIntergalBean bean = new Gson().fromJson(response.getData(), CheckIntergalBean.class);
        adapter.setNewData(bean == null ? null : bean.getList());
    }

    @Override
    public void onChipsSubmitted(BaseResponse<String> response) {
    }

    @Override
    public void onPromotionUpdated(BaseResponse<String> response) {
    }
}
