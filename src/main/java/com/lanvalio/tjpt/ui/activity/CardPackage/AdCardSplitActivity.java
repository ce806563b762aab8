/*
 * Asks the user for a number and, after a confirm dialog, sends a split request for the ticket
 * whose id came in the ticketId intent extra. The Sure tap checks only that the text is not empty,
 * and the number is parsed only when the dialog's right button is pressed. A LoadingDialog stays
 * open while the request runs, and hideLoading closes it. A split reply is shown as a toast, and
 * the screen then finishes with RESULT_OK.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;
import com.lanvalio.tjpt.contract.competition.CardContract;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.presenter2.CardPresenter;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.widget.LoadingDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdCardSplitActivity extends BaseActivity<CardPresenter> implements CardContract.View2 {

    @BindView(R.id.et_ticket_num)
    TextView etTicketNum;
    @BindView(R.id.sure)
    TextView tvSure;

    private GiveUserBean giveUser;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.card_chait);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_spliy_layout;
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void initData() {
        //点击确定
        presenter.addDisposable(RxView.clicks(tvSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSureClick));
    }

    /**
     * Only the first tap in any one-second window gets here, because initData throttles clicks on
     * the Sure button.
     */
    private void onSureClick(Object o) {
        // Only empty input is rejected here; onConfirmSplit rejects text that is not an integer.
        if (StringUtils.isEmpty(etTicketNum.getText().toString())) {
            showToast("请输入数量");
            return;
        }
        // The left button only dismisses the dialog; the right one runs onConfirmSplit, which does
        // the parsing and sends the request.
        OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
        builder.setTitle(getResources().getString(R.string.tips_dialog_title));
        builder.setContent("是否确定拆分");
        builder.setLeftButton(getResources().getString(R.string.cannel), AdCardSplitActivity::onCancelClick);
        builder.setRightButton(getResources().getString(R.string.sure), this::onConfirmSplit).create().show();
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Parses the field as a decimal int. Text such as "3a", or a value outside the int range,
     * throws NumberFormatException, which shows the same prompt as empty input and closes the
     * dialog without a request. For "5", the loading dialog opens and splitCard receives the
     * ticketId extra and 5.
     */
    private void onConfirmSplit(DialogInterface dialog, int which) {
        int count;
        try {
            count = Integer.parseInt(etTicketNum.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入数量");
            dialog.dismiss();
            return;
        }
        // Opened before the request; hideLoading below is what closes it.
        LoadingDialog.showDialog(this, "", false);
        presenter.splitCard(getIntent().getStringExtra("ticketId"), count);
        dialog.dismiss();
    }
    @Override
    public void showCardType(CardTypeBean cardType) {

    }

    @Override
    public void showGiveUser(GiveUserBean u) {

    }

    @Override
    public void showCardSplits(List<CardSplitData> data) {

    }

    /**
     * Any split reply that reaches here ends the screen: its message is toasted, and RESULT_OK
     * with an empty Intent goes back to a caller that started this screen for a result.
     */
    @Override
    public void onCardSplit(BaseResponse<String> res) {
        showToast(res.getMsg());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Closes the LoadingDialog opened by onConfirmSplit, in addition to the base class handling.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        LoadingDialog.closeDialog();
    }

    @Override
    public void onCardAdded(BaseResponse<String> response) {

    }

    @Override
    public void onPreInviteChecked(BaseResponse<String> response) {

    }

    @Override
    public void onParentMemberInvited(BaseResponse<String> response) {

    }
}
