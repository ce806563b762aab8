/*
 * Pairs a view that receives module news as a String-payload response with a presenter whose one
 * extra call takes no arguments.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;

public interface ResultContract {

    interface View2 extends BaseView {
        void showModuleNews(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {
        void loadNewsByModule();

    }

}
