/*
 * Fills a static competition detail page from the hosting MttActivity's competeDetail; no request
 * is made. loadData casts the activity and, when a detail exists, writes the start time, entry
 * condition, initial chip, start threshold, blind time, late sign-up cutoff, title and remark into
 * the bound text views. All of the SignContract.View2 callbacks are empty.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.match.SignContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;

import java.util.List;

/**
 * 赛事详情
 */
public class CompetitionSaizFragment extends BaseFragment<CompetitionInfoPresenter> implements SignContract.View2 {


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
    MttActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_system;
    }

    @Override
    protected void initView() {

    }

    public static CompetitionSaizFragment newInstance() {
        CompetitionSaizFragment fragment = new CompetitionSaizFragment();
        return fragment;
    }

    @Override
    public void loadData() {
        // The activity is cast in loadData rather than initView, so the host must already be an
        // MttActivity here.
        activity = (MttActivity) getActivity();
        if (activity.competeDetail != null) {
            CompeDetailData detail = activity.competeDetail;
            if (detail != null) {
                // An empty start date leaves whatever text the layout already holds.
                if (!TextUtils.isEmpty(detail.getStartDate())) {
                    competitionTime.setText(detail.getStartDate());
                }
                // The sign-up type picks the entry text, for example a name "Gold" with ticketNum
                // 2 gives "Goldx2", and ticket_integral with 100 adds "或100参赛积分"; any other type
                // leaves the field unchanged.
                if (detail.getSignUpType().equals("ticket")) {
                    competitionTj.setText(detail.getName() + "x" + detail.getTicketNum());
                } else if (detail.getSignUpType().equals("ticket_integral")) {
                    competitionTj.setText(detail.getName() + "x" + detail.getTicketNum() + "或" + detail.getSignUpIntegral() + "参赛积分");
                } else if (detail.getSignUpType().equals("integral")) {
                    competitionTj.setText(detail.getSignUpIntegral() + "参赛积分");
                }
                // Concatenating with "" sends a String to setText, so the number is not looked up
                // as a resource id.
                initIntergal.setText("" + detail.getInitialChip());
                // A start count of 6 shows "6人起"; zero or a negative count shows "不限".
                if (detail.getStartPeopleNum() > 0) {
                    competitionGuiz.setText(detail.getStartPeopleNum()+"人起");
                } else {
                    competitionGuiz.setText("不限");
                }
                blindTime.setText(detail.getBlindKeepTime()+"分钟");
                // For example, a level of 8 and a limit of 200 give "8级别或200人".
                cutoffUp.setText(detail.getDelaySignUpBlindLevel()+"级别或"+detail.getSignUpPeoplesLimit()+"人");
                competitionName.setText(detail.getTitle());
                competitionBz.setText(detail.getRemark());
            }
        }
    }


    @Override
    public void showCompetitionLevelList(List<CompetitionLevelBean> rows) {

    }

    @Override
    public void showRewardPage(List<CompetitionLevelBean> rows,int total) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showCompetitionWatch(List<CompetitionWatchData> row) {

    }

    @Override
    public void onSignUpCancelled(BaseResponse<String> data) {

    }

    @Override
    public void showSignData(SignData signData) {

    }
}
