/*
 * Runs step 8 of a day's routine: it reads the plan, day and ingredient chosen on earlier screens
 * from their static fields and matches their combined key against two fixed day lists, which pick
 * the title, detail text, image and a chronometer tick listener for each ingredient. The
 * chronometer, started in onCreate, drives timed audio cues and captions through elapsed-time
 * windows, and some ingredients also start a CountDownTimer that drains a progress bar and a
 * countdown label through the shared timeLeft field. The field audio holds the clip now playing;
 * releaseMediaPlayer, the focus listener, the completion listener and the audio button all read or
 * clear it. The next button either records the finished day in MyDBHandler and opens
 * CongratulationActivity, after an interstitial ad if one has loaded, or moves on to
 * Step9Activity. Back asks for confirmation before returning to MainActivity.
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

public class Step8Activity extends AppCompatActivity {
    FloatingActionButton fabAudio,fabNext;
    TextView speechText,textDetail,textTitle,nextStep,stepNumber,countdownTV;
    String ingredientTitle;
    Chronometer chronometer;
    /**
     * Chooses what fabNext does: 1 ends the day and writes its records, and any other value opens
     * Step9Activity. It starts at 0 here.
     */
    int stepValue=0;
    Context ctx = this;
    ImageView stepImage;
    LinearLayout speechtextlayout;
    /**
     * Milliseconds since the chronometer base, recomputed on every tick and tested against each
     * branch's cue windows.
     */
    long xtime;
    /**
     * The clip playing now. Null means there is nothing to play, which the audio button checks
     * before it touches the player.
     */
    MediaPlayer audio;
    private AudioManager mAudiomanager;
    ProgressBar progressbar8;
    String planDay,planName,dayChoosen,itenearyTitle;
    /**
     * Key built in onCreate from the plan fields. It chooses the content branch and is later saved
     * as the completed-plan record.
     */
    String xcode;
    MyDBHandler dbHandler;
    /**
     * startTime is the timed step's length in milliseconds (600000 or 300000 by branch). timeLeft
     * starts equal to it and is lowered by each countdown tick, then read by updateCountDownText.
     */
    long timeLeft, startTime;
    /**
     * Whole seconds in startTime, so the bar's max and its per-second progress share one scale:
     * 600000 / 1000 gives 600.
     */
    int progressMax;
    /**
     * Only created by startTimer, so it stays null on branches without a countdown; onDestroy
     * checks for that.
     */
    private CountDownTimer mCountDownTimer;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step8);

        // The ads SDK is initialised before the banner and interstitial below send their first
        // requests.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        //Banner
        AdView mAdView = findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //for Ads
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The interstitial is requested now so it may be ready when the day is finished or the
        // user quits; both of those paths check isLoaded and go straight on without an ad if it is
        // not.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());




        // These are static fields of earlier screens, so they must already be set when this screen
        // opens. In both key groups ingredientTitle.equals runs first, so it must not be null
        // there.
        planName = SelectIngredientActivity.planName;
        planDay = SelectIngredientActivity.planDay;
        dayChoosen = SelectIngredientActivity.daychoosen;
        itenearyTitle = SelectIngredientActivity.itineary_title;
        ingredientTitle = StepsOverviewActivity.ingredient_title; // Ingredient chosen in StepsOverviewActivity
        // Builds the bar title from the chosen day and activity, for example "Day 10 - " followed
        // by the activity_done text.
        getSupportActionBar().setTitle("Day "+dayChoosen+" - "+SelectIngredientActivity.activity_done);
        stepImage = findViewById(R.id.stepimage);
        stepNumber = findViewById(R.id.stepNumber);
        speechText = findViewById(R.id.speechtext);
        textTitle =  findViewById(R.id.steptitle);
        textDetail =  findViewById(R.id.extratext);
        nextStep = findViewById(R.id.nextStep);
        fabAudio = findViewById(R.id.fabAudio);
        fabNext = findViewById(R.id.fabNext);
        chronometer = findViewById(R.id.chronometer8);
        speechtextlayout =findViewById(R.id.speechtextlayout);
        progressbar8=findViewById(R.id.progressBar8);
        countdownTV= findViewById(R.id.text_view_countdown8);
        //ProgressBar scaling in y-direction
        progressbar8.setScaleY(9.5f);

        // Used to ask for transient focus at each branch's first cue and to give it back in
        // releaseMediaPlayer.
        mAudiomanager =(AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        // Setting the base to now makes xtime start near 0, so every cue window below counts from
        // the moment this screen was created.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        // The key joins four fields with spaces. Java turns a null field into the text "null",
        // which is why every accepted key below ends in " null". For example, "Wedding Ready" + "
        // " + "Easy Plan" + " " + "10" + " " + null gives "Wedding Ready Easy Plan 10 null".
        xcode = planName+" "+planDay+" "+dayChoosen+" "+itenearyTitle;
        // The handler is kept for the completion writes made from fabNext.
        dbHandler = new MyDBHandler(ctx,null,null,1);

        // First key group: any of these plan and day pairs shows the step 8 content chosen by
        // ingredient below. An ingredient matching none of the named ones gets the lemon content.
        if(xcode.equals("Wedding Ready Easy Plan 10 null") || xcode.equals("Wedding Ready Easy Plan 20 null") || xcode.equals("Wedding Ready Easy Plan 29 null")
                || xcode.equals("Glowing Face Easy Plan 9 null") || xcode.equals("Glowing Face Easy Plan 25 null")
                || xcode.equals("Fair Skin - Face Easy Plan 7 null") || xcode.equals("Fair Skin - Face Easy Plan 18 null")
                || xcode.equals("Party Ready Easy Plan 10 null") || xcode.equals("Party Ready Easy Plan 28 null") ){
            // Coconut milk has no countdown; only spoken cues run, and the chronometer is stopped
            // after 40 seconds.
            if(ingredientTitle.equals("Coconut Milk (For Glowing Skin)")){
                textTitle.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step8_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step8_detail));
                stepNumber.setText(getText(R.string.eight_ten));
                nextStep.setText(getText(R.string.leave_on_10));
                stepImage.setImageResource(R.drawable.coconutmilk);
                //For Chronometer
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Elapsed time is taken from the base each tick rather than counted, so a
                        // late tick still reads the true time.
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        // The window is one second wide and ticks come about once a second, so
                        // usually one tick lands inside it and the first cue starts once.
                        if (xtime >=1000 && xtime<2000){
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step8_audio1));
                            //Media2
                            releaseMediaPlayer();
                            // Transient focus is requested for the spoken cue. If it is refused,
                            // no clip is created and audio stays null, so the audio button reports
                            // that nothing is ready.
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st8_1);
                                audio.start();
                                // The completion listener frees this clip once it finishes.
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        }else
                            if(xtime>16000 && xtime < 17000){
                                speechText.setText(getText(R.string.wedding_med_10_facial_coconutmilk_step8_audio2));
                                //Media3
                                audio = MediaPlayer.create(ctx,R.raw.weddingready_plan1_10_facial_coconutmilk_st8_2_facialbenefit);
                                audio.start();

                            }else
                                if (xtime>40000){
                                    speechtextlayout.setVisibility(View.INVISIBLE);

                                    chronometer.stop();
                                }
                    }
                });
            }else
            if(ingredientTitle.equals("Aloe Vera (For Oil Control)")){
                textTitle.setText(getText(R.string.wedding_med_10_facial_aloevera_step8_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_aloevera_step8_detail));
                stepNumber.setText(getText(R.string.eight_nine));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.aloevera);

                // The screen stays on for the whole timed step, so the countdown stays visible
                // while the user's hands are busy.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar8.setVisibility(View.VISIBLE);

                // 600000 ms is ten minutes; timeLeft starts full and progressMax becomes 600.
                startTime = 600000;
                timeLeft = startTime;
                progressMax = (int) (startTime/1000);
                progressbar8.setMax(progressMax);
                // The timer starts first, and then the direct update paints "10:00" and a full bar
                // right away, before the first tick arrives.
                startTimer();
                updateCountDownText();

                //For Chronometer
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >=1000 && xtime<2000){
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_aloevera_step8_audio1));
                            //Media2
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_pomegranate_st4_1_stay10);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        }else
                        if(xtime>550000 && xtime < 551000){
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_aloevera_step8_audio2));
                            //Media3
                            audio = MediaPlayer.create(ctx,R.raw.fullbody_easy_1_faceneck_gramflour_st3_3);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);

                        }else
                        if(xtime>= (startTime/2) && xtime< (startTime/2)+1000){
                            //5 min
                            speechtextlayout.setVisibility(View.INVISIBLE);

                            audio = MediaPlayer.create(ctx,R.raw.halftime);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }else
                        if(xtime>= (startTime- 4000) && xtime <(startTime - 3000)){
                            //4 sec before finish
                            audio = MediaPlayer.create(ctx,R.raw.countdown);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                        }else
                        if (xtime>(startTime-1000) && xtime <(startTime)){
                            speechtextlayout.setVisibility(View.INVISIBLE);
                            audio = MediaPlayer.create(ctx,R.raw.bell3);
                            audio.start();
                            audio.setOnCompletionListener(mOncompletion);
                            chronometer.stop();
                        }
                    }
                });
            }else
            if(ingredientTitle.equals("Papaya (For Skin Tightening)")){
                textTitle.setText(getText(R.string.wedding_med_10_facial_papaya_step8_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_papaya_step8_detail));
                stepNumber.setText(getText(R.string.eight_nine));
                nextStep.setText(getText(R.string.wash_off));
                stepImage.setImageResource(R.drawable.papaya);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressbar8.setVisibility(View.VISIBLE);

                startTime = 600000;
                timeLeft = startTime;
                progressMax = (int) (startTime/1000);
                progressbar8.setMax(progressMax);
                startTimer();
                updateCountDownText();

                //For Chronometer
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >=1000 && xtime<2000){
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_papaya_step8_audio1));
                            //Media2
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.fullbody_easy_5_lip_pomegranate_st4_1_stay10);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        }else
                        if(xtime>550000 && xtime < 551000){
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_papaya_step8_audio2));
                            //Media3
                            audio = MediaPlayer.create(ctx,R.raw.fullbody_easy_1_faceneck_gramflour_st3_3);
                            audio.start();

                        }else
                            if(xtime>= (startTime/2) && xtime< (startTime/2)+1000){
                                //5 min
                                speechtextlayout.setVisibility(View.INVISIBLE);

                                audio = MediaPlayer.create(ctx,R.raw.halftime);
                                audio.start();
                            }else
                            if(xtime>= (startTime- 4000) && xtime <(startTime - 3000)){
                                //4 sec before finish
                                audio = MediaPlayer.create(ctx,R.raw.countdown);
                                audio.start();
                            }else
                            if (xtime>(startTime-1000) && xtime <(startTime)){
                                speechtextlayout.setVisibility(View.INVISIBLE);
                                audio = MediaPlayer.create(ctx,R.raw.bell3);
                                audio.start();
                                chronometer.stop();
                            }
                    }
                });
            }else {
                textTitle.setText(getText(R.string.wedding_med_10_facial_lemon_step8_title));
                textDetail.setText(getText(R.string.wedding_med_10_facial_lemon_step8_detail));
                stepNumber.setText(getText(R.string.eight_ten));
                nextStep.setText(getText(R.string.leave_on_10));
                stepImage.setImageResource(R.drawable.lemon);
                //For Chronometer
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        if (xtime >=1000 && xtime<2000){
                            speechtextlayout.setVisibility(View.VISIBLE);
                            speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step8_audio1));
                            //Media2
                            releaseMediaPlayer();
                            int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_10_facial_coconutmilk_st8_1);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }
                        }else
                            if(xtime>15000 && xtime < 16000){
                                speechText.setText(getText(R.string.wedding_med_10_facial_lemon_step8_audio2));
                                //Media3
                                audio = MediaPlayer.create(ctx,R.raw.weddingready_plan1_10_facial_coconutmilk_st8_2_facialbenefit);
                                audio.start();

                            }else
                            if (xtime>40000){
                                speechtextlayout.setVisibility(View.INVISIBLE);

                                chronometer.stop();
                            }
                    }
                });
            }


        }else
            if(xcode.equals("Wedding Ready Easy Plan 21 null") || xcode.equals("Wedding Ready Easy Plan 28 null") || xcode.equals("Party Ready Easy Plan 4 null")
                    || xcode.equals("Party Ready Easy Plan 30 null")){
                if(ingredientTitle.equals("Yogurt")){
                    textTitle.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step8_title));
                    textDetail.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step8_detail));
                    stepNumber.setText(getText(R.string.eight_ten));
                    nextStep.setText(getText(R.string.leave_on_10));
                    stepImage.setImageResource(R.drawable.yogurt);

                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    progressbar8.setVisibility(View.VISIBLE);

                    // 300000 ms is five minutes, so progressMax is 300. The derived windows become
                    // 150000 up to 151000 for half time, 296000 up to 297000 for the countdown
                    // sound, and just under 300000 for the bell.
                    startTime = 300000;
                    timeLeft = startTime;
                    progressMax = (int) (startTime/1000);
                    progressbar8.setMax(progressMax);
                    startTimer();
                    updateCountDownText();
                    //For Chronometer
                    chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                            if (xtime >=1000 && xtime<2000){
                                speechtextlayout.setVisibility(View.VISIBLE);
                                speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step8_audio1));
                                //Media2
                                releaseMediaPlayer();
                                int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                                if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                    audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_21_pedimani_yogurt_st8_1_scrub);
                                    audio.start();
                                    audio.setOnCompletionListener(mOncompletion);
                                }
                            }else
                            if(xtime>61000 && xtime < 62000){
                                speechText.setText(getText(R.string.wedding_med_21_pedimani_yogurt_step8_audio2));
                                //Media3
                                audio = MediaPlayer.create(ctx,R.raw.fullbody_easy_20_kneeselbows_bakingsoda_st3_2_scrubbenefit);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);

                            }else
                            if(xtime>= (startTime/2) && xtime< (startTime/2)+1000){
                                //Half time
                                speechtextlayout.setVisibility(View.INVISIBLE);

                                audio = MediaPlayer.create(ctx,R.raw.halftime);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }else
                            if(xtime>= (startTime- 4000) && xtime <(startTime - 3000)){
                                //4 sec before finish
                                audio = MediaPlayer.create(ctx,R.raw.countdown);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                            }else
                            if (xtime>(startTime-1000) && xtime <(startTime)){
                                audio = MediaPlayer.create(ctx,R.raw.bell3);
                                audio.start();
                                audio.setOnCompletionListener(mOncompletion);
                                chronometer.stop();
                            }
                        }
                    });
                }else
                if(ingredientTitle.equals("Aloe Vera")){
                    textTitle.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step8_title));
                    textDetail.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step8_detail));
                    stepNumber.setText(getText(R.string.eight_ten));
                    nextStep.setText(getText(R.string.leave_on_10));
                    stepImage.setImageResource(R.drawable.aloevera);

                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    progressbar8.setVisibility(View.VISIBLE);

                    startTime = 300000;
                    timeLeft = startTime;
                    progressMax = (int) (startTime/1000);
                    progressbar8.setMax(progressMax);
                    startTimer();
                    updateCountDownText();
                    //For Chronometer
                    chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                            if (xtime >=1000 && xtime<2000){
                                speechtextlayout.setVisibility(View.VISIBLE);
                                speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step8_audio1));
                                //Media2
                                releaseMediaPlayer();
                                int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                                if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                    audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_21_pedimani_yogurt_st8_1_scrub);
                                    audio.start();
                                    audio.setOnCompletionListener(mOncompletion);
                                }
                            }else
                            if(xtime>61000 && xtime < 62000){
                                speechText.setText(getText(R.string.wedding_med_21_pedimani_aloevera_step8_audio2));
                                //Media3
                                audio = MediaPlayer.create(ctx,R.raw.fullbody_easy_20_kneeselbows_bakingsoda_st3_2_scrubbenefit);
                                audio.start();

                            }else
                            if(xtime>= (startTime/2) && xtime< (startTime/2)+1000){
                                //Half time
                                speechtextlayout.setVisibility(View.INVISIBLE);

                                audio = MediaPlayer.create(ctx,R.raw.halftime);
                                audio.start();
                            }else
                            if(xtime>= (startTime- 4000) && xtime <(startTime - 3000)){
                                //4 sec before finish
                                audio = MediaPlayer.create(ctx,R.raw.countdown);
                                audio.start();
                            }else
                            if (xtime>(startTime-1000) && xtime <(startTime)){
                                audio = MediaPlayer.create(ctx,R.raw.bell3);
                                audio.start();
                                chronometer.stop();
                            }
                        }
                    });
                }else {
                    textTitle.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step8_title));
                    textDetail.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step8_detail));
                    stepNumber.setText(getText(R.string.eight_ten));
                    nextStep.setText(getText(R.string.leave_on_10));
                    stepImage.setImageResource(R.drawable.gramflour);

                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    progressbar8.setVisibility(View.VISIBLE);

                    startTime = 300000;
                    timeLeft = startTime;
                    progressMax = (int) (startTime/1000);
                    progressbar8.setMax(progressMax);
                    startTimer();
                    updateCountDownText();

                    //For Chronometer
                    chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            xtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                            if (xtime >=1000 && xtime<2000){
                                speechtextlayout.setVisibility(View.VISIBLE);
                                speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step8_audio1));
                                //Media2
                                releaseMediaPlayer();
                                int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                                if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                    audio = MediaPlayer.create(ctx, R.raw.weddingready_plan1_21_pedimani_yogurt_st8_1_scrub);
                                    audio.start();
                                    audio.setOnCompletionListener(mOncompletion);
                                }
                            }else
                            if(xtime>61000 && xtime < 62000){
                                speechText.setText(getText(R.string.wedding_med_21_pedimani_gramflour_step8_audio2));
                                //Media3
                                audio = MediaPlayer.create(ctx,R.raw.fullbody_easy_20_kneeselbows_bakingsoda_st3_2_scrubbenefit);
                                audio.start();

                            }else
                            if(xtime>= (startTime/2) && xtime< (startTime/2)+1000){
                                //Half time
                                speechtextlayout.setVisibility(View.INVISIBLE);

                                audio = MediaPlayer.create(ctx,R.raw.halftime);
                                audio.start();
                            }else
                            if(xtime>= (startTime- 4000) && xtime <(startTime - 3000)){
                                //4 sec before finish
                                audio = MediaPlayer.create(ctx,R.raw.countdown);
                                audio.start();
                            }else
                            if (xtime>(startTime-1000) && xtime <(startTime)){
                                audio = MediaPlayer.create(ctx,R.raw.bell3);
                                audio.start();
                                chronometer.stop();
                            }
                        }
                    });
                }


            }
            else {
                // No key matched: only a toast appears. No content, timer or tick listener is set,
                // so the chronometer runs with no cues.
                Toast.makeText(ctx, "Some error has occured", Toast.LENGTH_SHORT).show();
            }



        //AudioOnClick
        fabAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first cue, or after a clip has been released, audio is null, and the
                // tap only shows a message.
                if (audio == null){
                    Toast.makeText(ctx, "There is no audio to play now !! Please Wait..", Toast.LENGTH_SHORT).show();
                }else if(audio.isPlaying() && (audio!=null)){
                    // A playing clip is paused and the button is tinted transparent to show it is
                    // paused.
                    audio.pause();
                    fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlackTransparent)));
                }else if (!audio.isPlaying()){
                    // A paused or finished clip is started again and the button turns green.
                    audio.start();
                    fabAudio.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.greenColor)));
                }
            }
        });
        //FabNext
        fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Completes the day by moving to Congratulation Activity
                if(stepValue ==1){
                    // With an ad ready, all completion work waits until the ad is closed. The
                    // listener is attached right after show, before the ad can be closed.
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                // The congratulation screen is started first; the records below
                                // are then written while this activity is still alive.
                                Intent i = new Intent(ctx,CongratulationActivity.class);
                                startActivity(i);

                                //To enter the plan completed into database
                                Products products= new Products(xcode);
                                dbHandler.addProduct(products);
                                //To enter the percentage value into the database after completing a days
                                int progress_days=Integer.parseInt(SelectIngredientActivity.progress_days)+1;
                                // The new day count is stored only when daydone equals "1".
                                if(SelectIngredientActivity.daydone.equals("1")){
                                    Player player1 = new Player(planName,progress_days);
                                    dbHandler.addPercent(player1);
                                }

                                //Adding final dataset into the database

                                //for getting the time
                                String currenttime;
                                Date time = Calendar.getInstance().getTime();
                                // "h:mm a" gives a 12-hour time such as 3:07 PM. With no locale
                                // given, the default locale supplies the AM or PM text.
                                SimpleDateFormat formatter12 = new SimpleDateFormat("h:mm a");
                                currenttime=formatter12.format(time);

                                // The day's start time, kept from step 1, pairs with the finish
                                // time just formatted.
                                String starttime = Step1Activity.starttime;

                                // The record holds the plan, the day as a number, the activity,
                                // the start and finish times, and an empty last field. daychoosen
                                // must be numeric for parseInt.
                                Dataset dataset = new Dataset(planName,Integer.parseInt(SelectIngredientActivity.daychoosen),
                                        SelectIngredientActivity.activity_done,starttime,currenttime,"");
                                dbHandler.adddataset(dataset);
                                // Finishing removes this step from the back stack, so back on the
                                // congratulation screen does not land here.
                                finish();
                            }
                        });

                    }else {
                        // No ad is ready, so the same completion sequence runs at once.
                        Intent i = new Intent(ctx,CongratulationActivity.class);
                        startActivity(i);

                        //To enter the plan completed into database
                        Products products= new Products(xcode);
                        dbHandler.addProduct(products);
                        //To enter the percentage value into the database after completing a days
                        int progress_days=Integer.parseInt(SelectIngredientActivity.progress_days)+1;
                        if(SelectIngredientActivity.daydone.equals("1")){
                            Player player1 = new Player(planName,progress_days);
                            dbHandler.addPercent(player1);
                        }

                        //Adding final dataset into the database

                        //for getting the time
                        String currenttime;
                        Date time = Calendar.getInstance().getTime();
                        SimpleDateFormat formatter12 = new SimpleDateFormat("h:mm a");
                        currenttime=formatter12.format(time);

                        String starttime = Step1Activity.starttime;

                        Dataset dataset = new Dataset(planName,Integer.parseInt(SelectIngredientActivity.daychoosen),
                                SelectIngredientActivity.activity_done,starttime,currenttime,"");
                        dbHandler.adddataset(dataset);
                        finish();
                    }


                }else {
                    // This activity is not finished here, so back from step 9 returns to this
                    // step.
                    Intent i = new Intent(ctx,Step9Activity.class);
                    startActivity(i);

                }
            }
        });

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen frees the current clip and gives up audio focus, so a cue does not
        // keep playing in the background.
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

    //To release the media
    private void releaseMediaPlayer(){
        // Focus is abandoned only when a player existed. Setting audio to null tells the audio
        // button and the completion listener that nothing is held.
        if (audio!=null){
            audio.release();
            audio =null;
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }
    }
    /**
     * Pauses on a short focus loss, including one that allows ducking, resumes on regain, and on a
     * lasting loss stops and frees the clip.
     */
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                audio.pause();
            }else if(focusChange==AudioManager.AUDIOFOCUS_GAIN){
                audio.start();
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_LOSS){
                audio.stop();
                releaseMediaPlayer();

            }
        }
    };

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
     * The countdown runs from the current timeLeft with one-second ticks. Each tick copies the
     * remaining milliseconds into timeLeft and redraws. onFinish is empty, so the last tick's
     * display stays on screen.
     */
    private void startTimer() {

        mCountDownTimer = new CountDownTimer(timeLeft,1000) {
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



    private void updateCountDownText(){
        // Integer division truncates: a timeLeft of 299500 gives 299 seconds, which is 4 minutes
        // and 59 seconds and shows as "04:59".
        int minutes = (int) (timeLeft/1000)/60;
        int seconds = (int) (timeLeft/1000)%60;

        //setting up 00:09 format
        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        // Progress is in whole seconds, the same scale as progressMax, so the bar drains in step
        // with the label.
        int progress = (int) (timeLeft/1000);

        // The last tick usually arrives with about one second left, and the empty onFinish never
        // redraws, so this case shows "00:00" and an empty bar at that point.
        if(seconds==1 && minutes<1){
            countdownTV.setText("00:00");
            progressbar8.setProgress(0);
        }else {
            countdownTV.setText(timeLeftFormatted);
            progressbar8.setProgress(progress);
        }

    }

    @Override
    public void onBackPressed() {
        //Confirmation pop up when the back button is pressed
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Back does not leave straight away; a dialog naming the plan and day asks first.
        dialog.setIcon(R.drawable.warning);
        dialog.setTitle("Warning");
        // Reads, for example, Do you really want to Quit "Wedding Ready - Day 10" ?
        dialog.setMessage("Do you really want to Quit  \""+planName+" - Day "+dayChoosen+"\" ?");
        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();


                // As with finishing a day, a ready ad is shown first, and the return to the main
                // screen waits until it is closed.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            // The main screen is opened and this step is finished, so it is gone
                            // from the back stack.
                            Intent i = new Intent(ctx, MainActivity.class);
                            startActivity(i);
                            finish();
                        }
                    });

                }else {
                    // No ad is ready, so the user goes to the main screen at once.
                    Intent intent = new Intent(ctx, MainActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
            });
        // Choosing NO only closes the dialog; the chronometer, countdown and any clip keep
        // running.
        dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });
        dialog.create();
        dialog.show();


    }
}
