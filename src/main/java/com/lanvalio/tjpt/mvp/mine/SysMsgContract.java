/*
 * Binds an empty system-message presenter to a view that is given a message list, single messages,
 * reward and guarantee responses, and message types as DictData.
 */
package com.lanvalio.tjpt.mvp.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.SysMsgBean;

import java.util.List;

public interface SysMsgContract {

    interface SysMsgPresenter extends Presenter<SysMsgView> {

    }

    interface SysMsgView extends BaseView {

        void showSysMsgList(List<SysMsgBean> sysMsgBeans);

        void showSysMsg(SysMsgBean sysMsgBean);

        void onRewardApplied(BaseResponse<String> baseResponse);

        void showMessageTypes(List<DictData> dictDataList);

        void onGuaranteeStatusSet(BaseResponse<String> baseResponse);
    }
}
