/*
 * Pairs a view that receives a dictionary list, an image upload result and a complaint submission
 * result with a presenter that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.match;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;

import java.util.List;

public interface DictContract {

    interface View2 extends BaseView {
        void showDictList(List<DictData> data);
        void onImagesUploaded(BaseResponse<String> data);
        void onComplaintSubmitted(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
