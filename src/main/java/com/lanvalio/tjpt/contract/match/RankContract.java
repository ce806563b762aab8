package com.lanvalio.tjpt.contract.match;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.SignData;

/**
 * Rank contract covering competition, rank and sign data, plus save, update, publish, revoke and
 * delete results.
 */
public interface RankContract {

    interface View2 extends BaseView {
        void showRankCompetition(CompeDetailData data);
        void showRank(RankBean data);
        void showRankSign(SignData data);
        void onRankSaved(BaseResponse<String> data);
        /**
         * Same as onRankSaved but carries an extra message for the view to show.
         */
        void onRankSavedWithMessage(BaseResponse<String> data, String message);
        void onRankUpdated(BaseResponse<String> data);
        void onRankPublished(BaseResponse<String> data);
        void onRankRevoked(BaseResponse<String> data);
        void onRankDeleted(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
