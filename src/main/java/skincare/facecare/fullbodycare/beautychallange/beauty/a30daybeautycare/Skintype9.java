/*
 * Last quiz question, which fills the progress bar to 100 and puts a full-screen ad before the
 * result. onCreate starts loading an interstitial alongside the banner. On a valid Next the answer
 * is not stored. If the interstitial has loaded, it is shown and SkintypeResult opens when the ad
 * is closed. If it has not finished loading, SkintypeResult opens at once.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Skintype9 extends AppCompatActivity {

    RadioGroup radiogroup;
    RadioButton radiobutton;
    Button quiznext;
    ProgressBar questionProgress;


    /**
     * Created and told to load in onCreate. This gives it the whole time the user spends on this
     * question to finish loading before Next checks isLoaded.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype9);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading is asynchronous: the call returns at once, and isLoaded stays false until the ad
        // arrives.
        mInterstitialAd.loadAd(adRequest1);

        getSupportActionBar().hide();
        questionProgress = (ProgressBar) findViewById(R.id.progressBar_question);
        quiznext = (Button) findViewById(R.id.skintype_next);
        radiogroup=(RadioGroup)findViewById(R.id.radiogroup);
        questionProgress.setScaleY(4f);
        questionProgress.setProgress(100);

        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId=radiogroup.getCheckedRadioButtonId();
                if(selectedId <0){
                    Toast.makeText(Skintype9.this, "PLEASE SELECT AN OPTION !", Toast.LENGTH_SHORT).show();
                }
                else {
                    radiobutton = (RadioButton) findViewById(selectedId);
                    // isLoaded is false while loading is still under way or after it has failed.
                    // In either case the else branch opens the result directly, so a slow or
                    // failed ad does not hold the user on this screen.
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(Skintype9.this, SkintypeResult.class));
                            }
                        });

                    }else {
                        startActivity(new Intent(Skintype9.this, SkintypeResult.class));

                    }
                }
            }

        });

    }

}
