/*
 * Shows the completion screen for one day of a plan. It reads the plan, day, activity and
 * ingredient from static fields of SelectIngredientActivity and StepsOverviewActivity, sizes and
 * fills the labels, then plays a bell followed by a congratulations clip. A chronometer started in
 * onCreate drives that timing: its tick listener requests transient audio focus and swaps the
 * shared player, and releaseMediaPlayer frees the player and gives focus back. Smiley taps record
 * a feeling that the share menu item puts into its text. Both Done and back open
 * DateSelectorActivity with the plan name and finish this screen.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class CongratulationActivity extends AppCompatActivity {

    /**
     * Starts as "AWESOME", so sharing without tapping any smiley reports that value; each smiley
     * click overwrites it.
     */
    String feeling = "AWESOME";
    ImageView sadImage;
    ImageView avgImage;
    ImageView goodImage;
    ImageView happyImage;
    ImageView veryhappyImage;
    FloatingActionButton experienceButton;
    EditText experienceET;
    TextView dayTV;
    TextView completed;
    Chronometer chronometer;
    Button  doneButton;
    String planDay;
    String dayChoosen;
    String itenearyTitle;
    String activity_done;
    String ingredientTitle;
    /**
     * One player slot shared by the bell and the congratulations clip; releaseMediaPlayer sets it
     * to null, so it holds only the current sound.
     */
    MediaPlayer audio;
    AudioManager mAudiomanager;
    String planName;
    /**
     * The same instance is passed to requestAudioFocus and abandonAudioFocus so the abandon
     * matches the request; transient loss pauses, regaining focus resumes, permanent loss stops
     * and releases.
     */
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            if(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                //pause playback
                audio.pause();

            }

            else if(focusChange==AudioManager.AUDIOFOCUS_GAIN){

                //resume playback
                audio.start();


            }
            else if(focusChange==AudioManager.AUDIOFOCUS_LOSS){

                // Stop first, then release, which also abandons focus.
                audio.stop();
                releaseMediaPlayer();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulation);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These values are copied once at creation from static fields, so they hold whatever the
        // earlier screens last stored there.
        planName = SelectIngredientActivity.planName;

        planDay = SelectIngredientActivity.planDay;
        dayChoosen = SelectIngredientActivity.daychoosen;
        itenearyTitle = SelectIngredientActivity.itineary_title;
        ingredientTitle = StepsOverviewActivity.ingredient_title ;
        activity_done =SelectIngredientActivity.activity_done;


        dayTV = (TextView)findViewById(R.id.itineary_title_cong);
        sadImage = (ImageView)findViewById(R.id.smiley_sad);
        avgImage = (ImageView)findViewById(R.id.smiley_avg);
        goodImage = (ImageView)findViewById(R.id.smiley_good);
        happyImage = (ImageView)findViewById(R.id.smiley_happy);
        veryhappyImage = (ImageView)findViewById(R.id.smiley_veryhappy);
        experienceButton = (FloatingActionButton)findViewById(R.id.experience_button);
        experienceET = (EditText)findViewById(R.id.share_experience_et);
        completed = (TextView)findViewById(R.id.completed_tv);
        chronometer = (Chronometer)findViewById(R.id.chronometer_cong);
        doneButton = (Button)findViewById(R.id.donebutton);
        //assigning title
        getSupportActionBar().setTitle(planName+ " - Day "+dayChoosen);
        // getSize fills size with the display's pixel dimensions, which the size thresholds below
        // compare against.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Text size is picked from the raw pixel size of the default display, not from density.
        // Below 1300 high or 780 wide it is 14, below 1800 high or 1000 wide it is 15.5, otherwise
        // largeTextSize. For example, a 1080x1920 screen gets 16.5 and a 1440x2560 screen gets 19.
        float largeTextSize = height > 2550 ? 19 : 16.5f;
        // The day label is only made visible on displays taller than 2100 pixels; on shorter ones
        // it keeps the layout's visibility.
        if(height > 2100){
        dayTV.setVisibility(View.VISIBLE);}
        // Another trace: an 800x1600 screen fails the first test (1600 >= 1300, 800 >= 780) and
        // passes the second (1300 <= 1600 < 1800), giving 15.5; a 900x2000 screen also gets 15.5
        // through width < 1000.
        float textSize = (height<1300 || width < 780)? 14: (height <1800 && height >= 1300 || width <1000) ? 15.5f: largeTextSize;
        completed.setTextSize(textSize);

    //widgets text set
        dayTV.setText("Day " + dayChoosen);
        // String concatenation turns a null activity_done into the text "null - Completed".
        completed.setText(activity_done+" - Completed");

       //Sound
        mAudiomanager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

    //Timer
        final int timeInMilliSec = 3000;

        // Setting the base to now makes the elapsed time in the tick listener count from screen
        // creation.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        // The bell plays at once; the tick in the 1000–2000 ms window releases it before the
        // congratulations clip takes over.
        audio =   MediaPlayer.create(CongratulationActivity.this, R.raw.bell3);
        audio.start();

        //Set timer on chronometer
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Ticks come about once a second, so the 1000–2000 ms window usually catches a
                // single tick.
                long elapsedTime = SystemClock.elapsedRealtime()
                        - chronometer.getBase();
                if (elapsedTime >= 1000 && elapsedTime < 2000) {

                    // Releasing first frees the bell and abandons any held focus, so a new player
                    // is never created while an older one is still held.
                    releaseMediaPlayer(); //INCASE FOR RELEASING PREVIOUS MEDIA PLAYER
                    // Transient focus fits a short clip; if it is not granted, no congratulations
                    // sound plays and audio stays null after the release above.
                    int audioFocus = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                    if(audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                        // creating media player to make sound
                        audio = MediaPlayer.create(CongratulationActivity.this, R.raw.congratulations);
                        audio.start();

                        //RELEASE THE MEDIA PLAYER AFTER AUDIO PLAYING
                        audio.setOnCompletionListener(mOncompletion);
                    }

                }
                else if(elapsedTime > timeInMilliSec)
                {
                    // Past 3000 ms the chronometer stops, ending further ticks and the running
                    // display.
                    chronometer.stop();

                }
            }
        });



     //Set up the OnClick Listener of the Smilies icons
        sadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Set the feeling for the user
                sadImage.setImageResource(R.drawable.sad_yellow);
                avgImage.setImageResource(R.drawable.avg);
                goodImage.setImageResource(R.drawable.good);
                happyImage.setImageResource(R.drawable.happy);
                veryhappyImage.setImageResource(R.drawable.veryhappy);
                feeling = "SAD";
            }
        });
        avgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Set the feeling for the user
                sadImage.setImageResource(R.drawable.sad);
                avgImage.setImageResource(R.drawable.avg_yellow);
                goodImage.setImageResource(R.drawable.good);
                happyImage.setImageResource(R.drawable.happy);
                veryhappyImage.setImageResource(R.drawable.veryhappy);
                feeling = "AVERAGE";
            }
        });
        goodImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Set the feeling for the user
                sadImage.setImageResource(R.drawable.sad);
                avgImage.setImageResource(R.drawable.avg);
                goodImage.setImageResource(R.drawable.good_yellow);
                happyImage.setImageResource(R.drawable.happy);
                veryhappyImage.setImageResource(R.drawable.veryhappy);
                // The good icon records "HAPPY" and the happy icon records "VERY HAPPY"; these
                // strings go straight into the shared text.
                feeling = "HAPPY";
            }
        });
        happyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Set the feeling for the user
                sadImage.setImageResource(R.drawable.sad);
                avgImage.setImageResource(R.drawable.avg);
                goodImage.setImageResource(R.drawable.good);
                happyImage.setImageResource(R.drawable.happy_yellow);
                veryhappyImage.setImageResource(R.drawable.veryhappy);
                feeling = "VERY HAPPY";
            }
        });
        veryhappyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Set the feeling for the user
                sadImage.setImageResource(R.drawable.sad);
                avgImage.setImageResource(R.drawable.avg);
                goodImage.setImageResource(R.drawable.good);
                happyImage.setImageResource(R.drawable.happy);
                veryhappyImage.setImageResource(R.drawable.veryhappy_yellow);
                feeling = "AWESOME";
            }
        });


        //Set up the OnClick Listener of the Experience Button
        experienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //When user will click the experience button
                //replace button with edittext
               experienceButton.setVisibility(View.GONE);
                experienceET.setVisibility(View.VISIBLE);
            }
        });

        //set up the Onclick Listener of Done Button
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //when user click the Done button
                String shortPlanName = planName;
                // Only these two names are lengthened, for the "plan_day" extra; any other name
                // passes through unchanged, and planName itself still goes as "planname".
                if(shortPlanName.equals("Wedding Ready")){
                    shortPlanName = "Wedding Ready Plan";
                }else if(shortPlanName.equals("Fair Skin")){
                    shortPlanName = "Fair Skin - Whole Body";
                }
                //Redirect to DateSelector Activity
                Intent intent = new Intent(CongratulationActivity.this, DateSelectorActivity.class);
                intent.putExtra("planname", planName);
                intent.putExtra("plan_day", shortPlanName);
                intent.putExtra("activity_name","congratulation");
                startActivity(intent);
                // Finishing removes this screen, so going back from DateSelectorActivity does not
                // return here.
                finish();

            }
        });


    }
    //when user will use other activity
    //then media player will stop and will release it
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen frees the player and abandons focus, so no sound keeps playing in the
        // background.
        releaseMediaPlayer();
    }

    //method for releasing
    //and abandon the audiofocus
    private void releaseMediaPlayer() {
        // The null check makes repeated calls harmless, as onStop, clip completion, focus loss and
        // the tick listener can each call this.
        if (audio != null) {
            audio.release();
            audio = null;
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menudetail, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                //when user click back button
               //Go Back to Activity
                onBackPressed();
                return true;
            case R.id.menu_item:
                // Any exception from building or launching the share is caught and ignored,
                // leaving the screen as it was.
                try {
                    //when user click share button
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Mixes fields copied in onCreate with static values read now; for dayChoosen
                    // "3" the text begins "completed - Day3 of my", with no space after Day.
                    String shareBody = "\n Hi, I have completed - Day"+ dayChoosen+" of my \"" + planName + "\" using "+getString(R.string.app_name)+" - An Android App."+"\n\n"+"Today I have worked on "+SelectIngredientActivity.activity_done+" with the help of "+ingredientTitle+" in just "+StepsOverviewActivity.stepTime+". \n\nAnd I am feeling "+feeling+" about it. To Download this app go to"+"\n\n";
                    // The store link is built from this app's package name.
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                    startActivity(Intent.createChooser(intent, "Share using"));
                }catch(Exception e){
                }
                return true;
            default:
                // Items other than home and share fall through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Repeats the Done button's navigation without calling super, so back always opens
        // DateSelectorActivity instead of returning to the previous screen.
        String shortPlanName = planName;
        if(shortPlanName.equals("Wedding Ready")){
            shortPlanName = "Wedding Ready Plan";
        }else if(shortPlanName.equals("Fair Skin")){
            shortPlanName = "Fair Skin - Whole Body";
        }
        //Redirect to DateSelector Activity
        Intent intent = new Intent(CongratulationActivity.this, DateSelectorActivity.class);
        intent.putExtra("planname", planName);
        intent.putExtra("plan_day", shortPlanName);
        intent.putExtra("activity_name","congratulation");
        startActivity(intent);
        finish();


    }
    /**
     * When the congratulations clip ends, the player is released and audio focus is given up.
     */
    private MediaPlayer.OnCompletionListener mOncompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            //if we have end of media player
            //then release the resource
            releaseMediaPlayer();
        }
    };
}
