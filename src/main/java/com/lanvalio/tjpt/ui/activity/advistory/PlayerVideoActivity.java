/*
 * initData asks the SignPresenter for the module page data, and the answer arrives in
 * showModuleNews. That method fills the text and starts playback when a video address is present.
 * The VideoView is paused in onPause and released in onDestroy, so playback follows the activity's
 * lifecycle.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.contract.competition.ResultContract;
import com.lanvalio.tjpt.presenter2.SignPresenter;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * 直播: the live video (its address from the app's static page data, setting/getNewsByModule)
 * played in the video view, with its text below.
 */
public class PlayerVideoActivity extends BaseActivity<SignPresenter> implements ResultContract.View2 {

    @BindView(R.id.surface_view)
    VideoView palyerV;
    @BindView(R.id.tv_data)
    TextView tvData;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.player_video_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_player_video;
    }

    @Override
    protected void initData() {
        presenter.loadNewsByModule();
    }

    /**
     * The page data {videoUrl, content}: the video starts and the text shows.
     */
    @Override
    public void showModuleNews(BaseResponse<String> response) {
        hideLoading();
        // A code of zero or below shows the server message and leaves the player idle.
        if (response.getCode() <= 0) {
            showToast(response.getMsg());
            return;
        }
        // The data string is parsed with fastjson, and each key is then read from the resulting
        // object.
        JSONObject data = JSON.parseObject(response.getData());
        tvData.setText(data.getString("content"));
        // Playback starts only when videoUrl is non-empty; start is called on whatever
        // setVideoPath returns.
        if (!TextUtils.isEmpty(data.getString("videoUrl"))) {
            palyerV.setVideoPath(data.getString("videoUrl")).start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and nothing in this class
        // resumes it.
        palyerV.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass teardown runs.
        palyerV.release();
        super.onDestroy();
    }
}
