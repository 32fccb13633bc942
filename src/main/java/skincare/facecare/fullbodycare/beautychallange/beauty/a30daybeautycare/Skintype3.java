/*
 * Third screen of the skin-type quiz, and the only one whose answer sets the base skin type. On
 * Next it checks that a radio option is chosen. It maps the chosen option's visible text to one of
 * four type labels in the public static skintype, then opens Skintype4. Without a choice it only
 * shows a toast and stays. SkintypeResult later reads that static, together with the sensitivity
 * flags from Skintype6 to Skintype8, to pick the result.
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

public class Skintype3 extends AppCompatActivity {

    RadioGroup radiogroup;
    RadioButton radiobutton;
    Button quiznext;
    String selectedText;
    ProgressBar questionProgress;
    /**
     * Read by SkintypeResult. Stays null until Next is pressed with an option chosen here, and
     * SkintypeResult starts the quiz again while it is null.
     */
    public static String skintype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skintype3);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().hide();
        questionProgress = (ProgressBar) findViewById(R.id.progressBar_question);
        quiznext = (Button) findViewById(R.id.skintype_next);
        questionProgress.setScaleY(4f);
        // Fill step for this question. The later screens use 44, 55, 66, 77, 88 and then 100, so
        // the bar grows as the user moves through the quiz.
        questionProgress.setProgress(33);
        quiznext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedID = radiogroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when nothing in the group is checked, so a
                // negative id means there is no answer yet. The static keeps its earlier value and
                // no screen opens.
                if (selectedID < 0) {
                    Toast.makeText(Skintype3.this, "PLEASE SELECT AN OPTION !", Toast.LENGTH_SHORT).show();
                } else {
                    radiobutton = (RadioButton) findViewById(selectedID);
                    selectedText = radiobutton.getText().toString();
                    // Matching is on the exact displayed text, so changing an option's wording in
                    // the layout breaks its mapping without any error. Any text that matches none
                    // of the first three falls into Combination. For example, "My skin is shiny
                    // all over with noticeable pores" gives Oily, while the fourth option gives
                    // Combination.
                    if (selectedText.equals("My skin feels balanced, neither tight nor shiny")) {
                        skintype = "Normal";
                    } else if (selectedText.equals("My skin often feels tight and looks flaky and dull")) {
                        skintype = "Dry";
                    } else if (selectedText.equals("My skin is shiny all over with noticeable pores")) {
                        skintype = "Oily";
                    } else {
                        skintype = "Combination";
                    }
                    // The static is written before the next screen starts. Going back and
                    // answering again overwrites it, so the last answer given wins.
                    startActivity(new Intent(Skintype3.this, Skintype4.class));

                }
            }
        });
    }
}
