/*
 * Robolectric tests for the recommendation block on the home screen, served by a local HTTP server
 * that replies with stubs/deals.json. Each test builds MainTabActivityb, whose RecommendView
 * starts the fetch, then inspects the row container. The checks cover one row per deal with its
 * title and a visible image, a click opening the deal's detail, images hidden by the no-picture
 * setting, and only the cycling loading view when no server runs. The AsyncTask executor is
 * replaced before each test so that the fetch and the delivery of its result both finish within
 * setup.
 */
package com.www91xbl.www.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.www91xbl.www.MainTabActivityb;
import com.www91xbl.www.R;
import com.www91xbl.www.function.deal.DealDetailActivity;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.RecommendApiServer;

@RunWith(RobolectricTestRunner.class)
public class RecommendViewTest {

    /**
     * Stays null in the test that runs without a server, hence the check in stopServer.
     */
    private HttpServer server;

    @Before
    public void runTasksAtOnce() {
        // RecommendTask's fetch runs on the calling thread; its result still goes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    private LinearLayout startMain() {
        final MainTabActivityb main = Robolectric.buildActivity(MainTabActivityb.class).setup().get();
        return RecommendView.getContainer((RecommendView) main.findViewById(R.id.recommend));
    }

    @Test
    public void showsOneItemPerDealAndOpensItsDetail() throws Exception {
        // The server must be up before the activity is built, because the fetch runs during setup.
        server = RecommendApiServer.start(Paths.get("stubs/deals.json"));
        // Expected values come from the same file the server sends, so the stub data can change
        // without editing the test.
        final JsonNode deals = new ObjectMapper().readTree(Paths.get("stubs/deals.json").toFile());
        final LinearLayout container = startMain();

        // One child per deal also shows that the loading view has been replaced.
        assertEquals(deals.size(), container.getChildCount());
        for (int i = 0; i < deals.size(); i++) {
            final View item = container.getChildAt(i);
            assertEquals(deals.get(i).get("title").asText(), ((TextView) item.findViewById(R.id.title)).getText().toString());
            assertEquals(View.VISIBLE, item.findViewById(R.id.image).getVisibility());
        }
        // The second row is clicked, so a match cannot come from always opening the first deal.
        container.getChildAt(1).performClick();
        final Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DealDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(deals.get(1).get("id").asText(), detail.getStringExtra("com.www91xbl.www.intent.extra.DEALID"));
    }

    @Test
    public void noPicModeHidesTheImages() throws Exception {
        server = RecommendApiServer.start(Paths.get("stubs/deals.json"));
        // commit writes synchronously, so the setting is in place before the view is built and
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("com.www91xbl.www.intent.setting.SETTING_3G_NO_PIC", true).commit();
        final LinearLayout container = startMain();

        // Guards against the loop below passing on an empty container.
        assertTrue(container.getChildCount() > 0);
        for (int i = 0; i < container.getChildCount(); i++) {
            assertEquals(View.GONE, container.getChildAt(i).findViewById(R.id.image).getVisibility());
        }
    }

    @Test
    public void withTheServerDownTheLoadingDotsKeepCycling() {
        // No server is started, so the fetch fails and the container keeps only the loading view.
        final LinearLayout container = startMain();

        assertEquals(1, container.getChildCount());
        final PointsLoopView loading = (PointsLoopView) container.getChildAt(0);
        // The dots grow to three and then reset; the fifth frame checks that wrap.
        final String[] frames = {"加载中", "加载中.", "加载中..", "加载中...", "加载中"};
        for (String frame : frames) {
            assertEquals(frame, loading.getText().toString());
            // Each step advances the clock by one frame delay, so exactly the next frame runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PointsLoopView.loopDelay));
        }
    }
}
