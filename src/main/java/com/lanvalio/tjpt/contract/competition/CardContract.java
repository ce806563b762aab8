/*
 * Pairs a card view with a presenter that loads card types, gift recipients, split details and
 * records, and that gives, splits, invites and activates. Card and ticket ids are passed as
 * Strings, while page numbers and the split count are ints.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;

import java.util.List;

import okhttp3.RequestBody;

public interface CardContract {

    interface View2 extends BaseView {
        void showCardType(CardTypeBean data);
        void showGiveUser(GiveUserBean data);
        void showCardSplits(List<CardSplitData> data);
        void onCardAdded(BaseResponse<String> data);
        void onParentMemberInvited(BaseResponse<String> data);
        void onPreInviteChecked(BaseResponse<String> data);
        /**
         * Split-by-count result; only the split screens act on it.
         */
        default void onCardSplit(BaseResponse<String> data) {
        }

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {
        void loadCardTypes(int page, String type);
        void loadGiveUser(String tel);
        void giveTicket(String num, String tel, String payPwd, String ticketId);
        /**
         * splitCard takes the count as an int, while splitExTicket takes it as a String together
         * with a pay password.
         */
        void splitCard(String ticketId, int num);
        void splitExTicket(String exTicketId, String num, String payPwd, String ticketId);
        /**
         * Takes a prebuilt OkHttp request body, so the caller sets its content and media type,
         * while the other split calls pass separate fields.
         */
        void newSplitTicket(RequestBody body);
        void loadCardSplit(String ticketId, String action);
        void loadCardRecords(int page);
        void preInvite(String ticketId);
        void inviteParentMember(String parentMemberId);
        void activateCard(String code);

    }

}
