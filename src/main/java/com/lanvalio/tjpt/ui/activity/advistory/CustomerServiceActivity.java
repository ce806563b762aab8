/*
 * Lists customer-service contacts through an inline BaseQuickAdapter. initData builds the adapter
 * and then calls loadContacts, which requests the list straight from the presenter's API with its
 * token and feeds the result to the adapter. A non-positive code shows the server message instead.
 * Of the MineView callbacks, only showError does anything here. When the intent carries
 * commodityId, a toolbar right action hands that id on to AdCardUsePayActivity.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUsePayActivity;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CsBean;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.ReplaceHeadData;
import com.lanvalio.tjpt.mvp.mine.MineContract;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.util.List;

/**
 * 联系客服: the customer-service contacts, each with its name, phone (tap to dial) and WeChat QR
 * code.
 */
public class CustomerServiceActivity extends BaseActivity<MinePresenter> implements MineContract.MineView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseQuickAdapter<CsBean, BaseViewHolder> adapter;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.customer_service_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_customer_service;
    }

    /**
     * Reached from a voucher's goods, the screen also offers to buy them with the voucher.
     */
    @Override
    protected String getRightText() {
        return getIntent().hasExtra("commodityId") ? getString(R.string.customer_service_buy) : null;
    }

    @Override
    protected void onRightClick() {
        // Passes the commodityId extra on unchanged to the payment screen.
        startActivity(new Intent(this, AdCardUsePayActivity.class)
                .putExtra("commodityId", getIntent().getStringExtra("commodityId")));
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CsBean, BaseViewHolder>(R.layout.item_customer_service) {
            @Override
            protected void convert(BaseViewHolder holder, CsBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_tel, item.getTel());
                if (!TextUtils.isEmpty(item.getQrCode())) {
                    // The QR path is appended to the application's appKey string to form the image
                    // address, and an empty path skips the load for that row.
                    ImageLoader2.loadImage(holder.getView(R.id.iv_qrcode), MoliApplication.getInstance().appKey + item.getQrCode());
                }
            }
        };
        // The adapter shows this view while its data is empty, for example before the request
        // returns.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        adapter.setOnItemClickListener((a, view, position) -> {
            CsBean item = adapter.getData().get(position);
            // Contacts without a phone ignore the tap. ACTION_DIAL only opens the dialer with the
            // number filled in, so no call permission is needed.
            if (!TextUtils.isEmpty(item.getTel())) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTel())));
            }
        });
        recyclerView.setAdapter(adapter);
        loadContacts();
    }

    private void loadContacts() {
        // Both callbacks below hide this indicator, so it is cleared on success and on failure
        // alike.
        showLoading("", false);
        // The request is built here from the presenter's API rather than through a presenter
        // method. The subscription is registered with the presenter via addDisposable, so it can
        // be disposed along with the presenter's others.
        presenter.addDisposable(presenter.getApi().getCustomerService(presenter.getApi().getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CsBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<CsBean>> response) {
                        hideLoading();
                        // Only a code above zero fills the list; zero or below shows the server
                        // message and leaves the current rows as they are.
                        if (response.getCode() > 0) {
                            adapter.setNewData(response.getData());
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(com.lanvalio.tjpt.core.http.exception.OtherException e) {
                        // A failure only hides the loading indicator; no message is shown from
                        // here.
                        hideLoading();
                    }
                }));
    }

    /**
     * These MineView callbacks are required by the interface and left empty on this screen.
     */
    @Override
    public void showMineData(MineData mineData) {
    }

    @Override
    public void showSaveResult(BaseResponse<String> baseResponse) {
    }

    @Override
    public void showUploadResult(BaseResponse<String> baseResponse) {
    }

    @Override
    public void showReplaceHeads(List<ReplaceHeadData> result) {
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }
}
