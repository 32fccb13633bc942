/*
 * Runs the sixth step screen of a daily care routine. It builds a lookup key from plan values that
 * earlier screens left in static fields. That key, and in some cases the chosen ingredient, picks
 * the title, detail text, image, step label and voice-cue schedule to show. A Chronometer started
 * in onCreate drives the cues. In timed branches a CountDownTimer, started at almost the same
 * moment, also drives a mm:ss label and a progress bar. All cues share one MediaPlayer field,
 * audio, which the focus listener, the completion listener, the play/pause button and
 * releaseMediaPlayer all act on. The next button either records completion through MyDBHandler and
 * closes the routine, or opens Step7Activity, depending on whether the chosen branch marked this
 * step as the last.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One instance serves a single plan day. onCreate installs at most one tick listener on the
 * chronometer, chosen by the first key branch that matches, so only one cue schedule ever runs on
 * a given screen.
 */
public class Step6Activity extends AppCompatActivity {

    /**
     * Countdown bar, made visible only by timed branches. Its max is set in whole seconds from
     * progressMax, and each update sets progress to the whole seconds left, so the bar drains from
     * full to empty as the timer runs.
     */
    ProgressBar progressbar6;
    ImageView stepImage;
    /**
     * fabAudio pauses or resumes whatever clip audio holds and recolours itself to show which.
     * fabNext either ends the routine or moves on to Step7Activity, depending on stepValue.
     */
    FloatingActionButton fabAudio, fabNext;
    /**
     * Counts up from the moment onCreate starts it, and its tick listener is the only scheduler
     * for voice cues. Each branch stops it once its last cue has passed, so the listener stops
     * running after that.
     */
    Chronometer chronometer;
    /**
     * speechText shows the caption for the cue now playing. countdownTV shows the CountDownTimer's
     * remaining time as mm:ss. The other four views hold the static step content each branch fills
     * in.
     */
    TextView stepNumber, speechText, textDetail, textTitle, nextStep,countdownTV;
    /**
     * Container for the caption. Branches make it visible with the first cue and hide it at
     * halftime or when the schedule ends, so an old caption does not linger once its cue is over.
     */
    LinearLayout speechtextlayout;
    /**
     * Milliseconds since the chronometer base, recomputed on every tick and compared against the
     * cue windows. For example, a tick 1.4 s after start gives 1400, which falls in the first-cue
     * window [1000, 2000).
     */
    long xtime;
    /**
     * Refers to this same activity. It is kept as a field so the anonymous listeners below can
     * pass the activity as a Context without naming the outer class.
     */
    Context ctx = this;
    /**
     * Loaded once in onCreate. fabNext's finishing path and the back dialog each show it only if
     * isLoaded() is true, and otherwise carry on at once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Copies of static values set by earlier screens. xcode is built from four of them and is the
     * key that selects the branch in onCreate; it is also the value handed to the database when
     * the routine is finished.
     */
    String xcode, planName,ingredientTitle,activity_done, planDay, dayChoosen ,itenearyTitle;
    /**
     * The one player the rest of the class treats as current. Each new cue puts a fresh player
     * here. releaseMediaPlayer frees it and sets the field to null, which fabAudio reads as
     * nothing to play.
     */
    MediaPlayer audio;
    /**
     * Created in onCreate but used only by the completion path behind fabNext.
     */
    MyDBHandler dbHandler;
    /**
     * Set to 1 only by branches where this screen is the last step. fabNext reads 1 as finish and
     * record, and any other value as go to Step7Activity. Every timed countdown branch leaves it
     * at 0.
     */
    int stepValue = 0;
    /**
     * Fetched in onCreate before the chronometer can tick. It requests focus for each branch's
     * first cue and abandons focus in releaseMediaPlayer.
     */
    private AudioManager mAudiomanager;

    //timer
    long startTime;
    /**
     * Total duration in whole seconds, used as the progress bar's max. Five minutes gives 300 and
     * fifteen minutes gives 900.
     */
    int progressMax;
    /**
     * Null unless a timed branch called startTimer, which is why onDestroy checks for null before
     * cancelling.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Remaining milliseconds. It starts equal to startTime and is overwritten by each onTick, so
     * updateCountDownText always formats the latest value.
     */
    long timeLeft;
    //timer


    //****************AudioFocus*****************************************************************************
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {//CHECK WHEN AUDIOFOCUS CHANGES
        // Focus events reach this listener only after a requestAudioFocus call made with it, and
        // releaseMediaPlayer unregisters it whenever it clears audio.
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Transient losses, with or without ducking, only pause, so the clip can resume where
            // it stopped when AUDIOFOCUS_GAIN arrives. A permanent loss stops and frees the player
            // instead.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
                audio.pause();
            else if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
                audio.start();
            else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                audio.stop();
                // Besides freeing the player and nulling audio, this abandons focus, so no further
                // focus events arrive until a later first cue requests focus again. fabAudio will
                // then show its toast, because there is no player left to resume.
                releaseMediaPlayer();
            }
        }
    };

    /**
     * Frees a cue's player as soon as it finishes, and gives up audio focus when that player is
     * the current one.
     */
    private MediaPlayer.OnCompletionListener mOncompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Only the finished clip is freed. A newer cue held in audio plays on.
            if (mediaPlayer == audio) {
                // Clearing audio here means a later tap on fabAudio shows the no-audio toast
                // instead of restarting the finished clip.
                releaseMediaPlayer();
            } else {
                mediaPlayer.release();
            }
        }
    };
    //****************AudioFocus*****************************************************************************


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups have no
        // views to find.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step6);
        // Initialises the ads SDK with the app id before the banner and interstitial below are
        // used. Each of those then loads its own request.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner starts loading as soon as the screen opens. Nothing else on this screen
        // depends on whether the load succeeds.
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading starts now so the interstitial may be ready by the time fabNext or the back
        // dialog checks isLoaded(). If it is not ready, those paths skip the ad and go straight
        // on.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // These static fields are filled by earlier screens in the flow, and this screen only
        // reads them. They must already hold the current plan's values when this activity is
        // created, because xcode and the action bar title are built from them right away.
        planName = SelectIngredientActivity.planName;
        planDay = SelectIngredientActivity.planDay;
        dayChoosen = SelectIngredientActivity.daychoosen;
        itenearyTitle = SelectIngredientActivity.itineary_title;
        // ingredientTitle comes from a different screen than the other values. Every ingredient
        // branch below calls equals on it, so it must be non-null whenever such a branch is
        // reached.
        ingredientTitle = StepsOverviewActivity.ingredient_title;
        activity_done = SelectIngredientActivity.activity_done;

        // The title reads for example "Day 5 - " followed by activity_done. Java string
        // concatenation turns a null value into the text null rather than failing.
        getSupportActionBar().setTitle("Day " + dayChoosen + " - " + activity_done);

        stepImage = (ImageView) findViewById(R.id.stepimage);
        stepNumber = (TextView) findViewById(R.id.stepNumber);
        speechText = (TextView) findViewById(R.id.speechtext);
        textTitle = (TextView) findViewById(R.id.steptitle);
        textDetail = (TextView) findViewById(R.id.extratext);
        nextStep = (TextView) findViewById(R.id.nextStep);
        fabAudio = (FloatingActionButton) findViewById(R.id.fabAudio);
        fabNext = (FloatingActionButton) findViewById(R.id.fabNext);
        chronometer = (Chronometer) findViewById(R.id.chronometer6);
        speechtextlayout = (LinearLayout) findViewById(R.id.speechtextlayout);

        progressbar6 = (ProgressBar) findViewById(R.id.progressBar6);
        countdownTV = (TextView) findViewById(R.id.text_view_countdown6);
        // Stretches the bar 9.5 times vertically, so the countdown shows as a thick strip; the
        // layout height is left as it is.
        progressbar6.setScaleY(9.5f);

        // Fetched before the chronometer starts, because the first tick that falls in a cue window
        // requests audio focus through it.
        mAudiomanager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        // The base is the current elapsed-realtime clock, so xtime in every tick listener measures
        // time since this screen was created. The CountDownTimer started a few lines later counts
        // on almost the same timeline, which keeps the halftime and bell cues in step with the
        // visible countdown.
        chronometer.setBase(SystemClock.elapsedRealtime());
        // Started before any listener is attached. Each branch then installs its own listener;
        // branches that install none leave the chronometer counting with no cues at all.
        chronometer.start();

        // Joins four values with single spaces. Concatenating a null reference yields the text
        // null, which is why many keys below end in " null". For example, a plan name "Wrinkle
        // Lift", a middle value "Easy Plan", day "13" and a null title give "Wrinkle Lift Easy
        // Plan 13 null".
        xcode = planName + " " + planDay + " " + dayChoosen + " " + itenearyTitle;
        dbHandler = new MyDBHandler(ctx, null, null, 1);


        // Keys are matched by exact, case-sensitive equality and the first matching branch wins. A
        // key that differs by one space or letter falls through every branch to the error toast at
        // the end. This branch covers face and neck cleansing days and has no ingredient check.
        if (xcode.equals("Full Body Care - PRO Easy Plan 1 Face and Neck Cleansing") || xcode.equals("Full Body Care Easy Plan 1 null") || xcode.equals("Full Body Care Easy Plan 21 null")
                || xcode.equals("Full Body Care - PRO Easy Plan 10 Face and Neck Cleansing") || xcode.equals("Full Body Care - PRO Easy Plan 23 Face and Neck Cleansing")
                ||xcode.equals("Glowing Face Easy Plan 1 null") || xcode.equals("Glowing Face Easy Plan 17 null")  || xcode.equals("Wrinkle Lift Easy Plan 1 null") || xcode.equals("Wrinkle Lift Easy Plan 25 null") ) {
            //skipto face care step6 - face cleansing

            textTitle.setText(getText(R.string.flbdy_med_1_faceneckcleansing_gramflour_step6_title));
            textDetail.setText(getText(R.string.flbdy_med_1_faceneckcleansing_gramflour_step6_detail));
            // In every branch that uses the six_six label, the next label is finish and stepValue
            // becomes 1. Branches using six_seven, six_nine or six_ten leave stepValue at 0.
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.gramflour);
            // Marks this as the final step, so fabNext records completion instead of opening
            // Step7Activity.
            stepValue = 1;

            // The listener is attached after the views are filled. Nothing plays until the first
            // tick about a second later.
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Elapsed time is recomputed from the base rather than counted tick by tick,
                    // so a late tick does not shift the later cue windows.
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    // The window is one second wide, matching the chronometer's roughly
                    // once-a-second ticks, so the first cue normally fires on exactly one tick.
                    // For example, a tick at 1400 ms fires it, and the next tick at about 2400 ms
                    // does not.
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.flbdy_med_1_faceneckcleansing_gramflour_step6_audio1));
                        // Any player still held in audio is freed and its focus given up before
                        // the new request, so the new clip does not start over an old one.
                        releaseMediaPlayer();
                        // A transient focus request marks this as a short interruption for other
                        // audio. If the request is refused, no player is created, audio stays
                        // null, and fabAudio shows its toast when tapped.
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st5_1_wash);
                            audio.start();
                            // Attaching mOncompletion frees this player when the clip ends; since
                            // it is still the one in audio at that point, focus is abandoned too.
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 35000) {
                        chronometer.stop();
                        speechtextlayout.setVisibility(View.INVISIBLE);

                    }
                }
            });


        } else if (xcode.equals("Full Body Care Easy Plan 6 null") || xcode.equals("Full Body Care - PRO Easy Plan 5 Face and Neck Nourishing") || xcode.equals("Full Body Care - PRO Easy Plan 6 Face and Neck Nourishing")
                || xcode.equals("Full Body Care - PRO Easy Plan 17 Face and Neck Nourishing") || xcode.equals("Full Body Care - PRO Easy Plan 24 Face and Neck Nourishing") || xcode.equals("Full Body Care - PRO Easy Plan 27 Face and Neck Nourishing")
                ||xcode.equals("Glowing Face Easy Plan 5 null") || xcode.equals("Glowing Face Easy Plan 21 null")
                || xcode.equals("Fair Skin Easy Plan 15 null")  || xcode.equals("Fair Skin - Face Easy Plan 14 null")
                || xcode.equals("Fair Skin - Face Easy Plan 4 null")|| xcode.equals("Fair Skin - Face Easy Plan 20 null")|| xcode.equals("Fair Skin - Face Easy Plan 27 null")
                || xcode.equals("Wrinkle Lift Easy Plan 19 null")) {
            //skipto face care step6 - face and neck nourishing
            if (ingredientTitle.equals("Milk Powder")) {
                textTitle.setText(getText(R.string.flbdy_easy_6_facenecknourshing_milkpowder_step6_title));
                textDetail.setText(getText(R.string.flbdy_easy_6_facenecknourshing_milkpowder_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.milkpowder);
                // Final step, so fabNext finishes the routine here.
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same schedule as the cleansing branch: one clip in the [1000, 2000)
                        // window, then stop and hide after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.flbdy_easy_6_facenecknourshing_milkpowder_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                // This clip resource is also the one used by the cleansing branch;
                                // captions and clips are chosen separately in each branch.
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st5_1_wash);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            // Stopping ends the schedule, so this screen plays only the single cue
                            // above.
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });

            } else {
                // Fallback for any title other than Milk Powder.
                textTitle.setText(getText(R.string.flbdy_easy_6_facenecknourshing_banana_step6_title));
                textDetail.setText(getText(R.string.flbdy_easy_6_facenecknourshing_banana_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.banana);
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at 1 s, then stop after 35 s, as in the milk powder variant.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.flbdy_easy_6_facenecknourshing_banana_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                // The clip is created only when focus was granted; otherwise audio
                                // stays null.
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_6_facenecknr_milkpowder_st5_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });

            }



        } else if (xcode.equals("Full Body Care Easy Plan 9 null") || xcode.equals("Full Body Care Easy Plan 24 null")
                || xcode.equals("Full Body Care - PRO Easy Plan 4 Hair Oiling") || xcode.equals("Full Body Care - PRO Easy Plan 13 Hair Oiling")
                || xcode.equals("Full Body Care - PRO Easy Plan 20 Hair Oiling") || xcode.equals("Full Body Care - PRO Easy Plan 29 Hair Oiling")
                || xcode.equals("Wedding Ready Easy Plan 3 null") || xcode.equals("Wedding Ready Easy Plan 14 null")
                || xcode.equals("Healthy Hair Easy Plan 5 null") || xcode.equals("Healthy Hair Easy Plan 21 null")
                || xcode.equals("Dandruff Control Easy Plan 3 null") || xcode.equals("Dandruff Control Easy Plan 21 null")
                || xcode.equals("Split End Treatment Easy Plan 21 null")) {
            //skipto Hair oiling Step6

            textTitle.setText(getText(R.string.flbdy_easy_9_hairoiling_oils_step5_title));
            // Hair oiling days show this content with no ingredient check. The listener below
            // plays one clip and ends after 35 s, and stepValue 1 makes this the last step.
            textDetail.setText(getText(R.string.flbdy_easy_9_hairoiling_oils_step5_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.hairoil);
            // Final step for all hair oiling keys listed above.
            stepValue = 1;

            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // A tick at 35000 ms exactly does not stop the chronometer, because the test
                    // is strictly greater; the stop happens on the first tick past that point.
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.flbdy_easy_9_hairoiling_oils_step5_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            // Focus was just requested for this clip; if the request is refused
                            // nothing plays and the caption still shows.
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_9_hairo_oil_st4_1_stayovernight);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 35000) {
                        chronometer.stop();
                        speechtextlayout.setVisibility(View.INVISIBLE);
                    }
                }
            });


        } else if (xcode.equals("Full Body Care Easy Plan 10 null") || xcode.equals("Full Body Care Easy Plan 30 null")
                || xcode.equals("Full Body Care - PRO Easy Plan 3 Hands and Feet Nourishment") || xcode.equals("Full Body Care - PRO Easy Plan 9 Hands and Feet Nourishment")
                || xcode.equals("Full Body Care - PRO Easy Plan 16 Hands and Feet Nourishment") || xcode.equals("Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment")
                || xcode.equals("Full Body Care - PRO Easy Plan 30 Hands and Feet Nourishment")
                || xcode.equals("Fair Skin Easy Plan 7 null") || xcode.equals("Fair Skin Easy Plan 29 null")) {
            //skipto Hands and Feet Nourishment - Step6

            textTitle.setText(getText(R.string.flbdy_easy_10_handsfeet_yogurt_step6_title));
            // Hands and feet nourishment, with no ingredient check: yogurt content, one cue, last
            // step.
            textDetail.setText(getText(R.string.flbdy_easy_10_handsfeet_yogurt_step6_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.yogurt);
            stepValue = 1;

            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // One cue at about 1 s, then stop and hide after 35 s.
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.flbdy_easy_10_handsfeet_yogurt_step6_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            // Completion frees this player and abandons focus, because it stays
                            // the current one until the schedule ends.
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 35000) {
                        chronometer.stop();
                        speechtextlayout.setVisibility(View.INVISIBLE);
                    }
                }
            });


        } else if (xcode.equals("Full Body Care Easy Plan 17 null")
                || xcode.equals("Full Body Care - PRO Easy Plan 11 Hair Rejuvenation") || xcode.equals("Full Body Care - PRO Easy Plan 17 Hair Rejuvenation")
                || xcode.equals("Full Body Care - PRO Easy Plan 26 Hair Rejuvenation")
                || xcode.equals("Healthy Hair Easy Plan 1 null") || xcode.equals("Healthy Hair Easy Plan 17 null")
                || xcode.equals("Dandruff Control Easy Plan 5 null") || xcode.equals("Dandruff Control Easy Plan 13 null") || xcode.equals("Dandruff Control Easy Plan 17 null") || xcode.equals("Dandruff Control Easy Plan 29 null")) {
            //skipto Hair Rejuvenation

            textTitle.setText(getText(R.string.flbdy_easy_17_hairrejuvenation_orange_step6_title));
            // Hair rejuvenation, with no ingredient check: orange content, one cue, last step.
            textDetail.setText(getText(R.string.flbdy_easy_17_hairrejuvenation_orange_step6_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.orange_juice);
            stepValue = 1;

            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // One cue at about 1 s; the chronometer is stopped after 35 s so the listener
                    // goes quiet.
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.flbdy_easy_17_hairrejuvenation_orange_step6_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            // Created only after focus is granted; release happens through
                            // mOncompletion.
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_3_haircare_aloevera_st4_1_rinsehair);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 35000) {
                        chronometer.stop();
                        speechtextlayout.setVisibility(View.INVISIBLE);
                    }
                }
            });


        } else if (xcode.equals("Full Body Care Easy Plan 20 null")
                || xcode.equals("Full Body Care - PRO Easy Plan 2 Knees and Elbows scrubbing") || xcode.equals("Full Body Care - PRO Easy Plan 19 Knees and Elbows scrubbing")
                || xcode.equals("Full Body Care - PRO Easy Plan 12 Knees and Elbows scrubbing")
                || xcode.equals("Fair Skin Easy Plan 25 null")) {
            //skipto Knees and Elbows Scrubbing


            if (ingredientTitle.equals("Lemon Juice")) {
                // Only the exact title Lemon Juice selects lemon content. Any other title falls to
                // the aloe vera content below.
                textTitle.setText(getText(R.string.flbdy_easy_20_kneeselbowscrub_lemon_step6_title));
                textDetail.setText(getText(R.string.flbdy_easy_20_kneeselbowscrub_lemon_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.lemon_juice);
                // Both knees and elbows variants end the routine on this screen.
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at about 1 s, then stop and hide after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.flbdy_easy_20_kneeselbowscrub_lemon_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            } else {
                // Fallback for every title other than Lemon Juice.
                textTitle.setText(getText(R.string.flbdy_easy_20_kneeselbowscrub_aloevera_step6_title));
                textDetail.setText(getText(R.string.flbdy_easy_20_kneeselbowscrub_aloevera_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.aloevera);
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same single-cue schedule as the lemon variant.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.flbdy_easy_20_kneeselbowscrub_aloevera_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            }


        } else if (xcode.equals("Wedding Ready Easy Plan 6 null") || xcode.equals("Wedding Ready Easy Plan 24 null")
                || xcode.equals("Party Ready Easy Plan 14 null") || xcode.equals("Party Ready Easy Plan 23 null")) {
            //skipto Bodypolishing

            if (ingredientTitle.equals("Strawberry")) {
                // All three body polish variants run a five-minute timed hold and leave stepValue
                // at 0, so fabNext leads on to Step7Activity afterwards. Only the exact titles
                // Strawberry and Oranges select their own content; anything else gets olive oil.
                textTitle.setText(getText(R.string.wedding_med_6_bodypolish_strawberry_step6_title));
                textDetail.setText(getText(R.string.wedding_med_6_bodypolish_strawberry_step6_detail));
                stepNumber.setText(getText(R.string.six_seven));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.strawberries);

                // Keeps the display on during the hold. Nothing in this class clears the flag, so
                // it stays set for the rest of this screen's life.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                // Only timed branches make the countdown bar visible.
                progressbar6.setVisibility(View.VISIBLE);

                //Timer
                startTime = (5 * 60) * 1000;
                // Five minutes is 300000 ms. timeLeft starts at that full value, so the first
                // label reads 05:00.
                timeLeft = startTime;
                // The cast applies to startTime before the division, giving 300000 / 1000 = 300.
                // Values up to fifteen minutes (900000) fit in an int.
                progressMax = (int) startTime / 1000;

                progressbar6.setMax(progressMax);
                // startTimer counts down from timeLeft, so timeLeft must be set before this call.
                // The updateCountDownText call right after fills the label and bar before the
                // timer's first tick arrives.
                startTimer();
                updateCountDownText();
                //timer

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // This listener carries five windows: the first cue at 1 s, a second at 31
                        // s, halftime, countdown and bell. The last three are derived from
                        // startTime.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_strawberry_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 31000 && xtime < 32000) {
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_strawberry_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_2_benefit);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime >= startTime / 2 && xtime < ((startTime / 2) + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime >= (startTime - 1000 * 4) && xtime < (startTime - 1000 * 3)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime > (startTime - 1000) && xtime < (startTime)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                            chronometer.stop();
                        }
                    }
                });


            } else if (ingredientTitle.equals("Oranges")) {
                textTitle.setText(getText(R.string.wedding_med_6_bodypolish_orange_step6_title));
                textDetail.setText(getText(R.string.wedding_med_6_bodypolish_orange_step6_detail));
                stepNumber.setText(getText(R.string.six_seven));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.orange_juice);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar6.setVisibility(View.VISIBLE);

                //Timer
                startTime = (5 * 60) * 1000;
                // 300000 ms, shown first as 05:00, with a bar max of 300.
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;

                progressbar6.setMax(progressMax);
                // timeLeft was set just above, which startTimer requires.
                startTimer();
                updateCountDownText();
                //timer

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Cue windows: 1 s, 31 s, then halftime at 150 s, countdown at 296 s and
                        // bell just under 300 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_orange_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 31000 && xtime < 32000) {
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_orange_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_2_benefit);
                            audio.start();
                        } else if (xtime >= startTime / 2 && xtime < ((startTime / 2) + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= (startTime - 1000 * 4) && xtime < (startTime - 1000 * 3)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < (startTime)) {
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }
                    }
                });


            } else {
                // Fallback for any title other than Strawberry or Oranges.
                textTitle.setText(getText(R.string.wedding_med_6_bodypolish_oliveoil_step6_title));
                textDetail.setText(getText(R.string.wedding_med_6_bodypolish_oliveoil_step6_detail));
                stepNumber.setText(getText(R.string.six_seven));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.oliveoil);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar6.setVisibility(View.VISIBLE);

                //Timer
                startTime = (5 * 60) * 1000;
                // 300000 ms, starting the label at 05:00.
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;

                progressbar6.setMax(progressMax);
                // Called after timeLeft is set, as startTimer requires.
                startTimer();
                updateCountDownText();
                //timer

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same five windows as the other body polish variants.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_oliveoil_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 31000 && xtime < 32000) {
                            // The caption is made visible again here along with the second
                            // instruction.
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_oliveoil_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_2_benefit);
                            audio.start();
                        } else if (xtime >= startTime / 2 && xtime < ((startTime / 2) + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= (startTime - 1000 * 4) && xtime < (startTime - 1000 * 3)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < (startTime)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }
                    }
                });

            }


        } else if (xcode.equals("Wedding Ready Easy Plan 7 null") || xcode.equals("Wedding Ready Easy Plan 26 null")
                || xcode.equals("Healthy Hair Easy Plan 9 null") || xcode.equals("Healthy Hair Easy Plan 25 null")
                || xcode.equals("Dandruff Control Easy Plan 9 null") || xcode.equals("Dandruff Control Easy Plan 25 null")
                || xcode.equals("Split End Treatment Easy Plan 9 null") || xcode.equals("Split End Treatment Easy Plan 17 null") || xcode.equals("Split End Treatment Easy Plan 25 null")
                || xcode.equals("Party Ready Easy Plan 6 null") || xcode.equals("Party Ready Easy Plan 18 null")) {
            //skipto Hair Spa - Step6

            if (ingredientTitle.equals("Coconut Milk")) {
                textTitle.setText(getText(R.string.wedding_med_7_hairspa_coconutmilk_step6_title));
                textDetail.setText(getText(R.string.wedding_med_7_hairspa_coconutmilk_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.coconutmilk);
                // Final step for the coconut milk variant.
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at about 1 s, then stop and hide after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_7_hairspa_coconutmilk_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_3_haircare_aloevera_st4_1_rinsehair);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            } else if (ingredientTitle.equals("Yogurt")) {
                textTitle.setText(getText(R.string.wedding_med_7_hairspa_yogurt_step6_title));
                textDetail.setText(getText(R.string.wedding_med_7_hairspa_yogurt_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.yogurt);
                // Final step for the yogurt variant.
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same single rinse cue as the coconut milk variant.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_7_hairspa_yogurt_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_3_haircare_aloevera_st4_1_rinsehair);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            } else { //mayonnaise
                textTitle.setText(getText(R.string.wedding_med_7_hairspa_mayonnaise_step6_title));
                textDetail.setText(getText(R.string.wedding_med_7_hairspa_mayonnaise_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.mayonnaise);
                // Final step for the fallback variant.
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at about 1 s, then stop and hide after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_7_hairspa_mayonnaise_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_3_haircare_aloevera_st4_1_rinsehair);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            }


        } else if (xcode.equals("Wedding Ready Easy Plan 10 null") || xcode.equals("Wedding Ready Easy Plan 20 null") || xcode.equals("Wedding Ready Easy Plan 29 null") || xcode.equals("Glowing Face Easy Plan 9 null") || xcode.equals("Glowing Face Easy Plan 25 null")
                || xcode.equals("Fair Skin - Face Easy Plan 7 null") || xcode.equals("Fair Skin - Face Easy Plan 18 null") || xcode.equals("Party Ready Easy Plan 10 null") || xcode.equals("Party Ready Easy Plan 28 null")) {
            //skipto Face Facial - Step6
            if (ingredientTitle.equals("Coconut Milk (For Glowing Skin)")) {
                textTitle.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_detail));
                stepNumber.setText(getText(R.string.six_ten));
                nextStep.setText(getText(R.string.mix_ingredients));
                stepImage.setImageResource(R.drawable.coconutmilk);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar6.setVisibility(View.VISIBLE);

                //Timer
                startTime = (15 * 60) * 1000;
                // Fifteen minutes is 900000 ms, so progressMax becomes 900 and the first label
                // reads 15:00.
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;

                progressbar6.setMax(progressMax);
                // timeLeft was set just above, which startTimer needs.
                startTimer();
                updateCountDownText();
                //timer

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Spoken cues at 1, 21, 51, 121, 201 and 851 s. Halftime, countdown and
                        // bell are derived from startTime.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st6_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 21000 && xtime < 22000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st6_2);
                            audio.start();
                        } else if (xtime > 51000 && xtime < 52000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_audio3));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st5_2_benefit);
                            audio.start();
                        } else if (xtime > 121000 && xtime < 122000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_audio4));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st4_2_moistmassage);
                            audio.start();
                        } else if (xtime > 201000 && xtime < 202000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_audio5));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st4_2_massage);
                            audio.start();
                        } else if (xtime >= startTime / 2 && xtime < ((startTime / 2) + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime > 851000 && xtime < 852000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step6_audio6));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st1_3);
                            audio.start();
                        } else if (xtime >= (startTime - 1000 * 4) && xtime < (startTime - 1000 * 3)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < (startTime)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }
                    }
                });


            } else if (ingredientTitle.equals("Aloe Vera (For Oil Control)")) {
                // This variant starts no timer and leaves the bar hidden. It plays two cues, at
                // about 1 s and 16 s, then stops after 40 s.
                textTitle.setText(getText(R.string.wedding_med_10_facial_aloevera_step6_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_aloevera_step6_detail));
                stepNumber.setText(getText(R.string.six_nine));
                nextStep.setText(getText(R.string.apply_facepack));
                stepImage.setImageResource(R.drawable.aloevera);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // The second window (16000, 17000) is open at both ends, so a tick at
                        // exactly 16000 ms would not fire it.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_aloevera_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_aloevera_st6_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 16000 && xtime < 17000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_aloevera_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_aloevera_st6_2_claybenefit);
                            audio.start();
                        } else if (xtime > 40000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });

            } else if (ingredientTitle.equals("Papaya (For Skin Tightening)")) {
                // Same two-cue, forty-second schedule as the Aloe Vera variant, with papaya
                // content.
                textTitle.setText(getText(R.string.wedding_med_10_facial_papaya_step6_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_papaya_step6_detail));
                stepNumber.setText(getText(R.string.six_nine));
                nextStep.setText(getText(R.string.apply_facepack));
                stepImage.setImageResource(R.drawable.papaya);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Cues at about 1 s and 16 s; stop and hide after 40 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_papaya_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_papaya_st6_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 16000 && xtime < 17000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_papaya_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_2_benefit);
                            audio.start();
                        } else if (xtime > 40000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });

            } else {
                // Any title not matched above lands here, not only lemon, and gets lemon content
                // with the fifteen-minute schedule.
                textTitle.setText(getText(R.string.wedding_med_10_facial_lemon_step6_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_lemon_step6_detail));
                stepNumber.setText(getText(R.string.six_ten));
                nextStep.setText(getText(R.string.mix_ingredients));
                stepImage.setImageResource(R.drawable.lemon);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar6.setVisibility(View.VISIBLE);

                //Timer
                startTime = (15 * 60) * 1000;
                // 900000 ms, shown first as 15:00, with a bar max of 900.
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;

                progressbar6.setMax(progressMax);
                startTimer();
                updateCountDownText();
                //timer

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same six spoken cues and derived halftime, countdown and bell windows as
                        // the coconut milk variant.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st6_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 21000 && xtime < 22000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st6_2);
                            audio.start();
                        } else if (xtime > 51000 && xtime < 52000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step6_audio3));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_20_kneeselbows_aloevera_st3_3_aloeverabenefit);
                            audio.start();
                        } else if (xtime > 121000 && xtime < 122000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step6_audio4));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st4_2_moistmassage);
                            audio.start();
                        } else if (xtime > 201000 && xtime < 202000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step6_audio5));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st4_2_massage);
                            audio.start();
                        } else if (xtime >= startTime / 2 && xtime < ((startTime / 2) + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime > 851000 && xtime < 852000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step6_audio6));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st1_3);
                            audio.start();
                        } else if (xtime >= (startTime - 1000 * 4) && xtime < (startTime - 1000 * 3)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < (startTime)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }
                    }
                });

            }


        } else if (xcode.equals("Wedding Ready Easy Plan 17 null") || xcode.equals("Party Ready Easy Plan 17 null")) {
            //skipto Body Pack - Step6

            if (ingredientTitle.equals("Bread")) {
                // Bread and Sandalwood Powder must match exactly and end the routine here. Any
                // other title gets the wheat bran content, which adds a five-minute timed scrub
                // and leads on to Step7Activity.
                textTitle.setText(getText(R.string.wedding_med_17_bodypack_bread_step6_title));
                textDetail.setText(getText(R.string.wedding_med_17_bodypack_bread_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.bread);
                // Final step for the bread variant.
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at about 1 s, then stop after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_17_bodypack_bread_step6_audio1));

                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            } else if (ingredientTitle.equals("Sandalwood Powder")) {
                textTitle.setText(getText(R.string.wedding_med_17_bodypack_sandalwood_step6_title));
                textDetail.setText(getText(R.string.wedding_med_17_bodypack_sandalwood_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.sandalwoodpdr);
                // Final step for the sandalwood variant.
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same single-cue schedule as the bread variant.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_17_bodypack_sandalwood_step6_audio1));

                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            } else { //wheat bran
                textTitle.setText(getText(R.string.wedding_med_17_bodypack_wheatbran_step6_title));
                textDetail.setText(getText(R.string.wedding_med_17_bodypack_wheatbran_step6_detail));
                stepNumber.setText(getText(R.string.six_seven));
                nextStep.setText(getText(R.string.wash_off));
                // Wheat bran, or any other title, takes the timed path with stepValue left at 0.
                stepImage.setImageResource(R.drawable.wheatbran);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar6.setVisibility(View.VISIBLE);

                //Timer
                startTime = (5 * 60) * 1000;
                // 300000 ms, so the label starts at 05:00.
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;

                progressbar6.setMax(progressMax);
                // timeLeft is already set, as startTimer needs.
                startTimer();
                updateCountDownText();
                //timer

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_17_bodypack_wheatbran_step6_audio1));

                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_20_kneeselbows_bakingsoda_st3_1_scrub);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 21000 && xtime < 22000) {
                            speechText.setText(getText(R.string.wedding_med_17_bodypack_wheatbran_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_20_kneeselbows_bakingsoda_st3_2_scrubbenefit);
                            audio.start();

                        } else if (xtime >= startTime / 2 && xtime < ((startTime / 2) + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= (startTime - 1000 * 4) && xtime < (startTime - 1000 * 3)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < (startTime)) {
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }

                    }
                });

            }


        } else if (xcode.equals("Wedding Ready Easy Plan 21 null") || xcode.equals("Wedding Ready Easy Plan 28 null") ||
                xcode.equals("Party Ready Easy Plan 4 null") || xcode.equals("Party Ready Easy Plan 30 null")) {
            //skipto Pedicure and Manicure - Step6

            if (ingredientTitle.equals("Yogurt")) {
                // All three pedicure and manicure variants use six_ten with the massage_5 label,
                // start no timer, and leave stepValue at 0, so fabNext continues to Step7Activity.
                // Only the exact titles Yogurt and Aloe Vera select their own content.
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step6_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step6_detail));
                stepNumber.setText(getText(R.string.six_ten));
                nextStep.setText(getText(R.string.massage_5));
                stepImage.setImageResource(R.drawable.yogurt);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Two cues, at about 1 s and in the (14000, 15000) window, then stop after
                        // 39 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st2_1_applyhandsfeet);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 14000 && xtime < 15000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st2_2_applythick);
                            audio.start();
                        } else if (xtime > 39000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }
                    }
                });

            } else if (ingredientTitle.equals("Aloe Vera")) {
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step6_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step6_detail));
                stepNumber.setText(getText(R.string.six_ten));
                nextStep.setText(getText(R.string.massage_5));
                stepImage.setImageResource(R.drawable.aloevera);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same two-cue, 39-second schedule as the yogurt variant.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st2_1_applyhandsfeet);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 14000 && xtime < 15000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step6_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_alovera_st2_2);
                            audio.start();
                        } else if (xtime > 39000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }
                    }
                });

            } else {
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step6_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step6_detail));
                stepNumber.setText(getText(R.string.six_ten));
                nextStep.setText(getText(R.string.massage_5));
                stepImage.setImageResource(R.drawable.gramflour);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // The fallback variant has only the first cue and stops after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st2_1_applyhandsfeet);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }
                    }
                });

            }


        } else if (xcode.equals("Healthy Hair Easy Plan 11 null") || xcode.equals("Dandruff Control Easy Plan 10 null") || xcode.equals("Split End Treatment Easy Plan 11 null")) {
            //skipto vitamins juice - Healthy Hair
            textTitle.setText(getText(R.string.healthyhair_easy_11_juicedetox_carrotorange_step6_title));
            // Static content only. No tick listener is installed, so the chronometer counts with
            // no effect, no clip plays, and fabAudio reports there is nothing to play. stepValue 1
            // makes this the last step.
            textDetail.setText(getText(R.string.healthyhair_easy_11_juicedetox_carrotorange_step6_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.carrot_orange_juice);
            stepValue = 1;


        } else if (xcode.equals("Healthy Hair Easy Plan 27 null") || xcode.equals("Dandruff Control Easy Plan 28 null") || xcode.equals("Split End Treatment Easy Plan 26 null")) {
            //skipto infused water - Healthy Hair
            textTitle.setText(getText(R.string.healthyhair_easy_27_infusedwater_applecinnamon_step6_title));
            // Same static pattern: text and image only, with the routine ending on this screen.
            textDetail.setText(getText(R.string.healthyhair_easy_27_infusedwater_applecinnamon_step6_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.apple_cinamon);
            stepValue = 1;

        } else if (xcode.equals("Dandruff Control Easy Plan 2 null") || xcode.equals("Dandruff Control Easy Plan 7 null") || xcode.equals("Dandruff Control Easy Plan 11 null") || xcode.equals("Dandruff Control Easy Plan 19 null") || xcode.equals("Dandruff Control Easy Plan 23 null") || xcode.equals("Dandruff Control Easy Plan 30 null")) {
            //skipto Dandruff Treatment
            textTitle.setText(getText(R.string.dandruff_easy_5_dandrufftreat_ginger_step6_title));
            // Fifteen-minute timed hold with the rinse_off label, and no ingredient check.
            // stepValue stays 0, so fabNext goes on to Step7Activity.
            textDetail.setText(getText(R.string.dandruff_easy_5_dandrufftreat_ginger_step6_detail));
            stepNumber.setText(getText(R.string.six_seven));
            nextStep.setText(getText(R.string.rinse_off));
            stepImage.setImageResource(R.drawable.ginger);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            progressbar6.setVisibility(View.VISIBLE);

            //Timer
            startTime = (15 * 60) * 1000;
            // 900000 ms, so the label starts at 15:00 and the bar max is 900.
            timeLeft = startTime;
            progressMax = (int) startTime / 1000;

            progressbar6.setMax(progressMax);
            // timeLeft was set first, as startTimer requires.
            startTimer();
            updateCountDownText();
            //timer

            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Two spoken cues, at 1 s and 121 s, then the derived halftime, countdown and
                    // bell windows at 450 s, 896 s and just under 900 s.
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.dandruff_easy_5_dandrufftreat_ginger_step6_audio1));

                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_3_haircare_aloevera_st3_1_stay15);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 121000 && xtime < 122000) {
                        speechText.setText(getText(R.string.dandruff_easy_5_dandrufftreat_ginger_step6_audio2));
                        audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_3_haircare_aloevera_st3_2);
                        audio.start();

                    } else if (xtime >= startTime / 2 && xtime < ((startTime / 2) + 1000)) {
                        speechtextlayout.setVisibility(View.INVISIBLE);
                        audio = MediaPlayer.create(ctx, R.raw.halftime);
                        audio.start();
                    } else if (xtime >= (startTime - 1000 * 4) && xtime < (startTime - 1000 * 3)) {
                        audio = MediaPlayer.create(ctx, R.raw.countdown);
                        audio.start();
                    } else if (xtime > (startTime - 1000) && xtime < (startTime)) {
                        audio = MediaPlayer.create(ctx, R.raw.bell3);
                        audio.start();
                        chronometer.stop();
                    }

                }
            });

        } else if (xcode.equals("Acne Control Easy Plan 1 null") || xcode.equals("Acne Control Easy Plan 18 null") || xcode.equals("Acne Control Easy Plan 27 null")) {
            //skipto Acne face and neck care

            if (ingredientTitle.equals("Gramflour")) {
                // Only the exact single-word title Gramflour selects this variant, which stops
                // after 40 s. Any other title gets the honey content, which stops after 35 s. Both
                // end the routine.
                textTitle.setText(getText(R.string.acne_easy_1_faceneckcare_gramflour_step6_title));
                textDetail.setText(getText(R.string.acne_easy_1_faceneckcare_gramflour_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.gramflour);
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at about 1 s; the stop comes after 40 s here rather than 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.acne_easy_1_faceneckcare_gramflour_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st5_1_wash);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 40000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }
                    }
                });


            } else {
                textTitle.setText(getText(R.string.acne_easy_1_faceneckcare_honey_step6_title));
                textDetail.setText(getText(R.string.acne_easy_1_faceneckcare_honey_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.honey);
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at about 1 s, then stop after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.acne_easy_1_faceneckcare_honey_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st5_1_wash);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }
                    }
                });


            }


        } else if (xcode.equals("Acne Control Easy Plan 14 null") || xcode.equals("Glowing Face Easy Plan 11 null") || xcode.equals("Fair Skin Easy Plan 13 null") || xcode.equals("Fair Skin - Face Easy Plan 13 null") || xcode.equals("Party Ready Easy Plan 13 null") || xcode.equals("Wrinkle Lift Easy Plan 18 null")) {
            //skipto juice detox
            textTitle.setText(getText(R.string.acne_easy_14_juicedetox_carrotorange_step6_title));
            // Juice detox days show static content with no cues and end the routine here.
            textDetail.setText(getText(R.string.acne_easy_14_juicedetox_carrotorange_step6_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.carrot_orange_juice);
            stepValue = 1;

        } else if (xcode.equals("Glowing Face Easy Plan 27 null") || xcode.equals("Fair Skin Easy Plan 28 null") || xcode.equals("Fair Skin - Face Easy Plan 28 null") || xcode.equals("Party Ready Easy Plan 29 null")) {
            //skipto infused water
            textTitle.setText(getText(R.string.healthyhair_easy_27_infusedwater_applecinnamon_step6_title));
            // Static infused-water content, text and image only, with the routine ending here.
            textDetail.setText(getText(R.string.glowingface_easy_27_infusedwater_applecinnamon_step6_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.apple_cinamon);
            stepValue = 1;

        } else if (xcode.equals("Fair Skin Easy Plan 1 null")  || xcode.equals("Fair Skin Easy Plan 21 null") || xcode.equals("Fair Skin - Face Easy Plan 1 null") || xcode.equals("Fair Skin - Face Easy Plan 24 null") ) {
            //skipto face and neck cleansing

            if (ingredientTitle.equals("Gramflour")) {
                // The exact title Gramflour selects this content; any other title gets the honey
                // cleansing content. Both play one cue and end the routine.
                textTitle.setText(getText(R.string.flbdy_med_1_faceneckcleansing_gramflour_step6_title));
                textDetail.setText(getText(R.string.flbdy_med_1_faceneckcleansing_gramflour_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.gramflour);
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // One cue at about 1 s, then stop after 35 s.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.flbdy_med_1_faceneckcleansing_gramflour_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st5_1_wash);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            } else {
                textTitle.setText(getText(R.string.skinwhite_easy_1_faceneckcleansing_honey_step6_title));
                textDetail.setText(getText(R.string.skinwhite_easy_1_faceneckcleansing_honey_step6_detail));
                stepNumber.setText(getText(R.string.six_six));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.honey);
                stepValue = 1;

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Same single-cue schedule with the honey caption.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.skinwhite_easy_1_faceneckcleansing_honey_step6_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st5_1_wash);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            chronometer.stop();
                            speechtextlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });


            }


        } else if (xcode.equals("Wrinkle Lift Easy Plan 13 null") || xcode.equals("Wrinkle Lift Easy Plan 29 null")) {
            //skipto face lift
            textTitle.setText(getText(R.string.wrinkle_easy_13_facelift_avocado_step6_title));
            // Face lift days show avocado content, play one cue, and stop after 36 s; this is the
            // last step.
            textDetail.setText(getText(R.string.wrinkle_easy_13_facelift_avocado_step6_detail));
            stepNumber.setText(getText(R.string.six_six));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.avocado_split);
            stepValue = 1;

            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Stops on the first tick after 36 s.
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.wrinkle_easy_13_facelift_avocado_step6_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 36000) {
                        speechtextlayout.setVisibility(View.INVISIBLE);
                        chronometer.stop();
                    }
                }
            });


        } else if (xcode.equals("Wrinkle Lift Easy Plan 5 null") || xcode.equals("Wrinkle Lift Easy Plan 10 null") || xcode.equals("Wrinkle Lift Easy Plan 14 null") || xcode.equals("Wrinkle Lift Easy Plan 21 null") || xcode.equals("Wrinkle Lift Easy Plan 28 null")) {
            //skipto face exercise

            textTitle.setText(getText(R.string.wrinkle_easy_5_exercise_step6_title));
            // Four quick cues at about 1, 4, 9 and 20 s walk through the exercise, and the caption
            // stays until the chronometer stops after 98 s. stepValue stays 0, so fabNext opens
            // Step7Activity with the exercise7 label.
            textDetail.setText(getText(R.string.wrinkle_easy_5_exercise_step6_detail));
            stepNumber.setText(getText(R.string.six_seven));
            nextStep.setText(getText(R.string.exercise7));
            stepImage.setImageResource(R.drawable.day5_exercise6);

            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Windows (4000, 5000), (9000, 10000) and (20000, 21000) are open at both
                    // ends, so each fires on the one tick that lands strictly inside it.
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step6_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            audio = MediaPlayer.create(ctx, R.raw.wrinklelift_6_exercise_st6_1);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 4000 && xtime < 5000) {
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step6_audio2));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_6_exercise_st6_2);
                        audio.start();
                    } else if (xtime > 9000 && xtime < 10000) {
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step6_audio3));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_5_exercise_st5_4);
                        audio.start();
                    }else if (xtime > 20000 && xtime < 21000) {
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step6_audio4));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_5_exercise_st1_3);
                        audio.start();
                    }else if (xtime > 98000) {
                        speechtextlayout.setVisibility(View.INVISIBLE);
                        chronometer.stop();
                    }
                }
            });


        } else {
            // No key matched. No content or listener is set and stepValue stays 0, so fabNext
            // still opens Step7Activity.
            Toast.makeText(ctx, "Some error has occured", Toast.LENGTH_SHORT).show();

        }


        // Acts on whichever player audio holds at the moment of the tap, which can be any cue of
        // the running schedule.
        fabAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // audio is null before the first cue, when focus was refused, after a clip with
                // mOncompletion ends, after a permanent focus loss, and after onStop.
                if (audio == null) {
                    Toast.makeText(ctx, "There is no audio to play now !! Please Wait..", Toast.LENGTH_SHORT).show();
                } else if (audio.isPlaying() && audio != null) {
                    // Paused state is shown with a transparent black tint; resuming sets it to
                    // green.
                    audio.pause();
                    fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlackTransparent)));
                } else if (!audio.isPlaying()) {
                    audio.start();
                    fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.greenColor)));
                }
            }
        });


        fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stepValue is 1 only when the selected branch marked this as the last step.
                if (stepValue ==1){
                    // If the interstitial is ready, all completion work waits until the user
                    // closes it; otherwise it runs at once. Both paths do the same work in the
                    // same order.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // The listener is set right after show(). Its onAdClosed is where
                        // completion happens on this path.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // The congratulation screen is started before the records are
                                // written and before finish().
                                startActivity(new Intent(ctx,CongratulationActivity.class));
                                //add product to check if one task done.

                                Products products = new Products(xcode);
                                // Hands the same xcode key that selected the branch to addProduct.
                                dbHandler.addProduct(products);

                                // progress_days must be a decimal integer string, e.g. "4" gives
                                // 5. A non-numeric value makes Integer.parseInt throw
                                // NumberFormatException, and the records after it are not written.
                                int days = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;
                                // A Player with the plan name and the incremented count goes to
                                // addPercent only when daydone is exactly "1".
                                if (SelectIngredientActivity.daydone.equals("1")) {
                                    Player player = new Player(planName, days);
                                    dbHandler.addPercent(player);
                                }

                                Date currentTime = Calendar.getInstance().getTime();
                                // The pattern h:mm a gives a 12-hour time with no leading zero on
                                // the hour, e.g. 3:07 PM. The AM/PM text follows the default
                                // locale.
                                SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                                // The start value is read from Step1Activity's static field and
                                // paired with the current time as the end.
                                String starttime = Step1Activity.starttime;
                                String endtime = sdf.format(currentTime);

                                // daychoosen is parsed here too and must be an integer string. The
                                // last argument is an empty string.
                                Dataset dataset = new Dataset(planName,Integer.parseInt(SelectIngredientActivity.daychoosen),SelectIngredientActivity.activity_done,starttime,endtime,"");
                                dbHandler.adddataset(dataset);
                                // finish() takes this screen off the back stack, so back from the
                                // congratulation screen does not return here.
                                finish();
                            }
                        });

                    } else {
                        // Same completion work as in onAdClosed, run at once because no ad is
                        // ready.
                        startActivity(new Intent(ctx,CongratulationActivity.class));

                        //add product to check if one task done.
                        Products products = new Products(xcode);
                        dbHandler.addProduct(products);

                        // Same parsing rule: progress_days must be an integer string.
                        int days = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;
                        if (SelectIngredientActivity.daydone.equals("1")) {
                            Player player = new Player(planName, days);
                            dbHandler.addPercent(player);
                        }

                        Date currentTime = Calendar.getInstance().getTime();
                        // Same 12-hour time pattern as the ad path.
                        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                        String starttime = Step1Activity.starttime;
                        String endtime = sdf.format(currentTime);

                        Dataset dataset = new Dataset(planName,Integer.parseInt(SelectIngredientActivity.daychoosen),SelectIngredientActivity.activity_done,starttime,endtime,"");
                        dbHandler.adddataset(dataset);
                        // Removes this screen after the records are handed to the handler.
                        finish();

                    }


                }else {
                    // stepValue is 0, so the routine continues to the seventh step. This screen is
                    // not finished, so back from Step7Activity returns here.
                    startActivity(new Intent(ctx,Step7Activity.class));
                }
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the current clip and abandons focus whenever the screen is hidden. audio becomes
        // null, so fabAudio shows its toast until a later cue creates a new player.
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen, so it no longer updates views that are gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Frees the player in audio, clears the field, then abandons focus. When audio is already null
     * it does nothing, so calling it after completion or twice in a row has no further effect.
     */
    private void releaseMediaPlayer() {
        if (audio != null) {
            audio.release();
            // null is what fabAudio and mOncompletion read as no current clip.
            audio = null;
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }
    }

    //TIMER
    private void startTimer() {
        // Counts down from the current timeLeft in one-second steps. It starts from timeLeft
        // rather than startTime, so timeLeft must be set before this call.
        mCountDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time is what lets updateCountDownText read it. For
                // example, 299020 ms left is formatted as 04:59 with progress 299.
                timeLeft = millisUntilFinished;
                updateCountDownText();

            }

            // Nothing happens at the end. The bell and the chronometer stop come from the tick
            // listener, and the label keeps the value from the last onTick.
            @Override
            public void onFinish() {
            }
        }.start();

    }
    private void updateCountDownText() {
        // Integer division truncates: 125400 ms gives 125 s, so 2 minutes and 5 seconds, shown as
        // 02:05.
        int minutes = (int) ((timeLeft / 1000) / 60);
        int seconds = (int) (timeLeft / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        // The cast applies to timeLeft before the division; the durations used here fit in an int.
        int progress = (int) timeLeft / 1000;
        if (seconds == 1 && minutes < 1){ // show zero on the final tick
            // Example: 1100 ms left gives minutes 0 and seconds 1, so the label shows 00:00 and
            // the bar empties rather than showing 00:01.
            countdownTV.setText("00:00");
            progressbar6.setProgress(0);
        } else {
            // All other values show the truncated time, with whole seconds as progress.
            countdownTV.setText(timeLeftFormatted);
            progressbar6.setProgress(progress);
        }
    }
    //TIMER

    @Override
    public void onBackPressed() {
        // The superclass is not called, so the back key opens this confirmation dialog instead of
        // closing the screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setIcon(R.drawable.warning);
        alertDialogBuilder.setTitle("Warning");
        // The message names the plan and day, e.g. Do you really want to Quit "<plan> - Day 5" ?
        alertDialogBuilder.setMessage("Do you really want to Quit  \"" + planName + " - Day " + dayChoosen + "\" ?");
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirming leaves the routine for MainActivity, after the interstitial if it has
                // loaded. No completion is recorded on this path.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Opened only after the ad is closed, so the ad does not cover the
                            // main screen.
                            Intent intent = new Intent(ctx, MainActivity.class);
                            startActivity(intent);
                            // Removes this screen so it is not left under MainActivity.
                            finish();
                        }
                    });

                } else {
                    Intent intent = new Intent(ctx, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

        // NO only closes the dialog. The chronometer, countdown and audio carry on as before.
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.create();
        // Displays a dialog built from the builder's settings.
        alertDialogBuilder.show();
    }

}
