/*
 * Builds the 30-day picker screen for one beauty plan. onCreate reads the plan name and plan label
 * from the launching intent. It then queries MyDBHandler once per day (twice for most days of the
 * two-task plan) and turns the answers into per-day drawable ids, per-day done flags and a count
 * of completed days. The count drives the days-left text, the progress bar and the percent label,
 * and the drawables fill the grid in day order. Two listeners attached at the end of onCreate
 * share the done flags, the reused nextIntent and the daydone field. The start button jumps to the
 * first unfinished day; a grid tap opens the tapped day, warning first when the day before it is
 * unfinished. Both then open the plan's day screen, or RestdayActivity when the chosen day is one
 * of that plan's rest days.
 *
 * Runs the screen for one 30-day plan. Its options menu opens plan info, the store page, a
 * skin-type screen, a share chooser or a restart dialog. Its back handling decides whether to
 * return to MainActivity, and its grid adapter sizes each day image from the screen size. The
 * fields planName, planDay, prevActivity, backValue and dateimages are shared by the menu, back
 * and adapter code, so they must hold values before the user opens the menu, presses back or the
 * grid asks for a cell. A restart deletes the plan's stored records through dbHandler and
 * relaunches this activity with the "congratulation" marker.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/*
 * Day picker for a 30-day beauty plan. Sets up the progress display, marks finished days
 * with tick images, and handles taps on the day grid and the start button.
 */
public class DateSelectorActivity extends AppCompatActivity {

    /**
     * Value of the "planname" extra. It is joined with planDaynew to form xcode, forwarded under
     * the same key in every intent this screen starts, and shown in the completion toast when all
     * thirty days are done.
     */
    String planName;
    /**
     * Value of the "plan_day" extra, used as the header title and as the selector for every plan
     * test in onCreate. The caller must supply it: each test calls equals on it, so a missing
     * extra leaves it null and the first test throws before the screen is built.
     */
    String planDay;
    String prevActivity;
    /**
     * Label sent out under the "plan_day" key and appended to planName to build xcode. onCreate
     * sets it to "Easy Plan", so the outgoing "plan_day" value is not the incoming planDay.
     */
    String planDaynew;
    /**
     * Built once in onCreate with a target chosen from planDay, then reused by every start-button
     * tap and grid tap. Each path rewrites all five extras before starting it, so the values
     * written by an earlier tap are replaced rather than carried over.
     */
    Intent nextIntent;
    /**
     * planName, a space, then planDaynew; for example a planName of "Acne Control" gives "Acne
     * Control Easy Plan". Both listeners compare it against fixed strings to pick a rest-day
     * table. A value matching none of them never leads to RestdayActivity.
     */
    String xcode;

    /**
     * Thirty drawable ids in day order, index 0 holding day 1. It is filled only after every
     * progress check has overwritten the individual day fields, so it holds green_tick, halfday or
     * the numbered image for each day.
     */
    Integer[] dateimages;
    GridView dateGridView;
    /**
     * Set to actualprogress. At 3.33 per completed day it runs from 0 for a fresh plan to 100 for
     * a finished one.
     */
    ProgressBar dateprogress;
    Button dateButton;

    TextView plantitle;
    /**
     * Shows thirty minus the completed-day count; for example, 12 finished days display "18".
     */
    TextView daysleftTV;
    /**
     * Shows the same rounded number given to the progress bar, as bare digits.
     */
    TextView progresspercent;

    /**
     * Rounded percentage, Math.round(count × 3.33) narrowed to int. For example, 1 day gives 3, 15
     * days give 50 (from 49.95) and 30 days give 100 (from 99.9).
     */
    int actualprogress;

    /**
     * Created in onCreate and asked hasItinearyData for each day key of the current plan. This
     * class queries it only during onCreate, so progress saved elsewhere shows up here only when
     * the activity is created again.
     */
    MyDBHandler dbHandler;


    /**
     * Starts at 1 and is sent as the "daydone" extra by every path that starts an activity.
     * onCreate drops it to 0 when any day of the two-task plan has exactly one of its tasks saved,
     * and nothing in onCreate raises it again. Every grid tap and start-button tap overwrites it
     * with the value of the day it opens.
     */
    int daydone =1; // to track if both day progress is complete
    /**
     * One completed-day counter per plan. Only the counter for the branch matching planDay is ever
     * incremented, since exactly one branch of the progress checks runs. The selection that
     * follows copies that one counter into actualprogressvaule.
     */
    int wrinkleprogressvalue =0;
    int acneprogressvalue =0;
    int glowingfacevalue=0;
    int fairskinvalue=0;
    int weddingreadyvalue=0;
    int fairfacevalue=0;
    int partyreadyvalue=0;
    int healthyhairvalue=0;
    int dandruffcontrolvalue=0;
    int splitendvalue=0;
    int fullbodyeasyvalue=0;
    /**
     * Counter for the two-task plan. It rises only when a day has both of its task keys saved, or
     * its single key on days 7, 14, 21 and 28, so half-finished days never add to it.
     */
    int fullbodymedvalue=0;

    /**
     * Completed days for the current plan, from 0 to 30. It yields the days-left text and the
     * percent, and travels as decimal text in the "progressdays" extra.
     */
    int actualprogressvaule=0;

    /**
     * Per-day done flags: 1 when that day's check passed in onCreate, 0 otherwise. The start
     * button walks them from day 1 looking for the first 0. A grid tap on day N reads the flag of
     * day N−1 to decide on the warning, and the flag of day N to set daydone.
     */
    int day1yes = 0;
    int day2yes = 0;
    int day3yes = 0;
    int day4yes = 0;
    int day5yes = 0;
    int day6yes = 0;
    int day7yes = 0;
    int day8yes = 0;
    int day9yes = 0;
    int day10yes = 0;
    int day11yes = 0;
    int day12yes = 0;
    int day13yes = 0;
    int day14yes = 0;
    int day15yes = 0;
    int day16yes = 0;
    int day17yes = 0;
    int day18yes = 0;
    int day19yes = 0;
    int day20yes = 0;
    int day21yes = 0;
    int day22yes = 0;
    int day23yes = 0;
    int day24yes = 0;
    int day25yes = 0;
    int day26yes = 0;
    int day27yes = 0;
    int day28yes = 0;
    int day29yes = 0;
    int day30yes = 0;


    /**
     * Per-day image ids, each starting as that day's numbered drawable. A passing check replaces
     * it with green_tick, or with halfday for a partly done two-task day. They are ints copied by
     * value into dateimages, so any change made after that copy would not reach the grid data.
     */
    int one = R.drawable.one;
    int two = R.drawable.two;
    int three = R.drawable.three;
    int four = R.drawable.four;
    int five = R.drawable.five;
    int six = R.drawable.six;
    int seven = R.drawable.seven;
    int eight = R.drawable.eight;
    int nine = R.drawable.nine;
    int ten = R.drawable.ten;
    int eleven = R.drawable.eleven;
    int twelve = R.drawable.twelve;
    int thirteen = R.drawable.thirteen;
    int fourteen = R.drawable.fourteen;
    int fifteen = R.drawable.fifteen;
    int sixteen = R.drawable.sixteen;
    int seventeen = R.drawable.seventeen;
    int eighteen = R.drawable.eighteen;
    int nineteen = R.drawable.nineteen;
    int twenty = R.drawable.twenty;
    int twentyone = R.drawable.twentyone;
    int twentytwo = R.drawable.twentytwo;
    int twentythree = R.drawable.twentythree;
    int twentyfour = R.drawable.twentyfour;
    int twentyfive = R.drawable.twentyfive;
    int twentysix = R.drawable.twentysix;
    int twentyseven = R.drawable.twentyseven;
    int twentyeight = R.drawable.twentyeight;
    int twentynine = R.drawable.twentynine;
    int thirty = R.drawable.thirty;

    /**
     * A value of 1 sends back to MainActivity just as the "congratulation" marker does; any other
     * value leaves the choice to prevActivity.
     */
    int backValue = 0;
    Intent intentDesign;

    /**
     * Loaded once in onCreate. Both listeners show it only when isLoaded() is true at tap time,
     * and both continue to navigate in either case.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Does all setup in one pass: layout and banner ad, intent extras, target choice, the database
     * checks for the plan named by planDay, the progress display, grid data and column count, then
     * the two listeners. The checks must come before dateimages is built and before either
     * listener can fire, because both read the fields the checks set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, since the views exist only once the layout is
        // inflated.
        setContentView(R.layout.activity_date_selector);

        // Initializes the Mobile Ads SDK before either the banner or the interstitial makes a
        // request.
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        // Requests a banner for the adViewmain view with a default request. Loading runs in the
        // background and doesn't hold up the rest of onCreate.
        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Reads the window size in pixels. Only the column-count choice near the end of onCreate
        // uses width and height.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // get Data from previous intent
        Intent i = getIntent();
        // These keys must match what the launching screen puts in. planName is forwarded under the
        // same key later. The incoming "plan_day" value drives the checks here, but outgoing
        // intents carry planDaynew under that key instead.
        planName = i.getStringExtra("planname");
        planDay = i.getStringExtra("plan_day");
        prevActivity = i.getStringExtra("activity_name");

        /* Set Action bar custom title */
        getSupportActionBar().setTitle("Select Your Day");

        // Created and loaded now, so the ad may be ready by the time the user taps; both listeners
        // check isLoaded() rather than assume it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest1);

        // Get the views of the header
        plantitle = (TextView) findViewById(R.id.plan_title_tv);
        daysleftTV = (TextView) findViewById(R.id.daysleft_tv);
        progresspercent = (TextView) findViewById(R.id.date_progress);
        // The header title shows planDay, the plan label, not planName.
        plantitle.setText(planDay);


        // Opened here and used only by the hasItinearyData checks that follow.
        dbHandler = new MyDBHandler(this, null, null, 1);

        dateprogress = (ProgressBar) findViewById(R.id.progressBar_dateselector);


        // planDaynew ends as "Easy Plan" on either branch. xcode and the outgoing "plan_day" extra
        // both carry that value.
        if (planDay.equals("Once a Day - easy plan")) {

            planDaynew = "Easy Plan";
        } else {
            planDaynew = "Easy Plan";
        }


        // Eleven single-task plan labels route to SelectIngredientActivity. Any other label,
        // including "Full Body Care - PRO", routes to DayitenearyActivity. The rest-day paths
        // start RestdayActivity instead, so this target applies only to days that are not rest
        // days.
        if (planDay.equals("Full Body Care") || planDay.equals("Wedding Ready Plan") || planDay.equals("Healthy Hair") || planDay.equals("Dandruff Control") || planDay.equals("Acne Control") || planDay.equals("Glowing Face") || planDay.equals("Fair Skin - Whole Body") || planDay.equals("Fair Skin - Face") || planDay.equals("Split End Treatment") || planDay.equals("Party Ready") || planDay.equals("Wrinkle Lift")) {
            nextIntent = new Intent(DateSelectorActivity.this, SelectIngredientActivity.class);
        } else {
            nextIntent = new Intent(DateSelectorActivity.this, DayitenearyActivity.class);
        }


        // For a planName of "Party Ready" this yields "Party Ready Easy Plan", the form the
        // rest-day tests in both listeners compare against.
        xcode = planName+" "+planDaynew;

        // Get the button reference
        dateButton = (Button) findViewById(R.id.date_startbutton);


        // Get Page Progress
        if (planDay.equals("Wrinkle Lift")) {
            // Every day in this branch follows one pattern. The key is the plan text, "Easy Plan",
            // the day number and a trailing "null" word. A true result sets the day flag, swaps in
            // green_tick and adds one to wrinkleprogressvalue. Days are checked independently, so
            // day 5 can be ticked while day 4 is not.
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 1 null")) {
                day1yes=1;
                one = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 2 null")) {
                day2yes=1;
                two = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 3 null")) {
                day3yes=1;
                three = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 4 null")) {
                day4yes=1;
                four = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 5 null")) {
                day5yes=1;
                five = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            // Example: if days 1 to 6 are saved, wrinkleprogressvalue is 6 after this check. That
            // later gives 24 days left and a percent of 20 (from 19.98).
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 6 null")) {
                day6yes=1;
                six = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 7 null")) {
                day7yes=1;
                seven = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 8 null")) {
                day8yes=1;
                eight = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 9 null")) {
                day9yes=1;
                nine = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 10 null")) {
                day10yes=1;
                ten = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 11 null")) {
                day11yes=1;
                eleven = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 12 null")) {
                day12yes=1;
                twelve = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 13 null")) {
                day13yes=1;
                thirteen = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 14 null")) {
                day14yes=1;
                fourteen = R.drawable.green_tick;
                wrinkleprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 15 null")) {
                // From day 15 on, the counter is bumped before the drawable swap. The three
                // assignments don't depend on each other, so the order has no effect on the
                // result.
                day15yes=1;
                wrinkleprogressvalue += 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 16 null")) {
                day16yes=1;
                wrinkleprogressvalue += 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 17 null")) {
                day17yes=1;
                wrinkleprogressvalue += 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 18 null")) {
                day18yes=1;
                wrinkleprogressvalue += 1;
                eighteen= R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 19 null")) {
                day19yes=1;
                wrinkleprogressvalue += 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 20 null")) {
                day20yes=1;
                wrinkleprogressvalue += 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 21 null")) {
                day21yes=1;
                wrinkleprogressvalue += 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 22 null")) {
                day22yes=1;
                wrinkleprogressvalue += 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 23 null")) {
                day23yes=1;
                wrinkleprogressvalue += 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 24 null")) {
                day24yes=1;
                wrinkleprogressvalue += 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 25 null")) {
                day25yes=1;
                wrinkleprogressvalue += 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 26 null")) {
                day26yes=1;
                wrinkleprogressvalue += 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 27 null")) {
                day27yes=1;
                wrinkleprogressvalue += 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 28 null")) {
                day28yes=1;
                wrinkleprogressvalue += 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 29 null")) {
                day29yes=1;
                wrinkleprogressvalue += 1;
                twentynine = R.drawable.green_tick;
            }
            // Last check for this plan. If all thirty pass, the counter is 30, days left show 0,
            // the bar reaches 100, and every flag is 1, which sends the start button into its
            // completion branch.
            if (dbHandler.hasItinearyData("Wrinkle Lift Easy Plan 30 null")) {
                day30yes=1;
                wrinkleprogressvalue += 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Acne Control")) {
            // Same per-day pattern for keys beginning "Acne Control Easy Plan", counting into
            // acneprogressvalue. That counter is also what the final selection uses for any
            // planDay it doesn't list.
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                acneprogressvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                acneprogressvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                acneprogressvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                acneprogressvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                acneprogressvalue += 1;
            }
            // Example: ten saved Acne days give acneprogressvalue 10 here, so the header later
            // shows 20 days left and the bar shows 33 (from 33.3).
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                acneprogressvalue += 1;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 15 null")) {
                acneprogressvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 16 null")) {
                acneprogressvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 17 null")) {
                acneprogressvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 18 null")) {
                acneprogressvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 19 null")) {
                acneprogressvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 20 null")) {
                acneprogressvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 21 null")) {
                acneprogressvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 22 null")) {
                acneprogressvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 23 null")) {
                acneprogressvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 24 null")) {
                acneprogressvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 25 null")) {
                acneprogressvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 26 null")) {
                acneprogressvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 27 null")) {
                acneprogressvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 28 null")) {
                acneprogressvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 29 null")) {
                acneprogressvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Acne Control Easy Plan 30 null")) {
                acneprogressvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Glowing Face")) {

            // Keys here start with "Glowing Face Easy Plan". A match ticks the day, sets its flag
            // and adds one to glowingfacevalue; a miss leaves the numbered image in place.
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                glowingfacevalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                glowingfacevalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                glowingfacevalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                glowingfacevalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                glowingfacevalue += 1;
            }
            // If days 1 to 10 are all saved, glowingfacevalue reaches 10 here, giving 20 days left
            // and a progress of 33.
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                glowingfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 15 null")) {
                glowingfacevalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 16 null")) {
                glowingfacevalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 17 null")) {
                glowingfacevalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 18 null")) {
                glowingfacevalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 19 null")) {
                glowingfacevalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 20 null")) {
                glowingfacevalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 21 null")) {
                glowingfacevalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 22 null")) {
                glowingfacevalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 23 null")) {
                glowingfacevalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 24 null")) {
                glowingfacevalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 25 null")) {
                glowingfacevalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 26 null")) {
                glowingfacevalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 27 null")) {
                glowingfacevalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 28 null")) {
                glowingfacevalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 29 null")) {
                glowingfacevalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Glowing Face Easy Plan 30 null")) {
                glowingfacevalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Fair Skin - Whole Body")) {

            // For this plan the keys don't repeat the label "Fair Skin - Whole Body". They read
            // "Fair Skin Easy Plan <n> null", so the planDay text and the key prefix differ.
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                fairskinvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                fairskinvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                fairskinvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                fairskinvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                fairskinvalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                fairskinvalue += 1;
            }
            // Days 15 to 30 follow the same rule with the increment first. A plan with only these
            // days saved still gets ticks and a count; no check requires earlier days to be done.
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 15 null")) {
                fairskinvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 16 null")) {
                fairskinvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 17 null")) {
                fairskinvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 18 null")) {
                fairskinvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 19 null")) {
                fairskinvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 20 null")) {
                fairskinvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 21 null")) {
                fairskinvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 22 null")) {
                fairskinvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 23 null")) {
                fairskinvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 24 null")) {
                fairskinvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 25 null")) {
                fairskinvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 26 null")) {
                fairskinvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 27 null")) {
                fairskinvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 28 null")) {
                fairskinvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 29 null")) {
                fairskinvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin Easy Plan 30 null")) {
                fairskinvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Wedding Ready Plan")) {
            // The key prefix is "Wedding Ready Easy Plan", not the label "Wedding Ready Plan"
            // followed by "Easy Plan". Matches add to weddingreadyvalue.
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                weddingreadyvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                weddingreadyvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                weddingreadyvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                weddingreadyvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                weddingreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                weddingreadyvalue += 1;
            }
            // Example: with days 1 to 14 and day 15 saved, weddingreadyvalue is 15 after this
            // check, so the bar later shows 50 (from 49.95) and 15 days are left.
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 15 null")) {
                weddingreadyvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 16 null")) {
                weddingreadyvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 17 null")) {
                weddingreadyvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 18 null")) {
                weddingreadyvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 19 null")) {
                weddingreadyvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 20 null")) {
                weddingreadyvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 21 null")) {
                weddingreadyvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 22 null")) {
                weddingreadyvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 23 null")) {
                weddingreadyvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 24 null")) {
                weddingreadyvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 25 null")) {
                weddingreadyvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 26 null")) {
                weddingreadyvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 27 null")) {
                weddingreadyvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 28 null")) {
                weddingreadyvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 29 null")) {
                weddingreadyvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Wedding Ready Easy Plan 30 null")) {
                weddingreadyvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Fair Skin - Face")) {

            // Unlike the whole-body branch, these keys keep the full label: "Fair Skin - Face Easy
            // Plan <n> null". Matches count into fairfacevalue.
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                fairfacevalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                fairfacevalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                fairfacevalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                fairfacevalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                fairfacevalue += 1;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 15 null")) {
                fairfacevalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 16 null")) {
                fairfacevalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 17 null")) {
                fairfacevalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 18 null")) {
                fairfacevalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 19 null")) {
                fairfacevalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 20 null")) {
                fairfacevalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 21 null")) {
                fairfacevalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 22 null")) {
                fairfacevalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 23 null")) {
                fairfacevalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 24 null")) {
                fairfacevalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 25 null")) {
                fairfacevalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 26 null")) {
                fairfacevalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 27 null")) {
                fairfacevalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 28 null")) {
                fairfacevalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 29 null")) {
                fairfacevalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Fair Skin - Face Easy Plan 30 null")) {
                fairfacevalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Party Ready")) {
            // Keys start with "Party Ready Easy Plan"; each match ticks the day and adds to
            // partyreadyvalue.
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                partyreadyvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                partyreadyvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                partyreadyvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                partyreadyvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                partyreadyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                partyreadyvalue += 1;
            }
            // Halfway point of the Party plan. Fifteen consecutive saved days give 15 left and a
            // percent of 50.
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 15 null")) {
                partyreadyvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 16 null")) {
                partyreadyvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 17 null")) {
                partyreadyvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 18 null")) {
                partyreadyvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 19 null")) {
                partyreadyvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 20 null")) {
                partyreadyvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 21 null")) {
                partyreadyvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 22 null")) {
                partyreadyvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 23 null")) {
                partyreadyvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 24 null")) {
                partyreadyvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 25 null")) {
                partyreadyvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 26 null")) {
                partyreadyvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 27 null")) {
                partyreadyvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 28 null")) {
                partyreadyvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 29 null")) {
                partyreadyvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Party Ready Easy Plan 30 null")) {
                partyreadyvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Healthy Hair")) {
            // Keys start with "Healthy Hair Easy Plan". Even days are this plan's rest days in the
            // routing tables, but they are checked here the same way as any other day.
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                healthyhairvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                healthyhairvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                healthyhairvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                healthyhairvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                healthyhairvalue += 1;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 15 null")) {
                healthyhairvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 16 null")) {
                healthyhairvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 17 null")) {
                healthyhairvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 18 null")) {
                healthyhairvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 19 null")) {
                healthyhairvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 20 null")) {
                healthyhairvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 21 null")) {
                healthyhairvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 22 null")) {
                healthyhairvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 23 null")) {
                healthyhairvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 24 null")) {
                healthyhairvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 25 null")) {
                healthyhairvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 26 null")) {
                healthyhairvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 27 null")) {
                healthyhairvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 28 null")) {
                healthyhairvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 29 null")) {
                healthyhairvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Healthy Hair Easy Plan 30 null")) {
                healthyhairvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Dandruff Control")) {
            // Keys start with "Dandruff Control Easy Plan"; each match ticks the day and adds to
            // dandruffcontrolvalue.
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                dandruffcontrolvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                dandruffcontrolvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                dandruffcontrolvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                dandruffcontrolvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                dandruffcontrolvalue += 1;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 15 null")) {
                dandruffcontrolvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 16 null")) {
                dandruffcontrolvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 17 null")) {
                dandruffcontrolvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 18 null")) {
                dandruffcontrolvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 19 null")) {
                dandruffcontrolvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 20 null")) {
                dandruffcontrolvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 21 null")) {
                dandruffcontrolvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 22 null")) {
                dandruffcontrolvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 23 null")) {
                dandruffcontrolvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 24 null")) {
                dandruffcontrolvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 25 null")) {
                dandruffcontrolvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 26 null")) {
                dandruffcontrolvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 27 null")) {
                dandruffcontrolvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 28 null")) {
                dandruffcontrolvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 29 null")) {
                dandruffcontrolvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Dandruff Control Easy Plan 30 null")) {
                dandruffcontrolvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Split End Treatment")) {
            // Keys start with "Split End Treatment Easy Plan"; each match ticks the day and adds
            // to splitendvalue.
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                splitendvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                splitendvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                splitendvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                splitendvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                splitendvalue += 1;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 15 null")) {
                splitendvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 16 null")) {
                splitendvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 17 null")) {
                splitendvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 18 null")) {
                splitendvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 19 null")) {
                splitendvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 20 null")) {
                splitendvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 21 null")) {
                splitendvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 22 null")) {
                splitendvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 23 null")) {
                splitendvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 24 null")) {
                splitendvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 25 null")) {
                splitendvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 26 null")) {
                splitendvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 27 null")) {
                splitendvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 28 null")) {
                splitendvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 29 null")) {
                splitendvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Split End Treatment Easy Plan 30 null")) {
                splitendvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Full Body Care")) {
            // Single-key days like the other easy plans. The counter here is fullbodyeasyvalue,
            // kept apart from the two-task plan's fullbodymedvalue.
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 1 null")) {
                one = R.drawable.green_tick;
                fullbodyeasyvalue += 1;
                day1yes= 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 2 null")) {
                two = R.drawable.green_tick;
                fullbodyeasyvalue += 1;
                day2yes= 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 3 null")) {
                three = R.drawable.green_tick;
                fullbodyeasyvalue += 1;
                day3yes= 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 4 null")) {
                four = R.drawable.green_tick;
                fullbodyeasyvalue += 1;
                day4yes= 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 5 null")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 6 null")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 8 null")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 9 null")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 10 null")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 11 null")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 12 null")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 13 null")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                fullbodyeasyvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 15 null")) {
                fullbodyeasyvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 16 null")) {
                fullbodyeasyvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 17 null")) {
                fullbodyeasyvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 18 null")) {
                fullbodyeasyvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 19 null")) {
                fullbodyeasyvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 20 null")) {
                fullbodyeasyvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 21 null")) {
                fullbodyeasyvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 22 null")) {
                fullbodyeasyvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 23 null")) {
                fullbodyeasyvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 24 null")) {
                fullbodyeasyvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 25 null")) {
                fullbodyeasyvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 26 null")) {
                fullbodyeasyvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 27 null")) {
                fullbodyeasyvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 28 null")) {
                fullbodyeasyvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 29 null")) {
                fullbodyeasyvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care Easy Plan 30 null")) {
                fullbodyeasyvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            }

        } else if (planDay.equals("Full Body Care - PRO")) {
            // A day is done only when both of its tasks are saved; one saved task marks it half done
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 1 Face and Neck Cleansing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 1 Hair Treatment")) {
                // Both task keys present: the day counts fully, with green_tick, its flag set and
                // the counter raised. The else-if below is reached only when this fails, so it
                // catches exactly one key present.
                one = R.drawable.green_tick;
                fullbodymedvalue += 1;
                day1yes= 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 1 Face and Neck Cleansing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 1 Hair Treatment")) {
                // A half-done day keeps its flag at 0 and adds nothing to the counter. So the
                // start button still picks it as the next day, and a grid tap on the following day
                // still shows the warning.
                one = R.drawable.halfday;
                // onCreate never sets this back to 1; a grid or start-button tap overwrites it.
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 2 Eye Care") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 2 Knees and Elbows scrubbing")) {
                two = R.drawable.green_tick;
                fullbodymedvalue += 1;
                day2yes= 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 2 Eye Care") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 2 Knees and Elbows scrubbing")) {
                two = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 3 Hands and Feet Nourishment") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 3 Intimate areas")) {
                three = R.drawable.green_tick;
                fullbodymedvalue += 1;
                day3yes= 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 3 Hands and Feet Nourishment") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 3 Intimate areas")) {
                three = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 4 Hair Oiling") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 4 Nails Care")) {
                four = R.drawable.green_tick;
                fullbodymedvalue += 1;
                day4yes= 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 4 Hair Oiling") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 4 Nails Care")) {
                four = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 5 Face and Neck Nourishing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 5 Lips Exfoliation")) {
                five = R.drawable.green_tick;
                day5yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 5 Face and Neck Nourishing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 5 Lips Exfoliation")) {
                five = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 6 Face and Neck Nourishing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 6 Arms and Legs Oil Massage")) {
                six = R.drawable.green_tick;
                day6yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 6 Face and Neck Nourishing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 6 Arms and Legs Oil Massage")) {
                six = R.drawable.halfday;
                daydone = 0;
            }
            // Days 7, 14, 21 and 28 use a single key ending in "null" and have no half state.
            // These are also this plan's rest days in both routing tables.
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 7 null")) {
                seven = R.drawable.green_tick;
                day7yes= 1;
                fullbodymedvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 8 Hair Treatment") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 8 Intimate areas")) {
                eight = R.drawable.green_tick;
                day8yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 8 Hair Treatment") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 8 Intimate areas")) {
                eight = R.drawable.halfday;
                daydone = 0;
            }
            // The task names vary from day to day, so each check pairs its own two names. Changing
            // a day's tasks means editing the && test and the || test together, or a day could
            // tick without ever showing halfday.
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 9 Hands and Feet Nourishment") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 9 Eye Care")) {
                nine = R.drawable.green_tick;
                day9yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 9 Hands and Feet Nourishment") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 9 Eye Care")) {
                nine = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 10 Face and Neck Cleansing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 10 Lips Nourishing")) {
                ten = R.drawable.green_tick;
                day10yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 10 Face and Neck Cleansing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 10 Lips Nourishing")) {
                ten = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 11 Hair Rejuvenation") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 11 Nails Care")) {
                eleven = R.drawable.green_tick;
                day11yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 11 Hair Rejuvenation") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 11 Nails Care")) {
                eleven = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 12 Face and Eyes Mask") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 12 Knees and Elbows scrubbing")) {
                twelve = R.drawable.green_tick;
                day12yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 12 Face and Eyes Mask") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 12 Knees and Elbows scrubbing")) {
                twelve = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 13 Hair Oiling") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 13 Intimate areas")) {
                thirteen = R.drawable.green_tick;
                day13yes= 1;
                fullbodymedvalue += 1;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 13 Hair Oiling") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 13 Intimate areas")) {
                thirteen = R.drawable.halfday;
                daydone = 0;
            }
            // Second single-key day. Like day 7, one saved entry ticks it straight away.
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 14 null")) {
                fourteen = R.drawable.green_tick;
                day14yes= 1;
                fullbodymedvalue += 1;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 15 Arms and Legs Care") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 15 Lips Exfoliation")) {
                fullbodymedvalue += 1;
                day15yes= 1;
                fifteen = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 15 Arms and Legs Care") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 15 Lips Exfoliation")) {
                fifteen = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 16 Nails Buffer") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 16 Hands and Feet Nourishment")) {
                fullbodymedvalue += 1;
                day16yes= 1;
                sixteen = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 16 Nails Buffer") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 16 Hands and Feet Nourishment")) {
                sixteen = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 17 Face and Neck Nourishing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 17 Hair Rejuvenation")) {
                fullbodymedvalue += 1;
                day17yes= 1;
                seventeen = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 17 Face and Neck Nourishing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 17 Hair Rejuvenation")) {
                seventeen = R.drawable.halfday;
                daydone = 0;
            }
            // Example: only "Eye Care" saved for day 18 gives halfday and daydone 0. Both tasks
            // saved give green_tick and one more on fullbodymedvalue.
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 18 Eye Care") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 18 Intimate areas")) {
                fullbodymedvalue += 1;
                day18yes= 1;
                eighteen = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 18 Eye Care") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 18 Intimate areas")) {
                eighteen = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 19 Knees and Elbows scrubbing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 19 Lips Nourishing")) {
                fullbodymedvalue += 1;
                day19yes= 1;
                nineteen = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 19 Knees and Elbows scrubbing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 19 Lips Nourishing")) {
                nineteen = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 20 Face and Eyes Mask") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 20 Hair Oiling")) {
                fullbodymedvalue += 1;
                day20yes= 1;
                twenty = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 20 Face and Eyes Mask") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 20 Hair Oiling")) {
                twenty = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 21 null")) {
                fullbodymedvalue += 1;
                day21yes= 1;
                twentyone = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 22 Lips Exfoliation") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 22 Arms and Legs Oil Massage")) {
                fullbodymedvalue += 1;
                day22yes= 1;
                twentytwo = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 22 Lips Exfoliation") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 22 Arms and Legs Oil Massage")) {
                twentytwo = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 23 Face and Neck Cleansing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 23 Hair Treatment")) {
                fullbodymedvalue += 1;
                day23yes= 1;
                twentythree = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 23 Face and Neck Cleansing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 23 Hair Treatment")) {
                twentythree = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 24 Face and Neck Nourishing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 24 Eye Care")) {
                fullbodymedvalue += 1;
                day24yes= 1;
                twentyfour = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 24 Face and Neck Nourishing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 24 Eye Care")) {
                twentyfour = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 25 Intimate areas")) {
                fullbodymedvalue += 1;
                day25yes= 1;
                twentyfive = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 25 Intimate areas")) {
                twentyfive = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 26 Hair Rejuvenation") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 26 Nails Buffer")) {
                fullbodymedvalue += 1;
                day26yes= 1;
                twentysix = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 26 Hair Rejuvenation") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 26 Nails Buffer")) {
                twentysix = R.drawable.halfday;
                daydone = 0;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 27 Face and Neck Nourishing") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 27 Arms and Legs Care")) {
                fullbodymedvalue += 1;
                day27yes= 1;
                twentyseven = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 27 Face and Neck Nourishing") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 27 Arms and Legs Care")) {
                twentyseven = R.drawable.halfday;
                daydone = 0;
            }
            // Day 28, the last single-key day, matches the start-button rest day 28 and the grid
            // rest index 27.
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 28 null")) {
                fullbodymedvalue += 1;
                day28yes= 1;
                twentyeight = R.drawable.green_tick;
            }
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 29 Face and Eyes Mask") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 29 Hair Oiling")) {
                fullbodymedvalue += 1;
                day29yes= 1;
                twentynine = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 29 Face and Eyes Mask") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 29 Hair Oiling")) {
                twentynine = R.drawable.halfday;
                daydone = 0;
            }
            // Last two-task check. If every day passes, fullbodymedvalue is 30 and every flag is
            // 1.
            if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 30 Hands and Feet Nourishment") && dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 30 Intimate areas")) {
                fullbodymedvalue += 1;
                day30yes= 1;
                thirty = R.drawable.green_tick;
            } else if (dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 30 Hands and Feet Nourishment") || dbHandler.hasItinearyData("Full Body Care - PRO Easy Plan 30 Intimate areas")) {
                thirty = R.drawable.halfday;
                daydone = 0;
            }
        }

        // Picks the counter for planDay. Only that counter can be nonzero, because only the
        // matching branch above ran.
        if (planDay.equals("Wrinkle Lift")) {
           actualprogressvaule = wrinkleprogressvalue;
        } else if (planDay.equals("Glowing Face")) {
            actualprogressvaule = glowingfacevalue;
        }else if (planDay.equals("Fair Skin - Whole Body")) {
            actualprogressvaule = fairskinvalue;
        }else if (planDay.equals("Wedding Ready Plan")) {
            actualprogressvaule = weddingreadyvalue;
        }else if (planDay.equals("Fair Skin - Face")) {
            actualprogressvaule = fairfacevalue;
        }else if (planDay.equals("Party Ready")) {
            actualprogressvaule = partyreadyvalue;
        }else if (planDay.equals("Healthy Hair")) {
            actualprogressvaule = healthyhairvalue;
        }else if (planDay.equals("Dandruff Control")) {
            actualprogressvaule = dandruffcontrolvalue;
        }else if (planDay.equals("Split End Treatment")) {
            actualprogressvaule = splitendvalue;
        }else if (planDay.equals("Full Body Care")) {
            actualprogressvaule = fullbodyeasyvalue;
        }else if (planDay.equals("Full Body Care - PRO")) {
            actualprogressvaule = fullbodymedvalue;
        }else {
            // Covers "Acne Control" and any label not listed. For an unlisted label no check
            // branch ran, so the value is 0 and the screen shows 30 days left.
            actualprogressvaule = acneprogressvalue;
        }

        // Example: 12 completed days give "18"; a finished plan gives "0".
        String daysleft = String.valueOf(30-actualprogressvaule);
        daysleftTV.setText(daysleft);
        // At 3.33 per day with rounding: 1 day gives 3, 10 give 33, 29 give 97 (96.57) and 30 give
        // 100. Math.round on a double returns a long, hence the int cast.
        actualprogress = (int) Math.round(actualprogressvaule * 3.33);
        dateprogress.setProgress(actualprogress);
        progresspercent.setText(String.valueOf(actualprogress));



        // Copies the thirty day fields after every check has run. Index i is day i+1, the same
        // mapping the grid tap handler uses for its position.
        dateimages = new Integer[]{one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, thirteen,
                fourteen, fifteen, sixteen, seventeen, eighteen, nineteen, twenty, twentyone, twentytwo, twentythree,
                twentyfour, twentyfive, twentysix, twentyseven, twentyeight, twentynine, thirty};


        dateGridView = (GridView) findViewById(R.id.gridview_date);

        // The adapter is attached only after dateimages holds its final values.
        dateGridView.setAdapter(new ImageAdapterGridView(this));

        // Six columns only when the window is 1800 to 1850 pixels tall and at least 1050 wide, for
        // example 1080 × 1812. A 1080 × 1920 window, or any landscape one, gets five columns.
        // Thirty days fill five full rows at six columns, or six rows at five.
        if (height >= 1800 && height <= 1850 && width >= 1050) {
            dateGridView.setNumColumns(6);
        } else {
            dateGridView.setNumColumns(5);
        }



        // The start button needs no warning dialog. The day it picks is the first with flag 0, so
        // every earlier day is done. It routes to RestdayActivity when that day is a rest day for
        // the plan, and to nextIntent otherwise.
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown if it is ready, but the navigation below happens in the same
                // click either way.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Logged under the tag "TAG" when no ad is ready; the click still goes on to
                    // start an activity.
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // Starts as "1", which is also the result when all thirty flags are 1, since no
                // branch of the chain below then changes it.
                String tobeselected = "1";
                // Three of the five extras are set here. "day_choosen" and "daydone" are written
                // after the chain, once the day is known.
                nextIntent.putExtra("planname", planName);
                nextIntent.putExtra("plan_day", planDaynew);
                nextIntent.putExtra("progressdays", String.valueOf(actualprogressvaule));


                // Pick the first day that is not yet done
                if (day1yes == 0) {
                    // A plan with nothing saved always lands here and opens day 1.
                    tobeselected = "1";
                } else {
                    if (day2yes == 0) {
                        tobeselected = "2";
                    } else {
                        if (day3yes == 0) {
                            tobeselected = "3";
                        } else {
                            if (day4yes == 0) {
                                tobeselected = "4";
                            } else {
                                // Example: days 1 to 4 done and day 5 not gives "5", whatever
                                // later flags hold. An unfinished gap is always chosen before any
                                // later finished days.
                                if (day5yes == 0) {
                                    tobeselected = "5";
                                } else {
                                    if (day6yes == 0) {
                                        tobeselected = "6";
                                    } else {
                                        if (day7yes == 0) {
                                            tobeselected = "7";
                                        } else {
                                            if (day8yes == 0) {
                                                tobeselected = "8";
                                            } else {
                                                if (day9yes == 0) {
                                                    tobeselected = "9";
                                                } else {
                                                    if (day10yes == 0) {
                                                        tobeselected = "10";
                                                    } else {
                                                        if (day11yes == 0) {
                                                            tobeselected = "11";
                                                        } else {
                                                            if (day12yes == 0) {
                                                                tobeselected = "12";
                                                            } else {
                                                                if (day13yes == 0) {
                                                                    tobeselected = "13";
                                                                } else {
                                                                    // Example for the two-task plan: days 1 to 13 ticked
                                                                    // leads here. Day 14 is a single-key day, and "14"
                                                                    // is one of that plan's rest days.
                                                                    if (day14yes == 0) {
                                                                        tobeselected = "14";
                                                                    } else {
                                                                        if (day15yes == 0) {
                                                                            tobeselected = "15";
                                                                        } else {
                                                                            if (day16yes == 0) {
                                                                                tobeselected = "16";
                                                                            } else {
                                                                                if (day17yes == 0) {
                                                                                    tobeselected = "17";
                                                                                } else {
                                                                                    if (day18yes == 0) {
                                                                                        tobeselected = "18";
                                                                                    } else {
                                                                                        if (day19yes== 0) {
                                                                                            tobeselected = "19";
                                                                                        } else {
                                                                                            if (day20yes == 0) {
                                                                                                tobeselected = "20";
                                                                                            } else {
                                                                                                // Example for Acne: days 1 to 20 done gives "21", a
                                                                                                // rest day in the Acne table, so the rest screen
                                                                                                // opens.
                                                                                                if (day21yes == 0) {
                                                                                                    tobeselected = "21";
                                                                                                } else {
                                                                                                    if (day22yes == 0) {
                                                                                                        tobeselected = "22";
                                                                                                    } else {
                                                                                                        if (day23yes == 0) {
                                                                                                            tobeselected = "23";
                                                                                                        } else {
                                                                                                            if (day24yes == 0) {
                                                                                                                tobeselected = "24";
                                                                                                            } else {
                                                                                                                if (day25yes == 0) {
                                                                                                                    tobeselected = "25";
                                                                                                                } else {
                                                                                                                    if (day26yes == 0) {
                                                                                                                        tobeselected = "26";
                                                                                                                    } else {
                                                                                                                        if (day27yes == 0) {
                                                                                                                            tobeselected = "27";
                                                                                                                        } else {
                                                                                                                            if (day28yes == 0) {
                                                                                                                                tobeselected = "28";
                                                                                                                            } else {
                                                                                                                                if (day29yes == 0) {
                                                                                                                                    tobeselected = "29";
                                                                                                                                } else {
                                                                                                                                    // Reached only when days 1 through 29 are all
                                                                                                                                    // flagged; day 30 decides between "30" and the
                                                                                                                                    // completion branch.
                                                                                                                                    if (day30yes == 0) {
                                                                                                                                        tobeselected = "30";
                                                                                                                                    } else {
                                                                                                                                        // All thirty done. The toast announces a restart and
                                                                                                                                        // tobeselected keeps its initial "1", so the put
                                                                                                                                        // after the chain also writes "1" and day 1 opens.
                                                                                                                                        nextIntent.putExtra("day_choosen", "1");
                                                                                                                                        // The message includes planName, not planDay, and
                                                                                                                                        // uses the short toast duration.
                                                                                                                                        Toast.makeText(DateSelectorActivity.this, "Congratulations !! You have completed " + planName + ". Here we are Restarting it for you !!", Toast.LENGTH_SHORT).show();
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Written after the chain so it holds the chosen day on every path, including the
                // all-done case.
                nextIntent.putExtra("day_choosen", tobeselected);
                // daydone belongs to the chosen day: 0 when it is done or half done, otherwise 1.
                int chosenimage = dateimages[Integer.parseInt(tobeselected) - 1];
                daydone = (chosenimage == R.drawable.green_tick || chosenimage == R.drawable.halfday) ? 0 : 1;
                nextIntent.putExtra("daydone",  String.valueOf(daydone));

                // Rest days of each plan open the rest day screen instead
                if (xcode.equals("Full Body Care Easy Plan") || xcode.equals("Wedding Ready Easy Plan")) {
                    // Example: a planName of "Wedding Ready" gives xcode "Wedding Ready Easy
                    // Plan". If the first open day is 8, the rest screen opens instead of
                    // nextIntent. The tests compare strings, so the day must match its exact
                    // decimal text.
                    if (tobeselected.equals("4") || tobeselected.equals("8") || tobeselected.equals("12") || tobeselected.equals("15") || tobeselected.equals("19") || tobeselected.equals("23") || tobeselected.equals("27")) {
                        // A fresh intent per click, carrying the same five extras as nextIntent,
                        // so RestdayActivity receives the same day, plan, progress and daydone
                        // values.
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Full Body Care - PRO Easy Plan")) {
                    // The two-task plan rests every seventh day: 7, 14, 21 and 28, the days that
                    // have a single database key.
                    if (tobeselected.equals("7") || tobeselected.equals("14") || tobeselected.equals("21") || tobeselected.equals("28")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Healthy Hair Easy Plan")) {
                    // Every even day is a rest day for this plan. With days 1 to 3 done, the
                    // chosen day 4 opens the rest screen.
                    if (tobeselected.equals("2") || tobeselected.equals("4") || tobeselected.equals("6") || tobeselected.equals("8") || tobeselected.equals("10") || tobeselected.equals("12") || tobeselected.equals("14") || tobeselected.equals("16") || tobeselected.equals("18") || tobeselected.equals("20") || tobeselected.equals("22") || tobeselected.equals("24") || tobeselected.equals("26") || tobeselected.equals("28") || tobeselected.equals("30")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Dandruff Control Easy Plan")) {
                    // Rest days 8, 12, 16, 20, 22, 24 and 26. The order of the list doesn't matter
                    // to the chained || test.
                    if (tobeselected.equals("8") || tobeselected.equals("12") || tobeselected.equals("22") || tobeselected.equals("16") || tobeselected.equals("20") || tobeselected.equals("24") || tobeselected.equals("26")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Acne Control Easy Plan")) {
                    // Rest days 4, then every fourth day from 9: 9, 13, 17, 21, 25, 29. Example:
                    // days 1 to 8 done gives "9", the rest screen.
                    if (tobeselected.equals("4") || tobeselected.equals("9") || tobeselected.equals("13") || tobeselected.equals("17") || tobeselected.equals("21") || tobeselected.equals("25") || tobeselected.equals("29")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Fair Skin Easy Plan")) {
                    // Five rest days: 4, 12, 16, 20 and 24. Any other first open day goes straight
                    // to nextIntent.
                    if (tobeselected.equals("4") || tobeselected.equals("12") || tobeselected.equals("16") || tobeselected.equals("20") || tobeselected.equals("24")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Fair Skin - Face Easy Plan")) {
                    // Rest days 5, 9, 12, 16, 19, 23 and 25. Example: days 1 to 11 done gives
                    // "12", the rest screen.
                    if (tobeselected.equals("5") || tobeselected.equals("9") || tobeselected.equals("12") || tobeselected.equals("16") || tobeselected.equals("19") || tobeselected.equals("23") || tobeselected.equals("25")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Split End Treatment Easy Plan")) {
                    // Nine rest days: 5, 8, 10, 13, 16, 20, 24, 28 and 30. Day 30 is the only
                    // last-day rest in any table.
                    if (tobeselected.equals("5") || tobeselected.equals("8") || tobeselected.equals("10") || tobeselected.equals("13") || tobeselected.equals("16") || tobeselected.equals("20") || tobeselected.equals("24") || tobeselected.equals("28") || tobeselected.equals("30")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else if (xcode.equals("Party Ready Easy Plan")) {
                    // Rest days 5, 9, 12, 19, 24 and 27. Example: days 1 to 18 done gives "19",
                    // the rest screen.
                    if (tobeselected.equals("5") || tobeselected.equals("9") || tobeselected.equals("12") || tobeselected.equals("19") || tobeselected.equals("24") || tobeselected.equals("27")) {
                        Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                        restayint.putExtra("day_choosen", tobeselected);
                        restayint.putExtra("planname", planName);
                        restayint.putExtra("plan_day", planDaynew);
                        restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                        restayint.putExtra("daydone",  String.valueOf(daydone));
                        startActivity(restayint);
                    } else {
                        startActivity(nextIntent);
                    }
                } else {
                    // Any other xcode has no rest table and always opens nextIntent, whichever day
                    // was chosen.
                    startActivity(nextIntent);
                }


            }
        });


        // Grid tap handler. The position i is zero-based, so the fifth cell is day 5. The switch
        // sets greenday from the previous day's flag and daydone from the tapped day's flag. The
        // code then either asks first, when the previous day isn't done, or opens the day
        // directly.
        dateGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Same ad handling as the start button: the ad is shown if ready, and the tap goes
                // on either way.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                // greenday: whether the previous day is done; daydone: whether the tapped day is not yet done
                int greenday = 0;

                switch (i) {
                    case 0:
                        // Day 1 has no previous day, so greenday is 1 on both branches and no
                        // warning is ever shown for it.
                        if (day1yes== 1) {

                            greenday = 1;
                            daydone = 0;
                        } else {
                            greenday = 1;
                            daydone = 1;
                        }
                        break;

                    case 1:
                        // Example: day 1 done and day 2 not gives greenday 1 and daydone 1, so day
                        // 2 opens with no warning. With day 1 not done, greenday stays 0 and the
                        // dialog appears.
                        if (day1yes== 1) {
                            greenday = 1;
                        }
                        // daydone is written on every path of every case, so the value sent by
                        // this tap always reflects the tapped day, never an older one.
                        if (day2yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 2:
                        if (day2yes== 1) {
                            greenday = 1;
                        }
                        if (day3yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 3:
                        if (day3yes== 1) {
                            greenday = 1;
                        }
                        if (day4yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 4:

                        if (day4yes== 1) {
                            greenday = 1;
                        }
                        if (day5yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 5:
                        if (day5yes== 1) {
                            greenday = 1;
                        }
                        if (day6yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 6:
                        if (day6yes== 1) {
                            greenday = 1;
                        }
                        if (day7yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 7:
                        if (day7yes== 1) {
                            greenday = 1;
                        }
                        if (day8yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 8:
                        if (day8yes== 1) {
                            greenday = 1;
                        }
                        if (day9yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 9:
                        if (day9yes== 1) {
                            greenday = 1;
                        }
                        if (day10yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 10:
                        if (day10yes== 1) {
                            greenday = 1;
                        }
                        if (day11yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 11:
                        if (day11yes== 1) {
                            greenday = 1;
                        }
                        if (day12yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 12:
                        if (day12yes== 1) {
                            greenday = 1;
                        }
                        if (day13yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 13:
                        if (day13yes== 1) {
                            greenday = 1;
                        }
                        if (day14yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    // For the two-task plan, tapping day 15 while day 14's single key is missing
                    // warns, because an unsaved day leaves its flag at 0.
                    case 14:
                        if (day14yes== 1) {
                            greenday = 1;
                        }
                        if (day15yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 15:
                        if (day15yes== 1) {
                            greenday = 1;
                        }
                        if (day16yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 16:
                        if (day16yes== 1) {
                            greenday = 1;
                        }
                        if (day17yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 17:
                        if (day17yes== 1) {
                            greenday = 1;
                        }
                        if (day18yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 18:
                        if (day18yes== 1) {
                            greenday = 1;
                        }
                        if (day19yes== 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 19:
                        if (day19yes== 1) {
                            greenday = 1;
                        }
                        if (day20yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 20:
                        if (day20yes== 1) {
                            greenday = 1;
                        }
                        if (day21yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 21:
                        if (day21yes== 1) {
                            greenday = 1;
                        }
                        if (day22yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 22:
                        if (day22yes== 1) {
                            greenday = 1;
                        }
                        if (day23yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 23:
                        if (day23yes== 1) {
                            greenday = 1;
                        }
                        if (day24yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 24:
                        if (day24yes== 1) {
                            greenday = 1;
                        }
                        if (day25yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 25:
                        if (day25yes== 1) {
                            greenday = 1;
                        }
                        if (day26yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 26:
                        // Tapping day 27 after finishing day 26 opens it directly. Tapping a day
                        // that is already done also opens it, with daydone 0.
                        if (day26yes == 1) {
                            greenday = 1;
                        }
                        if (day27yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 27:
                        if (day27yes== 1) {
                            greenday = 1;
                        }
                        if (day28yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 28:
                        if (day28yes== 1) {
                            greenday = 1;
                        }
                        if (day29yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    case 29:
                        // Last real case: day 30 reads day 29's flag for the warning and its own
                        // flag for daydone.
                        if (day29yes== 1) {
                            greenday = 1;
                        }
                        if (day30yes == 1) {

                            daydone = 0;
                        } else {
                            daydone = 1;
                        }
                        break;

                    default:
                        // Any position beyond the thirtieth cell skips the warning and sets
                        // daydone to 1.
                        greenday = 1;
                        daydone = 1;
                        break;
                }
                // Final copies so the dialog's listener, which runs after onItemClick returns, can
                // read them. daysmall is the zero-based index and also the number of the previous
                // day; day is the tapped day number.
                final int daysmall = i;
                final int day = i + 1;

                // Decimal text of the tapped day, for example index 4 gives "5". It is sent as
                // "day_choosen" on the no-warning path.
                final String postionchoosen = String.valueOf(i + 1);

                // Warn before starting a day whose previous day is not done
                if (greenday == 0) {
                    AlertDialog.Builder alertdlg = new AlertDialog.Builder(DateSelectorActivity.this);
                    alertdlg.setIcon(R.drawable.warning);
                    alertdlg.setTitle("Warning");
                    // Example for index 4: "It is advised to complete DAY 4 before Starting DAY
                    // 5". Nothing starts until YES is pressed.
                    alertdlg.setMessage("It is advised to complete DAY " + daysmall + " before Starting DAY " + day + " for better results !! \n\nDo you stil want to proceed?");
                    alertdlg.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        // The inner parameter i shadows the tapped position, so this listener
                        // relies on the captured day and daysmall. It applies the same extras and
                        // routing as the no-warning path.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            nextIntent.putExtra("day_choosen", postionchoosen);
                            nextIntent.putExtra("planname", planName);
                            nextIntent.putExtra("plan_day", planDaynew);
                            nextIntent.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            // Reads daydone when YES is pressed. That is the value the enclosing
                            // tap just set, unless another tap has changed it meanwhile.
                            nextIntent.putExtra("daydone",  String.valueOf(daydone));

                            if (xcode.equals("Full Body Care Easy Plan") || xcode.equals("Wedding Ready Easy Plan")) {
                                // Zero-based indices 3, 7, 11, 14, 18, 22 and 26 are days 4, 8,
                                // 12, 15, 19, 23 and 27, the start button's table for these plans.
                                if (daysmall == 3 || daysmall == 7 || daysmall == 11 || daysmall == 14 || daysmall == 18 || daysmall == 22 || daysmall == 26) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Full Body Care - PRO Easy Plan")) {
                                // Indices 6, 13, 20 and 27 are days 7, 14, 21 and 28, matching the
                                // single-key days of this plan.
                                if (daysmall == 6 || daysmall == 13 || daysmall == 20 || daysmall == 27) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Healthy Hair Easy Plan")) {
                                // Odd indices are even days, so this matches the start button's
                                // even-day table for this plan.
                                if (daysmall == 1 || daysmall == 3 || daysmall == 5 || daysmall == 7 || daysmall == 9 || daysmall == 11 || daysmall == 13 || daysmall == 15 || daysmall == 17 || daysmall == 19 || daysmall == 21 || daysmall == 23 || daysmall == 25 || daysmall == 27 || daysmall == 29) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Dandruff Control Easy Plan")) {
                                // Indices 7, 11, 15, 19, 21, 23 and 25 are days 8, 12, 16, 20, 22,
                                // 24 and 26.
                                if (daysmall == 7 || daysmall == 11 || daysmall == 21 || daysmall == 15 || daysmall == 19 || daysmall == 23 || daysmall == 25) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Acne Control Easy Plan")) {
                                // Indices 3, 8, 12, 16, 20, 24 and 28 are days 4, 9, 13, 17, 21,
                                // 25 and 29.
                                if (daysmall == 3 || daysmall == 8 || daysmall == 12 || daysmall == 16 || daysmall == 20 || daysmall == 24 || daysmall == 28) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Fair Skin Easy Plan")) {
                                // Indices 3, 11, 15, 19 and 23 are days 4, 12, 16, 20 and 24.
                                if (daysmall == 3 || daysmall == 11 || daysmall == 15 || daysmall == 19 || daysmall == 23) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Fair Skin - Face Easy Plan")) {
                                // Indices 4, 8, 11, 15, 18, 22 and 24 are days 5, 9, 12, 16, 19,
                                // 23 and 25.
                                if (daysmall == 4 || daysmall == 8 || daysmall == 11 || daysmall == 15 || daysmall == 18 || daysmall == 22 || daysmall == 24) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Split End Treatment Easy Plan")) {
                                // Indices 4, 7, 9, 12, 15, 19, 23, 27 and 29 are days 5, 8, 10,
                                // 13, 16, 20, 24, 28 and 30.
                                if (daysmall == 4 || daysmall == 7 || daysmall == 9 || daysmall == 12 || daysmall == 15 || daysmall == 19 || daysmall == 23 || daysmall == 27 || daysmall == 29) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else if (xcode.equals("Party Ready Easy Plan")) {
                                // Indices 4, 8, 11, 18, 23 and 26 are days 5, 9, 12, 19, 24 and
                                // 27.
                                if (daysmall == 4 || daysmall == 8 || daysmall == 11 || daysmall == 18 || daysmall == 23 || daysmall == 26) {
                                    Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                                    restayint.putExtra("day_choosen", postionchoosen);
                                    restayint.putExtra("planname", planName);
                                    restayint.putExtra("plan_day", planDaynew);
                                    restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                                    restayint.putExtra("daydone",  String.valueOf(daydone));
                                    startActivity(restayint);
                                } else {
                                    startActivity(nextIntent);
                                }
                            } else {
                                // Plans without a rest table open nextIntent even after the
                                // warning.
                                startActivity(nextIntent);
                            }
                        }
                    });

                    alertdlg.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only dismisses the dialog. Nothing is started, and nextIntent keeps
                            // whatever extras earlier taps wrote.
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog prompt = alertdlg.create();
                    // The dialog is non-blocking: onItemClick returns right away and the YES or NO
                    // listener runs later.
                    prompt.show();
                } else {
                    // Reached when the previous day is done, or when day 1 was tapped. The extras
                    // are set before routing so both possible intents carry the same values.
                    nextIntent.putExtra("day_choosen", postionchoosen);
                    nextIntent.putExtra("planname", planName);
                    nextIntent.putExtra("plan_day", planDaynew);
                    nextIntent.putExtra("progressdays", String.valueOf(actualprogressvaule));
                    nextIntent.putExtra("daydone",  String.valueOf(daydone));


                    // Same table as the YES path. These two copies and the start button's
                    // one-based table must be changed together to keep rest days consistent.
                    if (xcode.equals("Full Body Care Easy Plan") || xcode.equals("Wedding Ready Easy Plan")) {
                        if (daysmall == 3 || daysmall == 7 || daysmall == 11 || daysmall == 14 || daysmall == 18 || daysmall == 22 || daysmall == 26) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Full Body Care - PRO Easy Plan")) {
                        // Example: index 13 (day 14) with day 13 done opens RestdayActivity with
                        // "day_choosen" set to "14".
                        if (daysmall == 6 || daysmall == 13 || daysmall == 20 || daysmall == 27) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Healthy Hair Easy Plan")) {
                        // Example: tapping the second cell, index 1, with day 1 done opens the
                        // rest screen for day 2.
                        if (daysmall == 1 || daysmall == 3 || daysmall == 5 || daysmall == 7 || daysmall == 9 || daysmall == 11 || daysmall == 13 || daysmall == 15 || daysmall == 17 || daysmall == 19 || daysmall == 21 || daysmall == 23 || daysmall == 25 || daysmall == 27 || daysmall == 29) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Dandruff Control Easy Plan")) {
                        // Example: index 21 (day 22) with day 21 done opens the rest screen. Index
                        // 20 (day 21) opens nextIntent.
                        if (daysmall == 7 || daysmall == 11 || daysmall == 21 || daysmall == 15 || daysmall == 19 || daysmall == 23 || daysmall == 25) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Acne Control Easy Plan")) {
                        // Example: index 8 (day 9) with day 8 done opens the rest screen with
                        // "day_choosen" set to "9".
                        if (daysmall == 3 || daysmall == 8 || daysmall == 12 || daysmall == 16 || daysmall == 20 || daysmall == 24 || daysmall == 28) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Fair Skin Easy Plan")) {
                        // Example: index 11 (day 12) with day 11 done opens the rest screen; index
                        // 12 (day 13) does not.
                        if (daysmall == 3 || daysmall == 11 || daysmall == 15 || daysmall == 19 || daysmall == 23) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Fair Skin - Face Easy Plan")) {
                        // Example: index 24 (day 25) with day 24 done opens the rest screen; index
                        // 25 (day 26) opens nextIntent.
                        if (daysmall == 4 || daysmall == 8 || daysmall == 11 || daysmall == 15 || daysmall == 18 || daysmall == 22 || daysmall == 24) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Split End Treatment Easy Plan")) {
                        // Example: index 29 (day 30) with day 29 done opens the rest screen, the
                        // only last-day rest among these tables.
                        if (daysmall == 4 || daysmall == 7 || daysmall == 9 || daysmall == 12 || daysmall == 15 || daysmall == 19 || daysmall == 23 || daysmall == 27 || daysmall == 29) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (xcode.equals("Party Ready Easy Plan")) {
                        // Example: index 18 (day 19) with day 18 done opens the rest screen with
                        // "day_choosen" set to "19".
                        if (daysmall == 4 || daysmall == 8 || daysmall == 11 || daysmall == 18 || daysmall == 23 || daysmall == 26) {
                            Intent restayint = new Intent(DateSelectorActivity.this, RestdayActivity.class);
                            restayint.putExtra("day_choosen", postionchoosen);
                            restayint.putExtra("planname", planName);
                            restayint.putExtra("plan_day", planDaynew);
                            restayint.putExtra("progressdays", String.valueOf(actualprogressvaule));
                            restayint.putExtra("daydone",  String.valueOf(daydone));
                            startActivity(restayint);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else {
                        // Any xcode not listed opens nextIntent directly, with the extras set just
                        // above.
                        startActivity(nextIntent);
                    }
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menuselect, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to mark the item as consumed; ids not matched here fall
        // through to the superclass.
        switch (item.getItemId()){
            case R.id.designedwhom_item:
                // The info screen receives the current plan under the key "plan_name_design".
                intentDesign = new Intent(DateSelectorActivity.this, aboutplanActivity.class);
                intentDesign.putExtra("plan_name_design",planName);
                this.startActivity(intentDesign);
                return true;

            case R.id.rate_item:
                // The store app's market scheme is tried first, so the page opens in the store app
                // when one is installed.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the same page opens as a web address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;

            case R.id.restart_item:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("30 Days Makeover");
                builder.setIcon(R.drawable.logo);
                // The dialog names the day text in planDay, not the plan name, although the
                // deletions below act on the whole plan.
                builder.setMessage("Do you really want to Restart - " + planDay + " ?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // The plan's percentage record is cleared first, so even a plan name
                        // matching no branch below loses its progress value.
                        dbHandler.deletepercentData(planName);

                        // planName is compared by exact string, so "Fair Skin - Face" and "Fair
                        // Skin" reach different branches. For these plans each key is the name,
                        // then " Easy Plan ", the day, then " null". For example, Acne Control on
                        // day 7 gives "Acne Control Easy Plan 7 null".
                        if (planName.equals("Acne Control")){
                            // j runs from 1 to 30 inclusive, so each plan issues 30 deletions, one
                            // per day.
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Acne Control Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Dandruff Control")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Dandruff Control Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Fair Skin - Face")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Fair Skin - Face Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Fair Skin")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Fair Skin Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Full Body Care")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Full Body Care Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Glowing Face")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Glowing Face Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Healthy Hair")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Healthy Hair Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Party Ready")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Party Ready Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Split End Treatment")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Split End Treatment Easy Plan " + j + " null");
                            }

                        } else if (planName.equals("Wrinkle Lift")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Wrinkle Lift Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Wedding Ready")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Wedding Ready Easy Plan " + j + " null");
                            }

                        } else if (planName.equals("Full Body Care - PRO")){
                            // Keys for this plan carry task names instead of " null", with up to
                            // two tasks on a day. Days 7, 14, 21 and 28 use the " null" suffix.
                            // The loop pattern does not fit, so every key is written out.
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 1 Face and Neck Cleansing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 1 Hair Treatment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 2 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 2 Knees and Elbows scrubbing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 3 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 3 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 4 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 4 Nails Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 5 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 5 Lips Exfoliation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 6 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 6 Arms and Legs Oil Massage");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 7 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 8 Hair Treatment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 8 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 9 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 9 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 10 Face and Neck Cleansing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 10 Lips Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 11 Hair Rejuvenation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 11 Nails Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 12 Face and Eyes Mask");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 12 Knees and Elbows scrubbing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 13 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 13 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 14 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 15 Arms and Legs Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 15 Lips Exfoliation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 16 Nails Buffer");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 16 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 17 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 17 Hair Rejuvenation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 18 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 18 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 19 Knees and Elbows scrubbing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 19 Lips Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 20 Face and Eyes Mask");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 20 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 21 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 22 Lips Exfoliation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 22 Arms and Legs Oil Massage");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 23 Face and Neck Cleansing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 23 Hair Treatment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 24 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 24 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 25 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 26 Hair Rejuvenation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 26 Nails Buffer");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 27 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 27 Arms and Legs Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 28 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 29 Face and Eyes Mask");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 29 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 30 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 30 Intimate areas");
                        }

                        // The dialog is closed before this activity is replaced.
                        dialog.dismiss();

                        // A new instance opens with the same plan and day and the value
                        // "congratulation" under "activity_name". That is the marker onBackPressed
                        // treats as a cue to return to MainActivity. finish() then drops the
                        // current instance so only the fresh one remains.
                        Intent intent = new Intent(DateSelectorActivity.this, DateSelectorActivity.class);
                        intent.putExtra("planname", planName);
                        intent.putExtra("plan_day", planDay);
                        intent.putExtra("activity_name", "congratulation");
                        startActivity(intent);
                        finish();
                        // The toast is shown after finish(); a Toast is not drawn in this
                        // activity's window, so it still appears.
                        Toast.makeText(DateSelectorActivity.this, planDay + " has been successfully restarted for you !!", Toast.LENGTH_SHORT).show();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Choosing NO only closes the dialog; no stored data is touched.
                        dialog.dismiss();
                    }
                });

                builder.create();
                // show() builds the dialog and displays it.
                builder.show();
                return true;

            case R.id.skintype_item:
                this.startActivity(new Intent(DateSelectorActivity.this, Skintype1.class));
                return true;

            case R.id.share_item:

                try {
                    // Plain text holding a store link for this package is offered through a
                    // chooser. Any exception is caught and ignored, so a failure does nothing
                    // visible and the item still counts as handled.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "\nHey, I would love to share this awesome \" 30 Day Beauty Care App\". \n\n" +
                            "https://play.google.com/store/apps/details?id=" + this.getPackageName() + " \n\n");
                    startActivity(Intent.createChooser(i, "Share using"));
                } catch(Exception e) {
                }
                return true;

            // The toolbar's up arrow goes through the same back logic as the hardware back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // With the "congratulation" marker or backValue 1, MainActivity is started and this screen
        // finishes. For example, after a restart, back leads to MainActivity and not to the screen
        // that first opened this one.
        if (prevActivity.equals("congratulation") || backValue == 1){
            this.startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (prevActivity.equals("notification")){
            this.startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Any other origin just finishes, which shows the screen beneath this one on the back
            // stack.
            finish();
        }
    }

    /**
     * The class is non-static, so it can read the activity's dateimages and call getWindowManager
     * for screen measurements.
     */
    public class ImageAdapterGridView extends BaseAdapter {
        private Context mContext;

        public ImageAdapterGridView(Context c) { mContext = c; }

        @Override
        public int getCount() {
            return dateimages.length;
        }

        @Override
        public Object getItem(int i) {
            // The grid only needs counts and views, so getItem returns null and getItemId returns
            // 0 for every position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = null;

            // Cell size depends on the screen size
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Width and height are the display size in pixels and decide the cell size below.
            int width = size.x;
            int height = size.y;
            // The start size depends on height. Above 2550 pixels both sides become 175, otherwise
            // both become 152. The checks below can then shrink it, and the last one that matches
            // wins. Traces: 1440x2960 gives 175, 1080x1920 gives 152, 900x2000 gives 128 because
            // width is under 1000, and 720x1280 gives 102.
            int H = 152;
            int W = 175;
            if (height > 2550){
                H = W;
            } else {
                W = H;
            }


            // && binds tighter than ||, so a height from 1300 to 1799 or a width under 1000 each
            // alone gives 128.
            if (height < 1800 && height >= 1300 || width < 1000) {
                H = 128;
                W = 128;
            }
            // A height under 1300 or a width under 780 gives the smallest cells, 102, and
            // overrides the 128 case.
            if (height < 1300 || width < 780){
                H = 102;
                W = 102;
            }


            // Size, crop and padding are set only on a newly made view; a recycled convertView
            // keeps the values from when it was created, and only its image changes.
            if (convertView == null) {
                imageView = new ImageView(mContext);

                imageView.setLayoutParams(new AbsListView.LayoutParams(H, W));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(6, 16, 6, 16);
            }  else {
                imageView = (ImageView) convertView;
            }

            // position ranges from 0 to dateimages.length - 1 because getCount returns the array
            // length.
            imageView.setImageResource(dateimages[position]);
            return imageView;
        }
    }
}
