/*
 * Sets the profile contract. The presenter sends member info as an okhttp RequestBody, uploads a
 * multipart part and returns MineData. The view receives profile data, save and upload responses,
 * replacement heads and error text.
 */
package com.lanvalio.tjpt.mvp.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.ReplaceHeadData;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MineContract {

    interface MinePresenter extends Presenter<MineView> {

        void saveMemberInfo(RequestBody body);

        /**
         * Uploads a multipart image part from okhttp3.
         */
        void uploadPart(MultipartBody.Part part);

        /**
         * Returns data directly, while the other presenter methods are void.
         */
        MineData getMineData();
    }

    interface MineView extends BaseView {

        void showMineData(MineData mineData);

        void showSaveResult(BaseResponse<String> baseResponse);

        void showUploadResult(BaseResponse<String> baseResponse);

        void showReplaceHeads(List<ReplaceHeadData> result);

        void showError(String errMsg);
    }
}
