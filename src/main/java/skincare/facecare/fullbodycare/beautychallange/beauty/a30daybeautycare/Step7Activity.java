/*
 * Shows one guided step of a day's routine and plays its timed voice cues, then either opens the
 * next step or records the day as finished. onCreate joins four values from
 * SelectIngredientActivity into xcode, matches it against fixed day lists and the chosen
 * ingredient, fills the views, and installs a chronometer tick listener that fires each cue when
 * elapsed time enters a one-second window. Timed branches also run a five-minute CountDownTimer
 * that feeds a progress bar and a label. The shared audio field holds the current cue, and
 * releaseMediaPlayer and the two audio listeners free it. stepValue decides what Next does.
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
 * audio, xtime and timeLeft are changed inside the anonymous listeners built in onCreate, which is
 * why they are kept as fields rather than locals.
 */
public class Step7Activity extends AppCompatActivity {
    /**
     * Filled once by the matched branch in onCreate; speechText shows the caption of the cue now
     * playing and countdownTV shows the mm:ss left in timed branches.
     */
    TextView speechText, textTitle, textDetail, stepNumber, nextStep,countdownTV;
    ImageView stepImage;
    Chronometer chronometer;
    FloatingActionButton fabAudio, fabNext;
    LinearLayout speechtextlayout;
    /**
     * Bar maximum in whole seconds, 300 for the five-minute timer, so progress can be set straight
     * from the seconds left.
     */
    int progressMax;
    /**
     * Copied from the earlier screens' static fields at creation; later reassignments of those
     * statics do not reach this screen.
     */
    String xcode, planName, planDay, dayChoosen, itenearyTitle, ingredientTitle;
    /**
     * The current cue player, or null once released; tick listeners replace it, the Play/Pause
     * button toggles it and the focus listener pauses, resumes or stops it.
     */
    MediaPlayer audio;
    /**
     * startTime holds a length in milliseconds (300000 in timed branches, otherwise 0) that seeds
     * the countdown and places the halftime, countdown and bell cues; timeLeft is what the
     * CountDownTimer last reported.
     */
    long startTime,timeLeft;
    MyDBHandler dbHandler;
    /**
     * The activity itself, used as the Context for players, toasts, intents and the database
     * helper.
     */
    Context ctx = this;
    /**
     * Milliseconds since the chronometer base, recomputed on every tick and compared against each
     * cue window.
     */
    long xtime;
    private AudioManager mAudiomanager;
    /**
     * Stays null unless a timed branch called startTimer; onDestroy checks for that.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Requested in onCreate so it may be loaded by the time Next finishes the day or the user
     * quits through back.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Hidden until a timed branch shows it; onCreate stretches it vertically.
     */
    ProgressBar progressbar7;

    /**
     * Everything, including the cue schedule, is fixed here from the values the earlier screens
     * left in their static fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step7);

        // Mobile Ads is initialised before the banner and interstitial requests that follow; the
        // banner request goes out at once.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Both Next and back show this ad only when isLoaded() is already true and skip it
        // otherwise, so it is requested as early as possible.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // These statics must already be set by the earlier screens; xcode and the title are built
        // from them, and daychoosen is later parsed as an integer when the day is recorded.
        planName = SelectIngredientActivity.planName;
        planDay = SelectIngredientActivity.planDay;
        dayChoosen = SelectIngredientActivity.daychoosen;
        itenearyTitle = SelectIngredientActivity.itineary_title;
        ingredientTitle = StepsOverviewActivity.ingredient_title;
        // For example a dayChoosen of "6" gives a title starting "Day 6 - ", followed by
        // activity_done.
        getSupportActionBar().setTitle("Day " + dayChoosen + " - " + SelectIngredientActivity.activity_done);

        stepImage = (ImageView) findViewById(R.id.stepimage);
        stepNumber = (TextView) findViewById(R.id.stepNumber);
        speechText = (TextView) findViewById(R.id.speechtext);
        textTitle = (TextView) findViewById(R.id.steptitle);
        textDetail = (TextView) findViewById(R.id.extratext);
        nextStep = (TextView) findViewById(R.id.nextStep);
        fabAudio = (FloatingActionButton) findViewById(R.id.fabAudio);
        fabNext = (FloatingActionButton) findViewById(R.id.fabNext);
        chronometer = (Chronometer) findViewById(R.id.chronometer7);
        speechtextlayout = (LinearLayout) findViewById(R.id.speechtextlayout);
        progressbar7 = (ProgressBar) findViewById(R.id.progressBar7);
        countdownTV = (TextView) findViewById(R.id.text_view_countdown7);
        // Stretches the bar 9.5 times vertically when drawn; its layout size is unchanged.
        progressbar7.setScaleY(9.5f);
        mAudiomanager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);

        // A base of now makes xtime count from the moment this screen is created, and every cue
        // window below is measured from here.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        // The parts are joined with single spaces, and a null itenearyTitle turns into the text
        // "null"; every code tested below ends in " null", so matching relies on that title being
        // null. For example "Wedding Ready", "Easy Plan" and "6" give "Wedding Ready Easy Plan 6
        // null".
        xcode = planName + " " + planDay + " " + dayChoosen + " " + itenearyTitle;

        // Database helper; MyDBHandler ignores the version passed here.
        dbHandler = new MyDBHandler(ctx, null, null, 1);


        // Branches are tried in order and the first full-string match wins; each fixes the texts,
        // the image, whether this is the final step and the cue schedule. These four days end
        // their routine here.
        if (xcode.equals("Wedding Ready Easy Plan 6 null") || xcode.equals("Wedding Ready Easy Plan 24 null") ||
                xcode.equals("Party Ready Easy Plan 14 null") || xcode.equals("Party Ready Easy Plan 23 null")) {
            // ingredientTitle must be non-null here because equals is called on it; any title
            // other than Oranges or Strawberry falls to the last case.
            if (ingredientTitle.equals("Oranges")) {
                textTitle.setText(getText(R.string.wedding_med_6_bodypolish_orange_step7_title));
                textDetail.setText(getText(R.string.wedding_med_6_bodypolish_orange_step7_detail));
                stepNumber.setText(getText(R.string.seven_seven));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.orange_juice);
                // 1 marks this as the last step, so Next records completion instead of opening
                // Step8Activity.
                stepValue = 1;
                // setOnChronometerTickListener replaces any earlier listener, and the listener is
                // called about once a second while the chronometer runs.
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Taken from the base rather than counted, so a late tick does not shift
                        // the later windows.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        // A one-second window normally holds exactly one tick, so the first cue
                        // plays once, about one second in.
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_orange_step7_audio1));
                            // Frees any earlier player and its focus before asking for focus again
                            // for the new cue.
                            releaseMediaPlayer();
                            // Transient focus on the music stream; if it is refused, no player is
                            // made for this cue and audio stays null until a later cue, if any,
                            // creates one.
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                // When the clip ends the completion listener frees it, so audio is
                                // null again afterwards.
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            // The first tick past 35 s plays the bell; stopping the chronometer in
                            // the same tick ends ticking, so this fires once.
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }

                    }
                });
            } else if (ingredientTitle.equals("Strawberry")) {
                // Same schedule and clip as the Oranges case, with the strawberry texts and image.
                textTitle.setText(getText(R.string.wedding_med_6_bodypolish_strawberry_step7_title));
                textDetail.setText(getText(R.string.wedding_med_6_bodypolish_strawberry_step7_detail));
                stepNumber.setText(getText(R.string.seven_seven));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.strawberries);
                stepValue = 1;
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_strawberry_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }

                    }
                });
            } else {
                // Fallback for any other ingredient title, with the same timing and clip.
                textTitle.setText(getText(R.string.wedding_med_6_bodypolish_oliveoil_step7_title));
                textDetail.setText(getText(R.string.wedding_med_6_bodypolish_oliveoil_step7_detail));
                stepNumber.setText(getText(R.string.seven_seven));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.oliveoil);
                stepValue = 1;
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_6_bodypolish_oliveoil_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }

                    }
                });
            }
        } else if (xcode.equals("Wedding Ready Easy Plan 10 null") || xcode.equals("Wedding Ready Easy Plan 20 null") ||
                xcode.equals("Wedding Ready Easy Plan 29 null") || xcode.equals("Glowing Face Easy Plan 9 null") || xcode.equals("Glowing Face Easy Plan 25 null") || xcode.equals("Fair Skin - Face Easy Plan 7 null") || xcode.equals("Fair Skin - Face Easy Plan 18 null") || xcode.equals("Party Ready Easy Plan 10 null") || xcode.equals("Party Ready Easy Plan 28 null")) {
            // These days go on past this step, so stepValue stays 0 and Next opens Step8Activity;
            // the ingredient picks texts and clips, and a title other than the three named falls
            // to the last case.
            if (ingredientTitle.equals("Coconut Milk (For Glowing Skin)")) {
                textTitle.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step7_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step7_detail));
                stepNumber.setText(getText(R.string.seven_ten));
                nextStep.setText(getText(R.string.apply_facepack));
                stepImage.setImageResource(R.drawable.coconutmilk);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st7_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 16000 && xtime < 17000) {
                            // Second cue about 16 s in; unlike the first it neither asks for audio
                            // focus nor sets a completion listener, and the same holds for the
                            // other ingredient cases of these days.
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step7_audio2));

                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_2_benefit);
                            audio.start();
                        } else if (xtime > 40000) {
                            // After 40 s the caption hides and the chronometer stops, so no
                            // further ticks arrive.
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }

                    }
                });
            } else if (ingredientTitle.equals("Aloe Vera (For Oil Control)")) {
                // Same two-cue timing as above; the aloe vera and papaya cases play the same pair
                // of clips.
                textTitle.setText(getText(R.string.wedding_med_10_facial_aloevera_step7_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_aloevera_step7_detail));
                stepNumber.setText(getText(R.string.seven_nine));
                nextStep.setText(getText(R.string.leave_on_10));
                stepImage.setImageResource(R.drawable.aloevera);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_aloevera_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st8_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 16000 && xtime < 17000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_aloevera_step7_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st8_2_facialbenefit);
                            audio.start();
                        } else if (xtime > 40000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }

                    }
                });
            } else if (ingredientTitle.equals("Papaya (For Skin Tightening)")) {
                // Identical timing and clips to the aloe vera case; only the texts and image
                // differ.
                textTitle.setText(getText(R.string.wedding_med_10_facial_papaya_step7_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_papaya_step7_detail));
                stepNumber.setText(getText(R.string.seven_nine));
                nextStep.setText(getText(R.string.leave_on_10));
                stepImage.setImageResource(R.drawable.papaya);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_papaya_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st8_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 16000 && xtime < 17000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_papaya_step7_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st8_2_facialbenefit);
                            audio.start();
                        } else if (xtime > 40000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }

                    }
                });
            } else {
                // Default for any other title; its second cue comes one second earlier, in the 15
                // to 16 s window.
                textTitle.setText(getText(R.string.wedding_med_10_facial_lemon_step7_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_lemon_step7_detail));
                stepNumber.setText(getText(R.string.seven_ten));
                nextStep.setText(getText(R.string.apply_facepack));
                stepImage.setImageResource(R.drawable.lemon);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_lemon_st7_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 15000 && xtime < 16000) {
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step7_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_1_faceneck_honey_st3_2_benefit);
                            audio.start();
                        } else if (xtime > 40000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }

                    }
                });
            }
        } else if (xcode.equals("Wedding Ready Easy Plan 17 null") || xcode.equals("Party Ready Easy Plan 17 null")) {
            // One final step for these two days with no split by ingredient; after 35 s the
            // caption hides and ticking stops, with no bell.
            textTitle.setText(getText(R.string.wedding_med_17_bodypack_wheatbran_step7_title));
            textDetail.setText(getText(R.string.wedding_med_17_bodypack_wheatbran_step7_detail));
            stepNumber.setText(getText(R.string.seven_seven));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.wheatbran);
            stepValue = 1;
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.wedding_med_17_bodypack_wheatbran_step7_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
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

        } else if (xcode.equals("Wedding Ready Easy Plan 21 null") || xcode.equals("Wedding Ready Easy Plan 28 null") || xcode.equals("Party Ready Easy Plan 4 null") || xcode.equals("Party Ready Easy Plan 30 null")) {
            // These days go on past this step (stepValue stays 0) and add a five-minute timed
            // step; every ingredient case sets the same timer and cue times.
            if (ingredientTitle.equals("Yogurt")) {
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step7_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step7_detail));
                stepNumber.setText(getText(R.string.seven_ten));
                nextStep.setText(getText(R.string.scrub_5));
                stepImage.setImageResource(R.drawable.yogurt);
                // Keeps the screen on so the five-minute timer stays visible; the flag is not
                // cleared on this screen.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar7.setVisibility(View.VISIBLE);
                // 300000 ms is five minutes, and the countdown starts from the full length.
                startTime = 300000;
                timeLeft = startTime;
                // The cast binds before the division: (int) 300000 / 1000 = 300, the bar's maximum
                // in seconds.
                progressMax=(int) startTime/1000;
                progressbar7.setMax(progressMax);
                // startTimer only schedules ticks, so updateCountDownText fills the label and bar
                // straight away: 300000 ms gives "05:00" and progress 300 of 300.
                startTimer();
                updateCountDownText();
                // Cue times here: first at 1 s, then 101 s and 105 s, halftime at startTime / 2 =
                // 150000 ms, countdown at startTime - 4000 = 296000 ms, and the bell in the second
                // before 300000 ms.
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_1_massagehandsfeet);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 101000 && xtime < 102000) {
                            // Later cues replace audio without releasing it first; the completion
                            // listener set on each one frees the finished clip even after a newer
                            // clip has taken its place.
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step7_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_2);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime > 105000 && xtime < 106000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step7_audio3));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_3);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime >= startTime / 2 && xtime < (startTime / 2 + 1000)) {
                            // Halftime hides the caption; its window from 150000 to 151000 ms
                            // overlaps no earlier cue, so the branch order does not change which
                            // cue plays.
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime >= startTime - 4000 && xtime < (startTime - 3000)) {
                            // Plays in the window from 296000 to 297000 ms, about four seconds
                            // before the bell.
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        } else if (xtime > startTime - 1000 && xtime < startTime) {
                            // The bell window runs from just after 299000 to just before 300000
                            // ms; the chronometer stops here, while the CountDownTimer runs on to
                            // its own end.
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                            chronometer.stop();
                        }

                    }
                });
            } else if (ingredientTitle.equals("Aloe Vera")) {
                // Same five-minute timer and cue times as the yogurt case; here the later cues set
                // no completion listener.
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step7_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step7_detail));
                stepNumber.setText(getText(R.string.seven_ten));
                nextStep.setText(getText(R.string.scrub_5));
                stepImage.setImageResource(R.drawable.aloevera);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar7.setVisibility(View.VISIBLE);
                startTime = 300000;
                timeLeft = startTime;
                progressMax=(int) startTime/1000;
                progressbar7.setMax(progressMax);
                startTimer();
                updateCountDownText();
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_1_massagehandsfeet);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 101000 && xtime < 102000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step7_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_2);
                            audio.start();
                        } else if (xtime > 105000 && xtime < 106000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step7_audio3));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_3);
                            audio.start();
                        } else if (xtime >= startTime / 2 && xtime < (startTime / 2 + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= startTime - 4000 && xtime < (startTime - 3000)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > startTime - 1000 && xtime < startTime) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }

                    }
                });
            } else {
                // Default for any other title, with the same timer and cue times.
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step7_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step7_detail));
                stepNumber.setText(getText(R.string.seven_ten));
                nextStep.setText(getText(R.string.scrub_5));
                stepImage.setImageResource(R.drawable.gramflour);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar7.setVisibility(View.VISIBLE);
                startTime = 300000;
                timeLeft = startTime;
                progressMax=(int) startTime/1000;
                progressbar7.setMax(progressMax);
                startTimer();
                updateCountDownText();
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step7_audio1));
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_1_massagehandsfeet);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 101000 && xtime < 102000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step7_audio2));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_2);
                            audio.start();
                        } else if (xtime > 105000 && xtime < 106000) {
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step7_audio3));
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_10_handsfeet_yogurt_st3_3);
                            audio.start();
                        } else if (xtime >= startTime / 2 && xtime < (startTime / 2 + 1000)) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.halftime);
                            audio.start();
                        } else if (xtime >= startTime - 4000 && xtime < (startTime - 3000)) {
                            audio = MediaPlayer.create(ctx, R.raw.countdown);
                            audio.start();
                        } else if (xtime > startTime - 1000 && xtime < startTime) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx, R.raw.bell3);
                            audio.start();
                            chronometer.stop();
                        }

                    }
                });
            }

        } else if (xcode.equals("Dandruff Control Easy Plan 2 null") || xcode.equals("Dandruff Control Easy Plan 7 null") || xcode.equals("Dandruff Control Easy Plan 11 null") || xcode.equals("Dandruff Control Easy Plan 19 null") || xcode.equals("Dandruff Control Easy Plan 23 null") || xcode.equals("Dandruff Control Easy Plan 30 null")) {
            // One final step for these days; one cue at 1 s, then after 36 s the caption hides and
            // ticking stops.
            textTitle.setText(getText(R.string.dandruff_easy_5_dandrufftreat_ginger_step7_title));
            textDetail.setText(getText(R.string.dandruff_easy_5_dandrufftreat_ginger_step7_detail));
            stepNumber.setText(getText(R.string.seven_seven));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.ginger);
            stepValue = 1;
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.dandruff_easy_5_dandrufftreat_ginger_step7_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_3_haircare_aloevera_st4_1_rinsehair);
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
            // Final step with six cues at about 1, 6, 11, 17, 23 and 31 s; after 98 s the caption
            // hides and the chronometer stops.
            textTitle.setText(getText(R.string.wrinkle_easy_5_exercise_step7_title));
            textDetail.setText(getText(R.string.wrinkle_easy_5_exercise_step7_detail));
            stepNumber.setText(getText(R.string.seven_seven));
            nextStep.setText(getText(R.string.finish));
            stepImage.setImageResource(R.drawable.day5_exercise7);
            stepValue = 1;
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (xtime >= 1000 && xtime < 2000) {
                        speechtextlayout.setVisibility(View.VISIBLE);
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step7_audio1));
                        releaseMediaPlayer();
                        int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            audio = MediaPlayer.create(ctx, R.raw.wrinklelift_6_exercise_st7_1);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }
                    } else if (xtime > 6000 && xtime < 7000) {
                        // Each later cue replaces the caption and the player; the completion
                        // listener releases whichever clip ends, whether it is current or not.
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step7_audio2));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_6_exercise_st7_2);
                        audio.start();
                        audio.setOnCompletionListener(mOncompletion);
                    } else if (xtime > 11000 && xtime < 12000) {
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step7_audio3));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_6_exercise_st7_3);
                        audio.start();
                        audio.setOnCompletionListener(mOncompletion);
                    } else if (xtime > 17000 && xtime < 18000) {
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step7_audio4));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_6_exercise_st7_4);
                        audio.start();
                        audio.setOnCompletionListener(mOncompletion);
                    } else if (xtime > 23000 && xtime < 24000) {
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step7_audio5));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_5_exercise_st5_4);
                        audio.start();
                        audio.setOnCompletionListener(mOncompletion);
                    } else if (xtime > 31000 && xtime < 32000) {
                        speechText.setText(getText(R.string.wrinkle_easy_5_exercise_step7_audio6));
                        audio = MediaPlayer.create(ctx, R.raw.wrinklelift_5_exercise_st1_3);
                        audio.start();
                        audio.setOnCompletionListener(mOncompletion);
                    } else if (xtime > 98000) {
                        speechtextlayout.setVisibility(View.INVISIBLE);
                        chronometer.stop();
                    }

                }
            });
        } else {
            // No day list matched: no views are filled, no tick listener is set and stepValue
            // stays 0, so Next opens Step8Activity.
            Toast.makeText(ctx, "Some error has occured", Toast.LENGTH_SHORT).show();
        }
        // Play/Pause toggle for the current cue; the tint shows the state, transparent black when
        // paused and green when playing.
        fabAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // audio is null before the first cue, after a clip completes and is released,
                // after a focus loss, or when focus was refused.
                if (audio == null) {
                    Toast.makeText(ctx, "There is no audio to play now !! Please Wait..", Toast.LENGTH_SHORT).show();
                } else if (audio.isPlaying() && audio != null) {
                    // Pausing keeps the player, so the next press resumes from the same point.
                    audio.pause();
                    fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlackTransparent)));
                } else if (!audio.isPlaying()) {
                    // Resumes a paused cue; a cue that finished has already been released, so the
                    // press lands in the null case instead.
                    audio.start();
                    fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.greenColor)));
                }
            }
        });
        // Next either closes out the day or moves on, depending on the stepValue the matched
        // branch set.
        fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stepValue == 1) {

                    // The ad is shown only if it has finished loading; otherwise the same
                    // bookkeeping runs at once in the other part.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // The listener is attached right after show(); onAdClosed comes when the
                        // user dismisses the ad, and only then are the records written and this
                        // screen finished.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // The congratulation screen is started first; the writes below
                                // still run before finish() in the same callback.
                                startActivity(new Intent(ctx, CongratulationActivity.class));

                                // Passes the full xcode string, so plan, day and the null title
                                // together identify what was done.
                                Products products = new Products(xcode);
                                dbHandler.addProduct(products);

                                // progress_days must hold a decimal integer or Integer.parseInt
                                // throws NumberFormatException; for example "4" becomes 5.
                                int progress_days_new = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;
                                // The new day count is passed on only when daydone is exactly "1";
                                // otherwise only the product and dataset rows are added.
                                if (SelectIngredientActivity.daydone.equals("1")) {
                                    Player player = new Player(planName, progress_days_new);
                                    dbHandler.addPercent(player);
                                }

                                // End time as hour, minutes and am/pm in the default locale, for
                                // example "3:07 PM"; the start time comes from
                                // Step1Activity.starttime.
                                SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                                Date date1 = Calendar.getInstance().getTime();
                                String endin = sdf.format(date1);
                                String startin = Step1Activity.starttime;
                                // daychoosen is parsed again here, so it too must be an integer
                                // string; the last argument is an empty string.
                                Dataset dataset = new Dataset(planName, Integer.parseInt(SelectIngredientActivity.daychoosen), SelectIngredientActivity.activity_done, startin, endin, "");
                                dbHandler.adddataset(dataset);
                                // finish() takes this step off the back stack, so back from the
                                // congratulation screen does not return to it.
                                finish();
                            }
                        });
                    } else {
                        // Same bookkeeping as in onAdClosed, run at once when no ad is ready.
                        startActivity(new Intent(ctx, CongratulationActivity.class));
                        Products products = new Products(xcode);
                        dbHandler.addProduct(products);

                        int progress_days_new = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;
                        if (SelectIngredientActivity.daydone.equals("1")) {
                            Player player = new Player(planName, progress_days_new);
                            dbHandler.addPercent(player);
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                        Date date1 = Calendar.getInstance().getTime();
                        String endin = sdf.format(date1);
                        String startin = Step1Activity.starttime;
                        Dataset dataset = new Dataset(planName, Integer.parseInt(SelectIngredientActivity.daychoosen), SelectIngredientActivity.activity_done, startin, endin, "");
                        dbHandler.adddataset(dataset);
                        finish();
                    }
                } else {
                    // This screen stays on the back stack, so leaving Step8Activity comes back
                    // here.
                    startActivity(new Intent(ctx, Step8Activity.class));
                }
            }
        });


    }

    /**
     * Counts down from timeLeft in one-second ticks; onFinish does nothing, so only onTick ever
     * changes the display.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving millisUntilFinished keeps timeLeft current for the label and the bar.
                timeLeft = millisUntilFinished;
                updateCountDownText();

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void updateCountDownText() {
        // Whole seconds split into minutes and seconds: 125400 ms is 125 s, giving 2 and 5, shown
        // as "02:05".
        int minutes = (int) (timeLeft / 1000) / 60;
        int seconds = (int) (timeLeft / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        // Progress is whole seconds left, matching progressMax, so the bar drops one unit per tick
        // from 300.
        int progress = (int) (timeLeft / 1000);
        // When one whole second is left (1000 to 1999 ms, for example 1400) the label already
        // shows "00:00" and the bar empties, since onFinish never updates them.
        if (seconds == 1 && minutes < 1) {
            countdownTV.setText("00:00");
            progressbar7.setProgress(0);
        } else {
            countdownTV.setText(timeLeftFormatted);
            progressbar7.setProgress(progress);
        }


    }

    /**
     * 0 means more steps follow; the final-step branches set 1 during onCreate, before Next can be
     * pressed.
     */
    int stepValue = 0;


    /**
     * Reacts to changes of the transient focus requested by the first cue; it acts on audio, the
     * player current at the time of the change.
     */
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Short losses and ducking both pause the cue, and a later gain resumes it.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                //AUDIOFOCUS_LOSS_TRANSIENT means temporarily loss focus like ringtone
                //AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK means reduce audio.
                audio.pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resumes the paused cue from where it stopped.
                audio.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // A lasting loss stops and frees the player, and releaseMediaPlayer also hands the
                // focus back.
                audio.stop();
                releaseMediaPlayer();
            }
        }
    };
    /**
     * Releases a clip's player when it ends, and gives up audio focus when it is the current one.
     */
    private MediaPlayer.OnCompletionListener mOncompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Only the finished clip is freed. A newer cue held in audio plays on.
            if (mp == audio) {
                releaseMediaPlayer();
            } else {
                mp.release();
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen frees the current cue and its focus, so no voice keeps playing once
        // the screen is hidden.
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
     * The null check makes calls after the first do nothing, which matters because cues,
     * completion, focus loss and onStop all call it.
     */
    private void releaseMediaPlayer() {
        if (audio != null) {
            audio.release();
            // Clearing the field lets the Play button and later calls see that nothing is loaded.
            audio = null;
            // Focus is given up only when there was a player to release.
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }
    }

    /**
     * Back opens a confirmation dialog instead of closing the screen; quitting records nothing,
     * unlike the final-step Next path.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Step7Activity.this);
        builder.setIcon(R.drawable.warning);
        builder.setTitle("Warning");
        // For example planName "Wedding Ready" and day "6" give: Do you really want to Quit
        // "Wedding Ready - Day 6" ?
        builder.setMessage("Do you really want to Quit  \"" + planName + " - Day " + dayChoosen + "\" ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // As with Next, the ad shows only if already loaded, and going home waits until it
                // is closed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Opens MainActivity and finishes this screen once the ad is closed.
                            Intent intent = new Intent(ctx, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    // Without a loaded ad the user goes home at once.
                    Intent intent = new Intent(ctx, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        // NO only closes the dialog, and the step carries on with its timers running.
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

}
