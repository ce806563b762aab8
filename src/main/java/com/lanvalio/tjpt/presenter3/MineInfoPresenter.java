/*
 * Makes no requests of its own. getMineData returns the MineData last stored on the ApiForwarder
 * it was given, for example by setMineData in MinePresenter.
 */
package com.lanvalio.tjpt.presenter3;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.contract.mine.BalanceContract;

import javax.inject.Inject;

public class MineInfoPresenter extends BasePresenter<BalanceContract.View2> implements BalanceContract.Presenter {

    private ApiForwarder api;

    @Inject
    public MineInfoPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public MineData getMineData() {
        return api.getMineData();
    }
}
