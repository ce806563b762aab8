/*
 * Pairs a rank view with a presenter that declares nothing beyond its base. The view receives
 * competition detail, sign data, the timer, face-check and ticket exchange results, and enrolment.
 */
package com.lanvalio.tjpt.contract.match;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.SignData;

public interface RankContract {

    interface View2 extends BaseView {
        void showRankCompetition(CompeDetailData data);
        /**
         * Entering the game yields a parsed RankBean rather than the raw response wrapper that
         * most of the other callbacks get.
         */
        void onGameEntered(RankBean data);
        void showRankSign(SignData data);
        void showCompetitionTimer(BaseResponse<String> data);
        /**
         * The face check has started; the message is the face-check type the view goes on with.
         */
        void onLogoGatherStarted(BaseResponse<String> data, String message);
        void onTicketExchanged(BaseResponse<String> data);
        void showSweepFaceResult(BaseResponse<String> data);
        void showRestTimeScanFaceResult(BaseResponse<String> data);
        void onEnrolled(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
