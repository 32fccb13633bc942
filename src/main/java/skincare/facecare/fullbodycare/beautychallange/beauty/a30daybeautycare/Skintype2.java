/*
 * Runs the second skin-type quiz step: the user must pick a gender in radiogroup2 before Skintype3
 * opens. The ad banner and a 22 progress value are set up the same way as in the first step.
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

public class Skintype2 extends AppCompatActivity {

    ProgressBar questionProgress;
    Button quiznext;
    RadioGroup  radiosexgroup;
    RadioButton radiosexbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype2);

        //For AdMob...
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);


        getSupportActionBar().hide();



        questionProgress = findViewById(R.id.progressBar_question);
        quiznext = findViewById(R.id.skintype_next);
        radiosexgroup = findViewById(R.id.radiogroup2);

        // Makes the bar four times thicker and shows 22, continuing from the 11 set by Skintype1.
        questionProgress.setScaleY(4f);

        //Set progress for ProgressBar Programmatically...
        questionProgress.setProgress(22);


        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // get selected radio button from radioGroup
                int selectedId = radiosexgroup.getCheckedRadioButtonId();

                // getCheckedRadioButtonId returns -1 when nothing is checked, so a negative id
                // means no choice was made. After the toast, the user stays on this screen.
                if(selectedId < 0){

                    Toast.makeText(Skintype2.this,"Please select your GENDER !",Toast.LENGTH_SHORT).show();

                }
                else {
                    // find the radiobutton by returned id
                    radiosexbutton = findViewById(selectedId);

                    // Opens the third step with a plain intent carrying no extras; this screen
                    // stays on the back stack.
                    Intent i1 = new Intent(Skintype2.this,Skintype3.class);
                    startActivity(i1);

                }
            }
        });
    }
}
