/*
 * Third and last sensitivity question, at progress 88. A valid Next sets skinsense3 to Sensitive
 * only for the option that reports frequent redness, itching or stinging from products, and to
 * Normal otherwise. It then opens Skintype9. With no option checked only a toast is shown.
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

public class Skintype8 extends AppCompatActivity {

    RadioGroup radiogroup;
    RadioButton radiobutton;
    String selectedText;
    Button quiznext;
    ProgressBar questionProgress;
    /**
     * Null until this screen's Next succeeds. SkintypeResult checks it for null, along with the
     * other three answers, before using it.
     */
    public static String skinsense3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype8);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().hide();
        questionProgress = (ProgressBar) findViewById(R.id.progressBar_question);
        quiznext = (Button) findViewById(R.id.skintype_next);
        radiogroup=(RadioGroup)findViewById(R.id.radiogroup);
        questionProgress.setScaleY(4f);
        questionProgress.setProgress(88);
        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int selectedId=radiogroup.getCheckedRadioButtonId();
                // -1 means no option is checked, so skinsense3 keeps whatever value it had.
                if(selectedId <0){
                    Toast.makeText(Skintype8.this, "PLEASE SELECT AN OPTION !", Toast.LENGTH_SHORT).show();
                }
                else {
                    radiobutton = (RadioButton) findViewById(selectedId);
                    selectedText= radiobutton.getText().toString();
                    // The whole sentence must equal the layout text exactly, punctuation included.
                    // Example: picking this option with Normal from Skintype3 and Normal on both
                    // earlier sensitivity screens still produces the sensitive result.
                    if(selectedText.equals("Often. My skin gets red, itchy or stings with most products I try")){
                        skinsense3="Sensitive";
                    }
                    else{
                        skinsense3="Normal";
                    }
                    startActivity(new Intent(Skintype8.this, Skintype9.class));
                }

            }
        });

    }
}
