/*
 * Pairs a sign view, which receives sign data, competition levels, a reward page, watch data and a
 * cancellation result, with a presenter that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.match;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.bean.SignData;

import java.util.List;

public interface SignContract {

    interface View2 extends BaseView {
        void showSignData(SignData data);
        void showCompetitionLevelList(List<CompetitionLevelBean> data);
        /**
         * Gets the whole level list together with an int level rather than one chosen entry.
         */
        void showRewardPage(List<CompetitionLevelBean> data, int level);
        void showCompetitionWatch(List<CompetitionWatchData> data);
        void onSignUpCancelled(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
