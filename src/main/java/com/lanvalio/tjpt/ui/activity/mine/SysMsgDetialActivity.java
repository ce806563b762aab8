/*
 * Shows one system message. start stores the id in a static field, initEventAndData asks the
 * presenter for that message, and showSysMsg fills the title, time and content views. Because the
 * class implements the shared SysMsgContract view, the list, reward, guarantee and type callbacks
 * do nothing here.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseRootActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.SysMsgBean;
import com.lanvalio.tjpt.mvp.mine.SysMsgContract;
import com.lanvalio.tjpt.presenter4.SysMsgPresenter;

import java.util.List;

public class SysMsgDetialActivity extends BaseRootActivity<SysMsgPresenter> implements SysMsgContract.SysMsgView {
    /**
     * The id travels only through this static field, not the Intent, so each instance loads
     * whatever id start set last.
     */
    private static String msgId;

    public static void start(Context context, String id){
        SysMsgDetialActivity.msgId = id;
        context.startActivity(new Intent(context, SysMsgDetialActivity.class));
    }

    @BindView(R.id.detail_title)
    TextView tvTitle;

    @BindView(R.id.detail_time)
    TextView tvTime;

    @BindView(R.id.detail_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sysmsg_detail;
    }

    @Override
    protected String getRightTitle() {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.detail_sysmsg_activity);
    }

    @Override
    protected boolean showRightIcon() {
        return false;
    }

    @Override
    protected void onRightClick() {
    }

    @Override
    protected void initEventAndData() {
        // The load uses the id stored by the most recent start call; the result returns through
        // showSysMsg.
        presenter.loadSysMsgDetail(msgId);
    }

    @Override
    public void showNormal() {
        super.showNormal();
    }

    @Override
    public void showSysMsgList(List<SysMsgBean> beanList) {

    }

    @Override
    public void showSysMsg(SysMsgBean bean) {
        // Writes the bean's fields straight into the three bound views, with no formatting applied
        // to the time.
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getCreateTime());
        tvContent.setText(bean.getContent());
    }

    @Override
    public void onRewardApplied(BaseResponse<String> response) {

    }

    @Override
    public void onGuaranteeStatusSet(BaseResponse<String> response) {

    }

    @Override
    public void showMessageTypes(List<DictData> dictList) {

    }

}
