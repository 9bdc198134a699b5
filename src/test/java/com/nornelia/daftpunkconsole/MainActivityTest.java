/*
 * Drives MainActivity under Robolectric and checks it through its views, a few private fields read
 * by reflection, and the shadows of SoundPool, MediaPlayer, Vibrator, Dialog, Toast and Log. setUp
 * gives every sound a length before it builds the activity, so each test starts from a created,
 * resumed and visible board at level one. Helpers turn pad and level numbers, counted from 1, into
 * view ids and tint colours, press them, and check the single sample played, the 5 ms pulse and
 * the border filters. The lifecycle tests reuse the controller, and the donate tests advance the
 * main looper so the stubbed ads load between presses.
 */
package com.nornelia.daftpunkconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Indexed by pad number minus one, so pad 1 is R.id.play and pad 16 is R.id.play16; touch
     * relies on this order.
     */
    private static final int[] PADS = {R.id.play, R.id.play2, R.id.play3, R.id.play4, R.id.play5,
            R.id.play6, R.id.play7, R.id.play8, R.id.play9, R.id.play10, R.id.play11, R.id.play12,
            R.id.play13, R.id.play14, R.id.play15, R.id.play16};
    /**
     * Indexed by level minus one, in the same order as COLOURS.
     */
    private static final int[] LEVELS = {R.id.pitch1, R.id.pitch2, R.id.pitch3, R.id.pitch4,
            R.id.pitch5, R.id.pitch6, R.id.pitch7};
    /**
     * COLOURS[level - 1] is the tint a level gives the pads, the beat button and its own level
     * button, while unselected level buttons stay #FFFFFF; level 4, for example, shows #1f81c2.
     */
    private static final String[] COLOURS = {"#15d880", "#dfba69", "#d43f57", "#1f81c2", "#a32fde",
            "#2fdec7", "#de2f9b"};

    /**
     * Kept beyond setUp so tests can pause, stop, restart and destroy the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowVibrator vibrator;

    @Before
    public void setUp() {
        // Must come before setup(), which runs the whole launch, so the players the activity
        // builds already get a length.
        Launch.hostAudio();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        vibrator = shadowOf(activity.getSystemService(Vibrator.class));
    }

    private Button button(int id) {
        return activity.findViewById(id);
    }

    private void touch(int pad, int action) {
        // Sends a raw event at (1, 1) through dispatchTouchEvent instead of performClick, so the
        // pad's touch handling sees the exact action: down, move or up.
        button(PADS[pad - 1]).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private ShadowSoundPool soundPool() {
        // Reads the activity's private field by name, so renaming that field breaks these tests at
        // run time, not at compile time.
        return shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
    }

    private MediaPlayer beat() {
        return ReflectionHelpers.getField(activity, "playSoundMPBeat");
    }

    /** Presses on pad at the given level play exactly the sample, at the volume. */
    private void assertPlays(int level, int pad, int sample, float volume) {
        // The level must be chosen first, because the same pad plays another sample at another
        // level.
        button(LEVELS[level - 1]).performClick();
        // Forgets earlier playbacks; levels 1 and 2 both play workit1 on pad 1, and a leftover
        // count would fail the size check.
        soundPool().clearPlayed();
        touch(pad, MotionEvent.ACTION_DOWN);
        assertEquals(1, soundPool().getResourcePlaybacks(sample).size());
        // A delta of 0 demands the exact volume, 0.6f or 0.4f.
        assertEquals(volume, soundPool().getResourcePlaybacks(sample).get(0).leftVolume, 0);
    }

    /** Lets every pulse so far run out, so that the next one shows. */
    private void quiet() {
        // Moves the main looper clock 50 ms ahead, far past a 5 ms pulse, so the vibrator shadow
        // has ended every earlier pulse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(vibrator.isVibrating());
    }

    private void assertPulsed() {
        assertTrue(vibrator.isVibrating());
        assertEquals(5, vibrator.getMilliseconds());
    }

    private static PorterDuffColorFilter tint(String colour) {
        // assertEquals works here because PorterDuffColorFilter compares its colour and mode.
        return new PorterDuffColorFilter(Color.parseColor(colour), PorterDuff.Mode.SRC_ATOP);
    }

    private void assertBorder(String colour, int id) {
        assertEquals(tint(colour), button(id).getBackground().getColorFilter());
    }

    private Dialog openMenu() {
        button(R.id.btnmenu).performClick();
        // The menu is the newest dialog the activity created.
        return ShadowDialog.getLatestDialog();
    }

    private Button menuButton(Dialog menu, int id) {
        return menu.findViewById(id);
    }

    /** Lets the first ad load, then opens the menu at DONATE. */
    private Button donate() {
        // Runs the load that the stub RewardedAd posted to the main looper, so the first ad counts
        // as loaded.
        shadowOf(Looper.getMainLooper()).idle();
        return menuButton(openMenu(), R.id.btndonate);
    }

    private RewardedAd ad() {
        return ReflectionHelpers.getField(activity, "rewardedAd");
    }

    @Test
    public void startShowsTheBoardAtLevelOneWithEverythingLoaded() {
        assertNull(activity.getSupportActionBar());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("BEAT", button(R.id.btnbeat).getText().toString());
        for (int i = 0; i < 16; i++) {
            assertEquals("PAD " + (i + 1), button(PADS[i]).getText().toString());
            assertBorder(COLOURS[0], PADS[i]);
        }
        for (int i = 0; i < 7; i++) {
            assertEquals("LEVEL " + (i + 1), button(LEVELS[i]).getText().toString());
            assertBorder(i == 0 ? COLOURS[0] : "#FFFFFF", LEVELS[i]);
        }
        assertEquals("MENU", button(R.id.btnmenu).getText().toString());
        assertEquals("", button(R.id.fake).getText().toString());
        // The beat is set to loop but waits for the BEAT button.
        assertTrue(beat().isLooping());
        assertFalse(beat().isPlaying());
        // ShadowSoundPool's private map from load ids to resources; its size counts every sample
        // the activity loaded by resource.
        SparseIntArray loaded = ReflectionHelpers.getField(soundPool(), "idToRes");
        assertEquals(104, loaded.size());
    }

    @Test
    public void padPressPlaysItsSampleAndPulses() {
        // Makes sure no earlier pulse is still running, so the pulse checked after the press comes
        // from the pad.
        quiet();
        assertPlays(6, 5, R.raw.harder6, .4f);
        assertPulsed();
    }

    @Test
    public void padsMapLevelsToSamples() {
        // Pad 1 plays at 0.6, while the other pads checked here play at 0.4.
        assertPlays(1, 1, R.raw.workit1, .6f);
        assertPlays(2, 1, R.raw.workit1, .6f);
        // The suffix is not always the level: pad 8 at level 3 plays stronger2, pad 9 at level 3
        // plays morethan2, and pad 16 at level 7 plays over7.
        assertPlays(3, 8, R.raw.stronger2, .4f);
        assertPlays(1, 9, R.raw.morethan1, .4f);
        assertPlays(2, 16, R.raw.over3, .4f);
        assertPlays(3, 9, R.raw.morethan2, .4f);
        assertPlays(7, 16, R.raw.over7, .4f);
    }

    @Test
    public void onlyThePressPlays() {
        // Pad 3 at level 1 plays doit1 on a press; a move and a release must play nothing.
        touch(3, MotionEvent.ACTION_MOVE);
        touch(3, MotionEvent.ACTION_UP);
        assertFalse(soundPool().wasResourcePlayed(R.raw.doit1));
    }

    @Test
    public void levelButtonSelectsTheLevel() {
        quiet();
        // One click pulses once and repaints every level button and pad.
        button(R.id.pitch4).performClick();
        assertPulsed();
        for (int i = 0; i < 7; i++) {
            assertBorder(i == 3 ? COLOURS[3] : "#FFFFFF", LEVELS[i]);
        }
        for (int pad : PADS) {
            assertBorder(COLOURS[3], pad);
        }
        assertPlays(4, 2, R.raw.makeit4, .4f);
    }

    @Test
    public void withoutBordersTheLevelShowsInItsText() {
        // With borders hidden the buttons lose their tint, so the chosen level shows in its text
        // colour instead: level 5 gives #a32fde to pitch5 alone.
        menuButton(openMenu(), R.id.btnhideboarder).performClick();
        button(R.id.pitch5).performClick();
        for (int i = 0; i < 7; i++) {
            assertEquals(Color.parseColor(i == 4 ? COLOURS[4] : "#FFFFFF"), button(LEVELS[i]).getCurrentTextColor());
        }
    }

    @Test
    public void beatStartsAndStopsAtTheTop() {
        button(R.id.btnbeat).performClick();
        assertTrue(beat().isPlaying());
        assertBorder(COLOURS[0], R.id.btnbeat);
        assertEquals(Color.parseColor(COLOURS[0]), button(R.id.btnbeat).getCurrentTextColor());
        // Lets the looping beat run for 500 ms so its position moves past 0; the later check for 0
        // then proves it was rewound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        button(R.id.btnbeat).performClick();
        // Runs any work the second click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(beat().isPlaying());
        assertEquals(0, beat().getCurrentPosition());
        assertBorder("#FFFFFF", R.id.btnbeat);
        assertEquals(Color.WHITE, button(R.id.btnbeat).getCurrentTextColor());
    }

    @Test
    public void playingBeatKeepsTheLevelColour() {
        button(R.id.btnbeat).performClick();
        // Changing level while the beat plays recolours the BEAT border to the new level's colour,
        // here COLOURS[1].
        button(R.id.pitch2).performClick();
        assertBorder(COLOURS[1], R.id.btnbeat);
    }

    @Test
    public void leavingStopsTheBeatAndReturnRepaints() {
        button(R.id.pitch3).performClick();
        button(R.id.btnbeat).performClick();
        // Advances playback so the rewind after leaving shows as position 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(beat().isPlaying());
        assertEquals(0, beat().getCurrentPosition());
        // Coming back repaints BEAT as stopped but keeps level 3's colour on its level button and
        // on the pads.
        controller.restart().resume();
        assertBorder("#FFFFFF", R.id.btnbeat);
        assertEquals(Color.WHITE, button(R.id.btnbeat).getCurrentTextColor());
        assertBorder(COLOURS[2], R.id.pitch3);
        assertBorder(COLOURS[2], R.id.play);
        // Taken before destroy so the pool's state can still be read once the activity is gone.
        SoundPool pool = ReflectionHelpers.getField(activity, "soundPool");
        controller.pause().stop().destroy();
        // END is the MediaPlayer state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beat()).getState());
        assertEquals(0, (int) ReflectionHelpers.getField(pool, "mState")); // released
    }

    @Test
    public void menuOpensWithItsLabelsAndCloses() {
        Dialog menu = openMenu();
        assertTrue(menu.isShowing());
        assertEquals("CLOSE", menuButton(menu, R.id.btnclosemenu).getText().toString());
        assertEquals("HIDE BUTTON BOARDERS", menuButton(menu, R.id.btnhideboarder).getText().toString());
        assertEquals("DISABLE VIBRATION", menuButton(menu, R.id.btnvibrate).getText().toString());
        assertEquals("DONATE", menuButton(menu, R.id.btndonate).getText().toString());
        menuButton(menu, R.id.btnclosemenu).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void bordersButtonTogglesEveryBorder() {
        Button borders = menuButton(openMenu(), R.id.btnhideboarder);
        borders.performClick();
        assertEquals("SHOW BUTTON BOARDERS", borders.getText().toString());
        // Hiding borders gives every button the same 0xFF333333 fill, including the unlabelled
        // fake button and MENU.
        for (int id : new int[] {R.id.btnbeat, R.id.play, R.id.play16, R.id.fake, R.id.pitch1, R.id.pitch7, R.id.btnmenu}) {
            GradientDrawable fill = (GradientDrawable) button(id).getBackground();
            assertEquals(0xFF333333, fill.getColor().getDefaultColor());
        }
        borders.performClick();
        assertEquals("HIDE BUTTON BOARDERS", borders.getText().toString());
        // Showing borders again restores the level 1 tint on the pads and white on MENU.
        assertBorder(COLOURS[0], R.id.play);
        assertBorder("#FFFFFF", R.id.btnmenu);
    }

    @Test
    public void vibrationButtonTogglesTapVibrationAndAlwaysPulses() {
        Button vibration = menuButton(openMenu(), R.id.btnvibrate);
        // Lets any earlier pulse end, so the next check sees only the toggle's own pulse.
        quiet();
        vibration.performClick();
        assertEquals("ENABLE VIBRATION", vibration.getText().toString());
        // The toggle pulses even when it turns vibration off.
        assertPulsed();
        quiet();
        touch(1, MotionEvent.ACTION_DOWN);
        assertFalse(vibrator.isVibrating());
        vibration.performClick();
        assertEquals("DISABLE VIBRATION", vibration.getText().toString());
        assertPulsed();
    }

    @Test
    public void donateShowsTheAdThanksAndLoadsTheNext() {
        Button donate = donate();
        RewardedAd shown = ad();
        // The stub shows the loaded ad at once, fires the reward and closes it, which gives two
        // toasts, and a fresh unloaded ad replaces the shown one.
        donate.performClick();
        assertTrue(ShadowToast.showedToast("Thank You Very Much!"));
        assertEquals("Thank You", ShadowToast.getTextOfLatestToast());
        assertNotSame(shown, ad());
        // The fresh ad's load is still queued, so this press only logs under tag TAG and the toast
        // count stays at 2.
        donate.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("The rewarded ad wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        // Running the queued load lets the third press show the new ad, adding two toasts for a
        // total of 4.
        shadowOf(Looper.getMainLooper()).idle();
        donate.performClick();
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void failedShowToastsAndReloadsOnce() {
        Button donate = donate();
        RewardedAd shown = ad();
        donate.performClick();
        // Puts back the spent ad: the stub still reports it as loaded, but a second show fails.
        ReflectionHelpers.setField(activity, "rewardedAd", shown);
        donate.performClick();
        // The failed show toasts once, making 3, and swaps in a fresh ad.
        assertEquals("There was a problem loading add.", ShadowToast.getTextOfLatestToast());
        assertNotSame(shown, ad());
        // A second failure with the spent ad still toasts, making 4, but leaves that ad in place,
        // so the reload happens only once.
        ReflectionHelpers.setField(activity, "rewardedAd", shown);
        donate.performClick();
        assertEquals(4, ShadowToast.shownToastCount());
        assertSame(shown, ad());
    }
}
