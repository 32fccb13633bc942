/*
 * Shows one day's beauty activity from a fixed catalogue and lists its ingredient options, each of
 * which opens a steps screen. onCreate reads the plan name, plan day, chosen day and itinerary
 * title from the launching intent and joins them into the key xcode. A long else-if chain matches
 * that key against exact string literals, and the matching branch fills the title, the detail
 * text, the header image and four parallel arrays. getPlayers then zips those arrays into
 * IngredientPlayer rows for the ListView adapter, so the arrays must be set before the adapter is
 * built. A row tap forwards that row's values to StepsOverviewActivity, and the options menu
 * handles back, skin type, rating and sharing.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * The whole screen is built once, in onCreate. The class keeps no state between calls apart from
 * the static intent values, which stay on the class after the activity finishes and are
 * overwritten by the next onCreate.
 */
public class SelectIngredientActivity extends AppCompatActivity {
    /**
     * Filled from the "planname" extra. It is both the first part of xcode and the part of the
     * action bar title before " - Day ". Because it is static, every instance of this activity
     * shares one value.
     */
    static String planName;
    /**
     * Filled from the "plan_day" extra. It is used only as the second part of xcode, so its exact
     * spelling and spacing must match the literals in the branch conditions.
     */
    static String planDay;
    /**
     * Filled from the "day_choosen" extra. It is the third part of xcode and the number shown
     * after "Day" in the action bar title. A missing extra shows up as the text "null" in both
     * places.
     */
    static String daychoosen;
    /**
     * Set by every matched branch to the chosen activity's title string, converted from the
     * CharSequence that getText returns. The fallback branch leaves it unchanged, so it keeps
     * whatever an earlier onCreate stored.
     */
    static String activity_done;
    /**
     * Filled from the "itineary_title" extra and used as the last part of xcode. Many keys end in
     * " null", which is what Java string concatenation yields when this extra is absent, so
     * launches without a title still match those keys.
     */
    static String itineary_title;
    static String itineary_detail;
    static String daydone;
    static String progress_days;
    /**
     * Built in onCreate and then used in two places: the branch lookup, and hasItinearyData on
     * dbHandler. It is an instance field, unlike the parts it is built from.
     */
    String xcode;
    /**
     * Created once in onCreate with this activity as its context, and queried only with xcode.
     */
    MyDBHandler dbHandler;
    /**
     * These views are looked up right after setContentView, and each matched branch writes to
     * them. The fallback branch writes to neither text view, so they keep whatever the layout
     * defines.
     */
    TextView itineary_titleTV;
    TextView itineary_detailTV;
    /**
     * Tapping this underlined text opens an info dialog. It is not part of the ingredient list.
     */
    TextView select_ingredient;
    /**
     * Receives a tick drawable only when the database reports data for xcode. Otherwise it is left
     * as the layout sets it.
     */
    ImageView dotImage;
    ImageView titleImage;

    /**
     * Starts as the hair treatment drawable, and each matched branch replaces it. An unmatched key
     * keeps this initial value, so the fallback screen shows this image in its header.
     */
    int titleImageresource = R.drawable.hairtreatment;
    /**
     * Filled after the branch chain runs, with an adapter over the rows that getPlayers returns.
     */
    ListView listView;
    IngredientSearchBindAdapter searchBindAdapter;

    /**
     * images, styleNames, ingredientListNames and timeNames are parallel. Row i is built from
     * element i of each, and the row count comes from styleNames.length. If any of the other three
     * is shorter, getPlayers throws ArrayIndexOutOfBoundsException, and extra trailing elements
     * are ignored.
     */
    int[] images;
    String[] styleNames;
    String[] ingredientListNames;
    String[] timeNames;

 

    /**
     * Steps run in a fixed order: inflate the layout, start the ad, read the extras, wire the
     * views, choose the activity, mark completion, then build the list. The branch must run before
     * the adapter is created because getPlayers reads the arrays the branch assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call here. Without an inflated layout those lookups
        // return null, and the first method call on a view would throw.
        setContentView(R.layout.activity_select_ingredient);
        // Initialises the Mobile Ads SDK with this activity as context, before the banner below
        // asks for an ad.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView;
        // The banner is found by its layout id, and a default AdRequest with no extra targeting is
        // sent to it.
        mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // getStringExtra returns null for any key the launching intent did not set. Those nulls
        // are stored into the static fields unchanged and later turned into the text "null" when
        // concatenated.
        Intent intent = getIntent();
        // The extra key strings here must match the ones the launching screen uses exactly. A
        // different key simply yields null, with no error.
        planName = intent.getStringExtra("planname");
        planDay = intent.getStringExtra("plan_day");
        daychoosen = intent.getStringExtra("day_choosen");
        itineary_title = intent.getStringExtra("itineary_title");
        progress_days = intent.getStringExtra("progressdays");
        daydone = intent.getStringExtra("daydone");

        // For example, with planName "Wrinkle Lift" and daychoosen "5", the action bar reads
        // "Wrinkle Lift - Day 5". getSupportActionBar can only return a bar if the activity's
        // theme provides one.
        getSupportActionBar().setTitle(planName + " - Day " + daychoosen);
        // The database helper is created before the branch chain, although it is first used after
        // it.
        dbHandler = new MyDBHandler(this, null, null, 1);
        itineary_titleTV = (TextView) findViewById(R.id.itineary_title);
        itineary_detailTV = (TextView) findViewById(R.id.itineary_detail);
        titleImage = (ImageView) findViewById(R.id.titleimage);
        dotImage = (ImageView) findViewById(R.id.dotimage);
        select_ingredient = (TextView) findViewById(R.id.select_ingredient_tv);
        // ORing in UNDERLINE_TEXT_FLAG keeps the existing paint flags, such as anti-aliasing, and
        // adds the underline. Assigning the flag alone would clear the others.
        select_ingredient.setPaintFlags(select_ingredient.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Each tap builds and shows a new dialog. Nothing keeps a reference to it, so its buttons
        // are the only way the listener code runs again.
        select_ingredient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer activity is used as the dialog's context because inside the anonymous
                // listener, this refers to the listener itself.
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectIngredientActivity.this);
                builder.setTitle("Info");
                builder.setIcon(R.drawable.warning);
                // The message is a localised string resource, while the title and the positive
                // label are literals written in the code.
                builder.setMessage(getString(R.string.select_ingreditent));

                // The positive button only closes the dialog and the user stays on this screen.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismiss the alert dialog
                        dialog.dismiss();

                    }
                });
                // Unlike the positive button, this listener also ends the activity after closing
                // the dialog.
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Close the dialog and leave this screen

                        dialog.dismiss();
                        // finish runs after dismiss, so the dialog is closed before the activity
                        // tears down its window.
                        finish();
                    }
                });
                // Create the alert dialog
                AlertDialog alertDialog = builder.create();
                // Now show the alert or popup dialog on the screen for user
                alertDialog.show();
            }
        });
        // Key made of plan, plan day, chosen day and itinerary title; selects the day's activity
        xcode = planName + " " + planDay + " " + daychoosen + " " + itineary_title;

        // Branches are tried in order, and only the first whose literals include xcode runs.
        // equals is exact and case-sensitive. For example, parts "Full Body Care - PRO", "Easy
        // Plan", "1" and "Face and Neck Cleansing" join to the first literal here, while "Fair
        // Skin", "Easy Plan", "1" and a missing title join to "Fair Skin Easy Plan 1 null". A key
        // not listed in any branch reaches the final else.
        if (xcode.equals("Full Body Care - PRO Easy Plan 1 Face and Neck Cleansing") ||
                xcode.equals("Full Body Care Easy Plan 1 null") ||
                xcode.equals("Full Body Care Easy Plan 21 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 10 Face and Neck Cleansing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 23 Face and Neck Cleansing") ||
                xcode.equals("Glowing Face Easy Plan 1 null") ||
                xcode.equals("Glowing Face Easy Plan 17 null") ||
                xcode.equals("Fair Skin Easy Plan 1 null") ||
                xcode.equals("Fair Skin Easy Plan 21 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 1 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 24 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 1 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 25 null")

                ) {
            // Every matched branch assigns the same fields in the same pattern: activity_done,
            // title text, detail text, header drawable, then the four row arrays. A new branch
            // needs all of them, or it inherits the field's initial value or the layout's content.
            activity_done = getResources().getText(R.string.faceneckcleansing).toString();
            // getText keeps any styling the string resource has, whereas activity_done above is
            // flattened to plain text with toString.
            itineary_titleTV.setText(getText(R.string.faceneckcleansing));
            itineary_detailTV.setText(getText(R.string.faceneckcleansing_detail));
            // Only stored here. It is applied to titleImage after the whole chain, so all branches
            // share that one call.
            titleImageresource = R.drawable.faceneckcleansing;

            // Three rows for this activity. Element i of each array below belongs to the same row,
            // so reordering one array without the others mixes up the rows' images, names,
            // ingredients and times.
            images = new int[]{
                    R.drawable.gramflour_small,
                    R.drawable.honey_small,
                    R.drawable.rosewater_small
            };
            // These become the row names. The same string resources appear again under other
            // branches, for example in the acne face and neck branch further down.
            styleNames = new String[]{
                    getResources().getString(R.string.gramflour),
                    getResources().getString(R.string.honey),
                    getResources().getString(R.string.rosewater),
            };
            // The ingredient text for each row. Each one is passed on unchanged to the steps
            // screen when its row is tapped.
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_med_1_faceneckcleansing_gramflour_ingredient),
                    getResources().getString(R.string.flbdy_med_1_faceneckcleansing_honey_ingredient),
                    getResources().getString(R.string.flbdy_med_1_faceneckcleansing_rosewater_ingredient),

            };

            // Durations are string resources, so the time is shown as text and never parsed as a
            // number. Two rows can share the same resource, as the first two do here.
            timeNames = new String[]{
                    getResources().getString(R.string.ten_min),
                    getResources().getString(R.string.ten_min),
                    getResources().getString(R.string.eight_min),
            };
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 1 Hair Treatment") ||
                xcode.equals("Full Body Care Easy Plan 3 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 8 Hair Treatment") ||
                xcode.equals("Full Body Care - PRO Easy Plan 23 Hair Treatment") ||
                xcode.equals("Healthy Hair Easy Plan 13 null") ||
                xcode.equals("Healthy Hair Easy Plan 29 null") ||
                xcode.equals("Dandruff Control Easy Plan 1 null") ||
                xcode.equals("Dandruff Control Easy Plan 15 null") ||
                xcode.equals("Dandruff Control Easy Plan 27 null")

                ) {
            // Hair treatment branch, reached from Full Body Care, Healthy Hair and Dandruff
            // Control days. Keys from several plans map to this one block, so editing its content
            // changes the day in every one of those plans.
            activity_done = getResources().getText(R.string.hairtreating).toString();
            itineary_titleTV.setText(getText(R.string.hairtreating));
            itineary_detailTV.setText(getText(R.string.hairtreating_detail));
            titleImageresource = R.drawable.hairtreatment;
            // Three rows. The third row's image is the baking soda drawable, which the knees and
            // elbows branch uses again.
            images = new int[]{
                    R.drawable.aloevera_small,
                    R.drawable.fenugreekseeds_small,
                    R.drawable.baking_soda_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.aloevera),
                    getResources().getString(R.string.soaked_fenugreek),
                    getResources().getString(R.string.baking_soda),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_med_1_hairtreatment_aloevera_ingredient),
                    getResources().getString(R.string.flbdy_med_1_hairtreatment_fenugreek_ingredient),
                    getResources().getString(R.string.flbdy_med_1_hairtreatment_baking_ingredient),
            };

            // The first two rows share one duration resource, and the third uses a shorter one.
            timeNames = new String[]{
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.four_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 2 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 2 Eye Care") ||
                xcode.equals("Full Body Care Easy Plan 18 null") ||
                xcode.equals("Full Body Care Easy Plan 26 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 9 Eye Care") ||
                xcode.equals("Full Body Care - PRO Easy Plan 18 Eye Care") ||
                xcode.equals("Full Body Care - PRO Easy Plan 24 Eye Care") ||
                xcode.equals("Wedding Ready Easy Plan 2 null") ||
                xcode.equals("Wedding Ready Easy Plan 16 null") ||
                xcode.equals("Party Ready Easy Plan 2 null") ||
                xcode.equals("Party Ready Easy Plan 15 null") ||
                xcode.equals("Party Ready Easy Plan 25 null")

                ) {
            // Eye care branch, shared by Full Body Care, Full Body Care - PRO, Wedding Ready and
            // Party Ready. For the PRO plan the title part of the key must read "Eye Care" with
            // that exact capitalisation.
            activity_done = getResources().getText(R.string.eyecare).toString();
            itineary_titleTV.setText(getText(R.string.eyecare));
            itineary_detailTV.setText(getText(R.string.eyecare_detail));
            titleImageresource = R.drawable.eyecare;
            // Three rows, each with an image, name, ingredient text and time at the same index.
            images = new int[]{
                    R.drawable.teabag_small,
                    R.drawable.cucumber_small,
                    R.drawable.tomato_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.teabags),
                    getResources().getString(R.string.cucmbers),
                    getResources().getString(R.string.tomato),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_2_eyecare_teabags_ingredient),
                    getResources().getString(R.string.flbdy_easy_2_eyecare_cucumber_ingredient),
                    getResources().getString(R.string.flbdy_easy_2_eyecare_tomato_ingredient),
            };

            timeNames = new String[]{
                    getResources().getString(R.string.seven_min),
                    getResources().getString(R.string.seven_min),
                    getResources().getString(R.string.eight_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 5 null") ||
                xcode.equals("Full Body Care Easy Plan 14 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 5 Lips Exfoliation") ||
                xcode.equals("Full Body Care - PRO Easy Plan 15 Lips Exfoliation") ||
                xcode.equals("Full Body Care - PRO Easy Plan 22 Lips Exfoliation") ||
                xcode.equals("Wedding Ready Easy Plan 9 null") ||
                xcode.equals("Wedding Ready Easy Plan 22 null") ||
                xcode.equals("Party Ready Easy Plan 8 null") ||
                xcode.equals("Party Ready Easy Plan 20 null")

                ) {
            // Lips exfoliation branch. "Full Body Care - PRO Easy Plan 5" has two activities, and
            // only the title part, "Lips Exfoliation" here versus "Face and Neck Nourishing" in
            // the next branch, decides which one opens.
            activity_done = getResources().getText(R.string.lips_exfoliation).toString();
            itineary_titleTV.setText(getText(R.string.lips_exfoliation));
            itineary_detailTV.setText(getText(R.string.lips_exfoliation_detail));
            titleImageresource = R.drawable.lipsexfoliation;
            images = new int[]{
                    R.drawable.honey_small,
                    R.drawable.pomegranate_small,
                    R.drawable.glycerin_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.honey),
                    getResources().getString(R.string.pomegranate),
                    getResources().getString(R.string.glycerine),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_5_lipexfoliation_honey_ingredient),
                    getResources().getString(R.string.flbdy_easy_5_lipexfoliation_pomegranate_ingredient),
                    getResources().getString(R.string.flbdy_easy_5_lipexfoliation_glycerine_ingredient),
            };

            // The three rows have three different durations, and the last uses the overnight
            // string instead of a minute count.
            timeNames = new String[]{
                    getResources().getString(R.string.four_min),
                    getResources().getString(R.string.fifteen_min),
                    getResources().getString(R.string.overnight),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 6 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 5 Face and Neck Nourishing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 6 Face and Neck Nourishing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 17 Face and Neck Nourishing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 24 Face and Neck Nourishing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 27 Face and Neck Nourishing") ||
                xcode.equals("Glowing Face Easy Plan 5 null") ||
                xcode.equals("Glowing Face Easy Plan 21 null") ||
                xcode.equals("Fair Skin Easy Plan 15 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 14 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 4 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 20 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 27 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 19 null")

                ) {
            // Face and neck nourishing branch. Keys from Full Body Care, its PRO plan, Glowing
            // Face, Fair Skin, Fair Skin - Face and Wrinkle Lift all lead here. The Fair Skin -
            // Face day numbers in this list are not in ascending order, which has no effect on
            // matching.
            activity_done = getResources().getText(R.string.faceneck_nourishing).toString();
            itineary_titleTV.setText(getText(R.string.faceneck_nourishing));
            itineary_detailTV.setText(getText(R.string.faceneck_nourishing_detail));
            // The drawable name is spelled with a double "n". The acne face and neck branch uses
            // it again.
            titleImageresource = R.drawable.facenecknnourishing;
            images = new int[]{
                    R.drawable.milkpowder_small,
                    R.drawable.banana_small,
                    R.drawable.papaya_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.milk_powder),
                    getResources().getString(R.string.banana),
                    getResources().getString(R.string.papaya),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_6_facenecknourshing_milkpowder_ingredient),
                    getResources().getString(R.string.flbdy_easy_6_facenecknourshing_banana_ingredient),
                    getResources().getString(R.string.flbdy_easy_6_facenecknourshing_papaya_ingredient),
            };

            timeNames = new String[]{
                    getResources().getString(R.string.ten_min),
                    getResources().getString(R.string.twelve_min),
                    getResources().getString(R.string.fourteen_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 7 null") ||
                xcode.equals("Full Body Care Easy Plan 16 null") ||
                xcode.equals("Full Body Care Easy Plan 25 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 3 Intimate areas") ||
                xcode.equals("Full Body Care - PRO Easy Plan 8 Intimate areas") ||
                xcode.equals("Full Body Care - PRO Easy Plan 13 Intimate areas") ||
                xcode.equals("Full Body Care - PRO Easy Plan 18 Intimate areas") ||
                xcode.equals("Full Body Care - PRO Easy Plan 25 Intimate areas") ||
                xcode.equals("Full Body Care - PRO Easy Plan 30 Intimate areas") ||
                xcode.equals("Wedding Ready Easy Plan 5 null") ||
                xcode.equals("Wedding Ready Easy Plan 11 null") ||
                xcode.equals("Wedding Ready Easy Plan 18 null") ||
                xcode.equals("Wedding Ready Easy Plan 25 null") ||
                xcode.equals("Fair Skin Easy Plan 5 null") ||
                xcode.equals("Fair Skin Easy Plan 17 null") ||
                xcode.equals("Party Ready Easy Plan 11 null") ||
                xcode.equals("Party Ready Easy Plan 21 null")

                ) {
            // Intimate areas branch, which has the longest key list of the body-care branches. It
            // covers PRO days 3, 8, 13, 18, 25 and 30, and several of those PRO days also appear
            // with other titles in other branches.
            activity_done = getResources().getText(R.string.intimate_areas).toString();
            itineary_titleTV.setText(getText(R.string.intimate_areas));
            itineary_detailTV.setText(getText(R.string.intimate_areas_detail));
            titleImageresource = R.drawable.intimateareas;
            // Three rows. The lemon drawable also appears under the hands and feet branch and the
            // facial branch.
            images = new int[]{
                    R.drawable.lemon_small,
                    R.drawable.curd_small,
                    R.drawable.eggwhite_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.lemon),
                    getResources().getString(R.string.curd),
                    getResources().getString(R.string.egg_white),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_7_intimate_lemon_ingredient),
                    getResources().getString(R.string.flbdy_easy_7_intimate_curd_ingredient),
                    getResources().getString(R.string.flbdy_easy_7_intimate_eggwhite_ingredient),
            };

            timeNames = new String[]{
                    getResources().getString(R.string.fifteen_min),
                    getResources().getString(R.string.fifteen_min),
                    getResources().getString(R.string.eleven_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 9 null") ||
                xcode.equals("Full Body Care Easy Plan 24 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 4 Hair Oiling") ||
                xcode.equals("Full Body Care - PRO Easy Plan 13 Hair Oiling") ||
                xcode.equals("Full Body Care - PRO Easy Plan 20 Hair Oiling") ||
                xcode.equals("Full Body Care - PRO Easy Plan 29 Hair Oiling") ||
                xcode.equals("Wedding Ready Easy Plan 3 null") ||
                xcode.equals("Wedding Ready Easy Plan 14 null") ||
                xcode.equals("Healthy Hair Easy Plan 5 null") ||
                xcode.equals("Healthy Hair Easy Plan 21 null") ||
                xcode.equals("Dandruff Control Easy Plan 3 null") ||
                xcode.equals("Dandruff Control Easy Plan 21 null")

                ) {
            // Hair oiling branch, covering Full Body Care, Wedding Ready, Healthy Hair and
            // Dandruff Control days.
            activity_done = getResources().getText(R.string.hair_oiling).toString();
            itineary_titleTV.setText(getText(R.string.hair_oiling));
            itineary_detailTV.setText(getText(R.string.hair_oiling_detail));
            titleImageresource = R.drawable.hairoiling;
            // A single row, so each of the four arrays holds exactly one element and the list
            // shows one item.
            images = new int[]{
                    R.drawable.hairoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil_organic)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_9_hairoiling_oils_ingredient)
            };

            // That single row's duration is the overnight string.
            timeNames = new String[]{
                    getResources().getString(R.string.overnight)
            };
        } else if (xcode.equals("Full Body Care Easy Plan 10 null") ||
                xcode.equals("Full Body Care Easy Plan 30 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 3 Hands and Feet Nourishment") ||
                xcode.equals("Full Body Care - PRO Easy Plan 9 Hands and Feet Nourishment") ||
                xcode.equals("Full Body Care - PRO Easy Plan 16 Hands and Feet Nourishment") ||
                xcode.equals("Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment") ||
                xcode.equals("Full Body Care - PRO Easy Plan 30 Hands and Feet Nourishment") ||
                xcode.equals("Fair Skin Easy Plan 7 null") ||
                xcode.equals("Fair Skin Easy Plan 29 null")

                ) {
            // Hands and feet nourishment branch. Two of its keys, Full Body Care days 10 and 30,
            // use the " null" title form, while the PRO keys carry the full title.
            activity_done = getResources().getText(R.string.handsfeet).toString();
            itineary_titleTV.setText(getText(R.string.handsfeet));
            itineary_detailTV.setText(getText(R.string.handsfeet_detail));
            titleImageresource = R.drawable.handsfeetnourishment;
            // Three rows. The trailing comma inside the array initialiser is allowed in Java and
            // adds no element.
            images = new int[]{
                    R.drawable.yogurt_small,
                    R.drawable.lemon_small,
                    R.drawable.aloevera_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.yogurt),
                    getResources().getString(R.string.lemon),
                    getResources().getString(R.string.aloevera)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_10_handsfeet_yogurt_ingredient),
                    getResources().getString(R.string.flbdy_easy_10_handsfeet_lemon_ingredient),
                    getResources().getString(R.string.flbdy_easy_10_handsfeet_aloevera_ingredient),
            };

            // Durations of the three rows; the third row is the overnight string.
            timeNames = new String[]{
                    getResources().getString(R.string.twenty_min),
                    getResources().getString(R.string.thirteen_min),
                    getResources().getString(R.string.overnight),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 11 null") ||
                xcode.equals("Full Body Care Easy Plan 28 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 15 Arms and Legs Care") ||
                xcode.equals("Full Body Care - PRO Easy Plan 27 Arms and Legs Care") ||
                xcode.equals("Fair Skin Easy Plan 19 null")

                ) {
            // Arms and legs care branch, from Full Body Care days 11 and 28, PRO days 15 and 27,
            // and Fair Skin day 19.
            activity_done = getResources().getText(R.string.armslegscare).toString();
            itineary_titleTV.setText(getText(R.string.armslegscare));
            itineary_detailTV.setText(getText(R.string.armslegscare_detail));
            titleImageresource = R.drawable.armslegglow;
            images = new int[]{
                    R.drawable.orangelemonpeel_small,
                    R.drawable.brownsugar_small,
                    R.drawable.sandalwoodpdr_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.orange_lemon_peel),
                    getResources().getString(R.string.brown_sugar),
                    getResources().getString(R.string.sandalwood_pdr)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_11_armslegs_orangelemonpeel_ingredient),
                    getResources().getString(R.string.flbdy_easy_11_armslegs_brownsugar_ingredient),
                    getResources().getString(R.string.flbdy_easy_11_armslegs_sandalwood_ingredient),
            };

            // The first and third rows share the fourteen-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.fourteen_min),
                    getResources().getString(R.string.seven_min),
                    getResources().getString(R.string.fourteen_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 13 null") ||
                xcode.equals("Full Body Care Easy Plan 29 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 12 Face and Eyes Mask") ||
                xcode.equals("Full Body Care - PRO Easy Plan 20 Face and Eyes Mask") ||
                xcode.equals("Full Body Care - PRO Easy Plan 29 Face and Eyes Mask") ||
                xcode.equals("Glowing Face Easy Plan 13 null") ||
                xcode.equals("Glowing Face Easy Plan 29 null") ||
                xcode.equals("Fair Skin Easy Plan 9 null") ||
                xcode.equals("Fair Skin Easy Plan 27 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 30 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 11 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 7 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 17 null")
                ) {
            // Face and eyes mask branch. Its key list ends without a blank line before the closing
            // parenthesis, which has no effect on matching.
            activity_done = getResources().getText(R.string.faceeyesmask).toString();
            itineary_titleTV.setText(getText(R.string.faceeyesmask));
            itineary_detailTV.setText(getText(R.string.faceeyesmask_detail));
            titleImageresource = R.drawable.faceeyesmask;
            // Three rows. The oatmeal, mayonnaise and strawberry drawables recur in other
            // branches: mayonnaise under hair spa and hair mask, strawberry under body polishing
            // and fruit punch.
            images = new int[]{
                    R.drawable.oatmeal_small,
                    R.drawable.mayonnaise_small,
                    R.drawable.strawberries_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oatmeal),
                    getResources().getString(R.string.mayonnaise),
                    getResources().getString(R.string.strawberry)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_13_faceeyesmask_oatmeal_ingredient),
                    getResources().getString(R.string.flbdy_easy_13_faceeyesmask_mayonnaise_ingredient),
                    getResources().getString(R.string.flbdy_easy_13_faceeyesmask_strawberry_ingredient),
            };

            // Each of the three rows has its own duration.
            timeNames = new String[]{
                    getResources().getString(R.string.twenty_min),
                    getResources().getString(R.string.fourteen_min),
                    getResources().getString(R.string.sixteen_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 17 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 11 Hair Rejuvenation") ||
                xcode.equals("Full Body Care - PRO Easy Plan 17 Hair Rejuvenation") ||
                xcode.equals("Full Body Care - PRO Easy Plan 26 Hair Rejuvenation") ||
                xcode.equals("Healthy Hair Easy Plan 1 null") ||
                xcode.equals("Healthy Hair Easy Plan 17 null") ||
                xcode.equals("Dandruff Control Easy Plan 17 null") ||
                xcode.equals("Dandruff Control Easy Plan 5 null") ||
                xcode.equals("Dandruff Control Easy Plan 13 null") ||
                xcode.equals("Dandruff Control Easy Plan 29 null")


                ) {
            // Hair rejuvenation branch. The hair conditioning branch further down reuses this
            // branch's image, detail text, row names and ingredient strings.
            activity_done = getResources().getText(R.string.hairrejuvenation).toString();
            itineary_titleTV.setText(getText(R.string.hairrejuvenation));
            itineary_detailTV.setText(getText(R.string.hairrejuvenation_detail));
            titleImageresource = R.drawable.hairrejuvenation;
            // Three rows, in the same order as the hair conditioning branch's rows.
            images = new int[]{
                    R.drawable.orange_juice_small,
                    R.drawable.onion_juice_small,
                    R.drawable.apple_vinegar_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.orangejuice),
                    getResources().getString(R.string.onionjuice),
                    getResources().getString(R.string.applecidervinegar)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_17_hairrejuvenation_orange_ingredient),
                    getResources().getString(R.string.flbdy_easy_17_hairrejuvenation_onion_ingredient),
                    getResources().getString(R.string.flbdy_easy_17_hairrejuvenation_applecider_ingredient),
            };
            // Differs from the hair conditioning copy only in the first and third durations.
            timeNames = new String[]{
                    getResources().getString(R.string.twentyfive_min),
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.four_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 20 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 2 Knees and Elbows scrubbing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 19 Knees and Elbows scrubbing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 12 Knees and Elbows scrubbing") ||
                xcode.equals("Fair Skin Easy Plan 25 null")

                ) {
            // Knees and elbows scrubbing branch. In the PRO keys the word "scrubbing" is
            // lowercase, and equals is case-sensitive, so a capitalised title would not match.
            activity_done = getResources().getText(R.string.kneeselbowscrubbing).toString();
            itineary_titleTV.setText(getText(R.string.kneeselbowscrubbing));
            itineary_detailTV.setText(getText(R.string.kneeselbowscrubbing_detail));
            titleImageresource = R.drawable.kneeselbowscrubbing;
            // Three rows. The middle row uses a separate lemon juice drawable, not the plain lemon
            // drawable used elsewhere.
            images = new int[]{
                    R.drawable.baking_soda_small,
                    R.drawable.lemon_juice_small,
                    R.drawable.aloevera_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.baking_soda),
                    getResources().getString(R.string.lemonjuice),
                    getResources().getString(R.string.aloevera)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_20_kneeselbowscrub_baking_ingredient),
                    getResources().getString(R.string.flbdy_easy_20_kneeselbowscrub_lemon_ingredient),
                    getResources().getString(R.string.flbdy_easy_20_kneeselbowscrub_aloevera_ingredient),
            };

            timeNames = new String[]{
                    getResources().getString(R.string.thirteen_min),
                    getResources().getString(R.string.fourteen_min),
                    getResources().getString(R.string.fourteen_min),
            };
        } else if (xcode.equals("Full Body Care Easy Plan 22 null") ||
                xcode.equals("Full Body Care - PRO Easy Plan 4 Nails Care") ||
                xcode.equals("Full Body Care - PRO Easy Plan 11 Nails Care")

                ) {
            // Nails care branch, from three keys: Full Body Care day 22 and PRO days 4 and 11.
            activity_done = getResources().getText(R.string.nailscare).toString();
            itineary_titleTV.setText(getText(R.string.nailscare));
            itineary_detailTV.setText(getText(R.string.nailscare_detail));
            titleImageresource = R.drawable.nailscare;
            // Three rows. The first row uses the hair oil drawable together with the generic oil
            // name string.
            images = new int[]{
                    R.drawable.hairoil_small,
                    R.drawable.petroleum_small,
                    R.drawable.rosewater_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil),
                    getResources().getString(R.string.petroleumjelly),
                    getResources().getString(R.string.rosewater)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_22_nailscare_oil_ingredient),
                    getResources().getString(R.string.flbdy_easy_22_nailscare_petroleum_ingredient),
                    getResources().getString(R.string.flbdy_easy_22_nailscare_rosewater_ingredient),
            };

            // The first two rows share one duration.
            timeNames = new String[]{
                    getResources().getString(R.string.eighteen_min),
                    getResources().getString(R.string.eighteen_min),
                    getResources().getString(R.string.twenty_min),
            };
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 6 Arms and Legs Oil Massage") ||
                xcode.equals("Full Body Care - PRO Easy Plan 22 Arms and Legs Oil Massage")

                ) {
            // Arms and legs oil massage branch, reached only from PRO days 6 and 22, so its keys
            // always carry the full title.
            activity_done = getResources().getText(R.string.armslegsoilmassage).toString();
            itineary_titleTV.setText(getText(R.string.armslegsoilmassage));
            itineary_detailTV.setText(getText(R.string.armslegsoilmassage_detail));
            titleImageresource = R.drawable.armslegsoilmassage;
            // Three rows of oils, each with its own image, name and ingredient string.
            images = new int[]{
                    R.drawable.coconutoil_small,
                    R.drawable.oliveoil_small,
                    R.drawable.babyoil_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.coconutoil),
                    getResources().getString(R.string.oliveoil),
                    getResources().getString(R.string.babyoil)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_med_6_armslegoil_coconut_ingredient),
                    getResources().getString(R.string.flbdy_med_6_armslegoil_oliveoil_ingredient),
                    getResources().getString(R.string.flbdy_med_6_armslegoil_babyoil_ingredient),
            };

            timeNames = new String[]{
                    getResources().getString(R.string.fourteen_min),
                    getResources().getString(R.string.thirteen_min),
                    getResources().getString(R.string.thirteen_min),
            };
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 10 Lips Nourishing") ||
                xcode.equals("Full Body Care - PRO Easy Plan 19 Lips Nourishing")

                ) {
            // Lips nourishing branch, reached from PRO days 10 and 19 only. On those days the PRO
            // plan also has other titles, such as face and neck cleansing on day 10 and eye care
            // on day 9 nearby.
            activity_done = getResources().getText(R.string.lipnourishing).toString();
            itineary_titleTV.setText(getText(R.string.lipnourishing));
            itineary_detailTV.setText(getText(R.string.lipnourishing_detail));
            titleImageresource = R.drawable.lipsnourishing;
            // The first two rows repeat the nails care branch's images and names. The third row
            // and all three ingredient strings are different.
            images = new int[]{
                    R.drawable.hairoil_small,
                    R.drawable.petroleum_small,
                    R.drawable.rosepetals_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil),
                    getResources().getString(R.string.petroleumjelly),
                    getResources().getString(R.string.rosepetals)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_med_10_lipnourishing_oil_ingredient),
                    getResources().getString(R.string.flbdy_med_10_lipnourishing_petroleum_ingredient),
                    getResources().getString(R.string.flbdy_med_10_lipnourishing_rosepetal_ingredient),
            };

            // Unlike the nails care branch, the first row here is overnight.
            timeNames = new String[]{
                    getResources().getString(R.string.overnight),
                    getResources().getString(R.string.thirteen_min),
                    getResources().getString(R.string.fourteen_min),
            };
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 16 Nails Buffer") ||
                xcode.equals("Full Body Care - PRO Easy Plan 26 Nails Buffer")

                ) {
            // Nails buffer branch, reached only from PRO days 16 and 26.
            activity_done = getResources().getText(R.string.nailsbuffer).toString();
            itineary_titleTV.setText(getText(R.string.nailsbuffer));
            itineary_detailTV.setText(getText(R.string.nailsbuffer_detail));
            titleImageresource = R.drawable.nailsbuffer;
            images = new int[]{
                    R.drawable.toothpaste_small,
                    R.drawable.baking_soda_small,
                    R.drawable.riceflour_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.toothpaste),
                    getResources().getString(R.string.baking_soda),
                    getResources().getString(R.string.riceflour)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_med_16_nailsbuffer_toothpaste_ingredient),
                    getResources().getString(R.string.flbdy_med_16_nailsbuffer_bakingsoda_ingredient),
                    getResources().getString(R.string.flbdy_med_16_nailsbuffer_riceflour_ingredient),
            };

            // All three rows use the same eleven-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.eleven_min),
                    getResources().getString(R.string.eleven_min),
                    getResources().getString(R.string.eleven_min),
            };
        } else if (xcode.equals("Wedding Ready Easy Plan 1 null") ||
                xcode.equals("Wedding Ready Easy Plan 30 null") ||
                xcode.equals("Wedding Ready Easy Plan 13 null") ||
                xcode.equals("Fair Skin Easy Plan 11 null") ||
                xcode.equals("Party Ready Easy Plan 1 null")

                ) {
            // Face and body massage branch, covering Wedding Ready days 1, 13 and 30, Fair Skin
            // day 11 and Party Ready day 1.
            activity_done = getResources().getText(R.string.facebodymsg).toString();
            itineary_titleTV.setText(getText(R.string.facebodymsg));
            itineary_detailTV.setText(getText(R.string.facebodymsg_detail));
            titleImageresource = R.drawable.facebodymassage;
            // A single row, so every array has length one.
            images = new int[]{
                    R.drawable.hairoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wedding_med_1_facebodymsg_oil_ingredient)
            };

            timeNames = new String[]{
                    getResources().getString(R.string.eighteen_min)
            };
        } else if (xcode.equals("Wedding Ready Easy Plan 6 null") ||
                xcode.equals("Wedding Ready Easy Plan 24 null") ||
                xcode.equals("Party Ready Easy Plan 14 null") ||
                xcode.equals("Party Ready Easy Plan 23 null")

                ) {
            // Body polishing branch, from Wedding Ready days 6 and 24 and Party Ready days 14 and
            // 23.
            activity_done = getResources().getText(R.string.bodypolishing).toString();
            itineary_titleTV.setText(getText(R.string.bodypolishing));
            itineary_detailTV.setText(getText(R.string.bodypolishing_detail));
            titleImageresource = R.drawable.bodypolish;
            // Three rows. The first row pairs the orange juice drawable with the oranges name
            // string. The hair rejuvenation branch uses the same drawable with a different name.
            images = new int[]{
                    R.drawable.orange_juice_small,
                    R.drawable.strawberries_small,
                    R.drawable.oliveoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oranges),
                    getResources().getString(R.string.strawberry),
                    getResources().getString(R.string.oliveoil)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wedding_med_6_bodypolish_orange_ingredient),
                    getResources().getString(R.string.wedding_med_6_bodypolish_strawberry_ingredient),
                    getResources().getString(R.string.wedding_med_6_bodypolish_oliveoil_ingredient),
            };

            // The first two rows share the thirty-two-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.thirtytwo_min),
                    getResources().getString(R.string.thirtytwo_min),
                    getResources().getString(R.string.thirty_min),
            };
        } else if (xcode.equals("Wedding Ready Easy Plan 7 null") ||
                xcode.equals("Wedding Ready Easy Plan 26 null") ||
                xcode.equals("Healthy Hair Easy Plan 9 null") ||
                xcode.equals("Healthy Hair Easy Plan 25 null") ||
                xcode.equals("Dandruff Control Easy Plan 9 null") ||
                xcode.equals("Dandruff Control Easy Plan 25 null") ||
                xcode.equals("Split End Treatment Easy Plan 9 null") ||
                xcode.equals("Split End Treatment Easy Plan 17 null") ||
                xcode.equals("Split End Treatment Easy Plan 25 null") ||
                xcode.equals("Party Ready Easy Plan 6 null") ||
                xcode.equals("Party Ready Easy Plan 18 null")

                ) {
            // Hair spa branch. It covers Wedding Ready, Healthy Hair, Dandruff Control, Split End
            // Treatment and Party Ready days, the widest spread of plans among the hair branches.
            activity_done = getResources().getText(R.string.hairspa).toString();
            itineary_titleTV.setText(getText(R.string.hairspa));
            itineary_detailTV.setText(getText(R.string.hairspa_detail));
            titleImageresource = R.drawable.hairspa;
            // Three rows. The name strings are the plain coconutmilk, yogurt and mayonnaise
            // resources, not the facial-specific variants used in the next branch.
            images = new int[]{
                    R.drawable.coconutmilk_small,
                    R.drawable.yogurt_small,
                    R.drawable.mayonnaise_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.coconutmilk),
                    getResources().getString(R.string.yogurt),
                    getResources().getString(R.string.mayonnaise)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wedding_med_7_hairspa_coconutmilk_ingredient),
                    getResources().getString(R.string.wedding_med_7_hairspa_yogurt_ingredient),
                    getResources().getString(R.string.wedding_med_7_hairspa_mayonnaise_ingredient),
            };

            timeNames = new String[]{
                    getResources().getString(R.string.twentysix_min),
                    getResources().getString(R.string.twentyfive_min),
                    getResources().getString(R.string.twentyfive_min),
            };
        } else if (xcode.equals("Wedding Ready Easy Plan 10 null") ||
                xcode.equals("Wedding Ready Easy Plan 29 null") ||
                xcode.equals("Wedding Ready Easy Plan 20 null") ||
                xcode.equals("Glowing Face Easy Plan 9 null") ||
                xcode.equals("Glowing Face Easy Plan 25 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 7 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 18 null") ||
                xcode.equals("Party Ready Easy Plan 10 null") ||
                xcode.equals("Party Ready Easy Plan 28 null")

                ) {
            // Facial branch. Its header reuses the face and eyes mask drawable, so the two
            // activities show the same header image.
            activity_done = getResources().getText(R.string.facial).toString();
            itineary_titleTV.setText(getText(R.string.facial));
            itineary_detailTV.setText(getText(R.string.facial_detail));
            titleImageresource = R.drawable.faceeyesmask;
            // Four rows here, one more than most branches. All four arrays below must stay at four
            // elements, or getPlayers throws or drops a row.
            images = new int[]{
                    R.drawable.coconutmilk_small,
                    R.drawable.aloevera_small,
                    R.drawable.papaya_small,
                    R.drawable.lemon_small
            };
            // The name strings have a facial suffix and are separate resources from the plain
            // coconutmilk, aloevera, papaya and lemon strings, even though the images are shared.
            styleNames = new String[]{
                    getResources().getString(R.string.coconutmilk_facial),
                    getResources().getString(R.string.aloevera_facial),
                    getResources().getString(R.string.papaya_facial),
                    getResources().getString(R.string.lemon_facial),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wedding_med_10_facial_coconutmilk_ingredient),
                    getResources().getString(R.string.wedding_med_10_facial_aloevera_ingredient),
                    getResources().getString(R.string.wedding_med_10_facial_papaya_ingredient),
                    getResources().getString(R.string.wedding_med_10_facial_lemon_ingredient),
            };

            // The durations match the rows by position. For example, the fourth row, lemon, gets
            // thirty-eight minutes.
            timeNames = new String[]{
                    getResources().getString(R.string.fortyeight_min),
                    getResources().getString(R.string.thirtyeight_min),
                    getResources().getString(R.string.fortyseven_min),
                    getResources().getString(R.string.thirtyeight_min),
            };
        } else if (xcode.equals("Wedding Ready Easy Plan 17 null") ||
                xcode.equals("Party Ready Easy Plan 17 null")

                ) {
            // Body pack branch, reached from Wedding Ready day 17 and Party Ready day 17.
            activity_done = getResources().getText(R.string.bodypack).toString();
            itineary_titleTV.setText(getText(R.string.bodypack));
            itineary_detailTV.setText(getText(R.string.bodypack_detail));
            titleImageresource = R.drawable.bodypack;
            images = new int[]{
                    R.drawable.bread_small,
                    R.drawable.sandalwoodpdr_small,
                    R.drawable.wheatbran_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.bread),
                    getResources().getString(R.string.sandalwood_pdr),
                    getResources().getString(R.string.wheatbran)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wedding_med_17_bodypack_bread_ingredient),
                    getResources().getString(R.string.wedding_med_17_bodypack_sandalwood_ingredient),
                    getResources().getString(R.string.wedding_med_17_bodypack_wheatbran_ingredient),
            };

            // The first two rows share one duration, and the third row's is two minutes longer.
            timeNames = new String[]{
                    getResources().getString(R.string.twentysix_min),
                    getResources().getString(R.string.twentysix_min),
                    getResources().getString(R.string.twentyeight_min),
            };
        } else if (xcode.equals("Wedding Ready Easy Plan 21 null") ||
                xcode.equals("Wedding Ready Easy Plan 28 null") ||
                xcode.equals("Party Ready Easy Plan 4 null") ||
                xcode.equals("Party Ready Easy Plan 30 null")

                ) {
            // Pedicure and manicure branch, from Wedding Ready days 21 and 28 and Party Ready days
            // 4 and 30.
            activity_done = getResources().getText(R.string.pedimani).toString();
            itineary_titleTV.setText(getText(R.string.pedimani));
            itineary_detailTV.setText(getText(R.string.pedimani_detail));
            titleImageresource = R.drawable.pedicure_manicure;
            images = new int[]{
                    R.drawable.yogurt_small,
                    R.drawable.aloevera_small,
                    R.drawable.gramflour_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.yogurt),
                    getResources().getString(R.string.aloevera),
                    getResources().getString(R.string.gramflour)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wedding_med_21_pedimani_yogurt_ingredient),
                    getResources().getString(R.string.wedding_med_21_pedimani_aloevera_ingredient),
                    getResources().getString(R.string.wedding_med_21_pedimani_gramflour_ingredient),
            };

            // All three rows use the same thirty-eight-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.thirtyeight_min),
                    getResources().getString(R.string.thirtyeight_min),
                    getResources().getString(R.string.thirtyeight_min),
            };
        } else if (xcode.equals("Healthy Hair Easy Plan 3 null") ||
                xcode.equals("Dandruff Control Easy Plan 4 null") ||
                xcode.equals("Acne Control Easy Plan 3 null") ||
                xcode.equals("Glowing Face Easy Plan 3 null") ||
                xcode.equals("Fair Skin Easy Plan 3 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 3 null") ||
                xcode.equals("Split End Treatment Easy Plan 3 null") ||
                xcode.equals("Party Ready Easy Plan 3 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 6 null")

                ) {
            // Water detox branch. It is reached from ten different plans, mostly on day 3, but
            // Dandruff Control matches on day 4 and Wrinkle Lift on day 6.
            activity_done = getResources().getText(R.string.waterdetox).toString();
            itineary_titleTV.setText(getText(R.string.waterdetox));
            itineary_detailTV.setText(getText(R.string.waterdetox_detail));
            // The infused water detox branch uses this header drawable too.
            titleImageresource = R.drawable.waterdetox_title;
            // Three rows. The amla drawable appears again as the second row of the juice detox
            // branch.
            images = new int[]{
                    R.drawable.lemon_waterdetox_small,
                    R.drawable.pinksalt_waterdetox_small,
                    R.drawable.amla_waterdetox_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.lemonwater),
                    getResources().getString(R.string.pinksaltwater),
                    getResources().getString(R.string.amlawater)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_3_waterdetox_lemon_ingredient),
                    getResources().getString(R.string.healthyhair_easy_3_waterdetox_pinksalt_ingredient),
                    getResources().getString(R.string.healthyhair_easy_3_waterdetox_amla_ingredient),
            };
            // The first two rows share two minutes, and the third gets four.
            timeNames = new String[]{
                    getResources().getString(R.string.two_min),
                    getResources().getString(R.string.two_min),
                    getResources().getString(R.string.four_min),
            };
        } else if (xcode.equals("Healthy Hair Easy Plan 7 null") ||
                xcode.equals("Dandruff Control Easy Plan 6 null") ||
                xcode.equals("Split End Treatment Easy Plan 6 null")

                ) {
            // Protein branch, from Healthy Hair day 7, Dandruff Control day 6 and Split End
            // Treatment day 6.
            activity_done = getResources().getText(R.string.protein).toString();
            itineary_titleTV.setText(getText(R.string.protein));
            itineary_detailTV.setText(getText(R.string.protein_detail));
            // The header drawable is named for nail growth, yet this hair-plan activity uses it.
            titleImageresource = R.drawable.nailsgrowth_protein;
            images = new int[]{
                    R.drawable.egg_dandruff_small,
                    R.drawable.sweet_potato_small,
                    R.drawable.cottage_cheese_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.eggs),
                    getResources().getString(R.string.sweetpotato),
                    getResources().getString(R.string.cottagecheese),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_7_protein_egg_ingredient),
                    getResources().getString(R.string.healthyhair_easy_7_protein_potato_ingredient),
                    getResources().getString(R.string.healthyhair_easy_7_protein_paneer_ingredient),
            };
            // Each row has its own duration.
            timeNames = new String[]{
                    getResources().getString(R.string.thirteen_min),
                    getResources().getString(R.string.eight_min),
                    getResources().getString(R.string.two_min),
            };
        } else if (xcode.equals("Healthy Hair Easy Plan 11 null") ||
                xcode.equals("Dandruff Control Easy Plan 10 null") ||
                xcode.equals("Acne Control Easy Plan 14 null") ||
                xcode.equals("Glowing Face Easy Plan 11 null") ||
                xcode.equals("Fair Skin Easy Plan 13 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 13 null") ||
                xcode.equals("Split End Treatment Easy Plan 11 null") ||
                xcode.equals("Party Ready Easy Plan 13 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 18 null")

                ) {
            // Juice detox branch. Like water detox, it is keyed by many plans on nearby but
            // different day numbers, for example Healthy Hair 11, Dandruff Control 10 and Wrinkle
            // Lift 18.
            activity_done = getResources().getText(R.string.juicedetox).toString();
            itineary_titleTV.setText(getText(R.string.juicedetox));
            itineary_detailTV.setText(getText(R.string.juicedetox_detail));
            titleImageresource = R.drawable.juicedetox_title;
            // Three rows. The middle row's image is the amla water detox drawable, paired here
            // with the amlaalovera name.
            images = new int[]{
                    R.drawable.carrot_orange_juice_small,
                    R.drawable.amla_waterdetox_small,
                    R.drawable.carrot_spinach_juice_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.carrotorange),
                    getResources().getString(R.string.amlaalovera),
                    getResources().getString(R.string.spinachcarroot),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_11_juicedetox_carrotorange_ingredient),
                    getResources().getString(R.string.healthyhair_easy_11_juicedetox_gooseberry_ingredient),
                    getResources().getString(R.string.healthyhair_easy_11_juicedetox_spinachcarrot_ingredient),
            };
            timeNames = new String[]{
                    getResources().getString(R.string.seven_min),
                    getResources().getString(R.string.five_min),
                    getResources().getString(R.string.five_min),
            };
        } else if (xcode.equals("Healthy Hair Easy Plan 15 null") ||
                xcode.equals("Dandruff Control Easy Plan 14 null") ||
                xcode.equals("Acne Control Easy Plan 20 null") ||
                xcode.equals("Glowing Face Easy Plan 15 null") ||
                xcode.equals("Fair Skin Easy Plan 18 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 17 null") ||
                xcode.equals("Split End Treatment Easy Plan 15 null") ||
                xcode.equals("Party Ready Easy Plan 16 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 24 null")

                ) {
            // Nuts branch, reached from the same set of plans as the juice detox branch but on
            // later days.
            activity_done = getResources().getText(R.string.nuts).toString();
            itineary_titleTV.setText(getText(R.string.nuts));
            itineary_detailTV.setText(getText(R.string.nuts_detail));
            titleImageresource = R.drawable.nuts_title;
            images = new int[]{
                    R.drawable.groundnuts_small,
                    R.drawable.almonds_small,
                    R.drawable.walnut_dandruff_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.groundnut),
                    getResources().getString(R.string.almonds),
                    getResources().getString(R.string.walnuts)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_15_nuts_groundnut_ingredient),
                    getResources().getString(R.string.healthyhair_easy_15_nuts_almonds_ingredient),
                    getResources().getString(R.string.healthyhair_easy_15_nuts_walnuts_ingredient),
            };
            // The middle row, almonds, is overnight, while the other two are a few minutes.
            timeNames = new String[]{
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.overnight),
                    getResources().getString(R.string.two_min),
            };
        } else if (xcode.equals("Healthy Hair Easy Plan 19 null") ||
                xcode.equals("Dandruff Control Easy Plan 18 null") ||
                xcode.equals("Split End Treatment Easy Plan 18 null")

                ) {
            // First of two seeds branches. It serves hair plans only: Healthy Hair day 19,
            // Dandruff Control day 18 and Split End Treatment day 18.
            activity_done = getResources().getText(R.string.seeds).toString();
            itineary_titleTV.setText(getText(R.string.seeds));
            itineary_detailTV.setText(getText(R.string.seeds_detail));
            // The later seeds branch uses this same title string, detail string and header
            // drawable, so the two branches look alike except for the middle row.
            titleImageresource = R.drawable.seeds_title;
            images = new int[]{
                    R.drawable.flaxseeds_small,
                    R.drawable.chiaseeds_small,
                    R.drawable.pumpkin_seeds_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.flaxseeds),
                    getResources().getString(R.string.chiaseeds),
                    getResources().getString(R.string.pumpkinseeds),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_19_seeds_flax_ingredient),
                    getResources().getString(R.string.healthyhair_easy_19_seeds_chia_ingredient),
                    getResources().getString(R.string.healthyhair_easy_19_seeds_pumpkin_ingredient),
            };
            // All three rows use the three-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.three_min),
            };
        } else if (xcode.equals("Healthy Hair Easy Plan 23 null") ||
                xcode.equals("Glowing Face Easy Plan 23 null") ||
                xcode.equals("Split End Treatment Easy Plan 22 null") ||
                xcode.equals("Party Ready Easy Plan 26 null")

                ) {
            // Fruit punch branch, from Healthy Hair day 23, Glowing Face day 23, Split End
            // Treatment day 22 and Party Ready day 26.
            activity_done = getResources().getText(R.string.fruitpunch).toString();
            itineary_titleTV.setText(getText(R.string.fruitpunch));
            itineary_detailTV.setText(getText(R.string.fruitpunch_detail));
            titleImageresource = R.drawable.fruit_title;
            // Four rows, so all four arrays here must hold four elements.
            images = new int[]{
                    R.drawable.strawberries_small,
                    R.drawable.avocado_split_small,
                    R.drawable.orange_juice_small,
                    R.drawable.banana_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.strawberry),
                    getResources().getString(R.string.avocado),
                    getResources().getString(R.string.oranges),
                    getResources().getString(R.string.banana)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_23_fruit_strawberry_ingredient),
                    getResources().getString(R.string.healthyhair_easy_23_fruit_avocado_ingredient),
                    getResources().getString(R.string.healthyhair_easy_23_fruit_orange_ingredient),
                    getResources().getString(R.string.healthyhair_easy_23_fruit_banana_ingredient),
            };
            // The last row, banana, is the only one with two minutes.
            timeNames = new String[]{
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.two_min),
            };
        } else if (xcode.equals("Healthy Hair Easy Plan 27 null") ||
                xcode.equals("Dandruff Control Easy Plan 28 null") ||
                xcode.equals("Glowing Face Easy Plan 27 null") ||
                xcode.equals("Fair Skin Easy Plan 28 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 28 null") ||
                xcode.equals("Split End Treatment Easy Plan 26 null") ||
                xcode.equals("Party Ready Easy Plan 29 null")

                ) {
            // Infused water detox branch, reached mostly from day 27 to 29 keys across seven
            // plans.
            activity_done = getResources().getText(R.string.infusedwaterdetox).toString();
            itineary_titleTV.setText(getText(R.string.infusedwaterdetox));
            itineary_detailTV.setText(getText(R.string.infusedwaterdetox_detail));
            titleImageresource = R.drawable.waterdetox_title;
            // Three rows, each with its own image; none is shared with the water detox branch's
            // rows.
            images = new int[]{
                    R.drawable.cucumber_mint_infused_small,
                    R.drawable.lemon_berry_small,
                    R.drawable.apple_cinamon_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.cucumber_mint),
                    getResources().getString(R.string.lemon_berries),
                    getResources().getString(R.string.apple_cinnamon)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_27_infusedwater_cucumbermint_ingredient),
                    getResources().getString(R.string.healthyhair_easy_27_infusedwater_lemonberries_ingredient),
                    getResources().getString(R.string.healthyhair_easy_27_infusedwater_applecinnamon_ingredient),
            };
            // The third row is much longer than the other two, at twenty-one minutes against two
            // or three.
            timeNames = new String[]{
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.two_min),
                    getResources().getString(R.string.twentyone_min),
            };
        } else if (xcode.equals("Dandruff Control Easy Plan 2 null") ||
                xcode.equals("Dandruff Control Easy Plan 7 null") ||
                xcode.equals("Dandruff Control Easy Plan 11 null") ||
                xcode.equals("Dandruff Control Easy Plan 19 null") ||
                xcode.equals("Dandruff Control Easy Plan 23 null") ||
                xcode.equals("Dandruff Control Easy Plan 30 null")
                ) {
            // Dandruff treatment branch, reached only from Dandruff Control, on six different
            // days.
            activity_done = getResources().getText(R.string.dandruff_treat).toString();
            itineary_titleTV.setText(getText(R.string.dandruff_treat));
            itineary_detailTV.setText(getText(R.string.dandruff_treat_detail));
            // Among the activities in this file, only this one uses this header drawable.
            titleImageresource = R.drawable.dandruff_treatment;
            images = new int[]{
                    R.drawable.ginger_small,
                    R.drawable.banana_small,
                    R.drawable.green_tea_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.ginger),
                    getResources().getString(R.string.banana),
                    getResources().getString(R.string.green_tea),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.dandruff_easy_5_dandrufftreat_ginger_ingredient),
                    getResources().getString(R.string.dandruff_easy_5_dandrufftreat_banana_ingredient),
                    getResources().getString(R.string.dandruff_easy_5_dandrufftreat_greentea_ingredient),
            };
            // Each row has its own duration.
            timeNames = new String[]{
                    getResources().getString(R.string.twentythree_min),
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.eight_min),
            };
        } else if (xcode.equals("Acne Control Easy Plan 1 null") ||
                xcode.equals("Acne Control Easy Plan 18 null") ||
                xcode.equals("Acne Control Easy Plan 27 null")
                ) {
            // Acne face and neck care branch. Its rows use the same images, names and durations as
            // the first branch, but its ingredient strings are the acne_ ones and its header is
            // the nourishing drawable.
            activity_done = getResources().getText(R.string.faceneckcare_acne).toString();
            itineary_titleTV.setText(getText(R.string.faceneckcare_acne));
            itineary_detailTV.setText(getText(R.string.faceneckcare_acne_detail));
            titleImageresource = R.drawable.facenecknnourishing;
            images = new int[]{
                    R.drawable.gramflour_small,
                    R.drawable.honey_small,
                    R.drawable.rosewater_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.gramflour),
                    getResources().getString(R.string.honey),
                    getResources().getString(R.string.rosewater)
            };
            // Only these strings differ from the face and neck cleansing rows, so a tapped row
            // here sends different ingredient text to the steps screen.
            ingredientListNames = new String[]{
                    getResources().getString(R.string.acne_easy_1_faceneckcare_gramflour_ingredient),
                    getResources().getString(R.string.acne_easy_1_faceneckcare_honey_ingredient),
                    getResources().getString(R.string.acne_easy_1_faceneckcare_rosewater_ingredient),
            };
            timeNames = new String[]{
                    getResources().getString(R.string.ten_min),
                    getResources().getString(R.string.ten_min),
                    getResources().getString(R.string.eight_min),
            };
        } else if (xcode.equals("Acne Control Easy Plan 5 null") ||
                xcode.equals("Acne Control Easy Plan 10 null") ||
                xcode.equals("Acne Control Easy Plan 16 null") ||
                xcode.equals("Acne Control Easy Plan 22 null") ||
                xcode.equals("Acne Control Easy Plan 28 null") ||
                xcode.equals("Glowing Face Easy Plan 2 null") ||
                xcode.equals("Glowing Face Easy Plan 4 null") ||
                xcode.equals("Glowing Face Easy Plan 6 null") ||
                xcode.equals("Glowing Face Easy Plan 8 null") ||
                xcode.equals("Glowing Face Easy Plan 10 null") ||
                xcode.equals("Glowing Face Easy Plan 12 null") ||
                xcode.equals("Glowing Face Easy Plan 14 null") ||
                xcode.equals("Glowing Face Easy Plan 16 null") ||
                xcode.equals("Glowing Face Easy Plan 18 null") ||
                xcode.equals("Glowing Face Easy Plan 20 null") ||
                xcode.equals("Glowing Face Easy Plan 22 null") ||
                xcode.equals("Glowing Face Easy Plan 24 null") ||
                xcode.equals("Glowing Face Easy Plan 26 null") ||
                xcode.equals("Glowing Face Easy Plan 28 null") ||
                xcode.equals("Glowing Face Easy Plan 30 null") ||
                xcode.equals("Fair Skin Easy Plan 2 null") ||
                xcode.equals("Fair Skin Easy Plan 6 null") ||
                xcode.equals("Fair Skin Easy Plan 10 null") ||
                xcode.equals("Fair Skin Easy Plan 14 null") ||
                xcode.equals("Fair Skin Easy Plan 22 null") ||
                xcode.equals("Fair Skin Easy Plan 26 null") ||
                xcode.equals("Fair Skin Easy Plan 30 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 2 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 6 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 10 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 15 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 21 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 26 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 29 null")
                ) {
            // Night care branch, with the longest key list in the chain. It covers every even
            // Glowing Face day that no other branch claims, plus selected Acne Control, Fair Skin
            // and Fair Skin - Face days.
            activity_done = getResources().getText(R.string.nightcare).toString();
            itineary_titleTV.setText(getText(R.string.nightcare));
            itineary_detailTV.setText(getText(R.string.nightcare_detail));
            titleImageresource = R.drawable.nightcare_title;
            // A single row: the hair oil drawable with the generic oil name.
            images = new int[]{
                    R.drawable.hairoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.acne_easy_5_nightcare_oil_ingredient)
            };
            // The one row is overnight.
            timeNames = new String[]{
                    getResources().getString(R.string.overnight)
            };
        } else if (xcode.equals("Acne Control Easy Plan 6 null") ||
                xcode.equals("Acne Control Easy Plan 24 null") ||
                xcode.equals("Acne Control Easy Plan 2 null") ||
                xcode.equals("Acne Control Easy Plan 11 null") ||
                xcode.equals("Acne Control Easy Plan 15 null") ||
                xcode.equals("Acne Control Easy Plan 19 null")
                ) {
            // Gel massage branch for Acne Control. The Wrinkle Lift gel massage branch further
            // down has the same title but a different detail string and a different third row.
            activity_done = getResources().getText(R.string.gelmassage).toString();
            itineary_titleTV.setText(getText(R.string.gelmassage));
            itineary_detailTV.setText(getText(R.string.gelmassage_detail));
            titleImageresource = R.drawable.facegelmassage_title;
            // The third row is tea tree. In the Wrinkle Lift copy, that position holds apple cider
            // vinegar.
            images = new int[]{
                    R.drawable.aloevera_small,
                    R.drawable.papaya_small,
                    R.drawable.teatreeoil_dandruff_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.aloevera),
                    getResources().getString(R.string.papaya),
                    getResources().getString(R.string.teatree)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.acne_easy_6_gelmassage_aloevera_ingredient),
                    getResources().getString(R.string.acne_easy_6_gelmassage_papaya_ingredient),
                    getResources().getString(R.string.acne_easy_6_gelmassage_teatree_ingredient),
            };
            // The first two rows share seventeen minutes, and the third has sixteen.
            timeNames = new String[]{
                    getResources().getString(R.string.seventeen_min),
                    getResources().getString(R.string.seventeen_min),
                    getResources().getString(R.string.sixteen_min),
            };
        } else if (xcode.equals("Acne Control Easy Plan 8 null") ||
                xcode.equals("Glowing Face Easy Plan 7 null") ||
                xcode.equals("Fair Skin Easy Plan 8 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 8 null") ||
                xcode.equals("Party Ready Easy Plan 7 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 12 null")
                ) {
            // Antioxidant branch, from Acne Control day 8, Glowing Face day 7, Fair Skin day 8,
            // Fair Skin - Face day 8, Party Ready day 7 and Wrinkle Lift day 12.
            activity_done = getResources().getText(R.string.antioxidant).toString();
            itineary_titleTV.setText(getText(R.string.antioxidant));
            itineary_detailTV.setText(getText(R.string.antioxidant_detail));
            titleImageresource = R.drawable.antioxidants_title;
            images = new int[]{
                    R.drawable.green_tea_small,
                    R.drawable.blemishes_bellpepper_small,
                    R.drawable.dark_chocklate_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.green_tea),
                    getResources().getString(R.string.bellpepper),
                    getResources().getString(R.string.dark_chocklate),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.acne_easy_8_antioxi_greentea_ingredient),
                    getResources().getString(R.string.acne_easy_8_antioxi_bellpepper_ingredient),
                    getResources().getString(R.string.acne_easy_8_antioxi_darchocklate_ingredient),
            };
            // Each of the three rows has its own short duration.
            timeNames = new String[]{
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.ten_min),
                    getResources().getString(R.string.four_min),
            };
        } else if (xcode.equals("Acne Control Easy Plan 12 null") ||
                xcode.equals("Acne Control Easy Plan 30 null") ||
                xcode.equals("Acne Control Easy Plan 7 null") ||
                xcode.equals("Acne Control Easy Plan 23 null")
                ) {
            // Anti-acne mask branch, reached only from Acne Control days 7, 12, 23 and 30.
            activity_done = getResources().getText(R.string.antiacnemask).toString();
            itineary_titleTV.setText(getText(R.string.antiacnemask));
            itineary_detailTV.setText(getText(R.string.antiacnemask_detail));
            titleImageresource = R.drawable.acne_mask_title;
            images = new int[]{
                    R.drawable.thighs_turmeric_small,
                    R.drawable.bentonite_clay_small,
                    R.drawable.charcoal_small,
            };
            styleNames = new String[]{
                    getResources().getString(R.string.turmeric),
                    getResources().getString(R.string.bentonite),
                    getResources().getString(R.string.charcoal),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.acne_easy_12_antiacne_turneric_ingredient),
                    getResources().getString(R.string.acne_easy_12_antiacne_bentonite_ingredient),
                    getResources().getString(R.string.acne_easy_12_antiacne_charcoal_ingredient),
            };
            // All three rows use the thirteen-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.thirteen_min),
                    getResources().getString(R.string.thirteen_min),
                    getResources().getString(R.string.thirteen_min),
            };

        } else if (xcode.equals("Acne Control Easy Plan 26 null") ||
                xcode.equals("Glowing Face Easy Plan 19 null") ||
                xcode.equals("Fair Skin Easy Plan 23 null") ||
                xcode.equals("Fair Skin - Face Easy Plan 22 null") ||
                xcode.equals("Party Ready Easy Plan 22 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 30 null")
                ) {
            // Second seeds branch, for skin plans. It keeps the first seeds branch's title, detail
            // and header. Its middle row is sunflower seeds, with its own acne_ ingredient string,
            // while the first and last rows reuse the healthy hair ingredient strings.
            activity_done = getResources().getText(R.string.seeds).toString();
            itineary_titleTV.setText(getText(R.string.seeds));
            itineary_detailTV.setText(getText(R.string.seeds_detail));
            titleImageresource = R.drawable.seeds_title;
            images = new int[]{
                    R.drawable.flaxseeds_small,
                    R.drawable.sunflower_seeds_small,
                    R.drawable.pumpkin_seeds_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.flaxseeds),
                    getResources().getString(R.string.sunflowerseeds),
                    getResources().getString(R.string.pumpkinseeds)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.healthyhair_easy_19_seeds_flax_ingredient),
                    getResources().getString(R.string.acne_easy_26_seeds_sunflower_ingredient),
                    getResources().getString(R.string.healthyhair_easy_19_seeds_pumpkin_ingredient),
            };
            // The durations are identical to the first seeds branch, three minutes for each row.
            timeNames = new String[]{
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.three_min),
                    getResources().getString(R.string.three_min),
            };

        } else if (xcode.equals("Split End Treatment Easy Plan 1 null") ||
                xcode.equals("Split End Treatment Easy Plan 14 null") ||
                xcode.equals("Split End Treatment Easy Plan 23 null")
                ) {
            // Hair mask branch, from Split End Treatment days 1, 14 and 23.
            activity_done = getResources().getText(R.string.hairmask).toString();
            itineary_titleTV.setText(getText(R.string.hairmask));
            itineary_detailTV.setText(getText(R.string.hairmask_detail));
            titleImageresource = R.drawable.hairmask;
            // The first two rows match the hair treatment branch's images and names. The third row
            // is mayonnaise, not baking soda, and the ingredient strings are split_ ones.
            images = new int[]{
                    R.drawable.aloevera_small,
                    R.drawable.fenugreekseeds_small,
                    R.drawable.mayonnaise_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.aloevera),
                    getResources().getString(R.string.soaked_fenugreek),
                    getResources().getString(R.string.mayonnaise)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.split_easy_1_hairmask_aloevera_ingredient),
                    getResources().getString(R.string.split_easy_1_hairmask_fenugreek_ingredient),
                    getResources().getString(R.string.split_easy_1_hairmask_mayonnaise_ingredient),
            };
            // The third row is twenty minutes, not the twenty-one of the first two.
            timeNames = new String[]{
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.twenty_min),
            };

        } else if (xcode.equals("Split End Treatment Easy Plan 2 null") ||
                xcode.equals("Split End Treatment Easy Plan 7 null") ||
                xcode.equals("Split End Treatment Easy Plan 12 null") ||
                xcode.equals("Split End Treatment Easy Plan 21 null") ||
                xcode.equals("Split End Treatment Easy Plan 29 null")
                ) {
            // Split end treatment branch, reached from five Split End Treatment days.
            activity_done = getResources().getText(R.string.splitendtreat).toString();
            itineary_titleTV.setText(getText(R.string.splitendtreat));
            itineary_detailTV.setText(getText(R.string.splitendtreat_detail));
            titleImageresource = R.drawable.splitends_title;
            // Three rows. The first row uses the hair oil drawable with the generic oil name, as
            // several oil-based branches do.
            images = new int[]{
                    R.drawable.hairoil_small,
                    R.drawable.avocado_split_small,
                    R.drawable.curd_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil),
                    getResources().getString(R.string.avocado),
                    getResources().getString(R.string.curd),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.split_easy_13_splitendtreat_oil_ingredient),
                    getResources().getString(R.string.split_easy_13_splitendtreat_avocado_ingredient),
                    getResources().getString(R.string.split_easy_13_splitendtreat_curd_ingredient),
            };
            // The same durations as the hair mask branch, twenty-one, twenty-one and twenty.
            timeNames = new String[]{
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.twenty_min),
            };

        } else if (xcode.equals("Split End Treatment Easy Plan 4 null") ||
                xcode.equals("Split End Treatment Easy Plan 19 null") ||
                xcode.equals("Split End Treatment Easy Plan 27 null")
                ) {
            // Hair conditioning branch, from Split End Treatment days 4, 19 and 27. activity_done
            // and the title come from the hairconditioning string, while everything after the
            // title comes from hair rejuvenation resources.
            activity_done = getResources().getText(R.string.hairconditioning).toString();
            itineary_titleTV.setText(getText(R.string.hairconditioning));
            // The title is hair conditioning, while the detail, image and rows are shared with the
            // hair rejuvenation branch. The times differ.
            itineary_detailTV.setText(getText(R.string.hairrejuvenation_detail));
            titleImageresource = R.drawable.hairrejuvenation;
            images = new int[]{
                    R.drawable.orange_juice_small,
                    R.drawable.onion_juice_small,
                    R.drawable.apple_vinegar_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.orangejuice),
                    getResources().getString(R.string.onionjuice),
                    getResources().getString(R.string.applecidervinegar)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.flbdy_easy_17_hairrejuvenation_orange_ingredient),
                    getResources().getString(R.string.flbdy_easy_17_hairrejuvenation_onion_ingredient),
                    getResources().getString(R.string.flbdy_easy_17_hairrejuvenation_applecider_ingredient),
            };
            timeNames = new String[]{
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.twentyone_min),
                    getResources().getString(R.string.three_min),
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 2 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 15 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 23 null")
                ) {
            // Gel massage branch for Wrinkle Lift days 2, 15 and 23. It sets the same
            // activity_done and title as the acne gel massage branch, but its detail text comes
            // from gelmassage_detail2.
            activity_done = getResources().getText(R.string.gelmassage).toString();
            itineary_titleTV.setText(getText(R.string.gelmassage));
            itineary_detailTV.setText(getText(R.string.gelmassage_detail2));
            titleImageresource = R.drawable.facegelmassage_title;
            images = new int[]{
                    R.drawable.aloevera_small,
                    R.drawable.papaya_small,
                    R.drawable.apple_vinegar_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.aloevera),
                    getResources().getString(R.string.papaya),
                    getResources().getString(R.string.applecidervinegar),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wrinkle_easy_2_gelmassage_aloevera_ingredient),
                    getResources().getString(R.string.wrinkle_easy_2_gelmassage_papaya_ingredient),
                    getResources().getString(R.string.wrinkle_easy_2_gelmassage_applevinegar_ingredient),
            };
            // All three rows use the seventeen-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.seventeen_min),
                    getResources().getString(R.string.seventeen_min),
                    getResources().getString(R.string.seventeen_min),
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 3 null")) {
            // The eyes, forehead, cheeks and chin oil massage branches each match a single Wrinkle
            // Lift day. They differ only in title, detail and header image, and each has one oil
            // row of seven minutes.
            activity_done = getResources().getText(R.string.oilmassage_eyes).toString();
            itineary_titleTV.setText(getText(R.string.oilmassage_eyes));
            itineary_detailTV.setText(getText(R.string.oilmassage_eyes_detail));
            titleImageresource = R.drawable.oilmassage_eyes;
            images = new int[]{
                    R.drawable.hairoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil)
            };
            // All four oil massage branches use this same eyes ingredient string, so their tapped
            // rows send identical ingredient text.
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wrinkle_easy_3_oilmassage_eyes_oil_ingredient)
            };

            timeNames = new String[]{
                    getResources().getString(R.string.seven_min)
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 8 null")) {
            // Forehead variant, matched only by "Wrinkle Lift Easy Plan 8 null".
            activity_done = getResources().getText(R.string.oilmassage_forehead).toString();
            itineary_titleTV.setText(getText(R.string.oilmassage_forehead));
            itineary_detailTV.setText(getText(R.string.oilmassage_forehead_detail));
            titleImageresource = R.drawable.oilmassage_forehead;
            images = new int[]{
                    R.drawable.hairoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wrinkle_easy_3_oilmassage_eyes_oil_ingredient)
            };

            timeNames = new String[]{
                    getResources().getString(R.string.seven_min)
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 20 null")) {
            // Cheeks variant, matched only by "Wrinkle Lift Easy Plan 20 null".
            activity_done = getResources().getText(R.string.oilmassage_cheeks).toString();
            itineary_titleTV.setText(getText(R.string.oilmassage_cheeks));
            itineary_detailTV.setText(getText(R.string.oilmassage_cheeks_detail));
            titleImageresource = R.drawable.oilmassage_cheeks;
            images = new int[]{
                    R.drawable.hairoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wrinkle_easy_3_oilmassage_eyes_oil_ingredient)
            };

            timeNames = new String[]{
                    getResources().getString(R.string.seven_min)
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 27 null")) {
            // Chin variant, matched only by "Wrinkle Lift Easy Plan 27 null".
            activity_done = getResources().getText(R.string.oilmassage_chin).toString();
            itineary_titleTV.setText(getText(R.string.oilmassage_chin));
            itineary_detailTV.setText(getText(R.string.oilmassage_chin_detail));
            titleImageresource = R.drawable.oilmassage_chin;
            images = new int[]{
                    R.drawable.hairoil_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.oil)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wrinkle_easy_3_oilmassage_eyes_oil_ingredient)
            };

            timeNames = new String[]{
                    getResources().getString(R.string.seven_min)
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 5 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 10 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 14 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 21 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 28 null")
                ) {
            // Exercise branch, from Wrinkle Lift days 5, 10, 14, 21 and 28. The single row's name
            // is the same exercise string used for the title.
            activity_done = getResources().getText(R.string.exercise).toString();
            itineary_titleTV.setText(getText(R.string.exercise));
            itineary_detailTV.setText(getText(R.string.exercise_detail));
            // The header and the only row use the same drawable, so the image appears twice on
            // screen.
            titleImageresource = R.drawable.day5_exercise1;
            images = new int[]{
                    R.drawable.day5_exercise1
            };
            styleNames = new String[]{
                    getResources().getString(R.string.exercise)
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.exercise_ingredient)
            };
            timeNames = new String[]{
                    getResources().getString(R.string.fourteen_min)
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 4 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 9 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 11 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 16 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 22 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 26 null")
                ) {
            // Yoga branch, from six Wrinkle Lift days. Each of its four rows is a pose rather than
            // an ingredient, but it uses the same four-array row structure.
            activity_done = getResources().getText(R.string.yoga).toString();
            itineary_titleTV.setText(getText(R.string.yoga));
            itineary_detailTV.setText(getText(R.string.yoga_detail));
            titleImageresource = R.drawable.yoga_title;
            // Four rows. Apart from the bow pose drawable, these row images do not use the _small
            // suffix that the other branches' row images have.
            images = new int[]{
                    R.drawable.lionpose,
                    R.drawable.fishpose,
                    R.drawable.bowpose_small,
                    R.drawable.treepose
            };
            styleNames = new String[]{
                    getResources().getString(R.string.lionpose),
                    getResources().getString(R.string.fishpose),
                    getResources().getString(R.string.bowpose),
                    getResources().getString(R.string.treepose),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wrinkle_easy_4_yoga_lionpose_ingredient),
                    getResources().getString(R.string.wrinkle_easy_4_yoga_fishpose_ingredient),
                    getResources().getString(R.string.wrinkle_easy_4_yoga_bowpose_ingredient),
                    getResources().getString(R.string.wrinkle_easy_4_yoga_treepose_ingredient),
            };
            // All four poses use the five-minute string.
            timeNames = new String[]{
                    getResources().getString(R.string.five_min),
                    getResources().getString(R.string.five_min),
                    getResources().getString(R.string.five_min),
                    getResources().getString(R.string.five_min),
            };
        } else if (xcode.equals("Wrinkle Lift Easy Plan 13 null") ||
                xcode.equals("Wrinkle Lift Easy Plan 29 null")
                ) {
            // Face lift branch, the last matched branch, from Wrinkle Lift days 13 and 29.
            activity_done = getResources().getText(R.string.facelift).toString();
            itineary_titleTV.setText(getText(R.string.facelift));
            itineary_detailTV.setText(getText(R.string.facelift_detail));
            titleImageresource = R.drawable.wrinkles_title;
            images = new int[]{
                    R.drawable.eggwhite_small,
                    R.drawable.avocado_split_small,
                    R.drawable.banana_small
            };
            styleNames = new String[]{
                    getResources().getString(R.string.egg_white),
                    getResources().getString(R.string.avocado),
                    getResources().getString(R.string.banana),
            };
            ingredientListNames = new String[]{
                    getResources().getString(R.string.wrinkle_easy_13_facelift_eggwhite_ingredient),
                    getResources().getString(R.string.wrinkle_easy_13_facelift_avocado_ingredient),
                    getResources().getString(R.string.wrinkle_easy_13_facelift_banana_ingredient),
            };
            // Each of the three rows has its own duration.
            timeNames = new String[]{
                    getResources().getString(R.string.nine_min),
                    getResources().getString(R.string.fifteen_min),
                    getResources().getString(R.string.thirteen_min),
            };
        } else {

            // Reached when xcode matches no literal, for example when the plan name is spelled
            // differently or a title is present where a " null" key was expected. Only the arrays
            // are set here, giving one placeholder row whose text is written in the code rather
            // than taken from resources.
            images = new int[]{
                    R.drawable.nodata
            };
            styleNames = new String[]{
                    "No Data Found",
            };
            ingredientListNames = new String[]{
                    "Press Back and Go to Main Activity",
            };
            // The placeholder row's time is an empty literal, so this array still has one element
            // to match the other three.
            timeNames = new String[]{
                    ""
            };
        }

        // Runs for every key, matched or not. When hasItinearyData reports data for xcode, the dot
        // image becomes a tick; otherwise nothing here changes it.
        if (dbHandler.hasItinearyData(xcode)) {
            dotImage.setImageResource(R.drawable.yestick);
        }
        // Applied after the chain so that one call serves every branch. For the fallback this
        // shows the field's initial drawable.
        titleImage.setImageResource(titleImageresource);


        // The list is filled only after the arrays are set, because getPlayers reads them when the
        // adapter is created.
        listView = (ListView) findViewById(R.id.style_listview);
        searchBindAdapter = new IngredientSearchBindAdapter(this, getPlayers());
        listView.setAdapter(searchBindAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter's getItem returns IngredientPlayer objects, which
                // holds as long as it is fed the list from getPlayers.
                IngredientPlayer player = (IngredientPlayer) parent.getAdapter().getItem(position);
                // A new intent carries the tapped row's four values to StepsOverviewActivity. This
                // screen stays on the back stack, so returning from the steps screen comes back
                // here.
                Intent intent = new Intent(SelectIngredientActivity.this, StepsOverviewActivity.class);
                // The extra keys "ingredient_title", "time", "ingredient" and "image" must match
                // the keys that StepsOverviewActivity reads. The image goes as the row's drawable
                // resource int.
                intent.putExtra("ingredient_title", player.getName());
                intent.putExtra("time", player.getTime());
                intent.putExtra("ingredient", player.getIngredientlist());
                intent.putExtra("image", player.getImg());
                // The placeholder row from the fallback branch can also be tapped, and it opens
                // the steps screen with its placeholder values.
                startActivity(intent);

            }
        });

    }

    /**
     * Walks index 0 up to styleNames.length minus one and builds one IngredientPlayer per index,
     * from the name, ingredient text, time and image at that index. With the four-row facial
     * arrays, for example, it returns four players in array order.
     */
    private ArrayList<IngredientPlayer> getPlayers() {
        ArrayList<IngredientPlayer> players = new ArrayList<IngredientPlayer>();
        // styleNames alone sets the loop bound, so the other three arrays must be at least as long
        // as it.
        for (int i = 0; i < styleNames.length; i++) {
            players.add(new IngredientPlayer(styleNames[i], ingredientListNames[i], timeNames[i], images[i]));
        }
        return players;
    }


    /**
     * Inflates the shared menunormal menu. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menunormal, menu);
        return true;
    }

    /**
     * Each handled item returns true to stop further handling. Anything else goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action bar's up button is handled like the back key, which here simply finishes the
        // activity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Opens Skintype1 on top of this screen, without finishing this one.
        if (id == R.id.skintype_item) {
            Intent skintypeIntent = new Intent(
                    SelectIngredientActivity.this,
                    Skintype1.class
            );
            startActivity(skintypeIntent);
            return true;
        }
        // Tries the store app through its market scheme URI built from this app's package name.
        if (id == R.id.rate_item) {
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app can handle the market scheme, startActivity throws
            // ActivityNotFoundException, and the catch opens the store's web page for the same
            // package.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // This fallback is not wrapped in a try, so a device with no browser either would
                // let this second exception propagate.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }
            return true;
        }
        // Sends a plain-text share through the system chooser, so the user picks the target app.
        if (id == R.id.share_item) {
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // The text embeds this app's package name in a store web address, so the link
                // follows the installed package id.
                i.putExtra(Intent.EXTRA_TEXT, "\nHey, I would love to share this awesome \" 30 Day Beauty Care App\". \n\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName() + " \n\n");
                // Any exception from building or starting the chooser is caught and ignored, and
                // the item is still reported as handled.
                startActivity(Intent.createChooser(i, "Share using"));
            } catch (Exception e) {
            }
            return true;
        }
        // Items not listed above, and the home item on other ids, fall through to the default
        // AppCompat handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishes without calling super.onBackPressed, so the back key and the up button both just
     * close this activity and return to the previous one in the task.
     */
    public void onBackPressed() {
        finish();
    }


}
