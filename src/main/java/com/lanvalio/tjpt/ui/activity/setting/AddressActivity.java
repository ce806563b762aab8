/*
 * Lists the user's saved addresses and lets the user pick, delete or add one. initData opens a
 * loading dialog, wires a throttled add button and asks the presenter for addresses. The presenter
 * answers through showAddressList, which builds a new AddressAdapter over the returned list and
 * hooks up selection and delete. Picking an address posts it on RxBus and closes the screen. A
 * RESULT_OK return from SubmitAddressActivity on request code 1 reloads the list. hideLoading
 * closes the dialog.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseRootActivity;
import com.lanvalio.tjpt.bean.AddressData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.component.SlideRecyclerView;
import com.lanvalio.tjpt.contract.AddressContract;
import com.lanvalio.tjpt.presenter5.AddressPresenter;
import com.lanvalio.tjpt.ui.adapter.AddressAdapter;
import com.lanvalio.tjpt.ui.adapter.BaseRecyclerViewAdapter;
import com.lanvalio.tjpt.widget.LoadingDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressActivity extends BaseRootActivity<AddressPresenter> implements AddressContract.View2 {
    @BindView(R.id.recycler_gametexas)
    SlideRecyclerView recyclerGametexas;
    @BindView(R.id.address_btn)
    TextView addressBtn;
    @BindView(R.id.empty_group)
    TextView emptyGroup;
    private AddressAdapter adapter;
    private View emptyView;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting_address;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_setting_address);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void initData() {
        // The dialog stays up until hideLoading dismisses it.
        LoadingDialog.show(this, "",false);
        recyclerGametexas.setLayoutManager(new LinearLayoutManager(this));
        // throttleFirst passes at most one tap per second, and canClick then drops taps while
        // presenter is null.
        presenter.addDisposable(
                RxView.clicks(addressBtn)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .filter(this::canClick)
                        .subscribe(this::openAddAddress)
        );
        presenter.loadAddresses();
    }

    private boolean canClick(Object o) {
        return presenter!=null;
    }

    private void openAddAddress(Object o) {
        Intent intent = new Intent(this, SubmitAddressActivity.class);
        // Type 1 asks SubmitAddressActivity for a new address. openEditAddress sends type 2
        // together with the address fields.
        intent.putExtra("type",1);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the add and edit launches, so a successful return from
        // either one reloads the list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            presenter.loadAddresses();
        }
    }

    @Override
    public void onAddressAdded(BaseResponse<String> response) {

    }

    @Override
    public void showAddressList(List<AddressData> addresses) {
        // An empty reply only shows the hint. The adapter is not replaced, so rows attached by an
        // earlier reply remain set on the RecyclerView.
        if(addresses.size() <= 0){
            emptyGroup.setVisibility(View.VISIBLE);
        }else {
            emptyGroup.setVisibility(View.GONE);
            // A new adapter is built for each reply over the presenter's list object itself, so
            // removals in the delete handler edit that same list.
            adapter = new AddressAdapter(this, addresses);
            recyclerGametexas.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                    // The chosen AddressData goes to the default RxBus for subscribers elsewhere,
                    // and then this screen finishes.
                    RxBus.getDefault().post(addresses.get(position));
                    finish();
                }
            });
            adapter.setOnItemDeleteListener(new AddressAdapter.OnItemDeleteListener() {
                @Override
                public void onItemDelete(View view, int position) {
                    LoadingDialog.show(AddressActivity.this, "",false);
                    // The id is read before the row is removed. The row leaves the list at once,
                    // without waiting for onAddressDeleted, which only shows the server message.
                    presenter.deleteAddress(addresses.get(position).getId());
                    addresses.remove(position);
                    adapter.notifyDataSetChanged();
                    recyclerGametexas.closeMenu();
                    //删除后没有地址时显示提示栏
                    if(addresses.size() <= 0){
                        emptyGroup.setVisibility(View.VISIBLE);
                    }else {
                        emptyGroup.setVisibility(View.GONE);
                    }
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens SubmitAddressActivity with type 2 and the id, detail and isDefault of data. It uses
     * request code 1 like the add path, so a RESULT_OK return reloads the list.
     */
    public void openEditAddress(AddressData data){
        Intent intent = new Intent(this, SubmitAddressActivity.class);
        intent.putExtra("type",2);
        intent.putExtra("id",data.getId());
        intent.putExtra("detail",data.getDetail());
        intent.putExtra("isDefault",data.getIsDefault());
        startActivityForResult(intent,1);
    }

    @Override
    public void onAddressDeleted(BaseResponse<String> response) {
        showToast(response.getMsg());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        LoadingDialog.dismiss();
    }
}
