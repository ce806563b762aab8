/*
 * getToolbarTitle and showDetailSystemData read the same content extra and branch on it in the
 * same order, so a new case has to be added to both. initData finds the WebView and asks the
 * presenter for the system data. That data arrives in showDetailSystemData and is loaded as HTML.
 */
package com.lanvalio.tjpt.ui.activity.setting.about;

import android.webkit.WebView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.mvp.system.detail.DetailSystemContract;
import com.lanvalio.tjpt.presenter.system.detail.StateMentPresenter;

/**
 * Shows one text of the system settings as HTML. The extra "content" picks it: "about" the about
 * text, "use" the user agreement, "statement" the disclaimer, "boost" the boost rules followed by
 * their disclaimer.
 */
public class StateMentActivity extends BaseActivity<StateMentPresenter> implements DetailSystemContract.DetailSystemView {

    private WebView webView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    protected String getToolbarTitle() {
        // "statement" is not matched explicitly: it, any unknown value and a missing extra all
        // fall through to the disclaimer title, in step with the else branch below.
        String content = getIntent().getStringExtra("content");
        if ("about".equals(content)) {
            return getString(R.string.mine_about_cs);
        } else if ("use".equals(content)) {
            return getString(R.string.statement_use);
        } else if ("boost".equals(content)) {
            return getString(R.string.statement_boost);
        }
        return getString(R.string.statement_statement);
    }

    @Override
    protected void initData() {
        webView = findViewById(R.id.web_view);
        presenter.loadSystemData();
    }

    @Override
    public void showDetailSystemData(SystemData systemData) {
        String content = getIntent().getStringExtra("content");
        String html;
        if ("about".equals(content)) {
            html = systemData.getAboutMoli();
        } else if ("use".equals(content)) {
            html = systemData.getContent();
        } else if ("boost".equals(content)) {
            // For boost, the rules and their disclaimer are concatenated into one document with
            // nothing between them.
            html = systemData.getBenefitRules() + systemData.getBenefitDisclaimer();
        } else {
            html = systemData.getDisclaimer();
        }
        // With a null base URL the page gets about:blank as its base, so relative links or image
        // paths in the HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
