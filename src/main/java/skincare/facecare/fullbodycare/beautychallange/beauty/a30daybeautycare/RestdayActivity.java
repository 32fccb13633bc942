/*
 * Shows the rest-day screen for one day of a beauty plan. onCreate reads the plan, day and
 * progress extras, writes progress and a timed record through MyDBHandler, picks the tip text for
 * the plan day, and plays a bell followed by spoken guidance. A Chronometer drives that audio
 * sequence. The shared audio field holds whichever MediaPlayer is current, so releaseMediaPlayer,
 * the completion and focus listeners and onStop can all free it. The done button, the back key and
 * the up arrow all store a completion record and hand over to DateSelectorActivity, finishing this
 * screen.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RestdayActivity extends AppCompatActivity {

    /**
     * Created in onCreate and reused by the done button and back handler, so both depend on
     * onCreate having run first.
     */
    MyDBHandler dbHandler;
    Chronometer chronometer;
    AudioManager mAudiomanager;
    /**
     * Holds the current player: first the bell, then the spoken guidance. It is set to null after
     * release, which is how releaseMediaPlayer knows there is nothing left to free.
     */
    MediaPlayer audio;
    Button donebutton;
    TextView knowtext_tv;

    /**
     * Filled from the launching intent in onCreate. xcode is built from the first three and is
     * used both to look up the tip text and as the saved completion key.
     */
    String planName, planDay, daychoosen, progressdays, daydone, xcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restday);

        //For AdMob...
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        Intent intent = getIntent();
        // Every extra read here is needed later: progressdays must parse as an integer and daydone
        // must be non-null, or onCreate throws further down.
        planName = intent.getStringExtra("planname");
        planDay = intent.getStringExtra("plan_day");
        daychoosen = intent.getStringExtra("day_choosen");
        progressdays = intent.getStringExtra("progressdays");
        daydone = intent.getStringExtra("daydone");


        // For day_choosen "5" the title reads "Day 5 - Rest Day".
        getSupportActionBar().setTitle("Day "+ daychoosen + " - Rest Day");


        knowtext_tv = findViewById(R.id.know_text);
        donebutton = findViewById(R.id.donebutton);
        chronometer = findViewById(R.id.chronometer_rest);
        // Key for the tip lookup. For example, planName "Healthy Hair", planDay "Easy Plan" and
        // day "4" give "Healthy Hair Easy Plan 4", which matches the healthyhair_easy_4_rest
        // branch below.
        xcode = planName + " "+ planDay + " " + daychoosen;


        //Update on PercentComplete(Home)...
        dbHandler = new MyDBHandler(this, null, null, 1);
        // Integer.parseInt throws NumberFormatException for a null or non-numeric value, so the
        // caller must always send a numeric string here.
        int progress_int = Integer.parseInt(progressdays);

        // The stored progress counts this day too: progressdays "7" stores 8.
        int present = progress_int + 1;

        // Progress is written only when daydone is exactly "1". Any other value skips this update,
        // but the dataset row below is still added.
        if ((daydone.equals("1"))){
            Player player = new Player(planName, present);
            dbHandler.addPercent(player);
        }

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("h:mm a");
        // Formats only the current wall-clock time, for example 3:05 PM, with no date part.
        String todaydate = df.format(c.getTime());


        //Tracking start date and time...
        Dataset dataset = new Dataset(planName, Integer.parseInt(daychoosen), "Rest Day", todaydate, todaydate, "");
        // The same formatted time fills two positions of the record, and the last text field is
        // empty. This call runs on each pass through onCreate.
        dbHandler.adddataset(dataset);


        // A chain of exact string matches on xcode; the first matching branch sets the tip.
        // Several plans share one text where their rest days line up. A key that matches no branch
        // leaves know_text showing whatever the layout gives it.
        if ((xcode.equals("Full Body Care Easy Plan 4") ||
                xcode.equals("Wedding Ready Easy Plan 4") ||
                xcode.equals("Party Ready Easy Plan 5"))) {

            //Full Body Care - Easy - 4 - Rest Day...
            knowtext_tv.setText(R.string.flbdy_easy_4_rest);

        }
        else if ((xcode.equals("Full Body Care Easy Plan 8") ||
                    xcode.equals("Wedding Ready Easy Plan 8") ||
                    xcode.equals("Party Ready Easy Plan 9"))){

            //Full Body Care - Easy - 8 - Rest Day...
            knowtext_tv.setText(R.string.flbdy_easy_8_rest);

        }
        else if ((xcode.equals("Full Body Care Easy Plan 12") ||
                    xcode.equals("Wedding Ready Easy Plan 12") ||
                    xcode.equals("Party Ready Easy Plan 12"))){

            //Full Body Care - Easy - 12 - Rest Day...
            knowtext_tv.setText(R.string.flbdy_easy_12_rest);

        }
        else if ((xcode.equals("Full Body Care Easy Plan 15") ||
                    xcode.equals("Wedding Ready Easy Plan 15") ||
                    xcode.equals("Party Ready Easy Plan 19"))){

            //Full Body Care - Easy - 15 - Rest Day...
            knowtext_tv.setText(R.string.flbdy_easy_15_rest);

        }
        else if ((xcode.equals("Full Body Care Easy Plan 23") ||
                    xcode.equals("Wedding Ready Easy Plan 23") ||
                    xcode.equals("Party Ready Easy Plan 24"))){

            //Full Body Care - Easy - 23 - Rest Day...
            knowtext_tv.setText(R.string.flbdy_easy_23_rest);

        }
        else if ((xcode.equals("Full Body Care Easy Plan 27") ||
                    xcode.equals("Wedding Ready Easy Plan 27") ||
                    xcode.equals("Wedding Ready Easy Plan 19") ||
                    xcode.equals("Party Ready Easy Plan 27"))){

            //Full Body Care - Easy - 27 - Rest Day...
            knowtext_tv.setText(R.string.flbdy_easy_27_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 2") ||
                    xcode.equals("Dandruff Control Easy Plan 2") ||
                    xcode.equals("Split End Treatment Easy Plan 5")){

            //Healthy Hair - Easy - 2 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_2_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 4") ||
                    xcode.equals("Dandruff Control Easy Plan 4") ||
                    xcode.equals("Split End Treatment Easy Plan 8")){

            //Healthy Hair - Easy - 4 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_4_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 6") ||
                    xcode.equals("Dandruff Control Easy Plan 6") ||
                    xcode.equals("Split End Treatment Easy Plan 10")){

            //Healthy Hair - Easy - 6 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_6_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 8") ||
                    xcode.equals("Dandruff Control Easy Plan 8") ||
                    xcode.equals("Split End Treatment Easy Plan 13")){

            //Healthy Hair - Easy - 8 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_8_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 10") ||
                    xcode.equals("Dandruff Control Easy Plan 10") ||
                    xcode.equals("Split End Treatment Easy Plan 16")){

            //Healthy Hair - Easy - 10 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_10_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 12") ||
                    xcode.equals("Dandruff Control Easy Plan 12") ||
                    xcode.equals("Split End Treatment Easy Plan 20")){

            //Healthy Hair - Easy - 12 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_12_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 14") ||
                    xcode.equals("Dandruff Control Easy Plan 14") ||
                    xcode.equals("Split End Treatment Easy Plan 24")){

            //Healthy Hair - Easy - 14 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_14_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 16") ||
                    xcode.equals("Dandruff Control Easy Plan 16") ||
                    xcode.equals("Split End Treatment Easy Plan 28")){

            //Healthy Hair - Easy - 16 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_16_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 18") ||
                    xcode.equals("Dandruff Control Easy Plan 18") ||
                    xcode.equals("Split End Treatment Easy Plan 30")){

            //Healthy Hair - Easy - 18 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_18_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 20") ||
                    xcode.equals("Dandruff Control Easy Plan 20")){

            //Healthy Hair - Easy - 20 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_20_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 22") ||
                    xcode.equals("Dandruff Control Easy Plan 22")){

            //Healthy Hair - Easy - 22 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_22_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 24") ||
                    xcode.equals("Dandruff Control Easy Plan 24")){

            //Healthy Hair - Easy - 24 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_24_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 26") ||
                    xcode.equals("Dandruff Control Easy Plan 26")){

            //Healthy Hair - Easy - 26 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_26_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 28") ||
                    xcode.equals("Dandruff Control Easy Plan 28")){

            //Healthy Hair - Easy - 28 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_28_rest);

        }
        else if (xcode.equals("Healthy Hair Easy Plan 30") ||
                    xcode.equals("Dandruff Control Easy Plan 30")){

            //Healthy Hair - Easy - 30 - Rest Day...
            knowtext_tv.setText(R.string.healthyhair_easy_30_rest);

        }
        else if (xcode.equals("Acne Control Easy Plan 4")){

            //Acne Control - Easy - 02 - Rest Day...
            knowtext_tv.setText(R.string.acnecontrol_easy_2_rest);

        }
        else if (xcode.equals("Acne Control Easy Plan 9")){

            //Acne Control - Easy - 04 - Rest Day...
            knowtext_tv.setText(R.string.acnecontrol_easy_4_rest);

        }
        else if (xcode.equals("Acne Control Easy Plan 13")){

            //Acne Control - Easy - 07 - Rest Day...
            knowtext_tv.setText(R.string.acnecontrol_easy_7_rest);

        }
        else if (xcode.equals("Acne Control Easy Plan 17")){

            //Acne Control - Easy - 09 - Rest Day...
            knowtext_tv.setText(R.string.acnecontrol_easy_9_rest);

        }
        else if (xcode.equals("Acne Control Easy Plan 21")){

            //Acne Control - Easy - 11 - Rest Day...
            knowtext_tv.setText(R.string.acnecontrol_easy_11_rest);

        }
        else if (xcode.equals("Acne Control Easy Plan 25")){

            //Acne Control - Easy - 13 - Rest Day...
            knowtext_tv.setText(R.string.acnecontrol_easy_13_rest);

        }
        else if (xcode.equals("Acne Control Easy Plan 29")){

            //Acne Control - Easy - 15 - Rest Day...
            knowtext_tv.setText(R.string.acnecontrol_easy_15_rest);

        }
        else if ((xcode.equals("Fair Skin Easy Plan 4")) || xcode.equals("Fair Skin - Face Easy Plan 4")){

            //Fair Skin - Easy - 04 - Rest Day...
            knowtext_tv.setText(R.string.skinwhite_easy_4_rest);

        }
        else if ((xcode.equals("Fair Skin Easy Plan 12")) || xcode.equals("Fair Skin - Face Easy Plan 12")){

            //Fair Skin - Easy - 12 - Rest Day...
            knowtext_tv.setText(R.string.skinwhite_easy_12_rest);

        }
        else if ((xcode.equals("Fair Skin Easy Plan 16")) || xcode.equals("Fair Skin - Face Easy Plan 16")){

            //Fair Skin - Easy - 16 - Rest Day...
            knowtext_tv.setText(R.string.skinwhite_easy_16_rest);

        }
        else if ((xcode.equals("Fair Skin Easy Plan 20")) || xcode.equals("Fair Skin - Face Easy Plan 20")){

            //Fair Skin - Easy - 20 - Rest Day...
            knowtext_tv.setText(R.string.skinwhite_easy_20_rest);

        }
        else if ((xcode.equals("Fair Skin Easy Plan 24")) || xcode.equals("Fair Skin - Face Easy Plan 23")){

            //Fair Skin - Easy - 24 - Rest Day...
            knowtext_tv.setText(R.string.skinwhite_easy_4_rest);

        }
        else if ((xcode.equals("Fair Skin - Face Easy Plan 5")) || xcode.equals("Fair Skin - Face Easy Plan 27")){

            //Fair Skin - Easy - 27 - Rest Day...
            knowtext_tv.setText(R.string.fairface_easy_5_rest);

        }
        else if (xcode.equals("Fair Skin - Face Easy Plan 9")){

            //Fair Skin - Easy - 09 - Rest Day...
            knowtext_tv.setText(R.string.fairface_easy_9_rest);

        }
        else if (xcode.equals("Fair Skin - Face Easy Plan 11")){

            //Fair Skin - Easy - 11 - Rest Day...
            knowtext_tv.setText(R.string.fairface_easy_11_rest);

        }
        else if (xcode.equals("Fair Skin - Face Easy Plan 19")){

            //Fair Skin - Easy - 19 - Rest Day...
            knowtext_tv.setText(R.string.fairface_easy_19_rest);

        }
        else if (xcode.equals("Fair Skin - Face Easy Plan 25")){

            //Fair Skin - Easy - 25 - Rest Day...
            knowtext_tv.setText(R.string.fairface_easy_25_rest);

        }
        else if ((xcode.equals("Split End Treatment Easy Plan 2")) || xcode.equals("Split End Treatment Easy Plan 28")){

            //Split End - Easy - 02 - Rest Day...
            knowtext_tv.setText(R.string.splitend_easy_2_rest);

        }

        // Fetched before the chronometer starts, because the tick listener needs it to request
        // audio focus.
        mAudiomanager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        //Starting chronometer to take guidance
        chronometer.setBase(SystemClock.elapsedRealtime());
        // Setting the base to now makes the elapsed time in the tick listener count from this
        // moment.
        chronometer.start();

        // The bell plays at once, without asking for audio focus, and is replaced about a second
        // later.
        audio = MediaPlayer.create(this, R.raw.bell3);
        audio.start();

        // Ticks arrive roughly once a second, and elapsed time picks the step. A tick in the 1000
        // to 2000 ms window swaps to the guidance audio. Ticks from 2000 to 3000 ms do nothing.
        // The first tick past 3000 ms stops the chronometer.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                //getting time chrono started...
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();

                if (time >= 1000 && time < 2000) {

                    // Frees the bell player and abandons focus before the new request, so the bell
                    // and the guidance never overlap and the bell player is not left allocated.
                    releaseMediaPlayer();
                    // Transient focus asks other apps to pause briefly. If it is not granted, no
                    // guidance plays and audio stays null after the release above.
                    int result = mAudiomanager.requestAudioFocus(mAudioFocusChangeListner,
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);


                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                        // The three hair plans share one recording; every other plan name falls
                        // through to the general rest-day recording.
                        if (planName.equals("Healthy Hair") || planName.equals("Dandruff Control") || planName.equals("Split End Treatment")){

                            //For audio of Healthy Hair Fit Rest Day...
                            audio = MediaPlayer.create(RestdayActivity.this, R.raw.restday_hair);

                        }
                        else {

                            //For audio of Easy Fit Rest Day...
                            audio = MediaPlayer.create(RestdayActivity.this, R.raw.restday_new);

                        }

                        audio.start();

                        // Frees the player and focus as soon as the recording ends, instead of
                        // waiting for onStop.
                        audio.setOnCompletionListener(mOncompletion);
                    }
                } else if (time > 3000){
                    // Stopping ends the tick callbacks, so the 1000 to 2000 ms branch cannot run a
                    // second time.
                    chronometer.stop();
                }
            }
        });


        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The completion key is xcode plus a literal " null", for example "Healthy Hair
                // Easy Plan 4 null". A record is added on each press.
                Products products = new Products(xcode+" "+"null");
                dbHandler.addProduct(products);

                String name="";

                // DateSelectorActivity receives a display name in plan_day. Two plan names map to
                // longer labels; every other name passes through unchanged.
                if (planName.equals("Wedding Ready")){
                    name = "Wedding Ready Plan";
                }
                else if (planName.equals("Fair Skin")){
                    name = "Fair Skin - Whole Body";
                }
                else {
                    name = planName;
                }

                //Back to Congratulationes Screen
                Intent intent1 = new Intent(RestdayActivity.this, DateSelectorActivity.class);
                intent1.putExtra("planname", planName);
                intent1.putExtra("plan_day", name);
                intent1.putExtra("activity_name","congratulation");
                startActivity(intent1);
                // Finishing removes this screen, so pressing back on the next screen does not
                // return here.
                finish();
            }
        });
    }

    /**
     * Pauses on short losses, resumes when focus comes back, and fully releases the player on a
     * permanent loss. It always acts on whichever player audio holds at that moment.
     */
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){

                //pause
                audio.pause();

            }
            else if (focusChange == AudioManager.AUDIOFOCUS_GAIN){

                //Resume
                audio.start();
            }
            else if (focusChange == AudioManager.AUDIOFOCUS_LOSS){

                audio.stop();
                releaseMediaPlayer();

            }
        }
    };

    /**
     * Runs when the guidance recording finishes and hands cleanup to releaseMediaPlayer.
     */
    private MediaPlayer.OnCompletionListener mOncompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and frees any playing audio when the screen is hidden, whatever step of the
        // sequence it is in.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer(){

        // The null check makes repeated calls harmless. Focus is abandoned only when a player
        // existed.
        if(audio != null){

            audio.release();
            audio = null;
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }
    }

    /**
     * Does not call super, so back always saves the completion key and opens DateSelectorActivity.
     * Its steps repeat the done button's handler, and the two must be changed together.
     */
    @Override
    public void onBackPressed() {
        //Back to Congratulation Screen - same as done button..

        Products products = new Products(xcode+" "+"null");
        dbHandler.addProduct(products);


        String name="";

        if (planName.equals("Wedding Ready")){
            name = "Wedding Ready Plan";
        }
        else if (planName.equals("Fair Skin")){
            name = "Fair Skin - Whole Body";
        }
        else {
            name = planName;
        }


        //Back to Congratulation Screen
        Intent intent1 = new Intent(RestdayActivity.this, DateSelectorActivity.class);
        intent1.putExtra("planname", planName);
        intent1.putExtra("plan_day", name);
        intent1.putExtra("activity_name","congratulation");
        startActivity(intent1);
        finish();
    }


    /**
     * Inflates the menu whose share, rate and skin-test items are handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menunormal,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Any exception while sharing is swallowed, so a failed chooser simply leaves the screen
        // as it is.
        if (id == R.id.share_item){

            //Share App
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT,"\nHey, I would love to share this awesome \" 30 Day Beauty Care App\". \n\n"+"https://play.google.com/store/apps/details?id="+getPackageName()+" \n\n");
                startActivity(Intent.createChooser(i, "Share using"));
            } catch(Exception e) {
            }
            return true;
        }
        else if (id == R.id.rate_item){

            //Rate App
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // If no app handles the market: scheme, ActivityNotFoundException sends the user to
            // the web store page instead.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        }
        else if (id == R.id.skintype_item){
            //Take skin test activity
            Intent i1 = new Intent(this, Skintype1.class);
            startActivity(i1);
            return true;
        }

        // The up arrow takes the same path as back, including saving the completion record.
        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        }
        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);

    }
}
