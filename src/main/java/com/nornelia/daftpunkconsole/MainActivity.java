/*
 * Runs a single-screen soundboard. Sixteen pads play short samples from a SoundPool at one of
 * seven selectable levels, a beat button loops a MediaPlayer track, and a popup menu toggles
 * button borders, touch vibration and a rewarded ad. onCreate loads every sample, wires each
 * button, then calls setPitch, which stores the chosen level in pitchSwitch and repaints all
 * buttons from showBoarders, beatPlaying and the pitchLevel colours. The pad listeners read
 * pitchSwitch on every touch to pick which loaded sample ID to play, so changing level needs no
 * rewiring. Lifecycle callbacks stop the beat when the activity leaves the foreground, repaint on
 * resume and free both audio players on destroy, while the rewarded ad is loaded at startup and
 * reloaded after it opens and, once, after it fails to show.
 */
package com.nornelia.daftpunkconsole;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * pitchSwitch, showBoarders, vibrateTouch and beatPlaying are plain fields that every listener
 * reads at event time. A toggle in the menu or a level change therefore affects the next tap
 * without re-registering any listener. All access happens on the main thread through view
 * callbacks, so no locking is used.
 */
public class MainActivity extends AppCompatActivity {

    private RewardedVideoAd mAd;
    /**
     * The ad shown by the menu's donate button. It is replaced with a fresh load by
     * createAndLoadRewardedAd when an ad opens, and at most once after a failure to show, so a
     * later press can find a loaded ad.
     */
    private RewardedAd rewardedAd;
    private RewardedAd mRewardedVideoAd;
    /**
     * Looping backing track created in onCreate and released in onDestroy. It is paused and
     * rewound rather than stopped, so start() can be called again without preparing it.
     */
    private MediaPlayer playSoundMPBeat;
    /**
     * One pool holds every pad sample; the sample IDs it returns are kept in locals of onCreate,
     * which the touch listeners capture.
     */
    private SoundPool soundPool;
    /**
     * Looked up once in onCreate. setPitch and several listeners call it, so it must be assigned
     * before the first setPitch call.
     */
    private Vibrator myVib;
    /**
     * A single dialog, reused on every menu open; showMenu resets its content view each time.
     */
    Dialog myDialog;
    /**
     * Kept with uiOptions so setPitch can reapply the full-screen flag on each repaint, not only
     * at startup.
     */
    View decorView;
    /**
     * Allows one reload after a failed show; it is cleared by that reload and set again when an ad
     * opens, which stops repeated failures from triggering a reload each time.
     */
    private boolean tryAdAgain = true;
    /**
     * Index 0 to 6 of the selected level, written only by setPitch. It indexes pitchLevel
     * directly, and the pad listeners switch on pitchSwitch+1.
     */
    int pitchSwitch = 0;
    /**
     * The system UI flags applied at startup, stored so later repaints can apply the same value.
     */
    int uiOptions;
    /**
     * Cached beat state read by setPitch to decide how to paint the beat button. It is refreshed
     * by the beat click handler and reset to false whenever the lifecycle code pauses the beat.
     */
    Boolean beatPlaying = false;

    /**
     * Entry i is the colour of pitch button i, so its length of 7 bounds the argument setPitch may
     * take. Each string is parsed by Color.parseColor at the point of use, so a malformed entry
     * would throw only when that level is selected.
     */
    String pitchLevel[] = {"#15d880", "#dfba69", "#d43f57", "#1f81c2", "#a32fde", "#2fdec7", "#de2f9b"};   //7 pitch colours in hex code.

    @Override
    public void onResume() {  // After a pause OR at startup
        // Runs after onCreate too, so every field setPitch reads is already set. Repainting here
        // restores the colours and the full-screen flag after the activity returns to the
        // foreground.
        super.onResume();
        //Refreshing.
        setPitch(pitchSwitch);
        // The beat is normally already paused by onPause; this catches the case where it is still
        // playing on resume, resetting it and its cached flag the same way.
        if (playSoundMPBeat.isPlaying()) {
            beatPlaying = false;
            playSoundMPBeat.pause();
            playSoundMPBeat.seekTo(0);
        }
    }

    @Override
    public void onPause() {  // Another activity is taking focus
        super.onPause();
        // Stop beat from playing when going into background.
        if (playSoundMPBeat.isPlaying()){
            // Clearing beatPlaying here makes the setPitch call in onResume paint the beat button
            // as idle, matching the rewound player.
            beatPlaying = false;
            playSoundMPBeat.pause();  // Pause/stop the music.
            playSoundMPBeat.seekTo(0); // Move back to the start.
        }
    }

    @Override
    public void onDestroy() {
        // Frees the native resources of both players. No sound can play after this, and both must
        // have been created in onCreate or these calls throw.
        super.onDestroy();
        soundPool.release();
        playSoundMPBeat.release();
    }


    /**
     * Rebuilds the popup menu on each call. It finds its four buttons, shows the dialog, attaches
     * fresh listeners and sets the toggle labels from the current showBoarders and vibrateTouch
     * values. The View argument is not read.
     */
    public void showMenu(View v) {
        // Setting the content view on every call replaces the previous views, so the listeners
        // below are attached to new button instances each time the menu opens.
        myDialog.setContentView(R.layout.popupmenu);
        // A transparent window background leaves only the popup layout itself visible instead of
        // the dialog's default frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCloseMenu = myDialog.findViewById(R.id.btnclosemenu);
        Button btnHideBoarders = myDialog.findViewById(R.id.btnhideboarder);
        Button btnDisableVibrate = myDialog.findViewById(R.id.btnvibrate);
        Button btnDonate = myDialog.findViewById(R.id.btndonate);

        // Attaching listeners after show() still works, because clicks are delivered on the main
        // thread only after this method returns.
        myDialog.show();

        btnCloseMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // Donate shows the current rewarded ad only if it has finished loading; otherwise the
        // press only logs, and no new load is started from here.
        btnDonate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedAd.isLoaded()) {
                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        // As soon as the ad opens, a fresh ad starts loading so the next press has
                        // one ready, and the single retry allowance is restored.
                        @Override
                        public void onRewardedAdOpened() {
                            // Ad opened.
                            rewardedAd = createAndLoadRewardedAd();
                            tryAdAgain = true;
                        }

                        // Shown whenever the ad closes, whether or not a reward was earned.
                        @Override
                        public void onRewardedAdClosed() {
                            // Ad closed.
                            Toast.makeText(getApplicationContext(), "Thank You", Toast.LENGTH_SHORT).show();
                        }

                        // Fires only when the user watched enough to earn the reward; the reward
                        // item itself is not read.
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem reward) {
                            // User earned reward.
                            Toast.makeText(getApplicationContext(), "Thank You Very Much!", Toast.LENGTH_SHORT).show();
                        }

                        // On a failed show, a new ad is requested only while tryAdAgain is true.
                        // Clearing it means a second failure in a row shows the toast but starts
                        // no further load until an ad opens again.
                        @Override
                        public void onRewardedAdFailedToShow(AdError adError) {
                            Toast.makeText(getApplicationContext(), "There was a problem loading add.", Toast.LENGTH_SHORT).show();
                            if (tryAdAgain){
                                rewardedAd = createAndLoadRewardedAd();
                                tryAdAgain = false;
                            }
                        }
                    };
                    // The callback above is passed per show call, so each show uses its own
                    // callback object bound to the current rewardedAd field.
                    rewardedAd.show(MainActivity.this, adCallback);
                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                }
            }
        });

        // Toggles the border style and repaints every button through setPitch at the current
        // level. setPitch itself vibrates when vibrateTouch is on, and this handler then vibrates
        // once more.
        btnHideBoarders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBoarders = !showBoarders; // Switching to other state.
                // updating.
                setPitch(pitchSwitch);

                // The label names the action the next tap will perform, so it reads HIDE while
                // borders are shown.
                if (showBoarders) {
                    btnHideBoarders.setText("HIDE BUTTON BOARDERS");
                } else {
                    btnHideBoarders.setText("SHOW BUTTON BOARDERS");
                }
                
                // Vibrating while button pressed to test vibrate.
                if (vibrateTouch) {
                    myVib.vibrate(5);
                }
            }
        });

        // The pulse fires whatever the new state is, so turning vibration off still gives one last
        // 5 ms buzz as feedback.
        btnDisableVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateTouch = !vibrateTouch; // Switching to other state.
                // Vibrating while button pressed to test vibrate.
                myVib.vibrate(5);
                if (vibrateTouch) {
                    btnDisableVibrate.setText("DISABLE VIBRATION");
                } else {
                    btnDisableVibrate.setText("ENABLE VIBRATION");
                }
            }
        });

        // Setting text in menu buttons according to last state.
        if (showBoarders) {
            // Needed because setContentView recreated the buttons with their layout defaults,
            // which would otherwise show the wrong label after a toggle.
            btnHideBoarders.setText("HIDE BUTTON BOARDERS");
        } else {
            btnHideBoarders.setText("SHOW BUTTON BOARDERS");
        }

        if (vibrateTouch) {
            btnDisableVibrate.setText("DISABLE VIBRATION");
        }else {
            btnDisableVibrate.setText("ENABLE VIBRATION");
        }


    }

    /**
     * Shows mAd only when it reports loaded; otherwise the call does nothing.
     */
    public void showRewardedVideo(View view) {
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }
    final Button[] playBtn = new Button[18];  // Creating button => 18 buttons for soundboard.
    final Button[] pitchBtn = new Button[8]; // Creating button => 7+1 for the pitch levels+menu button.

    private boolean showBoarders = true; // Variable to remember boarder setting.
    private boolean vibrateTouch = true; // Variable to remember vibrate setting.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated layout is
        // built with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Loading starts asynchronously here, so rewardedAd exists from startup and the donate
        // button only needs to check isLoaded().
        rewardedAd = createAndLoadRewardedAd();
        Log.i("MAIN", "LOADED");

        // Initializing mobile ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion listener is empty; no later step waits for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // When starting set full screen.
        decorView = getWindow().getDecorView();
        // Saved in a field because setPitch reapplies the same flag on each repaint.
        uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        // The window flag hides the status bar at the window level in addition to the view flag
        // set above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        myDialog = new Dialog(this); // Creating a new dialog element to show popup menu.
        myVib = (Vibrator) getSystemService(VIBRATOR_SERVICE); // Connecting vibrator service to the vibrate object.

        // Defining soundpool.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // USAGE_GAME with music content type routes pad sounds through the media audio path,
            // the same stream the legacy branch below selects.
            AudioAttributes mAttributes;
            mAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();
            // The stream limit caps how many sounds can play at the same moment, not how many
            // samples can be loaded.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(105)
                    .setAudioAttributes(mAttributes)
                    .build();
        } else {  // Back comp. below API 21.
            // The pre-API-21 constructor takes max streams, stream type and a quality value, where
            // 0 is the default quality.
            soundPool = new SoundPool(105, AudioManager.STREAM_MUSIC, 0);
        }

        // Creating the MP for the beat and setting to loop.
        playSoundMPBeat = MediaPlayer.create(this, R.raw.beat);
        // Looping makes the single start() in the beat handler play continuously until it is
        // paused.
        playSoundMPBeat.setLooping(true);

        //Loading the sounds.
        int playSoundMP101, playSoundMP102, playSoundMP103, playSoundMP104, playSoundMP105, playSoundMP106, playSoundMP107, playSoundMP108, playSoundMP109, playSoundMP110, playSoundMP111, playSoundMP112, playSoundMP113, playSoundMP114, playSoundMP115, playSoundMP116, playSoundMP201, playSoundMP202, playSoundMP203, playSoundMP204, playSoundMP205, playSoundMP206, playSoundMP207, playSoundMP208, playSoundMP209, playSoundMP210, playSoundMP211, playSoundMP212, playSoundMP213, playSoundMP214, playSoundMP215, playSoundMP216, playSoundMP309, playSoundMP310, playSoundMP311, playSoundMP312, playSoundMP313, playSoundMP314, playSoundMP315, playSoundMP316, playSoundMP401, playSoundMP402, playSoundMP403, playSoundMP404, playSoundMP405, playSoundMP406, playSoundMP407, playSoundMP408, playSoundMP409, playSoundMP410, playSoundMP411, playSoundMP412, playSoundMP413, playSoundMP414, playSoundMP415, playSoundMP416, playSoundMP501, playSoundMP502, playSoundMP503, playSoundMP504, playSoundMP505, playSoundMP506, playSoundMP507, playSoundMP508, playSoundMP509, playSoundMP510, playSoundMP511, playSoundMP512, playSoundMP513, playSoundMP514, playSoundMP515, playSoundMP516, playSoundMP601, playSoundMP602, playSoundMP603, playSoundMP604, playSoundMP605, playSoundMP606, playSoundMP607, playSoundMP608, playSoundMP609, playSoundMP610, playSoundMP611, playSoundMP612, playSoundMP613, playSoundMP614, playSoundMP615, playSoundMP616, playSoundMP701, playSoundMP702, playSoundMP703, playSoundMP704, playSoundMP705, playSoundMP706, playSoundMP707, playSoundMP708, playSoundMP709, playSoundMP710, playSoundMP711, playSoundMP712, playSoundMP713, playSoundMP714, playSoundMP715, playSoundMP716;

        // Names encode level and pad: the hundreds digit is the level and the last two digits are
        // the pad number, so playSoundMP412 is level 4, pad 12. load returns a sample ID
        // immediately while decoding continues in the background, so a tap before its sample is
        // ready may play nothing.
        playSoundMP101 = soundPool.load(this, R.raw.workit1, 1); // Level 1
        playSoundMP102 = soundPool.load(this, R.raw.makeit1, 1); // Level 1
        playSoundMP103 = soundPool.load(this, R.raw.doit1, 1); // Level 1
        playSoundMP104 = soundPool.load(this, R.raw.makesus1, 1); // Level 1
        playSoundMP105 = soundPool.load(this, R.raw.harder1, 1); // Level 1
        playSoundMP106 = soundPool.load(this, R.raw.better1, 1); // Level 1
        playSoundMP107 = soundPool.load(this, R.raw.faster1, 1); // Level 1
        playSoundMP108 = soundPool.load(this, R.raw.stronger1, 1); // Level 1
        playSoundMP109 = soundPool.load(this, R.raw.morethan1, 1); // Level 1
        playSoundMP110 = soundPool.load(this, R.raw.hour1, 1); // Level 1
        playSoundMP111 = soundPool.load(this, R.raw.our1, 1); // Level 1
        playSoundMP112 = soundPool.load(this, R.raw.never1, 1); // Level 1
        playSoundMP113 = soundPool.load(this, R.raw.ever1, 1); // Level 1
        playSoundMP114 = soundPool.load(this, R.raw.after1, 1); // Level 1
        playSoundMP115 = soundPool.load(this, R.raw.workis1, 1); // Level 1
        playSoundMP116 = soundPool.load(this, R.raw.over1, 1); // Level 1

        playSoundMP201 = soundPool.load(this, R.raw.workit2, 1); // Level 2
        playSoundMP202 = soundPool.load(this, R.raw.makeit2, 1); // Level 2
        playSoundMP203 = soundPool.load(this, R.raw.doit2, 1); // Level 2
        playSoundMP204 = soundPool.load(this, R.raw.makesus2, 1); // Level 2
        playSoundMP205 = soundPool.load(this, R.raw.harder2, 1); // Level 2
        playSoundMP206 = soundPool.load(this, R.raw.better2, 1); // Level 2
        playSoundMP207 = soundPool.load(this, R.raw.faster2, 1); // Level 2
        playSoundMP208 = soundPool.load(this, R.raw.stronger2, 1); // Level 2
        playSoundMP209 = soundPool.load(this, R.raw.morethan2, 1); // Level 2
        playSoundMP210 = soundPool.load(this, R.raw.hour2, 1); // Level 2
        playSoundMP211 = soundPool.load(this, R.raw.our2, 1); // Level 2
        playSoundMP212 = soundPool.load(this, R.raw.never2, 1); // Level 2
        playSoundMP213 = soundPool.load(this, R.raw.ever2, 1); // Level 2
        playSoundMP214 = soundPool.load(this, R.raw.after2, 1); // Level 2
        playSoundMP215 = soundPool.load(this, R.raw.workis2, 1); // Level 2
        playSoundMP216 = soundPool.load(this, R.raw.over2, 1); // Level 2

        // Level 3 has samples only for pads 9 to 16, which is why the listeners for pads 1 to 8
        // never reference a 3xx ID.
        playSoundMP309 = soundPool.load(this, R.raw.morethan3, 1); // Level 3
        playSoundMP310 = soundPool.load(this, R.raw.hour3, 1); // Level 3
        playSoundMP311 = soundPool.load(this, R.raw.our3, 1); // Level 3
        playSoundMP312 = soundPool.load(this, R.raw.never3, 1); // Level 3
        playSoundMP313 = soundPool.load(this, R.raw.ever3, 1); // Level 3
        playSoundMP314 = soundPool.load(this, R.raw.after3, 1); // Level 3
        playSoundMP315 = soundPool.load(this, R.raw.workis3, 1); // Level 3
        playSoundMP316 = soundPool.load(this, R.raw.over3, 1); // Level 3

        playSoundMP401 = soundPool.load(this, R.raw.workit4, 1); // Level 4
        playSoundMP402 = soundPool.load(this, R.raw.makeit4, 1); // Level 4
        playSoundMP403 = soundPool.load(this, R.raw.doit4, 1); // Level 4
        playSoundMP404 = soundPool.load(this, R.raw.makesus4, 1); // Level 4
        playSoundMP405 = soundPool.load(this, R.raw.harder4, 1); // Level 4
        playSoundMP406 = soundPool.load(this, R.raw.better4, 1); // Level 4
        playSoundMP407 = soundPool.load(this, R.raw.faster4, 1); // Level 4
        playSoundMP408 = soundPool.load(this, R.raw.stronger4, 1); // Level 4
        playSoundMP409 = soundPool.load(this, R.raw.morethan4, 1); // Level 4
        playSoundMP410 = soundPool.load(this, R.raw.hour4, 1); // Level 4
        playSoundMP411 = soundPool.load(this, R.raw.our4, 1); // Level 4
        playSoundMP412 = soundPool.load(this, R.raw.never4, 1); // Level 4
        playSoundMP413 = soundPool.load(this, R.raw.ever4, 1); // Level 4
        playSoundMP414 = soundPool.load(this, R.raw.after4, 1); // Level 4
        playSoundMP415 = soundPool.load(this, R.raw.workis4, 1); // Level 4
        playSoundMP416 = soundPool.load(this, R.raw.over4, 1); // Level 4

        playSoundMP501 = soundPool.load(this, R.raw.workit5, 1); // Level 5
        playSoundMP502 = soundPool.load(this, R.raw.makeit5, 1); // Level 5
        playSoundMP503 = soundPool.load(this, R.raw.doit5, 1); // Level 5
        playSoundMP504 = soundPool.load(this, R.raw.makesus5, 1); // Level 5
        playSoundMP505 = soundPool.load(this, R.raw.harder5, 1); // Level 5
        playSoundMP506 = soundPool.load(this, R.raw.better5, 1); // Level 5
        playSoundMP507 = soundPool.load(this, R.raw.faster5, 1); // Level 5
        playSoundMP508 = soundPool.load(this, R.raw.stronger5, 1); // Level 5
        playSoundMP509 = soundPool.load(this, R.raw.morethan5, 1); // Level 5
        playSoundMP510 = soundPool.load(this, R.raw.hour5, 1); // Level 5
        playSoundMP511 = soundPool.load(this, R.raw.our5, 1); // Level 5
        playSoundMP512 = soundPool.load(this, R.raw.never5, 1); // Level 5
        playSoundMP513 = soundPool.load(this, R.raw.ever5, 1); // Level 5
        playSoundMP514 = soundPool.load(this, R.raw.after5, 1); // Level 5
        playSoundMP515 = soundPool.load(this, R.raw.workis5, 1); // Level 5
        playSoundMP516 = soundPool.load(this, R.raw.over5, 1); // Level 5

        playSoundMP601 = soundPool.load(this, R.raw.workit6, 1); // Level 6
        playSoundMP602 = soundPool.load(this, R.raw.makeit6,1); // Level 6
        playSoundMP603 = soundPool.load(this, R.raw.doit6, 1); // Level 6
        playSoundMP604 = soundPool.load(this, R.raw.makesus6, 1); // Level 6
        playSoundMP605 = soundPool.load(this, R.raw.harder6, 1); // Level 6
        playSoundMP606 = soundPool.load(this, R.raw.better6, 1); // Level 6
        playSoundMP607 = soundPool.load(this, R.raw.faster6, 1); // Level 6
        playSoundMP608 = soundPool.load(this, R.raw.stronger6, 1); // Level 6
        playSoundMP609 = soundPool.load(this, R.raw.morethan6, 1); // Level 6
        playSoundMP610 = soundPool.load(this, R.raw.hour6, 1); // Level 6
        playSoundMP611 = soundPool.load(this, R.raw.our6, 1); // Level 6
        playSoundMP612 = soundPool.load(this, R.raw.never6, 1); // Level 6
        playSoundMP613 = soundPool.load(this, R.raw.ever6, 1); // Level 6
        playSoundMP614 = soundPool.load(this, R.raw.after6, 1); // Level 6
        playSoundMP615 = soundPool.load(this, R.raw.workis6, 1); // Level 6
        playSoundMP616 = soundPool.load(this, R.raw.over6, 1); // Level 6

        playSoundMP701 = soundPool.load(this, R.raw.workit7,1); //Level7
        playSoundMP702 = soundPool.load(this, R.raw.makeit7, 1); //Level7
        playSoundMP703 = soundPool.load(this, R.raw.doit7, 1); // Level7
        playSoundMP704 = soundPool.load(this, R.raw.makesus7, 1); //Level7
        playSoundMP705 = soundPool.load(this, R.raw.harder7, 1); // Level7
        playSoundMP706 = soundPool.load(this, R.raw.better7, 1); //Level7
        playSoundMP707 = soundPool.load(this, R.raw.faster7, 1); //Level7
        playSoundMP708 = soundPool.load(this, R.raw.stronger7, 1); //Level7
        playSoundMP709 = soundPool.load(this, R.raw.morethan7, 1); //Level7
        playSoundMP710 = soundPool.load(this, R.raw.hour7, 1); //Level7
        playSoundMP711 = soundPool.load(this, R.raw.our7, 1); //Level7
        playSoundMP712 = soundPool.load(this, R.raw.never7, 1); //Level7
        playSoundMP713 = soundPool.load(this, R.raw.ever7, 1); //Level7
        playSoundMP714 = soundPool.load(this, R.raw.after7, 1); //Level7
        playSoundMP715 = soundPool.load(this, R.raw.workis7, 1); //Level7
        playSoundMP716 = soundPool.load(this, R.raw.over7, 1); // Level7

        // Index 0 is the beat button. It shares the array with the pads so setPitch's loops style
        // it, then it gets its own treatment.
        playBtn[0] = findViewById(R.id.btnbeat); // Button to play beat

        // Connecting to layout for sounds to play and saving buttons to an array.
        playBtn[1] = findViewById(R.id.play); // Button to play sound1
        playBtn[2] = findViewById(R.id.play2); // Button to play sound2
        playBtn[3] = findViewById(R.id.play3); // Button to play sound3
        playBtn[4] = findViewById(R.id.play4); // Button to play sound4
        playBtn[5] = findViewById(R.id.play5); // Button to play sound5
        playBtn[6] = findViewById(R.id.play6); // Button to play sound6
        playBtn[7] = findViewById(R.id.play7); // Button to play sound7
        playBtn[8] = findViewById(R.id.play8); // Button to play sound8
        playBtn[9] = findViewById(R.id.play9); // Button to play sound9
        playBtn[10] = findViewById(R.id.play10); // Button to play sound10
        playBtn[11] = findViewById(R.id.play11); // Button to play sound11
        playBtn[12] = findViewById(R.id.play12); // Button to play sound12
        playBtn[13] = findViewById(R.id.play13); // Button to play sound13
        playBtn[14] = findViewById(R.id.play14); // Button to play sound14
        playBtn[15] = findViewById(R.id.play15); // Button to play sound15
        playBtn[16] = findViewById(R.id.play16); // Button to play sound16
        // Keeping this button in playBtn means the setPitch loops style it like a pad, although no
        // listener is attached to it.
        playBtn[17] = findViewById(R.id.fake); // Styled with the others, plays nothing.

        // ############ Level selection buttons #################
        pitchBtn[0] = findViewById(R.id.pitch1); // Button to pitch 1
        pitchBtn[1] = findViewById(R.id.pitch2); // Button to pitch 2
        pitchBtn[2] = findViewById(R.id.pitch3); // Button to pitch 3
        pitchBtn[3] = findViewById(R.id.pitch4); // Button to pitch 4
        pitchBtn[4] = findViewById(R.id.pitch5); // Button to pitch 5
        pitchBtn[5] = findViewById(R.id.pitch6); // Button to pitch 6
        // Index i here matches pitchLevel[i] and setPitch(i). The menu button below sits at index
        // 7, which has no colour entry, so it is styled only by setPitch's loops.
        pitchBtn[6] = findViewById(R.id.pitch7); // Button to pitch 7
        // ############ menu buttons #################
        pitchBtn[7] = findViewById(R.id.btnmenu); // Menu button

        // Setting pitch via button press but also loads in color properties.
        setPitch(0);
        // Every field setPitch reads is assigned above: decorView, myVib, both button arrays and
        // all their entries. Any empty entry would make setPitch throw when it sets that button's
        // background.
        setPitch(0);
        //Set sound to button.
        // Sounds 1-8 have no level 3 files: pitch 2 plays level 1, pitch 3 plays level 2.
        //Set onTouchListener Sound1
        playBtn[1].setOnTouchListener(new View.OnTouchListener() {
            // Each pad listener follows one pattern: act only on ACTION_DOWN, pick a sample by
            // level, play it and optionally vibrate.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The switch works on pitchSwitch+1, so level index 0 to 6 becomes case 1 to
                    // 7. Example: pitch button 4 (index 3) gives case 4 and plays playSoundMP401,
                    // while index 1 gives case 2, falls to default and plays playSoundMP101. The
                    // play arguments are sample ID, left and right volume, priority 1, loop 0
                    // (play once) and rate 1 (normal speed). Pad 1 plays at 0.6; the other pads
                    // use 0.4.
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP201, .6f, .6f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP401, .6f, .6f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP501, .6f, .6f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP601, .6f, .6f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP701, .6f, .6f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP101, .6f, .6f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        // vibrateTouch is read on every touch, so a menu toggle applies from the
                        // next tap; the pulse lasts 5 ms.
                        myVib.vibrate(5);
                    }
                }
                // Returning true consumes the whole gesture, so the default touch handling
                // (pressed state and click) never runs. The sound fires on finger down, and move
                // or up events are ignored.
                return true;
            }
        });

        //Set onTouchListener Sound2
        playBtn[2].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same level table as pad 1, using each level's 02 sample.
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP202, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP402, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP502, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP602, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP702, .4f, .4f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP102, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });


        //Set onTouchListener Sound3
        playBtn[3].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: with index 2 selected (case 3) this plays playSoundMP203, the level
                    // 2 sample.
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP203, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP403, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP503, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP603, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP703, .4f, .4f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP103, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });


        //Set onTouchListener Sound4
        playBtn[4].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: with index 6 selected, case 7 plays playSoundMP704.
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP204, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP404, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP504, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP604, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP704, .4f, .4f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP104, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound5
        playBtn[5].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: with index 0 selected, case 1 matches no label and default plays
                    // playSoundMP105.
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP205, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP405, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP505, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP605, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP705, .4f, .4f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP105, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound6
        playBtn[6].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // default also covers any value outside the listed cases, so this pad always
                    // plays some sample.
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP206, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP406, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP506, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP606, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP706, .4f, .4f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP106, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });


        //Set onTouchListener Sound7
        playBtn[7].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP207, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP407, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP507, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP607, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP707, .4f, .4f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP107, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });


        //Set onTouchListener Sound8
        playBtn[8].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This is the last pad that falls back to level 1 for index 1; from pad 9 on,
                    // level 3 samples exist.
                    switch (pitchSwitch+1) {
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP208, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP408, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP508, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP608, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP708, .4f, .4f, 1, 0, 1);
                                break;
                            default: //Pitch level 1 and 2.
                                soundPool.play(playSoundMP108, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        // Sounds 9-16: pitch 2 plays level 3, pitch 3 plays level 2.
        //Set onTouchListener Sound9
        playBtn[9].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: index 1 gives case 2 and plays playSoundMP309; index 2 gives case 3
                    // and plays playSoundMP209, the level 2 sample.
                    switch (pitchSwitch+1) {
                            case 2: //Pitch level 2.
                                soundPool.play(playSoundMP309, .4f, .4f, 1, 0, 1);
                                break;
                            case 3: //Pitch level 3.
                                soundPool.play(playSoundMP209, .4f, .4f, 1, 0, 1);
                                break;
                            case 4: //Pitch level 4.
                                soundPool.play(playSoundMP409, .4f, .4f, 1, 0, 1);
                                break;
                            case 5: //Pitch level 5.
                                soundPool.play(playSoundMP509, .4f, .4f, 1, 0, 1);
                                break;
                            case 6: //Pitch level 6.
                                soundPool.play(playSoundMP609, .4f, .4f, 1, 0, 1);
                                break;
                            case 7: //Pitch level 7.
                                soundPool.play(playSoundMP709, .4f, .4f, 1, 0, 1);
                                break;
                            // Since pitchSwitch stays within 0 to 6, this branch is reached here
                            // only for index 0.
                            default: //Pitch level 1.
                                soundPool.play(playSoundMP109, .4f, .4f, 1, 0, 1);
                                break;
                        }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound10
        playBtn[10].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same table as pad 9 with the 10 samples; each case matches the row loaded
                    // for that level in onCreate.
                    switch (pitchSwitch+1) {
                        case 2: //Pitch level 2.
                            soundPool.play(playSoundMP310, .4f, .4f, 1, 0, 1);
                            break;
                        case 3: //Pitch level 3.
                            soundPool.play(playSoundMP210, .4f, .4f, 1, 0, 1);
                            break;
                        case 4: //Pitch level 4.
                            soundPool.play(playSoundMP410, .4f, .4f, 1, 0, 1);
                            break;
                        case 5: //Pitch level 5.
                            soundPool.play(playSoundMP510, .4f, .4f, 1, 0, 1);
                            break;
                        case 6: //Pitch level 6.
                            soundPool.play(playSoundMP610, .4f, .4f, 1, 0, 1);
                            break;
                        case 7: //Pitch level 7.
                            soundPool.play(playSoundMP710, .4f, .4f, 1, 0, 1);
                            break;
                        default: //Pitch level 1.
                            soundPool.play(playSoundMP110, .4f, .4f, 1, 0, 1);
                            break;
                    }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound11
        playBtn[11].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (pitchSwitch+1) {
                        case 2: //Pitch level 2.
                            soundPool.play(playSoundMP311, .4f, .4f, 1, 0, 1);
                            break;
                        case 3: //Pitch level 3.
                            soundPool.play(playSoundMP211, .4f, .4f, 1, 0, 1);
                            break;
                        case 4: //Pitch level 4.
                            soundPool.play(playSoundMP411, .4f, .4f, 1, 0, 1);
                            break;
                        case 5: //Pitch level 5.
                            soundPool.play(playSoundMP511, .4f, .4f, 1, 0, 1);
                            break;
                        case 6: //Pitch level 6.
                            soundPool.play(playSoundMP611, .4f, .4f, 1, 0, 1);
                            break;
                        case 7: //Pitch level 7.
                            soundPool.play(playSoundMP711, .4f, .4f, 1, 0, 1);
                            break;
                        default: //Pitch level 1.
                            soundPool.play(playSoundMP111, .4f, .4f, 1, 0, 1);
                            break;
                    }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound12
        playBtn[12].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The pads from 9 to 16 differ only in the sample IDs each case names.
                    switch (pitchSwitch+1) {
                        case 2: //Pitch level 2.
                            soundPool.play(playSoundMP312, .4f, .4f, 1, 0, 1);
                            break;
                        case 3: //Pitch level 3.
                            soundPool.play(playSoundMP212, .4f, .4f, 1, 0, 1);
                            break;
                        case 4: //Pitch level 4.
                            soundPool.play(playSoundMP412, .4f, .4f, 1, 0, 1);
                            break;
                        case 5: //Pitch level 5.
                            soundPool.play(playSoundMP512, .4f, .4f, 1, 0, 1);
                            break;
                        case 6: //Pitch level 6.
                            soundPool.play(playSoundMP612, .4f, .4f, 1, 0, 1);
                            break;
                        case 7: //Pitch level 7.
                            soundPool.play(playSoundMP712, .4f, .4f, 1, 0, 1);
                            break;
                        default: //Pitch level 1.
                            soundPool.play(playSoundMP112, .4f, .4f, 1, 0, 1);
                            break;
                    }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound13
        playBtn[13].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: index 5 gives case 6 and plays playSoundMP613.
                    switch (pitchSwitch+1) {
                        case 2: //Pitch level 2.
                            soundPool.play(playSoundMP313, .4f, .4f, 1, 0, 1);
                            break;
                        case 3: //Pitch level 3.
                            soundPool.play(playSoundMP213, .4f, .4f, 1, 0, 1);
                            break;
                        case 4: //Pitch level 4.
                            soundPool.play(playSoundMP413, .4f, .4f, 1, 0, 1);
                            break;
                        case 5: //Pitch level 5.
                            soundPool.play(playSoundMP513, .4f, .4f, 1, 0, 1);
                            break;
                        case 6: //Pitch level 6.
                            soundPool.play(playSoundMP613, .4f, .4f, 1, 0, 1);
                            break;
                        case 7: //Pitch level 7.
                            soundPool.play(playSoundMP713, .4f, .4f, 1, 0, 1);
                            break;
                        default: //Pitch level 1.
                            soundPool.play(playSoundMP113, .4f, .4f, 1, 0, 1);
                            break;
                    }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound14
        playBtn[14].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (pitchSwitch+1) {
                        case 2: //Pitch level 2.
                            soundPool.play(playSoundMP314, .4f, .4f, 1, 0, 1);
                            break;
                        case 3: //Pitch level 3.
                            soundPool.play(playSoundMP214, .4f, .4f, 1, 0, 1);
                            break;
                        case 4: //Pitch level 4.
                            soundPool.play(playSoundMP414, .4f, .4f, 1, 0, 1);
                            break;
                        case 5: //Pitch level 5.
                            soundPool.play(playSoundMP514, .4f, .4f, 1, 0, 1);
                            break;
                        case 6: //Pitch level 6.
                            soundPool.play(playSoundMP614, .4f, .4f, 1, 0, 1);
                            break;
                        case 7: //Pitch level 7.
                            soundPool.play(playSoundMP714, .4f, .4f, 1, 0, 1);
                            break;
                        default: //Pitch level 1.
                            soundPool.play(playSoundMP114, .4f, .4f, 1, 0, 1);
                            break;
                    }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound15
        playBtn[15].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switch (pitchSwitch+1) {
                        case 2: //Pitch level 2.
                            soundPool.play(playSoundMP315, .4f, .4f, 1, 0, 1);
                            break;
                        case 3: //Pitch level 3.
                            soundPool.play(playSoundMP215, .4f, .4f, 1, 0, 1);
                            break;
                        case 4: //Pitch level 4.
                            soundPool.play(playSoundMP415, .4f, .4f, 1, 0, 1);
                            break;
                        case 5: //Pitch level 5.
                            soundPool.play(playSoundMP515, .4f, .4f, 1, 0, 1);
                            break;
                        case 6: //Pitch level 6.
                            soundPool.play(playSoundMP615, .4f, .4f, 1, 0, 1);
                            break;
                        case 7: //Pitch level 7.
                            soundPool.play(playSoundMP715, .4f, .4f, 1, 0, 1);
                            break;
                        default: //Pitch level 1.
                            soundPool.play(playSoundMP115, .4f, .4f, 1, 0, 1);
                            break;
                    }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        //Set onTouchListener Sound16
        playBtn[16].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: index 1 gives case 2 and plays playSoundMP316, the last level 3
                    // sample loaded.
                    switch (pitchSwitch+1) {
                        case 2: //Pitch level 2.
                            soundPool.play(playSoundMP316, .4f, .4f, 1, 0, 1);
                            break;
                        case 3: //Pitch level 3.
                            soundPool.play(playSoundMP216, .4f, .4f, 1, 0, 1);
                            break;
                        case 4: //Pitch level 4.
                            soundPool.play(playSoundMP416, .4f, .4f, 1, 0, 1);
                            break;
                        case 5: //Pitch level 5.
                            soundPool.play(playSoundMP516, .4f, .4f, 1, 0, 1);
                            break;
                        case 6: //Pitch level 6.
                            soundPool.play(playSoundMP616, .4f, .4f, 1, 0, 1);
                            break;
                        case 7: //Pitch level 7.
                            soundPool.play(playSoundMP716, .4f, .4f, 1, 0, 1);
                            break;
                        default: //Pitch level 1.
                            soundPool.play(playSoundMP116, .4f, .4f, 1, 0, 1);
                            break;
                    }
                    // Vibrating while button pressed.
                    if (vibrateTouch) {
                        myVib.vibrate(5);
                    }
                }
                return true;
            }
        });

        // Each pitch button passes its own array index, which is both the pitchLevel colour index
        // and the value the pad listeners switch on.
        pitchBtn[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPitch(0);
            }
        });

        pitchBtn[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPitch(1);
            }
        });

        pitchBtn[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPitch(2);
            }
        });

        pitchBtn[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPitch(3);
            }
        });

        pitchBtn[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPitch(4);
            }
        });

        pitchBtn[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPitch(5);
            }
        });

        pitchBtn[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPitch(6);
            }
        });


        // Toggles the beat. It starts or rewinds the looping player, tints a fresh border drawable
        // and the text in the current level colour (or white when stopping), then refreshes
        // beatPlaying from the player. Example: with borders on, index 4 selected and the beat
        // idle, a tap starts playback, tints border and text with pitchLevel[4], and sets
        // beatPlaying to true.
        playBtn[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A drawable is loaded on each click so the tint applied below starts from the
                // resource's own state.
                Drawable boarder = getResources().getDrawable(R.drawable.btnboarder);
                if (playSoundMPBeat.isPlaying() == false) { // Check if beat is playing or not.
                    // Start beat
                    playSoundMPBeat.start();
                    //Changes boarder color and text to pitchlevel color id and text.
                    boarder.setColorFilter(Color.parseColor(pitchLevel[pitchSwitch]), PorterDuff.Mode.SRC_ATOP);
                    playBtn[0].setTextColor(Color.parseColor(pitchLevel[pitchSwitch]));
                } else {
                    //Stop beat.
                    playSoundMPBeat.pause();
                    // Rewinding after pause makes the next start play from the beginning, so pause
                    // plus seekTo acts as a stop that leaves the player restartable.
                    playSoundMPBeat.seekTo(0);
                    boarder.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                    playBtn[0].setTextColor(Color.WHITE);
                }

                //Applying boarders only if state is true.
                if (showBoarders == false) {
                    // With borders off, the tinted drawable is discarded for the borderless one;
                    // the text colour set above still shows the beat state.
                    boarder = getResources().getDrawable(R.drawable.btnboarder4);
                }

                // Read after the toggle, so the flag matches what the player is actually doing and
                // setPitch paints the beat button accordingly.
                beatPlaying = playSoundMPBeat.isPlaying(); // Updating information about beat.
                playBtn[0].setBackground(boarder);
            }
        });

        // The menu button is pitchBtn[7]; it opens the popup and gives a touch pulse when
        // vibration is on.
        pitchBtn[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
                if (vibrateTouch) {
                    myVib.vibrate(5);
                }
            }
        });

    }

    // Method to convert dp to px. NOT used!
    private int convertDpToPx(int dp) {
        // Multiplies by the system display density and truncates. Example: at density 1.5, 3 dp
        // gives 4.5, which truncates to 4 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Method to set pitch level and apply its colors to the buttons.
    void setPitch(int sw) {
        // Stored before any drawing, so sw must lie within 0 to 6. A larger value would still be
        // written here and then throw at the pitchLevel lookup, since that array has only 7
        // entries.
        pitchSwitch = sw;


        // Two styles: with borders, the buttons get outline drawables tinted white or in the level
        // colour; without borders, every button gets the borderless drawable and only text colour
        // marks the selection.
        if (showBoarders) {
            // Setting new background if boarders are on.
            Drawable boarder2 = getResources().getDrawable(R.drawable.btnboarder2);
            boarder2.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            // Reapplying the saved flag on each repaint brings full screen back if the system has
            // cleared it; it is done only in the bordered branch.
            decorView.setSystemUiVisibility(uiOptions); // Adding full screen.

            // Setting all pitch buttons white and changing background white.
            for (Button wbtn : pitchBtn) {
                // This loop also covers the menu button at index 7, giving it the same white style
                // as unselected levels.
                wbtn.setTextColor(Color.WHITE);
                wbtn.setBackground(boarder2);
            }
            // Boarder in the color of the selected pitch level.
            Drawable boarder = getResources().getDrawable(R.drawable.btnboarder);
            // Example: setPitch(2) tints this border with pitchLevel[2] and places it on pitch
            // button 2 and on every playBtn entry below.
            boarder.setColorFilter(Color.parseColor(pitchLevel[sw]), PorterDuff.Mode.SRC_ATOP);

            // changing background of the selected pitch button
            pitchBtn[sw].setBackground(boarder);

            // Setting other sound btns with property boarder.
            for (Button btn : playBtn) {
                // This loop includes the beat button at index 0 and the unused button at index 17,
                // so all of them take the level-coloured border with white text.
                btn.setBackground(boarder);
                btn.setTextColor(Color.WHITE);
            }

            // Changing the color and border on beat if not playing.
            if (!beatPlaying) {
                // Create new boarder for the beat.
                Drawable beatBoarder = getResources().getDrawable(R.drawable.btnboarder2);
                // Only an idle beat is reset to a white outline; a playing beat keeps the
                // level-coloured border from the loop above, now in the new level's colour.
                beatBoarder.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                playBtn[0].setBackground(beatBoarder);
                playBtn[0].setTextColor(Color.WHITE);
            }

        } else {
            // Changing to setting with no button boarders.
            Drawable boarder4 = getResources().getDrawable(R.drawable.btnboarder4);
            // Covers the menu button too, so every pitch-row button starts white before the
            // selected one is recoloured.
            for (Button noBorderBtn : pitchBtn) { // Changing all buttons update with the new settings.
                noBorderBtn.setBackground(boarder4);
                noBorderBtn.setTextColor(Color.WHITE);
            }
            // Changing text color to selected level color.
            pitchBtn[sw].setTextColor(Color.parseColor(pitchLevel[sw]));

            // Updating the button layout to match setting.
            for (Button noboarder : playBtn) {
                // Only backgrounds change here; pad text colours are left as they were.
                noboarder.setBackground(boarder4);
            }

            // Updating text on beat button.
            if (!beatPlaying) {
                playBtn[0].setBackground(boarder4);
                playBtn[0].setTextColor(Color.WHITE);
            } else {
                // A playing beat takes the new level's colour in its text, because with no border
                // the text is its only indicator.
                playBtn[0].setTextColor(Color.parseColor(pitchLevel[pitchSwitch]));
            }
        }

        // Vibrating while button pressed to test vibrate.
        if (vibrateTouch) {
            // Every call vibrates when vibration is on, including the calls from onCreate,
            // onResume, the pitch buttons and the border toggle.
            myVib.vibrate(5);
        }
    }

    /**
     * Builds a new RewardedAd for the ad unit ID held in string resources and starts loading it.
     * The object is returned at once, before loading finishes, and callers check isLoaded() before
     * showing it.
     */
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this,
                getString(R.string.ad_unit_id));
        // Both load callbacks are empty: success is noticed only through isLoaded(), and a load
        // failure leaves that ad unloaded with no retry from here.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
            }
        };
        // The request carries no targeting options; loadAd returns immediately and completes in
        // the background.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

}
