/*
 * Shows a competition's details: name, start time, entry requirement, starting chips, size rule,
 * blind duration, late-registration cutoff level and remarks. initView and loadData both ask the
 * presenter for the detail by the id in the host's static competitionDetail. The reply arrives in
 * showLevelCompetition, which fills the bound TextViews; the other View2 callbacks do nothing.
 */
package com.lanvalio.tjpt.ui.activity.advistory.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.CompetitionLevelContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter2;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;

import java.util.List;

public class OfflineSaizFragment extends BaseFragment<CompetitionPresenter2> implements CompetitionLevelContract.View2 {
    @BindView(R.id.competition_name)
    TextView competitionName;
    @BindView(R.id.competition_time)
    TextView competitionTime;
    @BindView(R.id.competition_tj)
    TextView competitionTj;
    @BindView(R.id.game_type)
    TextView gameType;
    @BindView(R.id.init_intergal)
    TextView initIntergal;
    @BindView(R.id.competition_guiz)
    TextView competitionGuiz;
    @BindView(R.id.blind_time)
    TextView blindTime;
    @BindView(R.id.cutoff_up)
    TextView cutoffUp;
    @BindView(R.id.competition_bz)
    TextView competitionBz;
    AdOfflineUserActivity activity;
    public static OfflineSaizFragment newInstance(){
        OfflineSaizFragment fragment = new OfflineSaizFragment();
        return fragment;
    }
    @Override
    public void loadData() {
        // Runs the base class's loadData before asking for the detail again.
        super.loadData();
        if (AdOfflineUserActivity.competitionDetail != null){
            presenter.getCompetitionDetail(AdOfflineUserActivity.competitionDetail.getId());
        }

    }

    /**
     * Nothing to load on first show: the host calls loadData each time it shows this tab.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_saiz;
    }

    @Override
    protected void initView() {
        activity = (AdOfflineUserActivity) getActivity();
        if (AdOfflineUserActivity.competitionDetail != null){
            // Requested on view creation as well as on each loadData, so the detail can arrive
            // more than once; each reply overwrites the texts.
            presenter.getCompetitionDetail(AdOfflineUserActivity.competitionDetail.getId());
        }
    }

    @Override
    public void showLevelCompetition(CompeDetailData data) {
        competitionTime.setText(data.getStartDate());
        if (data.getName() != null){
            // With a name set, signUpType chooses the text: for example, name Gold with ticketNum
            // 2 gives "Goldx2" for ticket, ticket_integral adds the points alternative, and
            // integral shows only the points. Any other type leaves the text as it was.
            if (data.getSignUpType().equals("ticket")){
                competitionTj.setText(data.getName()+"x"+data.getTicketNum());
            }else if (data.getSignUpType().equals("ticket_integral")){
                competitionTj.setText(data.getName()+"x"+data.getTicketNum()+"或"+data.getSignUpIntegral()+"参赛积分");
            }else if (data.getSignUpType().equals("integral")){
                competitionTj.setText(data.getSignUpIntegral()+"参赛积分");
            }
        }else{
            competitionTj.setText(data.getSignUpIntegral()+"参赛积分");
        }
        initIntergal.setText(data.getInitialChip()+"");

        // A count of zero or less shows the no-limit text; for example, 6 shows "6" followed by
        // the minimum-players suffix.
        if (data.getStartPeopleNum()>0){
            competitionGuiz.setText(data.getStartPeopleNum()+"人起");
        }else{
            competitionGuiz.setText("不限");
        }
        blindTime.setText(data.getBlindKeepTime()+"分钟");
        cutoffUp.setText(data.getDelaySignUpBlindLevel()+"级别");
        competitionName.setText(data.getTitle());
        competitionBz.setText(data.getRemark());

    }

    @Override
    public void showCompetitionLevels(List<CompetitionLevelBean> data) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showRankPage(BaseResponse<String> response) {

    }
}
