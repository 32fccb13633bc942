/*
 * Second sensitivity question, shown at progress 77. A valid Next stores Sensitive in skinsense2
 * only for the "Burns" option and Normal otherwise, then opens Skintype8. Without a choice a toast
 * appears and nothing changes.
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

public class Skintype7 extends AppCompatActivity {

    RadioGroup radiogroup;
    RadioButton radiobutton;
    String selectedText;
    Button quiznext;
    ProgressBar questionProgress;
    /**
     * Read by SkintypeResult. One Sensitive among the three flags is enough to add sensitivity to
     * the result, so this answer alone can turn a Dry result into the dry-and-sensitive one.
     */
    public static String skinsense2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype7);


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().hide();

        questionProgress = (ProgressBar) findViewById(R.id.progressBar_question);
        quiznext = (Button) findViewById(R.id.skintype_next);
        radiogroup=(RadioGroup)findViewById(R.id.radiogroup);
        questionProgress.setScaleY(4f);
        questionProgress.setProgress(77);
        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId=radiogroup.getCheckedRadioButtonId();
                if(selectedId <0){
                    Toast.makeText(Skintype7.this, "PLEASE SELECT AN OPTION !", Toast.LENGTH_SHORT).show();
                }
                else {
                    radiobutton = (RadioButton) findViewById(selectedId);
                    selectedText= radiobutton.getText().toString();
                    // equals is an exact, case-sensitive comparison. Text such as "burns" or
                    // "Burns " would not match and would count as Normal.
                    if(selectedText.equals("Burns")){
                        skinsense2="Sensitive";
                    }
                    else{
                        skinsense2="Normal";
                    }
                    startActivity(new Intent(Skintype7.this, Skintype8.class));
                }
            }
        });
    }
}
