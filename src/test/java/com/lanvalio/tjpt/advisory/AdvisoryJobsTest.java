package com.lanvalio.tjpt.advisory;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdVistoryDetailActivity;
import com.lanvalio.tjpt.ui.activity.advistory.ServingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The advisory screens' jobs, each run from the main screen against the backend replacement. */
public class AdvisoryJobsTest extends AdvisoryTest {

    /** Job 1: the services lists (serve, taxi, travel) and a news item's detail page with its share. */
    @Test
    public void servicesListsAndNewsDetailWithShare() {
        MainActivity main = home("13800000001");
        int[] entries = {R.id.tv_home_server, R.id.tv_home_cart, R.id.tv_home_ly};
        String[] titles = {"Airport pickup", "Club shuttle", "City tour"};
        ServingActivity serve = null;
        for (int i = 0; i < entries.length; i++) {
            serve = open(main, entries[i], ServingActivity.class);
            List<?> rows = rows(serve.findViewById(R.id.recycler_view));
            assertEquals(1, rows.size());
            assertEquals(titles[i], ((AdVistoryData.newsData) rows.get(0)).getTitle());
        }

        clickRow(serve.findViewById(R.id.recycler_view), 0);
        AdVistoryDetailActivity detail = started(serve, AdVistoryDetailActivity.class);
        await(() -> detail.findViewById(R.id.toolbar_right).isShown());
        WebView page = (WebView) ((ViewGroup) detail.findViewById(R.id.web_view)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("A guided city tour"));

        detail.findViewById(R.id.toolbar_right).performClick();
        ShareDialog share = dialog(ShareDialog.class);
        ((ViewGroup) share.findViewById(R.id.platform_container)).getChildAt(0).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }
}
