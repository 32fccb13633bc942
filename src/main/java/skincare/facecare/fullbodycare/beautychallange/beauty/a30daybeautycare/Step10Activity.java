/*
 * Shows the last of ten steps in a day's beauty routine and records the day as finished. onCreate
 * reads the plan, day and ingredient from static fields of earlier screens, joins them into the
 * key xcode, and uses it to choose this step's title, detail, image and spoken cue. A chronometer
 * started in onCreate drives a tick listener: it shows the cue and plays a clip at about one
 * second, then hides the text and stops itself after 35 seconds. The audio field is shared by the
 * tick listeners, the play/pause button, the focus listener, the completion listener and
 * releaseMediaPlayer. fabNext writes progress rows through MyDBHandler and opens
 * CongratulationActivity, and back asks for confirmation before returning to MainActivity; both
 * wait for a loaded interstitial ad to close first.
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

public class Step10Activity extends AppCompatActivity {
    ImageView stepImage;
    TextView stepNumber, speechText, nextStep, countdownTV;
    TextView textTitle, textDetail;
    FloatingActionButton fabNext;
    FloatingActionButton fabAudio;
    Chronometer chronometer;
    LinearLayout speechtextlayout;
    /**
     * The clip now playing, or null when none has been created or the last one was released; every
     * handler here checks or replaces this one field.
     */
    MediaPlayer audio;
    ProgressBar progressbar10;
    private AudioManager mAudiomanager;
    long startTime;
    int stepValue = 0;
    /**
     * Milliseconds left for the countdown; startTimer starts from it and each tick writes the new
     * remaining time back into it.
     */
    long timeLeft;
    /**
     * xcode is the lookup key built in onCreate and later stored as a finished product row; the
     * other strings are copied from static fields of earlier screens.
     */
    String planName, planDay, dayChoosen, xcode, itenearyTitle, ingredientTitle;
    MyDBHandler dbHandler;
    /**
     * The anonymous listeners below use ctx as their Context, because this inside them refers to
     * the listener rather than to the activity.
     */
    Context ctx = this;
    int progressMax;
    private InterstitialAd mInterstitialAd;
    /**
     * Milliseconds since the chronometer base, rewritten on every tick and compared against the
     * 1000 to 2000 and 35000 thresholds.
     */
    long xtime;

    private CountDownTimer mCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step10);


        // The banner and the interstitial are both requested here. The interstitial only counts as
        // loaded once its load finishes, so an early tap on next or back takes the path without an
        // ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // These static fields must be set by earlier screens before this activity starts.
        // ingredientTitle must not be null when xcode matches a listed key, because equals is
        // called on it.
        planName = SelectIngredientActivity.planName;
        planDay = SelectIngredientActivity.planDay;
        dayChoosen = SelectIngredientActivity.daychoosen;
        itenearyTitle = SelectIngredientActivity.itineary_title;
        ingredientTitle = StepsOverviewActivity.ingredient_title;
        // Builds a title such as "Day 10 - " followed by the activity_done text.
        getSupportActionBar().setTitle("Day " + dayChoosen + " - " + SelectIngredientActivity.activity_done);


        stepImage = findViewById(R.id.stepimage);
        stepNumber = findViewById(R.id.stepNumber);
        speechText = findViewById(R.id.speechtext);
        textTitle = findViewById(R.id.steptitle);
        textDetail = findViewById(R.id.extratext);
        nextStep = findViewById(R.id.nextStep);
        fabAudio = findViewById(R.id.fabAudio);
        fabNext = findViewById(R.id.fabNext);
        chronometer = findViewById(R.id.chronometer10);
        speechtextlayout = findViewById(R.id.speechtextlayout);
        progressbar10 = findViewById(R.id.progressBar10);
        countdownTV = findViewById(R.id.text_view_countdown10);


        // Stretches the bar nine and a half times in height without changing its layout width.
        progressbar10.setScaleY(9.5f);


        mAudiomanager = (AudioManager) ctx.getSystemService(AUDIO_SERVICE);

        // Setting the base to the current elapsed time makes elapsedRealtime minus getBase equal
        // the milliseconds since this screen opened, which every tick listener relies on.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();


        // Four values are joined by single spaces. In every listed key the last part is "null",
        // which is what Java writes for a null itinerary title when concatenating, so these keys
        // match days that have no itinerary title.
        xcode = planName + " " + planDay + " " + dayChoosen + " " + itenearyTitle;

        // The one handler used by both paths of the next button for the addProduct, addPercent and
        // adddataset writes.
        dbHandler = new MyDBHandler(ctx, null, null, 1);

        // Keys for the facial routine. Coconut milk has its own text, and any other ingredient
        // gets the lemon text.
        if (xcode.equals("Wedding Ready Easy Plan 10 null") ||
                xcode.equals("Wedding Ready Easy Plan 20 null") ||
                xcode.equals("Wedding Ready Easy Plan 29 null") ||
                xcode.equals("Glowing Face Easy Plan 9 null") ||
                xcode.equals("Glowing Face Easy Plan 25 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 7 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 18 null") ||
                xcode.equals("Party Ready Easy Plan 10 null") ||
                xcode.equals("Party Ready Easy Plan 28 null")) {

            // This is an exact, case-sensitive match, so any other spelling of the title falls
            // through to the lemon branch.
            if (ingredientTitle.equals("Coconut Milk (For Glowing Skin)")) {

                textTitle.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step10_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step10_detail));
                stepNumber.setText(getText(R.string.ten_ten));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.coconutmilk);

                // The chronometer ticks about once a second, so in practice only one tick falls in
                // the window from 1000 up to 2000 ms. That tick shows the cue and starts the clip
                // once.
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // For example, with a base of 5000 and elapsedRealtime 6200, xtime is 1200
                        // and the cue branch runs; at 36200 it is 31200 and nothing happens.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();

                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step10_audio1));
                            // The previous player is released and its focus abandoned before focus
                            // is requested again, so at most one player is held in audio.
                            releaseMediaPlayer();
                            // Transient focus lets other apps resume after the short clip. The
                            // player is created only when focus is granted; otherwise audio stays
                            // null and the audio button shows its wait message.
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_honey_st4_1_washwarm);
                                audio.start();
                                // When the clip ends, mOncompletion releases it, which sets audio
                                // back to null.
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        } else if (xtime > 35000) {
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            chronometer.stop();
                        }
                    }
                });
            } else {
                // Lemon text and image for this group. The listener keeps the same timing as the
                // coconut milk branch.
                textTitle.setText(getText(R.string.wedding_med_10_facial_lemon_step10_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_lemon_step10_detail));
                stepNumber.setText(getText(R.string.ten_ten));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.lemon);

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();

                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step10_audio1));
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
            }
        } else if (xcode.equals("Wedding Ready Easy Plan 21 null") ||
                xcode.equals("Wedding Ready Easy Plan 28 null") ||
                xcode.equals("Party Ready Easy Plan 4 null") ||
                xcode.equals("Party Ready Easy Plan 30 null")) {

            if (ingredientTitle.equals("Yogurt")) {

                textTitle.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step10_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step10_detail));
                stepNumber.setText(getText(R.string.ten_ten));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.yogurt);

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();

                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step10_audio1));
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

            } else if (ingredientTitle.equals("Aloe Vera")) {

                textTitle.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step10_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step10_detail));
                stepNumber.setText(getText(R.string.ten_ten));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.aloevera);

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();

                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step10_audio1));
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

            } else {

                // Gram flour is the fallback for any ingredient title other than Yogurt or Aloe
                // Vera in this group.
                textTitle.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step10_title));
                textDetail.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step10_detail));
                stepNumber.setText(getText(R.string.ten_ten));
                nextStep.setText(getText(R.string.finish));
                stepImage.setImageResource(R.drawable.gramflour);

                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();

                        if (xtime >= 1000 && xtime < 2000) {
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step10_audio1));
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

            }

        } else {
            // A key outside both lists gets only this message. No tick listener is set, so no cue
            // text or clip appears, but the next and back buttons still work.
            Toast.makeText(ctx, "Some error has occured", Toast.LENGTH_SHORT).show();
        }

        fabAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // audio is null before the cue starts, after a clip completes and is released, and
                // after onStop.
                if (audio == null) {
                    Toast.makeText(ctx, "There is no audio to play now !! Please Wait..", Toast.LENGTH_SHORT).show();
                } else if (audio.isPlaying() && audio != null) {
                    // The button tint shows the state: black transparent while paused and green
                    // while playing.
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

                // Both paths do the same steps in the same order. With a loaded ad they run in
                // onAdClosed after the user dismisses it; without one they run at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // The listener is attached right after show, and the completion steps run only
                    // once the ad is closed.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            Intent intent = new Intent(ctx, CongratulationActivity.class);
                            startActivity(intent);

                            // Saves the step key so this plan and day combination is recorded as
                            // done.
                            Products products = new Products(xcode);
                            dbHandler.addProduct(products);

                            // The completed-day count is one more than the stored text, so "4"
                            // gives 5. parseInt throws NumberFormatException if progress_days is
                            // not a whole number.
                            final int progress = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;
                            // The new count is saved with addPercent only when daydone is "1".
                            if (SelectIngredientActivity.daydone.equals("1")) {

                                Player player = new Player(planName, progress);
                                dbHandler.addPercent(player);

                            }
                            //*******************************DATA SET********************************//

                            Calendar cal = Calendar.getInstance();
                            Date date = cal.getTime();
                            // The end time uses the default locale and a 12-hour clock, for
                            // example "3:07 PM", which pairs with the start time stored by
                            // Step1Activity.
                            SimpleDateFormat df = new SimpleDateFormat("h:mm a");
                            String endTime = df.format(date);
                            String starttime = Step1Activity.starttime;

                            // The day is stored as an int parsed from daychoosen, together with
                            // the activity name, start and end times, and an empty last field.
                            Dataset dataset = new Dataset(planName, Integer.parseInt(SelectIngredientActivity.daychoosen), SelectIngredientActivity.activity_done, starttime, endTime, "");
                            dbHandler.adddataset(dataset);
                            // finish after startActivity takes this step off the back stack, so
                            // back from the congratulation screen does not return here.
                            finish();
                        }
                    });

                } else {

                    Intent intent = new Intent(ctx, CongratulationActivity.class);
                    startActivity(intent);

                    Products products = new Products(xcode);
                    dbHandler.addProduct(products);

                    // The same count rule as the ad path: progress_days plus one, saved only when
                    // daydone is "1".
                    final int progress = Integer.parseInt(SelectIngredientActivity.progress_days) + 1;
                    if (SelectIngredientActivity.daydone.equals("1")) {

                        Player player = new Player(planName, progress);
                        dbHandler.addPercent(player);

                    }


                    //*******************************DATA SET********************************//

                    Calendar cal = Calendar.getInstance();
                    Date date = cal.getTime();
                    SimpleDateFormat df = new SimpleDateFormat("h:mm a");
                    String endTime = df.format(date);
                    String starttime = Step1Activity.starttime;

                    Dataset dataset = new Dataset(planName, Integer.parseInt(SelectIngredientActivity.daychoosen), SelectIngredientActivity.activity_done, starttime, endTime, "");
                    // One dataset row is written for each finished day, and finish follows as in
                    // the ad path.
                    dbHandler.adddataset(dataset);
                    finish();
                }


            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing on stop keeps the clip from playing while the screen is hidden and hands audio
        // focus back.
        releaseMediaPlayer();
    }


    //**************************************Audio Manager**************************************//

    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A transient loss pauses the clip and a gain resumes it. A permanent loss stops the
            // clip and releases it, which also abandons focus.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {

                audio.pause();

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                audio.start();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                // Stop playback and clean up resources
                audio.stop();
                releaseMediaPlayer();
            }
        }
    };

    /**
     * Attached to each player created in a tick listener; its parameter says which player
     * finished.
     */
    private MediaPlayer.OnCompletionListener mOncompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Only the finished clip is freed. A newer cue held in audio plays on.
            if (mediaPlayer == audio) {
                releaseMediaPlayer();
            } else {
                mediaPlayer.release();
            }
        }
    };

    /**
     * Does nothing when audio is already null, so a repeated call has no effect. Focus is
     * abandoned only when a player existed.
     */
    private void releaseMediaPlayer() {
        if (audio != null) {
            // Regardless of the current state of the media player, release its resources.
            audio.release();
            // A null media player means no audio file is configured to play.
            audio = null;
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }
    }


    //*********************************************Timer***************************************//

    private void startTimer() {
        // Counts down from timeLeft in one-second steps and stores each remaining value back into
        // timeLeft, so a new call would continue from where the last tick stopped.
        mCountDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void updateCountDownText() {
        // For example, timeLeft 125400 gives 125 whole seconds, so minutes 2, seconds 5, the text
        // "02:05" and progress 125.
        int minutes = (int) (timeLeft / 1000) / 60;
        int seconds = (int) (timeLeft / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);


        int sec = (int) (timeLeft / 1000);
        // With 1000 to 1999 ms left, minutes is 0 and seconds is 1, so the text shows "00:00" and
        // the bar 0 one tick early. Nothing else clears the display, because onFinish is empty.
        if (seconds == 1) {
            if (minutes < 1) {
                countdownTV.setText("00:00");
                progressbar10.setProgress(0);
            } else {
                countdownTV.setText(timeLeftFormatted);
                progressbar10.setProgress(sec);
            }
        } else {
            countdownTV.setText(timeLeftFormatted);
            progressbar10.setProgress(sec);
        }
    }

    //***********************************************On Back********************************************//

    @Override
    public void onBackPressed() {


        // super.onBackPressed is not called, so back leaves this screen only through the YES
        // button.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setIcon(R.drawable.warning);
        alertDialog.setTitle("Warning");

        // Setting Dialog Message
        alertDialog.setMessage("Do you really want to Quit  \""+ planName +" - Day "+ dayChoosen + "\" ?");

        // On pressing YES button
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // On YES the user is sent to MainActivity, after the interstitial closes
                        // if one is loaded. Nothing is written to the database on this path.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    Intent intent = new Intent(ctx, MainActivity.class);
                                    startActivity(intent);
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
        // on pressing cancel button
        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create();

        // Showing Alert Message
        alertDialog.show();


    }
}
