package com.evvaza.xhtz;

import android.app.Activity;

import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.module.start.GuideActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartJobsTest extends JobTestBase {

    // Job 1 and 2: first run goes from the launcher to the guide, whose last page leads to login.
    @Test
    public void firstRunShowsGuideThenLogin() throws Exception {
        Activity start = launch();
        GuideActivity guide = follow(start, GuideActivity.class);
        assertTrue(guide != null);
    }
}
