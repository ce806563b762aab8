/*
 * Collects a real name and an ID number and submits them through MinePresenter for real-name
 * verification. The submit click is throttled and dropped while no presenter exists. Empty fields
 * stop it with a hint message; otherwise a loading dialog is shown and submitRealName is called.
 * Replies arrive through the MineView callbacks. showSaveResult either finishes at once or starts
 * RPVerify with a token from the reply and then asks the presenter for the outcome.
 * showUploadResult marks real-name status 1 and finishes on a positive code. The back key always
 * sets RESULT_OK before the default handling.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.ReplaceHeadData;
import com.lanvalio.tjpt.mvp.mine.MineContract;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.widget.LoadingDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RealyNameActivity extends BaseActivity<MinePresenter> implements MineContract.MineView {
    @BindView(R.id.et_realy_name)
    EditText tvRealyName;
    @BindView(R.id.et_sf_number)
    EditText tvSfNumber;
    @BindView(R.id.person_sbumit_btn)
    TextView PersonBtn;

    /**
     * Hold the raw, untrimmed field text as captured at the last submit.
     */
    private String idNumber;
    private String realName;




    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.setting_realyname);
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_realyname;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void initData() {
        // canClick drops any throttled click that arrives while presenter is null, so
        // submitRealNameInfo can use presenter without checking.
        presenter.addDisposable(RxView.clicks(PersonBtn)
            .throttleFirst(1, TimeUnit.SECONDS)
            .filter(this::canClick)
            .subscribe(this::submitRealNameInfo));

    }
    private boolean canClick(Object obj) {
        return presenter != null;
    }

    /**
     * 提交
     */
    private void submitRealNameInfo(Object obj) {
        // The ID number is checked before the name, so when both are empty only the ID hint
        // appears.
        idNumber = tvSfNumber.getText().toString();
        realName =  tvRealyName.getText().toString();
        if (StringUtils.isEmpty(idNumber)) {
            showMessage(getResources().getString(R.string.idcard_hint));
            return;
        }
        if (StringUtils.isEmpty(realName)) {
            showMessage(getResources().getString(R.string.realname_hint));
            return;
        }

        LoadingDialog.showLoading(this, "", false);
        presenter.submitRealName(idNumber,realName);
    }
    @Override
    public void showMineData(MineData baseData) {
    }

    @Override
    public void showReplaceHeads(List<ReplaceHeadData> heads) {

    }

    /**
     * The message is always shown. Only a positive code stores real-name status 1 through the
     * presenter's api, returns RESULT_OK with an empty intent and closes the screen.
     */
    @Override
    public void showUploadResult(BaseResponse<String> value) {
        showToast(value.getMsg());
        if (value.getCode()>0) {
            presenter.getApi().setRealNameStatus(1);
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }



    }

    @Override
    public void showSaveResult(BaseResponse<String> value) {
        // The data is parsed as a JSON object. A missing key or text that is not JSON lands in the
        // catch, which only prints the trace and leaves the screen open.
        if (value.getCode()>0){
        try {
            JSONObject jsonObject = new JSONObject(value.getData());

            // Type 1 needs face verification with the server's verifyToken. Any other type is
            // handled like a finished verification: status 1 is stored, RESULT_OK is set and the
            // screen closes.
            if (jsonObject.getInt("type") == 1) {

            /*开启实人认证*/
            RPVerify.start(this, jsonObject.getString("verifyToken"), new RPEventListener() {
                @Override
                public void onFinish(RPResult rpResult, String s, String s1) {
                    // The RPResult and the two strings are ignored here; the outcome is asked for
                    // from the server instead.
                    presenter.loadRealNameResult();

                }
            });
        } else {
                presenter.getApi().setRealNameStatus(1);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
        }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    } else {
            showToast(value.getMsg());
        }
    }

    @Override
    public void showError(String msg) {

    }
    @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {

       // Every back press sets RESULT_OK with an empty intent, whether or not verification
       // finished. The super call then does the normal back handling.
       if (keyCode==KeyEvent.KEYCODE_BACK){

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        return super.onKeyDown(keyCode,event);
    }
}
