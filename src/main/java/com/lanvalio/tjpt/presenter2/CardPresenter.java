/*
 * Backs the card wallet screens. They list card types and card records, look up a user by phone,
 * give, split and activate tickets, and run the pre-invite and parent-member invite calls. Every
 * action calls one ApiForwarder endpoint with api.getToken() and applies singleIoMainTransformer
 * and then responseTransformer. It then subscribes a ResponseObserver bound to the view and
 * registers it through addDisposable. The write actions giveTicket, splitCard, splitExTicket,
 * newSplitTicket and activateCard read getCode(): a value above zero goes to a view success
 * callback, and anything else goes to showMsg with the server message. Those five, loadCardSplit
 * and loadCardRecords close the static LoadingDialog on both failure and completion.
 */
package com.lanvalio.tjpt.presenter2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.contract.competition.CardContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CardPresenter extends BasePresenter<CardContract.View2> implements CardContract.Presenter{

    private ApiForwarder api;

    @Inject
    public CardPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Exposes the injected ApiForwarder so the screen can reach endpoints or the token directly.
     */
    public ApiForwarder getApi() {
        return api;
    }

    @Override
    public void loadCardTypes(int page, String type) {
        // Page size is fixed at 30; type is passed before page here, matching the order
        // getCardTypeList expects.
        addDisposable( api.getCardTypeList(api.getToken(),type ,page,30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                              @Override
                              public void onSuccess(BaseResponse<String> stringBaseResponse) {
                                  // The data string is parsed into one CardTypeBean holding the
                                  // requested page for the given type.
                                  CardTypeBean bean = new Gson().fromJson(stringBaseResponse.getData(), CardTypeBean.class);
                                   view.showCardType(bean);
                              }

                              // A failure goes to the view's showError.
                              @Override
                              public void onFailure(OtherException e) {
                                  view.showError();
                              }

                              // This override does not call super.onComplete(), unlike
                              // loadCardRecords, so the base observer's completion step does not
                              // run for this request.
                              @Override
                              public void onComplete() {

                              }
                          }
                ));

    }

    @Override
    public void loadGiveUser(String tel) {
        addDisposable(api.getGiveUser(api.getToken(), tel)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // Both conditions must hold before parsing. For example, code 1 with data
                        // yields showGiveUser; code 0, or code 1 with null data, yields showMsg
                        // with getMsg().
                        if (stringBaseResponse.getCode() > 0 && stringBaseResponse.getData() != null) {
                            GiveUserBean bean = new Gson().fromJson(stringBaseResponse.getData(), GiveUserBean.class);
                            view.showGiveUser(bean);
                        } else {
                            view.showMsg(stringBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // LoadingDialog is closed through its static dismiss, so it closes
                        // whichever dialog instance is open, not one owned by this presenter.
                        LoadingDialog.dismiss();

                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }

    @Override
    public void giveTicket(String num, String tel, String payPwd, String ticketId) {
        addDisposable(api.giveTicket(api.getToken(),num,tel,payPwd,ticketId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // A code above zero counts as success. Code 0 or a negative code shows the
                        // server message instead, and onCardAdded is not called.
                        if (stringBaseResponse.getCode() > 0) {
                            // Giving a ticket reports success through the same onCardAdded
                            // callback that activateCard and splitExTicket use.
                            view.onCardAdded(stringBaseResponse);
                        } else {
                            view.showMsg(stringBaseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(OtherException e) {
                        // The dialog is dismissed on both failure and completion, so it closes
                        // whichever way the request ends.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }

    @Override
    public void splitCard(String ticketId, int num) {
        // Splits the ticket into num parts (the split-by-count screen).
        addDisposable(api.splitTicket(api.getToken(), ticketId, num)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.getCode() > 0) {
                            // A successful split goes to onCardSplit rather than onCardAdded,
                            // which the other split actions use.
                            view.onCardSplit(stringBaseResponse);
                        } else {
                            view.showMsg(stringBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }

    @Override
    public void splitExTicket(String exTicketId, String num, String payPwd, String ticketId) {
        addDisposable(api.splitExTicket(api.getToken(), exTicketId, num, payPwd, ticketId)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse.getCode() >0) {
                    view.onCardAdded(stringBaseResponse);
                }else {
                    view.showMsg(stringBaseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(OtherException e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                LoadingDialog.dismiss();
            }
        }));
    }

    @Override
    public void newSplitTicket(RequestBody body) {
        addDisposable(api.newSplitTicket(api.getToken(), body)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The server message is shown first whatever the code is. On code above zero
                // onCardAdded follows too, so a successful split shows both.
                view.showMsg(stringBaseResponse.getMsg());
                if (stringBaseResponse.getCode() > 0) {
                    view.onCardAdded(stringBaseResponse);
                }
            }

            @Override
            public void onFailure(OtherException e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                LoadingDialog.dismiss();
            }
        }));
    }

    @Override
    public void loadCardSplit(String ticketId, String action) {
        addDisposable(api.getCardSplit(api.getToken(), ticketId, action)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The anonymous TypeToken subclass captures the generic List<CardSplitData> type,
                // which a class literal cannot express, so Gson can build typed list elements.
                Type cardSplit =new TypeToken<List<CardSplitData>>(){}.getType();
                List<CardSplitData> itemList = new Gson().fromJson(stringBaseResponse.getData(), cardSplit);
                view.showCardSplits(itemList);
            }

            @Override
            public void onFailure(OtherException e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                LoadingDialog.dismiss();
            }
        }));
    }

    @Override
    public void loadCardRecords(int page) {
        // Requests the given page of records with a fixed page size of 30.
        addDisposable(api.getCardRecords(api.getToken(), page,30)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The records answer goes to onCardAdded unparsed and with no code check, so the
                // view receives it through the same callback that the add and give actions use.
                view.onCardAdded(stringBaseResponse);
            }

            @Override
            public void onFailure(OtherException e) {
                // The dialog is closed before showError so that the error state is not left behind
                // an open dialog.
                LoadingDialog.dismiss();
                view.showError();
            }

            @Override
            public void onComplete() {
                // The dialog is dismissed before the base completion step runs through
                // super.onComplete().
                LoadingDialog.dismiss();
                super.onComplete();
            }
        }));
    }

    @Override
    public void preInvite(String ticketId) {
        addDisposable(api.preInvite(api.getToken(), ticketId)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The pre-invite answer goes to onPreInviteChecked unparsed and with no code check.
                view.onPreInviteChecked(stringBaseResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(OtherException e) {

            }
        }));

    }

    @Override
    public void inviteParentMember(String parentMemberId) {
        addDisposable(api.inviteParentMember(api.getToken(), parentMemberId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The invite answer goes to onParentMemberInvited unparsed and with no code
                        // check.
                        view.onParentMemberInvited(stringBaseResponse);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }

    /**
     * Adds a card to the wallet by its card password (the same activation the physical card uses).
     */
    @Override
    public void activateCard(String code) {
        // The entered code is sent as is. A code above zero in the answer goes to onCardAdded;
        // otherwise the server message is shown.
        addDisposable(api.activateTicket(api.getToken(), code)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.getCode() > 0) {
                            view.onCardAdded(stringBaseResponse);
                        } else {
                            view.showMsg(stringBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }

}
