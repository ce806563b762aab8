/*
 * Pairs a room view with a presenter that declares nothing beyond its base. The view receives
 * rooms, room update and booking results, boost members, a help list and room dictionary entries.
 */
package com.lanvalio.tjpt.contract.match;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.HelpListData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.RealRoomData;

import java.util.List;

public interface RealRoomContract {

    interface View2 extends BaseView {
        void showRealRooms(List<RealRoomData> data);
        void onRoomUpdated(BaseResponse<String> data);
        /**
         * Game entry yields a parsed RankBean, the same type that RankContract's view receives.
         */
        void onGameEntered(RankBean data);
        void showBoostMember(BoostMemberData data);
        void showHelpList(List<HelpListData> data);
        void onRoomBooked(BaseResponse<String> data);
        void showRoomDicts(List<DictData> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
