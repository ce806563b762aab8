/*
 * Takes the code typed into a single field and passes it to CardPresenter.activateCard when the
 * button is tapped; the reply comes back through onCardAdded. The other CardContract.View2
 * callbacks are left empty because this screen shows no card types, recipients or splits.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.annotation.SuppressLint;
import android.widget.EditText;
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
import com.lanvalio.tjpt.presenter2.CardPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen for entering a card password; the card is added to the wallet through the presenter
 * and the screen closes once the server accepts it.
 */
public class CardPackageAddActivity extends BaseActivity<CardPresenter> implements CardContract.View2 {

    @BindView(R.id.add_card_title)
    TextView tvCardTitle;
    @BindView(R.id.add_card_number)
    EditText tvCardNumber;
    @BindView(R.id.add_card_btn)
    TextView tvCardBtn;
    /**
     * Read from the "currentI" extra, defaulting to 0 when the extra is absent.
     */
    private int currentIndex;


    @Override
    protected String getActivityTitle() {
        return getResources().getString(R.string.add_quali_card);
    }

    @Override
    protected boolean isRightTextShown() {
        return false;
    }

    @Override
    protected void onRightTextClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData() {
        currentIndex = getIntent().getIntExtra("currentI",0);
        // The label above the field shows the card-password string, separate from the toolbar
        // title returned by getActivityTitle.
        tvCardTitle.setText(getResources().getString(R.string.cs_card_psw));
        // Button clicks are throttled to one per second and handed to submitCardCode.
        presenter.addSubscribe(RxView.clicks(tvCardBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::submitCardCode));
    }

    private void submitCardCode(Object o){
        // The text is sent exactly as typed, untrimmed and possibly empty.
        presenter.activateCard(tvCardNumber.getText().toString());
    }

    @Override
    public void showCardType(CardTypeBean data) {

    }

    @Override
    public void showGiveUser(GiveUserBean data) {

    }

    @Override
    public void showCardSplits(List<CardSplitData> data) {

    }

    @Override
    public void onCardAdded(BaseResponse<String> response) {
        // Toasts the server message and closes the screen without checking any status in the
        // response.
        showToast(response.getMsg());
        finish();

    }

    @Override
    public void onParentMemberInvited(BaseResponse<String> response) {

    }

    @Override
    public void onPreInviteChecked(BaseResponse<String> response) {

    }
}
