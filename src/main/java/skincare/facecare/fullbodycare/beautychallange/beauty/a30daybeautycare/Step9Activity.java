/*
 * Runs the ninth step of a guided beauty routine. It builds a lookup key from plan, day and
 * ingredient values held in static fields of other activities, and uses that key to choose the
 * step's text, image and timing. Spoken cues are then driven by a running chronometer. Timed steps
 * also run a ten-minute CountDownTimer that feeds a countdown label and a progress bar. Every cue
 * goes through the single shared player field, which releaseMediaPlayer and a completion listener
 * free. The next button either opens Step10Activity or, when stepValue is 1, writes completion
 * records to the database behind an optional interstitial ad.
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
 * One screen of the routine; all state lives in instance fields shared between onCreate and the
 * anonymous listeners it registers.
 */
public class Step9Activity extends AppCompatActivity {

    /**
     * countdownTV shows the remaining time as mm:ss, and speechText mirrors the words of the
     * current spoken cue.
     */
    TextView textDetail, nextStep, textTitle, speechText, stepNumber, countdownTV;
    ImageView stepImage;
    FloatingActionButton fabAudio, fabNext;
    Chronometer chronometer;
    /**
     * startTime is the step length in milliseconds (600000 in timed branches, otherwise left at
     * 0), timeLeft is the remaining time written by the countdown, and xtime is the elapsed time
     * since the chronometer base, recomputed on every tick.
     */
    long startTime, timeLeft, xtime;
    LinearLayout speechtextlayout;
    /**
     * The only reference to the most recent cue player; each new cue overwrites it, and
     * releaseMediaPlayer sets it back to null.
     */
    MediaPlayer audio;


    /**
     * Filled in onCreate from static fields of SelectIngredientActivity and StepsOverviewActivity,
     * so those must be set before this screen starts.
     */
    String planName, planDay, dayChoosen, itenearyTitle, ingredientTitle;
    private AudioManager mAudiomanager;
    /**
     * Lookup key compared against fixed strings to pick a branch; it is also stored as the
     * Products record when the routine is finished.
     */
    String xcode;

    ProgressBar progressbar9;

    /**
     * Stays null unless a timed branch called startTimer, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Progress bar maximum in whole seconds, matching the seconds value that updateCountDownText
     * passes to setProgress.
     */
    int progressMax;

    private InterstitialAd mInterstitialAd;
    MyDBHandler dbHandler;
    /**
     * 0 means another step follows and next opens Step10Activity; the aloe vera and papaya facial
     * branches set it to 1, which makes next finish the routine instead.
     */
    int stepValue = 0;


    /**
     * Kept so anonymous listeners can pass the activity as a Context, since inside them this
     * refers to the listener.
     */
    Context ctx = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Branch selection below reads the static plan fields once, so later changes to those
        // statics do not affect this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step9);


        // Initialises the ads SDK and loads the banner shown at the bottom of the layout.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Loaded up front so it may be ready by the time the user presses next or back; both
        // handlers check isLoaded and skip the ad if it is not.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // If ingredientTitle is null, the equals calls inside a matched key group throw, so
        // StepsOverviewActivity must have set it before this screen opens.
        planName = SelectIngredientActivity.planName;
        planDay = SelectIngredientActivity.planDay;
        dayChoosen = SelectIngredientActivity.daychoosen;
        itenearyTitle = SelectIngredientActivity.itineary_title;
        ingredientTitle = StepsOverviewActivity.ingredient_title;

        // Action bar reads like "Day 9 - " followed by the activity name stored in
        // SelectIngredientActivity.
        getSupportActionBar().setTitle("Day " + dayChoosen + " - " + SelectIngredientActivity.activity_done);

        stepImage = (ImageView) findViewById(R.id.stepimage);
        stepNumber = (TextView) findViewById(R.id.stepNumber);
        speechText = (TextView) findViewById(R.id.speechtext);
        textTitle = (TextView) findViewById(R.id.steptitle);
        textDetail = (TextView) findViewById(R.id.extratext);
        nextStep = (TextView) findViewById(R.id.nextStep);
        fabAudio = (FloatingActionButton) findViewById(R.id.fabAudio);
        fabNext = (FloatingActionButton) findViewById(R.id.fabNext);
        chronometer = (Chronometer) findViewById(R.id.chronometer9);
        speechtextlayout = (LinearLayout) findViewById(R.id.speechtextlayout);

        progressbar9 = (ProgressBar) findViewById(R.id.progressBar9);
        countdownTV = findViewById(R.id.text_view_countdown9);
        // Stretches the bar vertically so a horizontal progress bar shows as a thick strip.
        progressbar9.setScaleY(9.5f);


        mAudiomanager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);

        // The base is the moment of creation, so every cue window below is measured from when the
        // screen opened. The countdown, started a moment later, stays within a few milliseconds of
        // it.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();


        // Java string concatenation turns a null field into the text "null". The keys below end in
        // " null" because itenearyTitle is expected to be null for these days. For example,
        // "Glowing Face" + " " + "Easy Plan" + " " + "9" + " " + null gives "Glowing Face Easy Plan
        // 9 null", so the field order must stay plan, day, chosen day, title.
        xcode = planName + " " + planDay + " " + dayChoosen + " " + itenearyTitle;
        // Database helper used only when the routine is completed from the next button.
        dbHandler = new MyDBHandler(ctx, null, null, 1);


        //facial days
        if ((xcode.equals("Wedding Ready Easy Plan 10 null")) ||
                (xcode.equals("Wedding Ready Easy Plan 20 null")) ||
                (xcode.equals("Wedding Ready Easy Plan 29 null")) ||
                (xcode.equals("Glowing Face Easy Plan 9 null")) ||
                (xcode.equals("Glowing Face Easy Plan 25 null")) ||
                (xcode.equals("Fair Skin - Face Easy Plan 7 null")) ||
                (xcode.equals("Fair Skin - Face Easy Plan 18 null")) ||
                (xcode.equals("Party Ready Easy Plan 10 null")) ||
                (xcode.equals("Party Ready Easy Plan 28 null"))) {

            // Within the facial group, the ingredient decides the content. Coconut milk and the
            // final else branch are ten-minute timed steps, while aloe vera and papaya are short
            // final steps.
            if (ingredientTitle.equals("Coconut Milk (For Glowing Skin)")) {

                textTitle.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step9_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step9_detail));
                stepNumber.setText(getText(R.string.nine_ten));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.coconutmilk);

                // Keeps the display awake for the ten-minute wait, so the countdown and the cues
                // stay visible.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar9.setVisibility(View.VISIBLE);
                // Ten minutes. progressMax = (int) 600000 / 1000 = 600, because the int cast
                // applies to startTime before the division and 600000 fits in an int.
                startTime = 600000;
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;
                progressbar9.setMax(progressMax);
                // startTimer reads timeLeft when it builds the timer, so timeLeft must be set
                // first. updateCountDownText then shows 10:00 and a full bar before the first tick
                // arrives.
                startTimer();
                updateCountDownText();

                //for handling chronometer ticks and calling audio
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                   @Override
                    public void onChronometerTick(Chronometer chronometer) {

                        // Elapsed milliseconds since the base set in onCreate; every window below
                        // is tested against this value.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();


                        // Only this first cue releases a previous player and requests transient
                        // focus. Every cue attaches the completion listener, which frees its
                        // player when the clip ends.
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step9_audio1));
                            releaseMediaPlayer();


                            //request audio focus for playing audio
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                            //when audio focus is granted
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                                // MediaPlayer.create returns a player that is already prepared, so
                                // start can be called at once.
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_pomegranate_st4_1_stay10);
                                audio.start();

                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 550000 && xtime < 551000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step9_audio2));

                            // Overwrites audio without releasing the earlier player. If that
                            // player is still playing, its completion listener frees it, because
                            // it no longer equals audio.
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st3_3);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);

                        } else if (xtime >= startTime / 2 && xtime < (startTime / 2) + 1000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime >= (startTime - 4000) && xtime < (startTime - 3000)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime > (startTime - 1000) && xtime < startTime) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                            // Stopping the chronometer ends the ticks, so no later window can
                            // fire. The CountDownTimer runs on its own until it finishes.
                            chronometer.stop();
                        }
                    }
                });


            } else if (ingredientTitle.equals("Aloe Vera (For Oil Control)")) {

                // Short final step: no countdown starts, startTime stays 0 and the progress bar
                // visibility is not changed here.
                textTitle.setText(getText(R.string.wedding_med_10_facial_aloevera_step9_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_aloevera_step9_detail));
                stepNumber.setText(getText(R.string.nine_nine));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.aloevera);
                // Marks this step as the last one, so the next button records completion instead
                // of opening step ten.
                stepValue = 1;

                //for handling chronometer ticks and calling audio
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {

                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();


                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_aloevera_step9_audio1));
                            releaseMediaPlayer();


                            //request audio focus for playing audio
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                            //when audio focus is granted
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();

                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000 ) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }

                    }
                });


            }  else if (ingredientTitle.equals("Papaya (For Skin Tightening)")) {

                // Same short final step as aloe vera, with its own text and image but the same cue
                // clip.
                textTitle.setText(getText(R.string.wedding_med_10_facial_papaya_step9_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_papaya_step9_detail));
                stepNumber.setText(getText(R.string.nine_nine));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.papaya);
                stepValue = 1;

                //for handling chronometer ticks and calling audio
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {

                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();


                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_papaya_step9_audio1));
                            releaseMediaPlayer();


                            //request audio focus for playing audio
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                            //when audio focus is granted
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();

                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }

                    }
                });


            }else {

                // Catches every facial-day ingredient title not matched above, so an unknown title
                // gets this ten-minute layout.
                textTitle.setText(getText(R.string.wedding_med_10_facial_lemon_step9_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_lemon_step9_detail));
                stepNumber.setText(getText(R.string.nine_ten));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.lemon);


                // Same ten-minute setup as the coconut milk branch: 600000 ms, progress maximum
                // 600 and the screen kept on.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar9.setVisibility(View.VISIBLE);
                startTime = 600000;
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;
                progressbar9.setMax(progressMax);
                startTimer();
                updateCountDownText();

                //for handling chronometer ticks and calling audio
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {

                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();


                        // Same cue windows as the coconut milk branch, worked from startTime
                        // 600000.
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step9_audio1));
                            releaseMediaPlayer();


                            //request audio focus for playing audio
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                            //when audio focus is granted
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_pomegranate_st4_1_stay10);
                                audio.start();

                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 550000 && xtime < 551000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step9_audio2));

                            // Unlike the coconut milk branch, the cues after the first one here
                            // attach no completion listener.
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_gramflour_st3_3);
                            audio.start();

                        } else if (xtime >= startTime / 2 && xtime < (startTime / 2) + 1000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= (startTime - 4000) && xtime < (startTime - 3000)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < startTime) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            // The bell cue stops the chronometer, so nothing else plays after it.
                            chronometer.stop();
                        }
                    }
                });

            }

        }
        //pedicure and manicure days
        else if ((xcode.equals("Wedding Ready Easy Plan 21 null")) ||
                (xcode.equals("Wedding Ready Easy Plan 28 null")) ||
                (xcode.equals("Party Ready Easy Plan 4 null")) ||
                (xcode.equals("Party Ready Easy Plan 30 null"))) {

            // Manicure and pedicure days match exact ingredient titles. Anything other than yogurt
            // or aloe vera falls through to the gram flour content.
            if (ingredientTitle.equals("Yogurt")) {


                textTitle.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step9_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step9_detail));
                stepNumber.setText(getText(R.string.nine_ten));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.yogurt);


                // Ten-minute timed step set up the same way as the facial branches.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar9.setVisibility(View.VISIBLE);
                startTime = 600000;
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;
                progressbar9.setMax(progressMax);
                startTimer();
                updateCountDownText();

                //for handling chronometer ticks and calling audio
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {

                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();


                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step9_audio1));
                            releaseMediaPlayer();


                            //request audio focus for playing audio
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                            //when audio focus is granted
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_pomegranate_st4_1_stay10);
                                audio.start();

                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 61000 && xtime < 62000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step9_audio2));

                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_lemon_st1_2_benefityogurt);
                            audio.start();

                        } else if (xtime >= startTime / 2 && xtime < (startTime / 2) + 1000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= (startTime - 4000) && xtime < (startTime - 3000)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < startTime) {
                            // The layout is not hidden here because the halftime cue at 300000 ms
                            // has already hidden it.
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }
                    }
                });


            } else if(ingredientTitle.equals("Aloe Vera")){

                // Same timing and cue windows as the yogurt branch, with aloe vera text, image and
                // second clip.
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step9_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step9_detail));
                stepNumber.setText(getText(R.string.nine_ten));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.aloevera);

                // Ten-minute countdown as in the other timed branches.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar9.setVisibility(View.VISIBLE);
                startTime = 600000;
                timeLeft = startTime;
                progressMax = (int) startTime / 1000;
                progressbar9.setMax(progressMax);
                startTimer();
                updateCountDownText();

                //for handling chronometer ticks and calling audio
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {

                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();


                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step9_audio1));
                            releaseMediaPlayer();


                            //request audio focus for playing audio
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                            //when audio focus is granted
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_pomegranate_st4_1_stay10);
                                audio.start();

                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 61000 && xtime < 62000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step9_audio2));

                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_20_kneeselbows_aloevera_st3_3_aloeverabenefit);
                            audio.start();

                        } else if (xtime >= startTime / 2 && xtime < (startTime / 2) + 1000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= (startTime - 4000) && xtime < (startTime - 3000)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > (startTime - 1000) && xtime < startTime) {
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }
                    }
                });


            }else{


            // Default for the manicure and pedicure days, used for any ingredient title besides
            // yogurt and aloe vera.
            textTitle.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step9_title));
            textDetail.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step9_detail));
            stepNumber.setText(getText(R.string.nine_ten));
            nextStep.setText(getText(R.string.wash_off));
            stepImage.setImageResource(R.drawable.gramflour);

            // Same ten-minute countdown setup as the other timed branches.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            progressbar9.setVisibility(View.VISIBLE);
            startTime = 600000;
            timeLeft = startTime;
            progressMax = (int) startTime / 1000;
            progressbar9.setMax(progressMax);
            startTimer();
            updateCountDownText();

            //for handling chronometer ticks and calling audio
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {

                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();


                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step9_audio1));
                        releaseMediaPlayer();


                        //request audio focus for playing audio
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC,
                                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                        //when audio focus is granted
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_pomegranate_st4_1_stay10);
                            audio.start();

                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 61000 && xtime < 62000) {
                        speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step9_audio2));

                        audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st1_2);
                        audio.start();

                    } else if (xtime >= startTime / 2 && xtime < (startTime / 2) + 1000) {
                        speechtextlayout.setVisibility(View.INVISIBLE);
                        audio = MediaPlayer.create(ctx, R.raw.halftime);
                        audio.start();
                    } else if (xtime >= (startTime - 4000) && xtime < (startTime - 3000)) {
                        audio = MediaPlayer.create(ctx, R.raw.countdown);
                        audio.start();
                    } else if (xtime > (startTime - 1000) && xtime < startTime) {
                        audio = MediaPlayer.create(ctx, R.raw.bell3);
                        audio.start();
                        // Ends the ticks after the bell, as in the other timed branches.
                        chronometer.stop();
                    }
                }
            });
        }

        } else {
            // No key matched, so no content, timer or tick listener is set. stepValue stays 0, so
            // next still opens Step10Activity.
            Toast.makeText(ctx, "Some error has occured", Toast.LENGTH_SHORT).show();
        }

        //onclicklistener on FabAudio
        fabAudio.setOnClickListener(new View.OnClickListener() {
            // Toggles the current cue. audio is null before the first cue and after a clip is
            // released, so the toast covers both cases.
            @Override
            public void onClick(View v) {
                if (audio == null) {
                    Toast.makeText(ctx, "There is no audio to play now !! Please Wait..", Toast.LENGTH_SHORT).show();
                } else {
                    if (audio.isPlaying() && audio != null) {
                        // A dark tint marks the cue as paused, and the green tint set below marks
                        // it as playing.
                        audio.pause();
                        fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlackTransparent)));
                    } else if (!audio.isPlaying()) {
                        audio.start();
                        fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.greenColor)));
                    }

                }
            }
        });

        fabNext.setOnClickListener(new View.OnClickListener() {
            // stepValue decides the path: 1 finishes the routine with database writes, and
            // anything else moves on to step ten.
            @Override
            public void onClick(View v) {

                if (stepValue == 1) {
                    // When an ad is ready, all the completion work waits until the user closes it.
                    // Otherwise the same work runs at once in the else branch.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                startActivity(new Intent(ctx, CongratulationActivity.class));
                                // Records the lookup key of the finished step.
                                Products p = new Products(xcode);
                                dbHandler.addProduct(p);
                                // Example: progress_days "4" gives addone 5. A value that is not
                                // an integer throws NumberFormatException before any later write.
                                int addone = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;

                                String daydone = SelectIngredientActivity.daydone;
                                // A percent row is added only when daydone is exactly "1";
                                // otherwise only the product and dataset rows are written.
                                if (daydone.equals("1")) {
                                    Player playerpercent = new Player(planName, addone);
                                    dbHandler.addPercent(playerpercent);

                                }

                                Calendar c = Calendar.getInstance();
                                Date time = c.getTime();

                                // Formats the finish time in 12-hour form with an AM/PM marker,
                                // such as "3:07 PM", using the default locale.
                                SimpleDateFormat df = new SimpleDateFormat("h:mm a");
                                String formattedDate = df.format(time);
                                // Start time saved by Step1Activity when the routine began, paired
                                // with the finish time in the dataset row.
                                String startdate = Step1Activity.starttime;

                                // Stores plan, day number, activity name, start and finish times,
                                // and an empty final field. daychoosen must parse as an integer.
                                Dataset ds = new Dataset(planName, Integer.parseInt(SelectIngredientActivity.daychoosen), SelectIngredientActivity.activity_done, startdate, formattedDate, "");

                                dbHandler.adddataset(ds);
                                // Closes this step so back does not return to it from the
                                // congratulation screen.
                                finish();
                            }
                        });
                    } else {
                        // Same completion path as after the ad, run directly because no ad was
                        // loaded.
                        startActivity(new Intent(ctx, CongratulationActivity.class));
                        Products p = new Products(xcode);
                        dbHandler.addProduct(p);
                        // Same parsing rule as above: progress_days must be an integer string.
                        int addone = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;

                        String daydone = SelectIngredientActivity.daydone;
                        if (daydone.equals("1")) {
                            Player playerpercent = new Player(planName, addone);
                            dbHandler.addPercent(playerpercent);

                        }

                        Calendar c = Calendar.getInstance();
                        Date time = c.getTime();

                        SimpleDateFormat df = new SimpleDateFormat("h:mm a");
                        String formattedDate = df.format(time);
                        String startdate = Step1Activity.starttime;

                        Dataset ds = new Dataset(planName, Integer.parseInt(SelectIngredientActivity.daychoosen), SelectIngredientActivity.activity_done, startdate, formattedDate, "");

                        dbHandler.adddataset(ds);
                        // Removes this step from the back stack after the records are written.
                        finish();
                    }
                } else {

                    // This activity is not finished, so it stays on the back stack under step ten.
                    startActivity(new Intent(ctx, Step10Activity.class));
                }
            }
        });

    }

    //AudioManager.OnAudioFocusChangeListener
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {
        // Handles focus changes: transient losses pause the current cue, regaining focus resumes
        // it, and a permanent loss stops and frees it.
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                //Pause

                audio.pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                //Resume
                audio.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                //STOP
                audio.stop();
                // Also abandons focus, so no further callbacks arrive for this listener.
                releaseMediaPlayer();
            }
        }
    };

    //onCompletion of audio
    private MediaPlayer.OnCompletionListener mOncompletion = new MediaPlayer.OnCompletionListener() {
        // mp is the player that finished; audio may already point at a newer cue.
        @Override
        public void onCompletion(MediaPlayer mp) {
            //Now that the sound file has finished playing, release the media player resources.
            // Only the finished clip is freed. A newer cue held in audio plays on.
            if (mp == audio) {
                // Going through releaseMediaPlayer also nulls audio and gives up audio focus.
                releaseMediaPlayer();
            } else {
                mp.release();
            }
        }
    };

    /**
     * Leaving the screen frees the current cue and its audio focus. The chronometer and the
     * countdown are not touched here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Runs once when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen, so it no longer updates views that are gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Called before the first cue, on stop, on permanent focus loss and when the current clip
     * completes. A repeat call does nothing, because audio is then null.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (audio != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            audio.release();

            // Set the media player back to null. Setting the player to null is an easy way to
            // tell that the media player is not configured to play an audio file at the moment.
            audio = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }

    }


    /**
     * Counts down from timeLeft in one-second ticks. onFinish is empty, so the last display is
     * whatever the final tick drew.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saves the remaining time so updateCountDownText can redraw from it.
                timeLeft = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Example: timeLeft 125400 gives 125 whole seconds, shown as "02:05" with progress 125 of 600.
     */
    private void updateCountDownText() {
        int minutes = (int) (timeLeft / 1000) / 60;
        int seconds = (int) (timeLeft / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        int progress = (int) (timeLeft / 1000);

        // the last tick arrives with about one second left, so show the end state there
        if (seconds == 1 && minutes < 1) {
            // Example: timeLeft 1800 gives seconds 1 and minutes 0, so the label shows 00:00 and
            // the bar empties at the last tick.
            countdownTV.setText("00:00");
            progressbar9.setProgress(0);
        } else {
            countdownTV.setText(timeLeftFormatted);
            // Progress counts down in whole seconds, so the bar shrinks from 600 toward 0.
            progressbar9.setProgress(progress);


        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

        alertbox.setIcon(R.drawable.warning);
        alertbox.setTitle("Warning");
        // Names the plan and day, for example Quit "Glowing Face - Day 9" ?
        alertbox.setMessage("Do you really want to Quit  \"" + planName + " - Day " + dayChoosen + "\" ?");
        alertbox.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Leaving waits for the ad to close when one is loaded; otherwise it goes straight
                // to MainActivity.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Opens the main screen and closes this step.
                            Intent i = new Intent(ctx, MainActivity.class);
                            startActivity(i);
                            finish();
                        }
                    });
                } else {

                    Intent i = new Intent(ctx, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        // NO only closes the dialog, and the step carries on where it was.
        alertbox.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Builder.show builds and shows its own dialog, so the result of create is not used.
        alertbox.create();
        alertbox.show();
    }

}
