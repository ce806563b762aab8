/*
 * Shows one tab of the user's card list and routes each row's buttons to splitting or giving away
 * that ticket. Pages are fetched with presenter.loadCardTypes(page, category), where category
 * comes from the "flag" argument. Answers arrive in showCardType or showError, which share the
 * page counter with the refresh and load-more listeners. The split button fetches split options
 * and then opens either a count-based split screen or a selection dialog whose confirmation posts
 * a JSON body. The give button may first need a server check, a terms dialog and a recommender
 * looked up by phone. Screens opened with request code 1 reload page one when they return OK.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.CardContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog.OutsideTouchDialogBuilder;
import com.lanvalio.tjpt.dialog.TicketConfirmCallback;
import com.lanvalio.tjpt.dialog.TicketSelectDialog.TicketSelectDialogBuilder;
import com.lanvalio.tjpt.presenter2.CardPresenter;
import com.lanvalio.tjpt.ui.adapter.CardTypeAdapter;
import com.lanvalio.tjpt.utils.DrawableTouchListener;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CardTypeQualiFragment extends BaseFragment<CardPresenter> implements CardContract.View2, TicketConfirmCallback {

    /**
     * 1-based index of the last requested page. Load-more raises it before asking, showError
     * lowers it again, and showCardType uses it to choose between replacing and appending rows.
     */
    private int page = 1;
    private int flag;
    private static CardTypeQualiFragment instance = null;
    /**
     * A new dialog is built on every showRecommendDialog call. onParentMemberInvited closes it,
     * and that callback only follows an invite sent from this dialog's confirm button.
     */
    private AlertDialog inviteDialog;
    private LinearLayout recommendLayout;
    private ImageView recommendHead;
    private TextView recommendNickname;
    /**
     * The user found by the last phone lookup. Any edit to the phone text clears it, so the invite
     * button never sends a user who no longer matches the typed number.
     */
    private GiveUserBean recommendUser;
    private EditText phoneInput;
    private DrawableTouchListener clearWatcher;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    CardTypeAdapter adapter;
    /**
     * Still null when initData hands it to the adapter. showCardType later stores only the latest
     * page here, while the adapter is fed through setNewData and addData.
     */
    private List<CardTypeBean.DataBean> ticketList;
    /**
     * Set on every child-button tap, before any request goes out. The split and give callbacks
     * that answer later read this field, so they act on the most recently tapped row.
     */
    private CardTypeBean.DataBean selectedTicket;
    private CardTypeBean.DataBean filterType;
    /**
     * initData overwrites this in every branch before the first load, so the server only ever
     * receives one of "1" to "5".
     */
    private String category = "quali";

    /**
     * The type picks both the label and the server category in initData: 0 gives "1", 1
     * gives "2", 2 gives "3", 3 gives "4", and any other value gives "5".
     */
    public static CardTypeQualiFragment newInstance(int type) {

        Bundle args = new Bundle();
        CardTypeQualiFragment fragment = new CardTypeQualiFragment();
        args.putInt("flag", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_type;
    }

    @Override
    protected void initData() {
        // Requires arguments set by newInstance. Without them getArguments() is null and setup
        // fails here.
        flag = getArguments().getInt("flag");
        filterType=new CardTypeBean.DataBean();
        // Load-more then runs only on an explicit pull-up, and over-scroll effects stay off so a
        // short list does not bounce.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CardTypeAdapter(getActivity(), ticketList);
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever its data is empty, for example after a first page
        // with no tickets.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(empty);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                selectedTicket = adapter.getData().get(i);
                if (view.getId() == R.id.card_chait_btn) {
                    // The server's list of split options comes back in showCardSplits, which reads
                    // selectedTicket.
                    presenter.loadCardSplit(selectedTicket.getTicketId(),"split");
                } else if (view.getId() == R.id.tv_card_semd) {
                    // A non-chit ticket goes to give-away only if it has a partner or the user is
                    // already recommended; otherwise the detail call answers through
                    // onPreInviteChecked, which may ask for a recommender first.
                    if (selectedTicket.getType().equals("chit")) {
                        openGiveAway();
                    } else {
                        if (selectedTicket.getPartnerId() != null) {
                            openGiveAway();
                        } else {
                            if (presenter.getApi().isRecommended()) {
                                openGiveAway();
                            } else {
                                presenter.preInvite(selectedTicket.getTicketId());
                            }
                        }

                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only "chit" rows react to a tap on the row itself. Every other type ignores it
                // and acts only through its buttons.
                if (((CardTypeBean.DataBean) baseQuickAdapter.getData().get(i)).getType().equals("chit")) {
                    startActivity(new Intent(getActivity(), AdCardUseActivity.class));
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If it fails, showError steps it back,
                // so the same page is asked for again next time.
                page++;
                presenter.loadCardTypes(page, category);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showCardType replace the rows instead of appending to
                // them.
                page = 1;
                presenter.loadCardTypes(page, category);
            }
        });
        // The flag is stored as text, for example flag 2 gives type "2" and the hotel-card label.
        // Flags of 4 or more set no name.
        filterType.setType(""+flag);
        if(flag==0){
            filterType.setName("全部");
            category="1";
        }else if(flag==1){
            filterType.setName("资格卡");
            category="2";
        }else if(flag==2){
            filterType.setName("酒店卡");
            category="3";
        }else if(flag==3){
            filterType.setName("香克斯代金券");
            category="4";
        }else{
            category="5";
        }
        // First load of the tab; page is still 1 here, so the adapter's data is replaced.
        presenter.loadCardTypes(page,category);
    }

    /**
     * Reloads the first page of this tab's category once the tab has been set up.
     */
    public void refreshData() {
        if (adapter != null) {
            page = 1;
            presenter.loadCardTypes(page, category);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the give-away screen started by openGiveAway or the split-by-count
        // screen; a successful transfer or split reloads the first page.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            page = 1;
            presenter.loadCardTypes(page,category);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * A failed page load: a load-more steps the page back, so the next one asks for the same page.
     */
    @Override
    public void showError() {
        super.showError();
        if (page > 1) {
            page--;
        }
        // Both indicators are closed because the failed request may have come from either a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showCardType(CardTypeBean list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ticketList = list.getList();
        // Tags each row from its type: "pass" gets intType 1 and anything else gets 0. For
        // example, rows typed pass, chit, quali become 1, 0, 0.
        if (list.getList().size() > 0) {
            for (CardTypeBean.DataBean b:list.getList()) {
                if(b.getType().equals("pass")){
                    b.setIntType(1);
                }else{
                    b.setIntType(0);
                }
            }
        }
        // Page 1 replaces the list and later pages append to it. After pages 1 to 3 have loaded, a
        // refresh shows page 1 alone.
        if (page == 1) {
            adapter.setNewData(list.getList());
        } else {
            adapter.addData(list.getList());
        }
        adapter.notifyDataSetChanged();
    }

    public void setToolbarTitle(String title) {

    }

    @Override
    public void onCardAdded(BaseResponse<String> response) {
        // A successful add answer restarts the list from page 1, so counts changed by the
        // operation are shown again from the top.
        page = 1;
        presenter.loadCardTypes(page,category);
    }

    @Override
    public void showCardSplits(List<CardSplitData> response) {
        // No split action is set up for this ticket: it is split by count alone.
        if (response == null || response.isEmpty()) {
            Intent intent = new Intent(getActivity(), AdCardSplitActivity.class);
            intent.putExtra("ticketId", selectedTicket.getTicketId());
            startActivityForResult(intent, 1);
            return;
        }
        TicketSelectDialogBuilder listBuilder = new TicketSelectDialogBuilder(getActivity(), this);
        listBuilder.setTitle(getResources().getString(R.string.tips_chait_title));
        // The ticket's count string is parsed as the dialog's upper bound. A value that is not an
        // integer throws NumberFormatException here.
        listBuilder.setTickets(response,Integer.parseInt(selectedTicket.getNum()));
        // Both buttons only close the dialog. The split request itself is built in onConfirm, the
        // callback handed to the builder.
        listBuilder.setLeftButton(getResources().getString(R.string.cannel),( dialog,  which) -> dismissCancel(dialog,which));
        listBuilder.setRightButton(getResources().getString(R.string.sure), (dialog, which) -> dismissConfirm(dialog,which));
        listBuilder.create().show();
    }



    private static void dismissCancel(DialogInterface dialogInterface,int i){
        dialogInterface.dismiss();
    }
    private static void dismissConfirm(DialogInterface dialogInterface,int i){
        dialogInterface.dismiss();
    }

    @Override
    public void onPreInviteChecked(BaseResponse<String> response) {
        // Code 12 means the terms and recommender dialogs come first, code 1 allows the give-away
        // at once, and any other code only shows the server's message.
        if(response.getCode()==12){
            showInviteDialog(response.getMsg());
        }else if(response.getCode()==1){
            openGiveAway();
        }else{
            showToast(response.getMsg());
        }
    }
    /**
     * Each extra is joined with "" so it is always a String. A null field arrives as the text
     * "null", so GiveAwayActivity's logo null check only skips a missing extra.
     */
    public void openGiveAway(){
        Intent intent = new Intent(getActivity(), GiveAwayActivity.class);
        intent.putExtra("ticketId",""+selectedTicket.getTicketId());
        intent.putExtra("name",""+selectedTicket.getName());
        intent.putExtra("num",""+selectedTicket.getNum());
        intent.putExtra("logo",""+selectedTicket.getBgPhoto());
        // Request code 1 is the one onActivityResult checks before reloading.
        startActivityForResult(intent,1);
    }

    public void onLoadingChanged(boolean bool) {

    }

    @Override
    public void onParentMemberInvited(BaseResponse<String> response) {
        showToast(response.getMsg());
        // A code of 0 or below leaves the recommender dialog open with the message shown, so the
        // user can correct the number and retry.
        if (response.getCode()>0)
            inviteDialog.dismiss();
    }

    @Override
    public void onConfirm(List tickets,String chait,String paypsw,String ticketId) {
        // Gson serializes the map as one JSON object, for example
        // {"exTicketIds":[...],"num":"2","payPwd":"...","ticketId":"..."}. Key order follows the
        // HashMap, not the order of the put calls.
        Map<Object, Object> map = new HashMap<>();
        map.put("exTicketIds", tickets);
        map.put("num", chait);
        map.put("payPwd", paypsw);
        map.put("ticketId",ticketId);

        String jsonMap = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonMap);
        presenter.newSplitTicket(requestBody);
    }

    @Override
    public void showGiveUser(GiveUserBean data) {
        // Closes the spinner opened by queryRecommendUser. The visible recommendLayout then serves
        // as the "user found" marker checked by the invite button.
        LoadingDialog.dismissLoading();
        recommendUser = data;
        recommendLayout.setVisibility(View.VISIBLE);
        ImageLoader2.loadImage(recommendHead, MoliApplication.getInstance().appKey + data.getLogo());
        recommendNickname.setText(data.getName());
    }
    /**
     * The server's message from onPreInviteChecked becomes the dialog text. Only the agree button
     * leads on to the recommender dialog.
     */
    public void showInviteDialog(String s) {
        OutsideTouchDialogBuilder dialogBuilder = new OutsideTouchDialogBuilder(getActivity());
        dialogBuilder.setTitle(getActivity().getResources().getString(R.string.invate_tips_dialog_title))
                .setContent(s)
                .setTitleSize(22)
                .setTitleColor(getResources().getColor(R.color.white))
                .setBackgroundRes(R.drawable.invate_recomend_bg)
                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setRightButton("同意条款", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showRecommendDialog();
                    }
                })
                .create()
                .show();
    }

    private void showRecommendDialog() {
        // Every call inflates fresh views and repoints the shared fields (phoneInput,
        // recommendLayout and the others) at them. Earlier dialogs' views are no longer reachable
        // through those fields.
        View commentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invate_recommend, null, false);
        inviteDialog = new AlertDialog.Builder(getActivity(), R.style.base2_dialog).create();
        inviteDialog.setView(commentView);
        inviteDialog.show();
        Window dialogWindow = inviteDialog.getWindow();
        // Makes the dialog span the screen width while its height follows the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout allLayout = (LinearLayout) commentView.findViewById(R.id.all_layout);
        TextView dialogTitle = (TextView) commentView.findViewById(R.id.tv_title_name);
        TextView content = (TextView) commentView.findViewById(R.id.tv_content);
        phoneInput = (EditText) commentView.findViewById(R.id.recommend_phone);
        recommendLayout = (LinearLayout) commentView.findViewById(R.id.recommend_layout);
        recommendHead = (ImageView) commentView.findViewById(R.id.recommend_iv_head);
        recommendNickname = (TextView) commentView.findViewById(R.id.recommend_nikename);
        TextView tv_left = (TextView) commentView.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) commentView.findViewById(R.id.tv_right);

        // Leaving the field with text in it starts a lookup, so the user does not need to press
        // the search icon.
        phoneInput.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChanged(view, hasFocus));
        // A tap on the field's right-hand icon starts the same lookup as the keyboard action.
        clearWatcher = new DrawableTouchListener(phoneInput, new DrawableTouchListener.OnDrawableClickListener() {
            @Override
            public void onLeftClick(View v, Drawable drawable) {

            }

            @Override
            public void onRightClick(View v, Drawable drawable) {
                queryRecommendUser();
            }
        });

        phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                queryRecommendUser();
                // 关闭输入法
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//键盘收起
                // Returning true consumes the editor action after the lookup starts and the
                // keyboard is hidden.
                return true;
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit drops the matched user and hides the card. A new lookup is then needed
                // before the invite button accepts the number.
                if (recommendUser != null) {
                    recommendUser = null;
                }
                recommendLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialogTitle.setText("邀请推荐");
        content.setText(getActivity().getString(R.string.recomentd_content));
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden card means no lookup has succeeded since the last edit. The null check
                // covers the same state from the field side.
                if (recommendLayout.getVisibility() == View.GONE) {
                    showToast("找不到该用户，请重新输入");
                    return;
                }
                if (recommendUser != null) {
                    presenter.inviteParentMember(recommendUser.getId());
                }
            }
        });

        // Touching the dialog background moves focus to the container, which takes it from the
        // phone field and fires its lookup. Returning false still lets the touch pass on.
        allLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                allLayout.setFocusable(true);
                allLayout.setFocusableInTouchMode(true);
                allLayout.requestFocus();
                return false;
            }
        });

    }

    /**
     * The lookup runs only when focus is lost and the field is not empty.
     */
    private void onPhoneFocusChanged(View view, boolean b) {
        if (!b && !StringUtils.isEmpty(this.phoneInput.getText().toString())) {
            queryRecommendUser();
        }

    }

    private void queryRecommendUser() {
        // The spinner blocks the screen until showGiveUser closes it.
        LoadingDialog.showLoading(getActivity(), "", false);
        presenter.loadGiveUser(phoneInput.getText().toString());
    }


}
