/*
 * Lists the referee recruitment entries of the host's competition without going through the
 * presenter. If competitionDetail is set, loadData has loadRecruitInfos send an OkHttp request
 * carrying the competition id in a header. The callback runs off the main thread, so it takes the
 * data.recruitInfos string from the JSON reply and sends it to handler. handler parses that string
 * with Gson into OfflineRefereeData items and gives them to the adapter made in initView. The
 * presenter callbacks and onClick do nothing.
 */
package com.lanvalio.tjpt.ui.activity.advistory.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.CompetitionLevelContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.OfflineRefereeData;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter2;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;
import com.lanvalio.tjpt.ui.adapter.OfflineRefereeAdapter;
import com.lanvalio.tjpt.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineRefereeFragment extends BaseFragment<CompetitionPresenter2> implements CompetitionLevelContract.View2, View.OnClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    AdOfflineUserActivity activity;
    private OfflineRefereeAdapter adapter;

    /**
     * Tag used for the android.util.Log output of the request.
     */
    String logTag="tag";
    /**
     * Worked out once, when the fragment instance is created, so tjpt.api.url must be set before
     * that to take effect.
     */
    private String recruitInfoUrl = withApiServer("http://203.0.113.10:8080/monkey/bgRecruitInfo/getAPPRecruitInfos");

    /**
     * The setting tjpt.api.url (as in ApiModule) points this request at another server, such as the
     * replacement in stubs/; the path stays the same.
     */
    private static String withApiServer(String url) {
        String server = System.getProperty("tjpt.api.url");
        // Only the built-in URL's path is kept; scheme, host and port come from the setting, and
        // since the path starts with a slash it replaces any path in the setting instead of
        // extending it.
        return server == null ? url : HttpUrl.parse(server).resolve(HttpUrl.parse(url).encodedPath()).toString();
    }

    public static OfflineRefereeFragment newInstance() {
        OfflineRefereeFragment fragment = new OfflineRefereeFragment();
        return fragment;
    }

    /**
     * Nothing to load on first show: the host calls loadData each time it shows this tab.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_referee;
    }

    @Override
    public void loadData() {
        if(AdOfflineUserActivity.competitionDetail != null){
            loadRecruitInfos(AdOfflineUserActivity.competitionDetail.getId());
        }

    }
    @Override
    protected void initView() {
        activity = (AdOfflineUserActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter exists from view creation on, so handler can fill it whenever the reply
        // arrives.
        adapter = new OfflineRefereeAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLevelCompetition(CompeDetailData data) {

    }

    @Override
    public void showCompetitionLevels(List<CompetitionLevelBean> data) {

    }

    @Override
    public void showRankPage(BaseResponse<String> response) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    // receives the recruit info JSON from the network callback and shows it on the main thread
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, which loadRecruitInfos sends after a successful parse;
            // other messages are ignored.
            if(msg.what==1){
                Type type = new TypeToken<List<OfflineRefereeData>>() {
                }.getType();
                // msg.obj is the recruitInfos JSON array text, and the type token lets Gson build
                // a List of OfflineRefereeData from it.
                List<OfflineRefereeData> refereeDataList = new Gson().fromJson(msg.obj.toString(), type);
                adapter.setNewData(refereeDataList);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Fetches the recruit info for a competition id asynchronously and returns at once; the result
     * reaches the list only through handler, and failures are only logged.
     */
    public void loadRecruitInfos(String id) {
        // The competition id travels as the competitionId header, not in the URL.
        Headers headers = new Headers.Builder().
                add("client-id", "your-client-id").
                add("User-Agent", "sample-202012251129").
                add("competitionId", id).
                build();
        Request request = new Request.Builder().
                url(recruitInfoUrl).
                headers(headers).
                build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        // The callbacks run on an OkHttp background thread, so no view is touched here and the
        // result is handed to the main thread through handler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(logTag, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Expects a top-level object whose data member holds an object with a
                    // recruitInfos member.
                    JSONObject json = new JSONObject(response.body().string());
                    Log.d(logTag, "onFailure: " + json);
                    JSONObject jsonObject = new JSONObject(json.getString("data"));
                    Type type = new TypeToken<List<OfflineRefereeData>>() {
                    }.getType();
                    LogUtils.log("list---" + jsonObject.getString("recruitInfos"));
                    Message resultMeg = new Message();
                    resultMeg.what=1;
                    resultMeg.obj=jsonObject.getString("recruitInfos");
                    handler.sendMessage(resultMeg);
                } catch (JSONException e) {
                    // A JSONException, such as a missing key, is printed and no message is sent,
                    // so the list keeps its previous contents.
                    e.printStackTrace();
                }
            }
        });
    }
}
