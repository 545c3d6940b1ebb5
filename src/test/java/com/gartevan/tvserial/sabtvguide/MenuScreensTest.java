/*
 * Robolectric tests for the Main, Watch and Guide screens. A helper clicks a view, idles the main
 * looper, and checks the class of the started activity and its "position" and "str" extras. The
 * fixed arrays below are indexed by guide page: positions 0 to 7 belong to menu_1 through menu_8,
 * and position 8 is the popular page. Every show on Watch and the popular button on Main open the
 * popular page. AdManager's statics are cleared before each test, and no config server is started
 * here.
 */
package com.gartevan.tvserial.sabtvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Guide;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Watch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu screens: Main, Watch and Guide open the right screen and page, and back closes them. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * MENUS[i] opens guide position i. menu_0 is left out because it opens Watch instead.
     */
    private static final int[] MENUS = {R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4,
            R.id.menu_5, R.id.menu_6, R.id.menu_7, R.id.menu_8};
    /**
     * Nine titles, one per position including the popular page at 8. assertGuide expects the "str"
     * extra to equal TITLES[position].
     */
    private static final int[] TITLES = {R.string.a, R.string.b, R.string.c, R.string.d,
            R.string.e, R.string.f, R.string.g, R.string.h, R.string.s};
    /**
     * The guide text each position must show in tvGuide, also indexed 0 to 8.
     */
    private static final int[] TEXTS = {R.string.aa, R.string.bb, R.string.cc, R.string.dd,
            R.string.ee, R.string.ff, R.string.gg, R.string.hh, R.string.ss};

    @Before
    public void setUp() {
        TestSupport.resetAds();
    }

    /**
     * Idling lets any work the click posted run first. getNextStartedActivity removes the intent
     * it returns, so each click is checked on its own.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertGuide(Activity screen, int id, int position) {
        Intent opened = click(screen, id);
        assertEquals(Act_Sub_Guide.class.getName(), opened.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of matching position 0.
        assertEquals(position, opened.getIntExtra("position", -1));
        assertEquals(screen.getString(TITLES[position]), opened.getStringExtra("str"));
    }

    /**
     * Uses a made-up title rather than a resource, so the test can tell that Guide shows the "str"
     * it was given.
     */
    private static Intent guideIntent(int position) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Act_Sub_Guide.class)
                .putExtra("position", position).putExtra("str", "Title " + position);
    }

    @Test
    public void mainMenuOpensWatchAndEveryGuidePage() {
        Act_Sub_Main main = Robolectric.buildActivity(Act_Sub_Main.class).setup().get();
        assertEquals(Act_Sub_Watch.class.getName(), click(main, R.id.menu_0).getComponent().getClassName());
        for (int i = 0; i < MENUS.length; i++) {
            assertGuide(main, MENUS[i], i);
        }
        // The popular button on Main leads to position 8, the last entry of TITLES and TEXTS.
        assertGuide(main, R.id.btn_reproducir_popular, 8);
    }

    @Test
    public void everyWatchShowOpensThePopularGuide() {
        Act_Sub_Watch watch = Robolectric.buildActivity(Act_Sub_Watch.class).setup().get();
        int[] shows = {R.id.show_0, R.id.show_1, R.id.show_2, R.id.show_3, R.id.show_4,
                R.id.show_5, R.id.show_6, R.id.show_7, R.id.show_8};
        for (int show : shows) {
            assertGuide(watch, show, 8);
        }
    }

    @Test
    public void guideShowsItsPageAndItsMenuOpensTheOthers() {
        // p runs from 0 to 8, covering every page, the popular one included.
        for (int p = 0; p < TEXTS.length; p++) {
            Act_Sub_Guide guide = Robolectric.buildActivity(Act_Sub_Guide.class, guideIntent(p)).setup().get();
            assertEquals("Title " + p, ((TextView) guide.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(guide.getString(TEXTS[p]), ((TextView) guide.findViewById(R.id.tvGuide)).getText().toString());
        }

        // Guide carries the same menu as Main, so from page 8 every menu item must open its own
        // page.
        Act_Sub_Guide guide = Robolectric.buildActivity(Act_Sub_Guide.class, guideIntent(8)).setup().get();
        for (int i = 0; i < MENUS.length; i++) {
            assertGuide(guide, MENUS[i], i);
        }
        assertEquals(Act_Sub_Watch.class.getName(), click(guide, R.id.menu_0).getComponent().getClassName());
        // The back image finishes Guide just as the back key does.
        guide.findViewById(R.id.imgBack).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void backClosesEachScreen() {
        Activity[] screens = {
                Robolectric.buildActivity(Act_Sub_Main.class).setup().get(),
                Robolectric.buildActivity(Act_Sub_Watch.class).setup().get(),
                Robolectric.buildActivity(Act_Sub_Guide.class, guideIntent(0)).setup().get()};
        for (Activity screen : screens) {
            // Each screen must finish on back, with no dialog or ad step in between.
            screen.onBackPressed();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
