/*
 * Lists system messages of one category, chosen by msgType, with pull-to-refresh on a
 * SmartRefreshLayout. Loads go through presenter.loadSysMsgs(pageIndex, msgType) on every resume,
 * on refresh, and after a successful reward or guarantee action. They return in showSysMsgList,
 * which tags each item for the adapter and either replaces the list on page 0 or appends to it.
 * Item child clicks open the detail screen, apply for a reward, or send an agree or refuse status.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseRootActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.SysMsgBean;
import com.lanvalio.tjpt.mvp.mine.SysMsgContract;
import com.lanvalio.tjpt.presenter4.SysMsgPresenter;
import com.lanvalio.tjpt.ui.adapter.SysMsgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SysMsgActivity extends BaseRootActivity<SysMsgPresenter> implements SysMsgContract.SysMsgView {
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<SysMsgBean> msgList;
    private SysMsgAdapter adapter;
    private View emptyView;
    /**
     * Page sent with every load: 0 replaces the adapter data, and any higher value appends.
     */
    private int pageIndex = 0;

    /**
     * Static so that start can set it before the activity exists; it is shared by every instance.
     */
    private static String msgType;

    /**
     * Sets msgType and also passes it in the Intent, so getToolbarTitle can restore it when the
     * activity is recreated. Launching with a plain Intent leaves it null or stale, and
     * getToolbarTitle then fails on null.
     */
    public static void start(Context context, String type){
        SysMsgActivity.msgType = type;
        Intent intent = new Intent(context, SysMsgActivity.class);
        intent.putExtra("msgType", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sysmsg;
    }

    @Override
    protected String getRightTitle() {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        // When the static is null, as after the process is recreated, the value is restored from
        // the Intent extra that start also writes.
        if(msgType == null) {
            msgType = getIntent().getStringExtra("msgType");
        }

        // Four known types get their own titles; any other value falls back to the generic message
        // title.
        if(msgType.equals("official")){
            return getResources().getString(R.string.official_sysmsg_activity);
        } else if(msgType.equals("give")){
            return getResources().getString(R.string.give_sysmsg_activity);
        }else if(msgType.equals("else")){
            return getResources().getString(R.string.else_sysmsg_activity);
        }else if(msgType.equals("guarantee")){
            return getResources().getString(R.string.guarantee_sysmsg_activity);
        }else {
            return getResources().getString(R.string.mine_message_txt);
        }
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
        super.initEventAndData();

        // Load-more is switched off, so the list is driven by refresh and reloads; onLoadMore
        // would advance pageIndex and append.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
                presenter.loadSysMsgs(pageIndex, msgType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 0;
                presenter.loadSysMsgs(pageIndex, msgType);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // msgList is still null here; items arrive later through setNewData or addData.
        adapter = new SysMsgAdapter(msgList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the outer adapter field, which is the same adapter the listener
                // receives as a parameter.
                SysMsgBean msgBean = SysMsgActivity.this.adapter.getData().get(position);

                if(view.getId() == R.id.item_sys_layout) {
                    SysMsgDetialActivity.start(SysMsgActivity.this, msgBean.getId());
                }else if(view.getId() == R.id.tv_appley) {
                    presenter.applyReward(msgBean.getId());
                }else if(view.getId() == R.id.tv_agree) {
                    // Agree sends status 1 and refuse sends status 2; no message id is passed with
                    // either.
                    presenter.setGuaranteeStatus(1);
                }else if(view.getId() == R.id.tv_refuse) {
                    presenter.setGuaranteeStatus(2);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current page whenever the screen comes back to the foreground, which also
        // performs the first load.
        presenter.loadSysMsgs(pageIndex,msgType);
    }

    @Override
    public void showNormal() {
        super.showNormal();

        // Both finishing calls are made so that whichever indicator is running stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showSysMsgList(List<SysMsgBean> beanList) {
        smartRefreshLayout.finishRefresh();
        this.msgList = beanList;

        // intType is set per item from msgType: 1 for official, 3 for guarantee, and 2 for every
        // other type, including give and else.
        if(msgList.size() > 0) {
            for (SysMsgBean bean: msgList){
                if(msgType.equals("official")){
                    bean.setIntType(1);
                }else if(msgType.equals("guarantee")){
                    bean.setIntType(3);
                }else {
                    bean.setIntType(2);
                }
            }
        }

        if(pageIndex == 0) {
            adapter.setNewData(beanList);
        }else {
            adapter.addData(beanList);
        }

        // The empty view is inflated and attached only once; later pages reuse it.
        if(emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showSysMsg(SysMsgBean bean) {

    }

    @Override
    public void onRewardApplied(BaseResponse<String> response) {
        showToast(response.getMsg());
        // On success the list restarts at page 0 so the changed item is reloaded; the toast shows
        // the server message either way.
        if(response.getCode() > 0) {
            pageIndex = 0;
            presenter.loadSysMsgs(pageIndex, msgType);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGuaranteeStatusSet(BaseResponse<String> response) {
        showToast(response.getMsg());
        if(response.getCode() > 0) {
            pageIndex = 0;
            presenter.loadSysMsgs(pageIndex, msgType);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessageTypes(List<DictData> dictList) {

    }

}
