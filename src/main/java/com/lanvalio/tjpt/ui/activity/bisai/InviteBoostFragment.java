/*
 * Lets the user choose a share percentage and recommendation labels for the competition shown in
 * MttActivity, and submits them through the presenter. Every time the fragment becomes visible,
 * initData recomputes total points from the activity's competition details, resets the seek bar,
 * clears chosen labels, rebuilds the label adapter and requests the label dictionary, which
 * showRoomDicts turns into unselected labels. Label clicks keep selectedLabels in step, submit
 * joins them with commas, and a positive save result resets the host.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.BoostLabelBean;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.HelpListData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.RealRoomData;
import com.lanvalio.tjpt.component.MyFlexboxLayoutManager;
import com.lanvalio.tjpt.contract.match.RealRoomContract;
import com.lanvalio.tjpt.presenter.home.HomePresenter;
import com.lanvalio.tjpt.ui.adapter.BoostLabelAdapter;
import com.lanvalio.tjpt.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InviteBoostFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InviteBoostFragment extends BaseFragment<HomePresenter> implements TextWatcher,RealRoomContract.View2 {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.iv_total_intergal)
    TextView ivTotalIntergal;
    @BindView(R.id.boost_seekbar)
    SeekBar boostSeekBar;
    @BindView(R.id.iv_entry_points)
    TextView ivEntryPoints;
    @BindView(R.id.iv_percentage)
    TextView ivPercentage;
    @BindView(R.id.introduce_content)
    EditText introduceConten;
    @BindView(R.id.edit_num)
    TextView editNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Host activity, cast in initView; its competeDetail, competitionId and resetToDefault are
     * read here, so attaching the fragment to any other activity fails with a ClassCastException.
     */
    MttActivity activity;
    /**
     * Chosen share in whole percent, set to minPercent plus seek bar progress; with the bar's max
     * set to maxPercent minus minPercent, it covers 10 to 90.
     */
    int percentage = 0;
    int maxPercent = 90;
    int minPercent = 10;
    /**
     * Rebuy count times sign-up integral from the last initData; it keeps its previous value (0 at
     * first) when the activity has no competition details yet.
     */
    private int totalPoints;
    private BoostLabelBean label;
    private List<String> selectedLabels = new ArrayList<>();

    CompeDetailData competition;
    private List<BoostLabelBean> labels = new ArrayList<>();
    BoostLabelAdapter adapter;

    public InviteBoostFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment InviteBoostFragment.
     */
    public static InviteBoostFragment newInstance() {
        InviteBoostFragment fragment = new InviteBoostFragment();
        return fragment;
    }

    /**
     * Wires the input listeners and buttons; throttleFirst lets at most one cancel or submit click
     * per second through, so quick double taps do not act twice, and each subscription is
     * registered with the presenter's addDisposable.
     */
    @Override
    protected void initView() {
        activity = (MttActivity) getActivity();
        introduceConten.addTextChangedListener(this);
        boostSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 25 gives 35, shown as "35%"; entry points are totalPoints
                // scaled by divide2(percentage, 100, 2) and truncated to an int.
                percentage = minPercent + progress;
                ivPercentage.setText(percentage + "%");
                ivEntryPoints.setText(String.format(getString(R.string.entry_points), (int) (totalPoints * DeviceInfo.divide2(percentage, 100, 2))+""));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //取消按钮
        presenter.addDisposable(RxView.clicks(tvCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onCancelClick(click)));
        //提交数据
        presenter.addDisposable(RxView.clicks(tvSupport).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onSupportClick(click)));

    }

    private void onCancelClick(Object click) {
        activity.resetToDefault();
    }

    /**
     * Sends the percentage as a ratio string and the selected label texts joined by commas, or an
     * empty string with no selection. Example: ["fast", "calm"] builds "fast,calm," and the
     * substring drops the last comma to give "fast,calm".
     */
    private void onSupportClick(Object click) {
        String labastr = "";
        //需要提交的数据：百分比/推荐语
        //百分比
        Double per = DeviceInfo.divide2(percentage, 100, 2);
        //推荐语
        if (selectedLabels.size() > 0) {
            String labas = "";
            for (int i = 0; i < selectedLabels.size(); i++) {
                labas += selectedLabels.get(i) + ",";
            }
            labastr = labas.substring(0, labas.length() - 1);
        }
        presenter.saveBenefit(activity.competitionId, per + "", labastr);
    }

    @Override
    public void onRoomBooked(BaseResponse<String> data) {

    }

    /**
     * Runs on every onFragmentVisible, so everything below is reset each time the page is shown,
     * not once.
     */
    public void initData(){
        //比赛信息
        if(activity.competeDetail!=null){
            competition = activity.competeDetail;
            // Example: 3 rebuys with a 200 sign-up integral give 600 total points, and the initial
            // 10% entry shown below is 60.
            totalPoints = competition.getRebuyNum()*competition.getSignUpIntegral();
        }
        ivTotalIntergal.setText(String.format(getString(R.string.total_points), totalPoints + "")); //总积分
        //推荐语标签查询
        presenter.loadDictList("benefit_label");
        ivEntryPoints.setText(String.format(getString(R.string.entry_points), (int) (totalPoints * 0.1) + "")); //使用积分

        boostSeekBar.setMax(maxPercent - minPercent);
        boostSeekBar.setProgress(0);
        ivPercentage.setText(minPercent + "%");

        selectedLabels.clear();
        MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(getActivity());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BoostLabelAdapter(getActivity(), labels,false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BoostLabelAdapter.OnLabelClickListener() {
            @Override
            public void onLabelClick(View view, List<BoostLabelBean> labels, int position) {
                // If the clicked item reports itself selected, its text is appended; otherwise
                // entries with the same text are removed from selectedLabels.
                if (labels.get(position).isSelect()) {
                    selectedLabels.add(labels.get(position).getStr());
                } else {
                    if (selectedLabels.size() > 0) {
                        for (int i = 0; i < selectedLabels.size(); i++) {
                            if (selectedLabels.get(i).equals(labels.get(position).getStr())) {
                                selectedLabels.remove(i);
                            }
                        }
                    }
                }
            }
        });
    }
    @Override
    public void showRoomDicts(List<DictData> data) {
        // Rebuilds every label from the dictionary names, all unselected; an empty list leaves the
        // adapter with no labels.
        labels.clear();
        for(int i=0;i<data.size();i++){
            label = new BoostLabelBean();
            label.setStr(data.get(i).getName());
            label.setSelect(false);
            labels.add(label);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        initData();
    }

    @Override
    public void showBoostMember(BoostMemberData data) {

    }

    @Override
    public void onRoomUpdated(BaseResponse<String> data) {
        // The server message is shown either way; only a positive code ends this flow by resetting
        // the host.
        showMessage(data.getMsg());
        if (data.getCode() > 0)
            activity.resetToDefault();
    }

    @Override
    public void onGameEntered(RankBean data) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counter text such as "37/200", built from the current length of the intro field.
        editNum.setText(String.valueOf(introduceConten.getText().length()) + "/" + 200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_boost;
    }

    /**
     * This and the other empty View2 callbacks take no action; showRoomDicts and onRoomUpdated are
     * the only presenter results this fragment reacts to.
     */
    @Override
    public void showRealRooms(List<RealRoomData> data) {

    }

    @Override
    public void showHelpList(List<HelpListData> data) {

    }

    @Override
    public void showLoading(boolean tag) {

    }
}
