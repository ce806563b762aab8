/*
 * Shows one player's boost offer and lets the user buy a share of it. The member arrives from
 * start through both a static field and an intent extra; initData prefers the extra, fills the
 * header texts, derives the seek bar range from the chips not yet sold and wires the buttons, then
 * setupLabels shows the member's comma-separated remark as preselected labels. The seek bar
 * listener keeps boostPercent and entryPoints current, and the confirm dialog reads both when
 * calling buyBenefit. A positive result code sets RESULT_OK and closes the screen.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.BoostLabelBean;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.HelpListData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.RealRoomData;
import com.lanvalio.tjpt.component.MyFlexboxLayoutManager;
import com.lanvalio.tjpt.contract.match.RealRoomContract;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.presenter.home.HomePresenter;
import com.lanvalio.tjpt.ui.adapter.BoostLabelAdapter;
import com.lanvalio.tjpt.utils.DeviceInfo;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayersBoostActivity extends BaseActivity<HomePresenter> implements RealRoomContract.View2 {

    @BindView(R.id.player_logo)
    ImageView palyerLogo;
    @BindView(R.id.player_name)
    TextView palyerName;
    @BindView(R.id.total_boost_num)
    TextView totalBoostNum;
    @BindView(R.id.has_boost_number)
    TextView hasBoostNumber;
    @BindView(R.id.total_entry_points)
    TextView totalEntryPonts;
    @BindView(R.id.iv_support_total)
    TextView ivSupportTotal;
    @BindView(R.id.iv_entry_points)
    TextView ivEntryPoints;
    @BindView(R.id.iv_percentage)
    TextView ivPercentage;
    @BindView(R.id.min_prog)
    TextView minProg;
    @BindView(R.id.max_prog)
    TextView maxProg;
    @BindView(R.id.entry_seekbar)
    SeekBar entrySeekbar;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Player's total integral, taken from the member; entry points are a share of it.
     */
    private int totalIntegral; //总积分
    /**
     * Chosen share in whole percent, minPercent plus seek bar progress; it starts at 1 to match
     * the bar at progress 0.
     */
    private int boostPercent = 1; //助力百分比，默认为1.
    /**
     * Unsold share in whole percent, set in initData; the seek bar allows minPercent up to this
     * value.
     */
    private int maxPercent = 0; //设置助力最高百分比
    private int minPercent = 1;
    /**
     * Points shown beside the bar and quoted in the confirm dialog, so both show the same number.
     */
    int entryPoints;

    private String[] remarkTags = new String[0];
    private List<BoostLabelBean> labelList = new ArrayList<>();
    private BoostLabelBean label;
    /**
     * Static so that start can set it before the activity exists; it is shared by all instances
     * and replaced by the intent extra when one is present.
     */
    static BoostMemberData.dataBean boostMember;

    /**
     * The member is handed over through the static field and the "boostData" extra, so a recreated
     * process restores boostMember from the intent.
     */
    public static void start(Context context, BoostMemberData.dataBean item) {
        boostMember = item;
        Intent starter = new Intent(context, PlayersBoostActivity.class);
        starter.putExtra("boostData", item);
        context.startActivity(starter);
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.boost_title);
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_players_boost;
    }

    @Override
    protected void initData() {
        // start() also passes the member as an extra, which replaces the static field when present
        BoostMemberData.dataBean extra = this.getIntent().getParcelableExtra("boostData");
        if (extra != null) {
            boostMember = extra;
        }
        //玩家头像与名称
        if(!StringUtils.isEmpty(boostMember.getLogo())){
            // The logo path is appended to the application's appKey to form the image address.
            ImageLoader2.loadImage(palyerLogo,MoliApplication.getInstance().appKey+boostMember.getLogo());
        }
        palyerName.setText(boostMember.getName());
        totalIntegral = boostMember.getTotalIntegral();
        //玩家助力总数

        Double totalBustNum = boostMember.getTotalChips()!=null?boostMember.getTotalChips().doubleValue():0;
        // Null chip counts, here and on the line above, are treated as 0, so missing data shows 0%
        // instead of failing.
        Double hasBustNum = boostMember.getAlreadySellChips()!=null?boostMember.getAlreadySellChips().doubleValue():0;
        Double surplusNum = DeviceInfo.subtract2(totalBustNum,hasBustNum);
        // Chip values are fractions, so 0.5 is shown as "50%"; the int cast truncates.
        totalBoostNum.setText((int)(totalBustNum*100)+"%");
        hasBoostNumber.setText((int)(hasBustNum*100)+"%");
        //玩家助力总积分
        totalEntryPonts.setText(String.format(getString(R.string.total_entry_points), totalIntegral + ""));
        // Rounded rather than truncated. Example: a remaining share of 0.3 gives maxPercent 30,
        // the bar's max becomes 29, and progress 0 to 29 maps to 1% to 30%.
        maxPercent = (int)Math.round(surplusNum*100);
        //本次参赛总支持度
        ivSupportTotal.setText(String.format(getString(R.string.support_total), maxPercent + "%"));
        //约定的参赛积分
        entryPoints = (int) (totalIntegral * 0.01);
        // The initial points match boostPercent 1: a total integral of 5000 gives 50.
        ivEntryPoints.setText(String.format(getString(R.string.entry_points), entryPoints + ""));
        maxProg.setText(maxPercent + "%");
        minProg.setText(minPercent + "%");
        //SeekBar
        entrySeekbar.setMax(maxPercent - minPercent);
        ivPercentage.setText(boostPercent + "%");
        entrySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                boostPercent = minPercent + i;
                ivPercentage.setText(boostPercent + "%");
                // Recomputed on every move so the dialog always quotes the current share; the
                // product is truncated to an int.
                entryPoints = (int) (totalIntegral * DeviceInfo.divide2(boostPercent, 100, 2));
                ivEntryPoints.setText(String.format(getString(R.string.entry_points), entryPoints + ""));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //按钮设置
        //取消按钮
        presenter.addDisposable(RxView.clicks(tvCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onCancelClicked(click)));
        //提交数据
        presenter.addDisposable(RxView.clicks(tvSupport).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> confirmBoost(click)));
        //设置推荐语标签
        setupLabels();
    }

    /**
     * Cancel finishes without setting a result, so the caller sees RESULT_CANCELED.
     */
    private void onCancelClicked(Object click) {
        finish();
    }

    /**
     * Asks for confirmation showing the current entryPoints; only the right button sends the
     * purchase, passing the share as a ratio string from divide2(boostPercent, 100, 2), the
     * member's competition ID and the member's own ID. Clicks reach here at most once a second
     * through throttleFirst.
     */
    private void confirmBoost(Object click) {
        OutsideTouchDialog dialog = new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                .setTitle(getResources().getString(R.string.tips_dialog_title))
                .setContent("使用" + entryPoints + "参赛积分")
                .setLeftButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        //百分比
                        Double per = DeviceInfo.divide2(boostPercent, 100, 2);
                        presenter.buyBenefit(boostMember.getCompetitionId(), per + "", String.valueOf(boostMember.getId()));
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Builds label items from the remark, all preselected. Example: "a,b" gives two labels and "a"
     * gives one; split drops trailing empty strings, so "a,b," also gives two. An empty remark
     * sets no layout manager or adapter.
     */
    public void setupLabels(){
        labelList.clear();
        //推荐语处理
        String remark = boostMember.getRemark();
        if(!remark.equals("")){
            if(remark.indexOf(",")>-1){
                String[] remarks = boostMember.getRemark().split(",");
                if(remarks.length>0){
                    for(int i=0;i<remarks.length;i++){
                        label = new BoostLabelBean();
                        label.setStr(remarks[i]);
                        label.setSelect(true);
                        labelList.add(label);
                    }
                }
            }else{
                label = new BoostLabelBean();
                label.setStr(remark);
                label.setSelect(true);
                labelList.add(label);
            }
            MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(this);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            recyclerView.setLayoutManager(layoutManager);
            // A new adapter is created on each call over labelList, which was cleared above.
            BoostLabelAdapter adapter = new BoostLabelAdapter(this, labelList,true);
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void showRoomDicts(List<DictData> data) {

    }

    @Override
    public void onRoomBooked(BaseResponse<String> data) {

    }

    /**
     * The message is always shown; a positive code returns RESULT_OK to the caller and closes the
     * screen, otherwise it stays open for another try.
     */
    @Override
    public void onRoomUpdated(BaseResponse<String> data) {
        showMessage(data.getMsg());
        if (data.getCode() > 0) {
            this.setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * This and the other empty View2 callbacks do nothing; onRoomUpdated is the only presenter
     * result this screen handles.
     */
    @Override
    public void showBoostMember(BoostMemberData data) {

    }

    @Override
    public void onGameEntered(RankBean data) {

    }

    @Override
    public void showRealRooms(List<RealRoomData> data) {

    }

    @Override
    public void showHelpList(List<HelpListData> data) {

    }
}
