/*
 * Fifth quiz question, with the same shape as Skintype4. It insists on an answer before moving on
 * but records nothing from it, so its choice does not feed the computed result. It shows progress
 * 55 and, on a valid Next, opens Skintype6.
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

public class Skintype5 extends AppCompatActivity {

    RadioGroup radiogroup;
    RadioButton radiobutton;
    Button quiznext;
    ProgressBar questionProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype5);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().hide();
        questionProgress = (ProgressBar) findViewById(R.id.progressBar_question);
        quiznext = (Button) findViewById(R.id.skintype_next);
        radiogroup=(RadioGroup)findViewById(R.id.radiogroup);

        questionProgress.setScaleY(4f);
        // Step between 44 on the previous screen and 66 on the next.
        questionProgress.setProgress(55);
        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId=radiogroup.getCheckedRadioButtonId();
                // With no option checked the group reports -1. Only a toast appears and no
                // activity starts.
                if(selectedId <0){
                    Toast.makeText(Skintype5.this, "PLEASE SELECT AN OPTION !", Toast.LENGTH_SHORT).show();
                }
                else {
                    radiobutton = (RadioButton) findViewById(selectedId);
                    // Skintype6 is started on top of this screen, so Back returns to this
                    // question.
                    startActivity(new Intent(Skintype5.this, Skintype6.class));
                }
            }
        });
    }
}
