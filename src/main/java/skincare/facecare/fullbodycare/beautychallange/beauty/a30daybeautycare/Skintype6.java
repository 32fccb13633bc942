/*
 * First of three sensitivity questions. On Next with an option chosen, it stores Sensitive or
 * Normal in the public static skinsense1 and opens Skintype7. SkintypeResult treats the skin as
 * sensitive when this flag, or the flag from Skintype7 or Skintype8, says Sensitive.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Skintype6 extends AppCompatActivity {

    RadioGroup radiogroup;
    RadioButton radiobutton;
    String selectedText;
    Button quiznext;
    ProgressBar questionProgress;
    /**
     * Stays null until a valid Next on this screen. SkintypeResult sends the user back to the
     * start of the quiz while any flag it reads is null.
     */
    public static String skinsense1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype6);
        getSupportActionBar().hide();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        questionProgress = (ProgressBar) findViewById(R.id.progressBar_question);
        quiznext = (Button) findViewById(R.id.skintype_next);
        radiogroup=(RadioGroup)findViewById(R.id.radiogroup);
        questionProgress.setScaleY(4f);
        questionProgress.setProgress(66);
        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId=radiogroup.getCheckedRadioButtonId();
                // -1 from getCheckedRadioButtonId means nothing is checked, so skinsense1 is left
                // untouched.
                if(selectedId <0){
                    Toast.makeText(Skintype6.this, "PLEASE SELECT AN OPTION !", Toast.LENGTH_SHORT).show();
                }
                else {
                    radiobutton = (RadioButton) findViewById(selectedId);
                    selectedText= radiobutton.getText().toString();
                    // Only the option whose text is exactly "Very Often" counts as sensitive, and
                    // every other option yields Normal. If that label is changed in the layout,
                    // this question will always yield Normal.
                    if(selectedText.equals("Very Often")){
                        skinsense1="Sensitive";
                    }
                    else {
                        skinsense1="Normal";
                    }
                    startActivity(new Intent(Skintype6.this, Skintype7.class));
                }
            }
        });
    }
}
