/*
 * Pairs a competition detail view with a presenter that loads the detail, tour groups and offline
 * sign data. The presenter also handles offline sign-up and leaving, a logo gather step and its
 * result, image upload and signature saving.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.bean.offlineSignData;

import java.util.List;

public interface CompetitionDetailContract {

    interface View2 extends BaseView {
        void showCompetitionDetail(CompeDetailData data);
        void onCompetitionJoined(BaseResponse<String> data);
        void onOfflineSignUpDone(BaseResponse<String> data);
        void showTourGroups(List<TourGroupData> data);
        void showOfflineSign(offlineSignData data);
        void setToolbarTitle(String data);
        void onLogoGatherStarted(BaseResponse<String> data);
        void showLogoGatherResult(BaseResponse<String> data);
        void onSignatureSaved(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {
        void loadTourGroups();
        /**
         * The ticket count is an int, while the competition id and sign-up type are Strings.
         */
        void signUpOffline(String competitionId, String signUpType, int ticketNum);
        void loadOfflineSign(String competitionId);
        void gatherLogo();
        void loadLogoGatherResult(String uuid);
        void loadSignInfo(String competitionId);
        void leaveCompetition(String competitionId);
        void loadCompeDetail(String competitionId);
        /**
         * Takes a ready multipart part, so the caller builds the file part, its name and its media
         * type; saveSign instead takes a whole request body.
         */
        void uploadImage(okhttp3.MultipartBody.Part body);
        void saveSign(okhttp3.RequestBody body);

    }

}
