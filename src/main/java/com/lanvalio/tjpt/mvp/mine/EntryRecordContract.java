/*
 * Binds an entry-record presenter, which has no methods of its own, to a view that displays one
 * EntryRecordBean.
 */
package com.lanvalio.tjpt.mvp.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.EntryRecordBean;

public interface EntryRecordContract {

    interface EntryRecordPresenter extends Presenter<EntryRecordView> {

    }

    interface EntryRecordView extends BaseView {

        void showEntryRecord(EntryRecordBean entryRecordBean);

    }
}
