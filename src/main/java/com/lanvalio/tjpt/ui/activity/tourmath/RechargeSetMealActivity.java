/*
 * Shows a paged list of recharge set meals with pull-to-refresh and load-more. It also shows the
 * user's two integral balances, a service QR code and a call button. initData wires the views and
 * asks the RechargePresenter for page 1, and results come back through the RechargeContract.View2
 * callbacks, chiefly showRechargeSetMeal, showRechargeIntegral, showEmpty and showError. The
 * pageNumber field is shared by the refresh listener, the list callback and showError: it decides
 * whether results replace or extend the list and is stepped back on failure. Tapping an item opens
 * RechargeActivity with that item's price and id.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.RechargeDetailBean;
import com.lanvalio.tjpt.bean.RechargeSetMealBean;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.contract.mine.RechargeContract;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.presenter3.RechargePresenter;
import com.lanvalio.tjpt.ui.adapter.RecharSetMealAdapter;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RechargeSetMealActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_mine_csintergal)
    TextView tvCsIntergal;
    @BindView(R.id.tv_mine_hqintergal)
    TextView tvHqIntergal;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.phone_btn)
    TextView tvPhoneBtn;
    @BindView(R.id.wx_code_img)
    ImageView WxCodeImg;

    private RecharSetMealAdapter mealAdapter;

    /**
     * Page last requested, counting from 1. Load-more raises it before the request, and refresh
     * resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Starts empty and becomes the title of the dialog shown when the call permission is refused.
     */
    String permissionHint = ""; //权限提示的语句内容

    /**
     * Created in initData and used to request the call permission on each accepted tap.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    @Override
    protected void initData() {
        // Over-scroll and auto load-more are off, so a new page is requested only by an explicit
        // pull.
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 shown, a pull-up asks for page 2; if that fails, showError
                // brings the count back to 1.
                pageNumber++;
                presenter.loadRechargeSetMeal(pageNumber);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, which makes showRechargeSetMeal replace the
                // rows instead of appending.
                pageNumber = 1;
                presenter.loadRechargeSetMeal(pageNumber);
            }
        });
        // Starts without data. Rows arrive through setNewData or addData in showRechargeSetMeal.
        mealAdapter = new RecharSetMealAdapter(this, null);
        recyclerView.setAdapter(mealAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mealAdapter.setEmptyView(view);
        mealAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows come from getSetMealList, so each one is read back as a
                // RechargeSetMealBean.DataBean.
                RechargeSetMealBean.DataBean item = (RechargeSetMealBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(RechargeSetMealActivity.this, RechargeActivity.class);

                intent.putExtra("price", item.getprice());

                // The id is sent as a String: if getId returns 7, the extra is "7".
                intent.putExtra("setMealId", "" + item.getId());
                startActivity(intent);
            }
        });

        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // Throttled phone button: ask for the call permission, then dial or offer the app settings
        presenter.addDisposable(RxView.clicks(tvPhoneBtn)
                .throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
                    // The permission request's own subscription is also registered with the
                    // presenter, alongside the click subscription.
                    presenter.addDisposable(rxPermissions.request(permissions)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_CALL);
                                    // ACTION_CALL dials straight away, using whatever text the
                                    // phoneNumber view shows now. It needs CALL_PHONE, which was
                                    // just granted.
                                    intent.setData(Uri.parse("tel:" + phoneNumber.getText()));
                                    startActivity(intent);
                                } else {
                                    // The hint text is set when the call permission is still not
                                    // granted.
                                    if (PermissionUtils.getPermissionStatus(RechargeSetMealActivity.this, Manifest.permission.CALL_PHONE) != 0) {
                                        permissionHint = "权限未授与，是否前往设置";
                                    }
                                    // Inside the lambda, this still refers to the activity, so the
                                    // dialog is built on the activity.
                                    OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
                                    builder.setTitle(permissionHint);
                                    // The left button only dismisses the dialog.
                                    builder.setLeftButton("取消", (dialog, which) -> openWifiSettings(dialog, which));
                                    // The right button opens this app's page in system settings,
                                    // where the permission can be granted, and then dismisses the
                                    // dialog.
                                    builder.setRightButton("设置", (dialog, which) -> exitApp(dialog, which))
                                            .create().show();
                                }
                            })

                    );
                }));
        // First page load. Later pages come only from the refresh listener.
        presenter.loadRechargeSetMeal(pageNumber);
    }

    /**
     * Set when the instance is created, so it is ready before initData subscribes to clicks.
     */
    String[] permissions = new String[]{Manifest.permission.CALL_PHONE};


    private static void openWifiSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void exitApp(DialogInterface dialog, int which) {
        // "package:" plus the package name targets this app's details page in system settings.
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.parse("package:" + getPackageName()));
        this.startActivity(localIntent);
        dialog.dismiss();
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain every id bound in the fields above, or binding fails.
        return R.layout.activity_recharge_ticket;
    }

    @Override
    protected boolean isToolbarHidden() {
        // The toolbar stays visible with the recharge title and no right-hand text.
        return false;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.recharge_txt);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    /**
     * No right-hand action, which matches the null right text.
     */
    @Override
    protected void onRightClick() {

    }

    @Override
    protected void onResume() {
        // Integral balances are reloaded on every resume, not only on the first start.
        presenter.loadIntegralInfo();
        super.onResume();
    }

    /**
     * No-op: this screen does not display recharge details.
     */
    @Override
    public void showRechargeDetails(List<RechargeDetailBean> list) {

    }

    @Override
    public void showRechargeSetMeal(RechargeSetMealBean rechargeDetailBean) {
        // The QR image loads only for a non-empty path. The path is appended to the app key to
        // form the address.
        if (!TextUtils.isEmpty(rechargeDetailBean.getServiceQRCode())) {
            ImageLoader2.load(MoliApplication.getInstance().appKey + rechargeDetailBean.getServiceQRCode(), WxCodeImg);
        }
        // Both indicators are stopped because the response may answer either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the rows and later pages are appended: page 1 with 5 items, then page 2
        // with 5, gives 10 rows.
        if (pageNumber == 1) {
            mealAdapter.setNewData(rechargeDetailBean.getSetMealList());
        } else {
            mealAdapter.addData(rechargeDetailBean.getSetMealList());
        }
        mealAdapter.notifyDataSetChanged();
        // Normal or empty state is chosen from the adapter's item count after the update.
        if (mealAdapter.getItemCount() > 0) {
            showNormal();
        } else {
            showEmpty();
        }
    }

    @Override
    public void showRechargeIntegral(IntergalData integralDatas) {
        // Shows the recharge integral and reward integral exactly as returned in the data.
        tvCsIntergal.setText(integralDatas.getRechargeIntegral());
        tvHqIntergal.setText(integralDatas.getRewardIntegral());
    }

    /**
     * No-op: this screen creates no trade.
     */
    @Override
    public void onAlipayTradeCreated(BaseResponse<String> stringBaseResponse) {

    }

    @Override
    public void showEmpty() {
        // Also stops both indicators, so an empty result does not leave a spinner running.
        super.showEmpty();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showError() {
        super.showError();
        // A failed load-more steps the page back, so the next one asks for the same page.
        if (pageNumber > 1) {
            // Example: a failed request for page 3 leaves pageNumber at 2, so the next pull-up
            // asks for 3 again. A failed refresh stays at 1.
            pageNumber--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * No-op: the title comes from getTitleText instead.
     */
    @Override
    public void setToolbarTitle(String data) {

    }

    /**
     * No-op: tour groups are not shown on this screen.
     */
    @Override
    public void showRechargeTourGroups(List<TourGroupData> tourGroupDataList) {

    }
}
