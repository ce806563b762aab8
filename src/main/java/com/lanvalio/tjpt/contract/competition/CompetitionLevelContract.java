/*
 * Pairs a view that receives the level list, one level's competition detail and a rank page
 * response with a presenter that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;

import java.util.List;

public interface CompetitionLevelContract {

    interface View2 extends BaseView {
        void showCompetitionLevels(List<CompetitionLevelBean> data);
        void showLevelCompetition(CompeDetailData data);
        void showRankPage(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
