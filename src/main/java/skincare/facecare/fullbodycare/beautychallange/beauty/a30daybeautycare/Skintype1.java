/*
 * Runs the first skin-type quiz step: it asks for the user's age, shows an ad banner and an 11
 * progress value, and moves on to Skintype2 only once the age field is non-empty.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Skintype1 extends AppCompatActivity {

    ProgressBar questionProgress;
    Button quiznext;
    EditText userage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype1);

        //For AdMob...
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);


        getSupportActionBar().hide();


        questionProgress = findViewById(R.id.progressBar_question);
        quiznext = findViewById(R.id.skintype_next);
        userage = findViewById(R.id.userage);

        // Stretches the bar four times vertically, making it thicker, and sets it to 11 for this
        // first step; Skintype2 sets 22.
        questionProgress.setScaleY(4f);

        //Set progress for ProgressBar Programmatically...
        questionProgress.setProgress(11);

        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // TextUtils.isEmpty catches both an empty field and a null text. In that case the
                // error marker is shown on the field and the user stays on this screen.
                if (TextUtils.isEmpty(userage.getText())) {

                    userage.setError("Age is required!");

                } else {

                    // A plain intent with no extras opens the next step; this screen stays on the
                    // back stack.
                    Intent i1 = new Intent(Skintype1.this, Skintype2.class);
                    startActivity(i1);
                }
            }
        });
    }
}
