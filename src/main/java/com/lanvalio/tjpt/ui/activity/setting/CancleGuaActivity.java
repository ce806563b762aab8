/*
 * Asks for a security code and, after a confirmation dialog, asks the presenter to cancel a
 * guarantee. A tap on sure runs checkCodeAndConfirm, which stores the typed text in payPassword.
 * That opens showConfirmDialog with the guaName intent extra, and the dialog's right button calls
 * cancelGuarantee. onGuaranteeCancelled shows the server message. When the code is positive, it
 * returns RESULT_OK to the caller and closes.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.mvp.system.MineDataContract;
import com.lanvalio.tjpt.presenter5.MinePresenter;
import com.lanvalio.tjpt.utils.StringUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CancleGuaActivity extends BaseActivity<MinePresenter> implements MineDataContract.MineDataView {
    private ArrayList<PhoneTypeData> phoneTypes;
    /**
     * Written by checkCodeAndConfirm and read by the confirm button, so the value sent is the text
     * at the time of the sure tap, not at confirmation.
     */
    private String payPassword;
    @BindView(R.id.sure)
    TextView tvSure;
    @BindView(R.id.trans_et_paypsw)
    EditText transEtPaypsw;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cancle_gua;
    }
    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.tips_dialog_title);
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
        // throttleFirst lets at most one tap per second through, so a quick double tap opens one
        // dialog.
        presenter.addDisposable(
                RxView.clicks(tvSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::checkCodeAndConfirm)
        );
    }
    private void checkCodeAndConfirm(Object o) {
        payPassword = transEtPaypsw.getText().toString();
        // Empty input only shows a toast, and no dialog opens.
        if (StringUtils.isEmpty(payPassword)) {
            showToast(getResources().getString(R.string.input_safe_code));
        } else {
            // guaName comes from the launching Intent. If that extra is absent, getStringExtra
            // returns null, and null is what goes into the dialog text.
            showConfirmDialog(getIntent().getStringExtra("guaName"));
        }
    }

    /**
     * The cancelgua_tip string is formatted with nickname. The left button only dismisses the
     * dialog, while the right button dismisses it and sends the cancel request.
     */
    public void showConfirmDialog(String nickname) {
        new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                .setTitle(getResources().getString(R.string.tips_dialog_title))
                .setContent(String.format(getString(R.string.cancelgua_tip),nickname))
                .setLeftButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setRightButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The security code is passed as the argument of cancelGuarantee.
                presenter.cancelGuarantee(payPassword);
            }
        }).create().show();
    }
    @Override
    public void showMineInfo(MineData mineData) {

    }
    @Override
    public void onGuaranteeCancelled(BaseResponse<String> response) {
        showToast(response.getMsg());
        // A positive code counts as success. On any other code the screen stays open after the
        // toast, so the user can enter the code again.
        if(response.getCode()>0){
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
    @Override
    public void onLoggedOut(BaseResponse<String> response) {

    }

}
