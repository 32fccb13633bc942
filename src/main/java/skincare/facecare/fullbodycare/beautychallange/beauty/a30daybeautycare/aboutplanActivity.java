/*
 * Shows a read-only About screen for one beauty plan. It loads two banner ads and reads the plan
 * name passed in the launching Intent under the key "plan_name_design". It puts that name in the
 * action bar title and fills four text views with the what, detail, designed-for and benefits
 * strings for that plan. Plan names map to string resources through an if-else chain of exact
 * matches, and any other name falls back to a general set. The action bar's home button simply
 * goes back.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Keeps no state beyond the plan name and the four views, all of which are filled once in onCreate
 * and never changed afterwards.
 */
public class aboutplanActivity extends AppCompatActivity {
    String planDesignName;
    TextView aboutwhatTV, aboutwhatdetailTV,aboutdesignwhomTV,aboutbenefitTV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutplan);



        // The ads SDK is initialized with the app id before either banner loads an ad.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdViewmain = (AdView) findViewById(R.id.adViewmain);
        AdView mAdViewmain2 = (AdView) findViewById(R.id.adViewmain2);
        // Each banner gets its own request, built with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest2 = new AdRequest.Builder().build();

        mAdViewmain.loadAd(adRequest);
        mAdViewmain2.loadAd(adRequest2);

        Intent intent = getIntent();
        // The key must match the one the calling screen uses when it puts the plan name extra, and
        // this one value drives both the title and the choice of texts below.
        planDesignName = intent.getStringExtra("plan_name_design");

        // For example, a plan name of "Acne Control" gives the title "Acne Control : About".
        getSupportActionBar().setTitle(planDesignName + " : About");

        // The views are looked up only after setContentView, because until then the layout holding
        // these ids is not attached to the activity.
        aboutwhatTV = (TextView)findViewById(R.id.about_what);
        aboutwhatdetailTV = (TextView)findViewById(R.id.about_what_detail);
        aboutdesignwhomTV = (TextView)findViewById(R.id.about_designwhom);
        aboutbenefitTV = (TextView)findViewById(R.id.about_benefits_data);

        // Matching is exact and case-sensitive, so "Fair Skin - Face" and "Fair Skin" pick
        // different sets, while a name such as "acne control" falls through to the default branch.
        // getText returns a CharSequence, so any styling in the string resources is kept.
        if(planDesignName.equals("Acne Control")){
            aboutwhatTV.setText(getText(R.string.acne_about_what));
            aboutwhatdetailTV.setText(getText(R.string.acne_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.acne_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.acne_about_benefits));
        }else if(planDesignName.equals("Dandruff Control")){
            aboutwhatTV.setText(getText(R.string.dandruff_about_what));
            aboutwhatdetailTV.setText(getText(R.string.dandruff_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.dandruff_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.dandruff_about_benefits));

        }else if(planDesignName.equals("Fair Skin - Face")){
            aboutwhatTV.setText(getText(R.string.fairface_about_what));
            aboutwhatdetailTV.setText(getText(R.string.fairface_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.fairface_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.fairface_about_benefits));

        }else if(planDesignName.equals("Fair Skin")){
            aboutwhatTV.setText(getText(R.string.fairskinwhole_about_what));
            aboutwhatdetailTV.setText(getText(R.string.fairskinwhole_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.fairskinwhole_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.fairskinwhole_about_benefits));

        }else if(planDesignName.equals("Full Body Care")){
            aboutwhatTV.setText(getText(R.string.fullbody_about_what));
            aboutwhatdetailTV.setText(getText(R.string.fullbody_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.fullbody_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.fullbody_about_benefits));

        }else if(planDesignName.equals("Full Body Care - PRO")){
            aboutwhatTV.setText(getText(R.string.fullbodypro_about_what));
            aboutwhatdetailTV.setText(getText(R.string.fullbodypro_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.fullbodypro_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.fullbodypro_about_benefits));

        }else if(planDesignName.equals("Glowing Face")){
            aboutwhatTV.setText(getText(R.string.glowingface_about_what));
            aboutwhatdetailTV.setText(getText(R.string.glowingface_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.glowingface_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.glowingface_about_benefits));

        }else if(planDesignName.equals("Healthy Hair")){
            aboutwhatTV.setText(getText(R.string.healthyhair_about_what));
            aboutwhatdetailTV.setText(getText(R.string.healthyhair_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.healthyhair_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.healthyhair_about_benefits));

        }else if(planDesignName.equals("Party Ready")){
            aboutwhatTV.setText(getText(R.string.partyready_about_what));
            aboutwhatdetailTV.setText(getText(R.string.partyready_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.partyready_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.partyready_about_benefits));

        }else if(planDesignName.equals("Split End Treatment")){
            aboutwhatTV.setText(getText(R.string.splitend_about_what));
            aboutwhatdetailTV.setText(getText(R.string.splitend_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.splitend_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.splitend_about_benefits));

        }else if(planDesignName.equals("Wrinkle Lift")){
            aboutwhatTV.setText(getText(R.string.wrinkle_about_what));
            aboutwhatdetailTV.setText(getText(R.string.wrinkle_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.wrinkle_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.wrinkle_about_benefits));

        }else if(planDesignName.equals("Wedding Ready")){
            aboutwhatTV.setText(getText(R.string.weddingready_about_what));
            aboutwhatdetailTV.setText(getText(R.string.weddingready_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.weddingready_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.weddingready_about_benefits));

        }else{
            //Default if not selected
            aboutwhatTV.setText(getText(R.string.main_about_what));
            // Together with the line above, the main_ strings fill all four views for any name
            // outside the twelve matched above, so no view is left with its layout text.
            aboutwhatdetailTV.setText(getText(R.string.main_about_what_detail));
            aboutdesignwhomTV.setText(getText(R.string.main_about_designedwhom));
            aboutbenefitTV.setText(getText(R.string.main_about_benefits));

        }

    }
    /**
     * Only the action bar's home item is handled here: it acts like the back key and returns true
     * so the event counts as consumed, and any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
