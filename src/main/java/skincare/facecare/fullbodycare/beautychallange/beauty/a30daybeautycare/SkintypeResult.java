/*
 * Final screen of the quiz. It plays a short bell sound, reads the base skin type from Skintype3
 * and the three sensitivity flags from Skintype6, Skintype7 and Skintype8, and shows one of eight
 * results as a title, a detail text and an image. The skin counts as sensitive when at least one
 * flag equals Sensitive. The chosen label is kept in skintypeString for the share button, which
 * sends a plain-text message through the system chooser. The Done button opens MainActivity. The
 * sound player is freed through releaseMediaPlayer.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SkintypeResult extends AppCompatActivity {

    ImageView symbolImage;
    Button skinresult;
    /**
     * Local copies of the quiz statics, taken once in onCreate. Later changes to the statics do
     * not alter what this screen shows.
     */
    String skintype,skinsense1,skinsense2,skinsense3;
    TextView skinresult_title,skinresult_detail;
    MediaPlayer audio;
    AudioManager mAudiomanager;
    /**
     * Upper-case label of the result being shown, used only in the share text. It stays null if
     * onCreate returns early.
     */
    String skintypeString;
    ImageView shareResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype_result);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().hide();
        mAudiomanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // MediaPlayer.create returns an already prepared player, so start can be called straight
        // away. The player is held in audio until releaseMediaPlayer frees it.
        audio = MediaPlayer.create(SkintypeResult.this, R.raw.bell3);
        audio.start();
        skinresult = (Button) findViewById(R.id.skinresult_done);
        symbolImage = (ImageView) findViewById(R.id.symbol_imageview);
        skinresult_title = (TextView) findViewById(R.id.skinresult_title);
        skinresult_detail = (TextView) findViewById(R.id.skinresult_detail);
        shareResult=(ImageView)findViewById(R.id.share_result);


        // These values are read from the question screens' statics. If any is null, for example
        // because the process was killed and this screen recreated, the quiz starts again.
        skintype=Skintype3.skintype;
        skinsense1=Skintype6.skinsense1;
        skinsense2=Skintype7.skinsense2;
        skinsense3=Skintype8.skinsense3;
        if(skintype==null||skinsense1==null||skinsense2==null||skinsense3==null){
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing Skintype1 in the back stack to the front
            // and removes the activities above it, rather than stacking another copy. finish then
            // drops this screen, and return skips the branches below, which call equals on these
            // values.
            startActivity(new Intent(this,Skintype1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            return;
        }
        // Skintype3 writes one of four labels, so after Dry, Oily and Combination the final else
        // handles Normal. Example: Dry with skinsense1 Normal, skinsense2 Normal and skinsense3
        // Sensitive takes the first inner branch and shows the dry-and-sensitive result.
        if(skintype.equals("Dry")){
            if(skinsense1.equals("Sensitive")||skinsense2.equals("Sensitive")||skinsense3.equals("Sensitive")){
                skintypeString="DRY + SENSETIVE";
                skinresult_title.setText(R.string.skin_drysensitive_title);
                skinresult_detail.setText(R.string.skin_drysensitive_detail);
                symbolImage.setImageResource(R.drawable.dry_sensitive);
            }
            else{
                skintypeString="DRY";
                skinresult_title.setText(R.string.skin_dry_title);
                skinresult_detail.setText(R.string.skin_dry_detail);
                symbolImage.setImageResource(R.drawable.dry);
            }
        }
            else if(skintype.equals("Oily")){
                if(skinsense1.equals("Sensitive")||skinsense2.equals("Sensitive")||skinsense3.equals("Sensitive")){
                    skintypeString="OILY + SENSETIVE";
                    skinresult_title.setText(R.string.skin_oilysensitive_title);
                    skinresult_detail.setText(R.string.skin_oilysensitive_detail);
                    symbolImage.setImageResource(R.drawable.oily_sesnsitive);
                }
                else {
                    skintypeString="OILY";
                    skinresult_title.setText(R.string.skin_oily_title);
                    skinresult_detail.setText(R.string.skin_oily_detail);
                    symbolImage.setImageResource(R.drawable.oily);
                }
            }
                else if(skintype.equals("Combination")){
                    if(skinsense1.equals("Sensitive")||skinsense2.equals("Sensitive")||skinsense3.equals("Sensitive")){
                        skintypeString="COMBINATION + SENSETIVE";
                        skinresult_title.setText(R.string.skin_combinationsensitive_title);
                        skinresult_detail.setText(R.string.skin_combinationsensitive_detail);
                        symbolImage.setImageResource(R.drawable.combination_sensitive);
                    }
                    else {
                        skintypeString="COMBINATION";
                        skinresult_title.setText(R.string.skin_combination_title);
                        skinresult_detail.setText(R.string.skin_combination_detail);
                        symbolImage.setImageResource(R.drawable.combination);
                    }
                }
            else{
                // For Normal skin a sensitive answer replaces the type outright, giving the plain
                // sensitive result rather than a combined one. With all three flags Normal, the
                // normal result is shown.
                if(skinsense1.equals("Sensitive")||skinsense2.equals("Sensitive")||skinsense3.equals("Sensitive")){
                    skintypeString="SENSITIVE";
                    skinresult_title.setText(R.string.skin_sensitive_title);
                    skinresult_detail.setText(R.string.skin_sensitive_detail);
                    symbolImage.setImageResource(R.drawable.sensitive);
                }
                else {
                    skintypeString="NORMAL";
                    skinresult_title.setText(R.string.skin_normal_title);
                    skinresult_detail.setText(R.string.skin_normal_detail);
                    symbolImage.setImageResource(R.drawable.normal);
                }
            }

        shareResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendElementIntent = new Intent(Intent.ACTION_SEND);
                sendElementIntent.setType("text/plain");
                // skintypeString is the label set by the branches above, for example OILY for an
                // oily, non-sensitive set of answers. The app name is taken from resources.
                String sharedInfoONQuiz = "Do you know my skin type is " + skintypeString+" !! \n\nI have come to knonw about this using " + getString(R.string.app_name) +" - An Android App. This app also contains 30 Day plan for almost every problem like Acne, " +
                        "Dandruff, Wrinkles etc.\n\n You can download this app at ";
                // The store link is built from getPackageName, so it follows the installed package
                // id.
                sendElementIntent.putExtra(Intent.EXTRA_TEXT, sharedInfoONQuiz + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                // createChooser shows a picker of apps that accept text/plain, even when the user
                // has set a default app for sending.
                startActivity(Intent.createChooser(sendElementIntent, "Share using"));
            }
        });

        skinresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No intent flags are set and this screen is not finished, so MainActivity opens
                // on top of it.
                startActivity(new Intent(SkintypeResult.this,MainActivity.class));
            }
        });
    }
    /**
     * A transient loss of audio focus, with or without ducking allowed, pauses the bell, and
     * regaining focus resumes it. A permanent loss stops the player and frees it through
     * releaseMediaPlayer.
     */
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListner = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                audio.pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                audio.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                audio.stop();
                releaseMediaPlayer();
            }
        }

    };
    /**
     * Frees the player once the bell finishes, through the same release path as onStop.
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
        // Leaving the screen frees the player so it holds no audio resources while hidden. If the
        // player was already released, the null check in releaseMediaPlayer makes this call do
        // nothing.
        releaseMediaPlayer();
    }

    /**
     * Can be called any number of times: only the first call after creation finds a player and
     * does any work.
     */
    private void releaseMediaPlayer() {
        if (audio != null) {
            // Release media player on the system
            audio.release();
            // Clearing the field marks the player as released, so later calls skip both the
            // release and the focus abandonment.
            audio = null;
            // Gives up any audio focus requested with this listener. This happens only when a
            // player was actually released.
            mAudiomanager.abandonAudioFocus(mAudioFocusChangeListner);
        }
    }
}
