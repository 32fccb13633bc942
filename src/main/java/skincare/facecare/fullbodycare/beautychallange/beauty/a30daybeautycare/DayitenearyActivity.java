/*
 * Shows the two care routines for one day of a plan and lets the user open either one. onCreate
 * reads the plan and day from the launching intent and joins them into a key. It maps that key to
 * two title and detail string pairs, or to a rest day, and asks the database whether each routine
 * already has a record, so that row can show a tick instead of a circle. The titles, details and
 * icons go into three parallel two-slot arrays that getPlayers turns into adapter rows, so the
 * arrays must be filled before the adapter is built. Tapping a row starts SelectIngredientActivity
 * with that row's title and the same plan and day extras, and the options menu offers back,
 * sharing and a skin type screen.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class DayitenearyActivity extends AppCompatActivity {

    ListView listView;
    DetailSearchBindAdapter searchBindAdapter;
    /**
     * Icon resource per row, parallel to styleNames and timeNames: index 0 is the first routine
     * and index 1 the second.
     */
    int[] images;
    /**
     * Both icons start as the circle and switch to the tick only when the database reports a
     * record for that routine's key.
     */
    int imageTick1 = R.drawable.circle;
    int imageTick2 = R.drawable.circle;
    /**
     * Row titles, read by getPlayers at the same index as timeNames and images, so all three
     * arrays must have matching lengths.
     */
    String[] styleNames;
    String[] timeNames;
    /**
     * These values come from the launching intent and are passed on unchanged when a row opens the
     * next screen.
     */
    String planName;
    String planDay;
    String daychoosen;
    String progress_days;
    String daydone;
    MyDBHandler dbHandler;
    /**
     * Day lookup key. ycode1 and ycode2 append one routine title to it to name that routine's
     * saved record.
     */
    String xcode;
    String ycode1;
    String ycode2;
    /**
     * These defaults are overwritten in every branch of the day lookup in onCreate, including the
     * rest-day branch.
     */
    String title1 = "Title";
    String title2 = "Title";
    String detail1 = "detail";
    String detail2 = "detail";
    TextView itinerary_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayiteneary);

        // A missing extra comes back as null, and string concatenation turns it into the text
        // "null". The key then matches no branch, and the screen shows a rest day.
        Intent intent = getIntent();
        planName = intent.getStringExtra("planname");
        planDay = intent.getStringExtra("plan_day");
        daychoosen = intent.getStringExtra("day_choosen");
        progress_days = intent.getStringExtra("progressdays");
        daydone = intent.getStringExtra("daydone");

        // The ad SDK is initialised before the banner below requests its ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adViewmain);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().setTitle("Select Itinerary - " + planName);

        // MyDBHandler ignores the version passed here and uses its own DATABASE_VERSION.
        dbHandler = new MyDBHandler(this, null, null, 1);
        // Key of plan and day that picks the two routines shown for the day
        xcode = planName + " " + planDay + " " + daychoosen;

        // Each branch compares the whole key against one plan day. Days 1 and 23 share a branch,
        // and some days repeat a pair in separate branches: days 3, 25 and 30 all show handsfeet
        // then intimate_areas. For example, a key ending in " 2" gives eyecare first and
        // kneeselbowscrubbing second.
        if (xcode.equals("Full Body Care - PRO Easy Plan 1")||xcode.equals("Full Body Care - PRO Easy Plan 23")) {
            title1 = getResources().getString(R.string.faceneckcleansing);
            detail1 = getResources().getString(R.string.faceneckcleansing_detail);
            title2 = getResources().getString(R.string.hairtreating);
            detail2 = getResources().getString(R.string.hairtreating_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 2")) {
            title1 = getResources().getString(R.string.eyecare);
            detail1 = getResources().getString(R.string.eyecare_detail);
            title2 = getResources().getString(R.string.kneeselbowscrubbing);
            detail2 = getResources().getString(R.string.kneeselbowscrubbing_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 3")) {
            title1 = getResources().getString(R.string.handsfeet);
            detail1 = getResources().getString(R.string.handsfeet_detail);
            title2 = getResources().getString(R.string.intimate_areas);
            detail2 = getResources().getString(R.string.intimate_areas_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 4")) {
            title1 = getResources().getString(R.string.hair_oiling);
            detail1 = getResources().getString(R.string.hair_oiling_detail);
            title2 = getResources().getString(R.string.nailscare);
            detail2 = getResources().getString(R.string.nailscare_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 5")) {
            title1 = getResources().getString(R.string.faceneck_nourishing);
            detail1 = getResources().getString(R.string.faceneck_nourishing_detail);
            title2 = getResources().getString(R.string.lips_exfoliation);
            detail2 = getResources().getString(R.string.lips_exfoliation_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 6")) {
            title1 = getResources().getString(R.string.faceneck_nourishing);
            detail1 = getResources().getString(R.string.faceneck_nourishing_detail);
            title2 = getResources().getString(R.string.armslegsoilmassage);
            detail2 = getResources().getString(R.string.armslegsoilmassage_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 8")) {
            title1 = getResources().getString(R.string.hairtreating);
            detail1 = getResources().getString(R.string.hairtreating_detail);
            title2 = getResources().getString(R.string.intimate_areas);
            detail2 = getResources().getString(R.string.intimate_areas_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 9")) {
            title1 = getResources().getString(R.string.handsfeet);
            detail1 = getResources().getString(R.string.handsfeet_detail);
            title2 = getResources().getString(R.string.eyecare);
            detail2 = getResources().getString(R.string.eyecare_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 10")) {
            title1 = getResources().getString(R.string.faceneckcleansing);
            detail1 = getResources().getString(R.string.faceneckcleansing_detail);
            title2 = getResources().getString(R.string.lipnourishing);
            detail2 = getResources().getString(R.string.lipnourishing_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 11")) {
            title1 = getResources().getString(R.string.hairrejuvenation);
            detail1 = getResources().getString(R.string.hairrejuvenation_detail);
            title2 = getResources().getString(R.string.nailscare);
            detail2 = getResources().getString(R.string.nailscare_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 12")) {
            title1 = getResources().getString(R.string.faceeyesmask);
            detail1 = getResources().getString(R.string.faceeyesmask_detail);
            title2 = getResources().getString(R.string.kneeselbowscrubbing);
            detail2 = getResources().getString(R.string.kneeselbowscrubbing_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 13")) {
            title1 = getResources().getString(R.string.hair_oiling);
            detail1 = getResources().getString(R.string.hair_oiling_detail);
            title2 = getResources().getString(R.string.intimate_areas);
            detail2 = getResources().getString(R.string.intimate_areas_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 15")) {
            title1 = getResources().getString(R.string.armslegscare);
            detail1 = getResources().getString(R.string.armslegscare_detail);
            title2 = getResources().getString(R.string.lips_exfoliation);
            detail2 = getResources().getString(R.string.lips_exfoliation_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 16")) {
            title1 = getResources().getString(R.string.nailsbuffer);
            detail1 = getResources().getString(R.string.nailsbuffer_detail);
            title2 = getResources().getString(R.string.handsfeet);
            detail2 = getResources().getString(R.string.handsfeet_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 17")) {
            title1 = getResources().getString(R.string.faceneck_nourishing);
            detail1 = getResources().getString(R.string.faceneck_nourishing_detail);
            title2 = getResources().getString(R.string.hairrejuvenation);
            detail2 = getResources().getString(R.string.hairrejuvenation_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 18")) {
            title1 = getResources().getString(R.string.eyecare);
            detail1 = getResources().getString(R.string.eyecare_detail);
            title2 = getResources().getString(R.string.intimate_areas);
            detail2 = getResources().getString(R.string.intimate_areas_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 19")) {
            title1 = getResources().getString(R.string.kneeselbowscrubbing);
            detail1 = getResources().getString(R.string.kneeselbowscrubbing_detail);
            title2 = getResources().getString(R.string.lipnourishing);
            detail2 = getResources().getString(R.string.lipnourishing_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 20")) {
            title1 = getResources().getString(R.string.faceeyesmask);
            detail1 = getResources().getString(R.string.faceeyesmask_detail);
            title2 = getResources().getString(R.string.hair_oiling);
            detail2 = getResources().getString(R.string.hair_oiling_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 22")) {
            title1 = getResources().getString(R.string.lips_exfoliation);
            detail1 = getResources().getString(R.string.lips_exfoliation_detail);
            title2 = getResources().getString(R.string.armslegsoilmassage);
            detail2 = getResources().getString(R.string.armslegsoilmassage_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 24")) {
            title1 = getResources().getString(R.string.faceneck_nourishing);
            detail1 = getResources().getString(R.string.faceneck_nourishing_detail);
            title2 = getResources().getString(R.string.eyecare);
            detail2 = getResources().getString(R.string.eyecare_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 25")) {
            title1 = getResources().getString(R.string.handsfeet);
            detail1 = getResources().getString(R.string.handsfeet_detail);
            title2 = getResources().getString(R.string.intimate_areas);
            detail2 = getResources().getString(R.string.intimate_areas_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 26")) {
            title1 = getResources().getString(R.string.hairrejuvenation);
            detail1 = getResources().getString(R.string.hairrejuvenation_detail);
            title2 = getResources().getString(R.string.nailsbuffer);
            detail2 = getResources().getString(R.string.nailsbuffer_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 27")) {
            title1 = getResources().getString(R.string.faceneck_nourishing);
            detail1 = getResources().getString(R.string.faceneck_nourishing_detail);
            title2 = getResources().getString(R.string.armslegscare);
            detail2 = getResources().getString(R.string.armslegscare_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 29")) {
            title1 = getResources().getString(R.string.faceeyesmask);
            detail1 = getResources().getString(R.string.faceeyesmask_detail);
            title2 = getResources().getString(R.string.hair_oiling);
            detail2 = getResources().getString(R.string.hair_oiling_detail);
        } else if (xcode.equals("Full Body Care - PRO Easy Plan 30")) {
            title1 = getResources().getString(R.string.handsfeet);
            detail1 = getResources().getString(R.string.handsfeet_detail);
            title2 = getResources().getString(R.string.intimate_areas);
            detail2 = getResources().getString(R.string.intimate_areas_detail);
        }else{
            title1 = "Rest Day";
            detail1 = "enjoy";
            title2 = "Rest Day";
            detail2 = "enjoy";
        }

        // Each record key is the day key plus the displayed title. On a rest day both titles are
        // "Rest Day", so ycode1 equals ycode2 and both rows follow one record.
        ycode1 = xcode + " " + title1;
        ycode2 = xcode + " " + title2;

        // The nested check and the else-if test ycode2 in both outcomes, so each icon becomes a
        // tick exactly when its own key has a record, independently of the other.
        if (dbHandler.hasItinearyData(ycode1)) {
            imageTick1 = R.drawable.yestick;

            if (dbHandler.hasItinearyData(ycode2)) {
                imageTick2 = R.drawable.yestick;
            }
        } else if (dbHandler.hasItinearyData(ycode2)) {
            imageTick2 = R.drawable.yestick;
        }


        // The icon ints are copied into the array here, and the ticks are worked out only in
        // onCreate. Nothing in this class recomputes them when the screen is shown again.
        images = new int[]{
                imageTick1,
                imageTick2,
        };

        styleNames = new String[]{
                title1,
                title2,
        };

        timeNames = new String[]{
                detail1,
                detail2,

        };

        itinerary_title = (TextView) findViewById(R.id.itinerary_title_tv);
        itinerary_title.setText("Full Body Care (PRO) - Day " + daychoosen);

        listView = (ListView) findViewById(R.id.style_listview);
        // getPlayers reads the three arrays, so this call must stay after they are filled above.
        searchBindAdapter = new DetailSearchBindAdapter(this, getPlayers());
        listView.setAdapter(searchBindAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row comes from the adapter's current list, so the tapped position matches
                // what is drawn.
                DetailPlayer item = (DetailPlayer) parent.getAdapter().getItem(position);

                Intent intent = new Intent(DayitenearyActivity.this, SelectIngredientActivity.class);
                // Only the row's title names the routine for the next screen. The plan and day
                // extras go along with it so that screen can build the same keys.
                intent.putExtra("itineary_title", item.getName());
                intent.putExtra("day_choosen", daychoosen);
                intent.putExtra("planname", planName);
                intent.putExtra("plan_day", planDay);
                intent.putExtra("progressdays", progress_days);
                intent.putExtra("daydone", daydone);
                startActivity(intent);


            }
        });

    }

    /**
     * Builds one DetailPlayer per index, pairing title, detail and icon, which gives two rows
     * here. The loop runs over styleNames, so timeNames and images must be at least as long.
     */
    private ArrayList<DetailPlayer> getPlayers() {

        ArrayList<DetailPlayer> players = new ArrayList<>();
        for (int i = 0; i < styleNames.length; i++) {
            players.add(new DetailPlayer(
                    styleNames[i], timeNames[i], images[i]));
        }
        return players;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menunormal menu visible.
        getMenuInflater().inflate(R.menu.menunormal, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            // The action bar's home button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.share_item:
                // Sends a plain-text share message through the system chooser. Any exception is
                // caught, and the item counts as handled either way.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "\nHey, I would love to share this awesome \" 30 Day Beauty Care App\". \n\n" +
                            "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                    startActivity(Intent.createChooser(i, "Share using"));
                } catch (Exception e) {
                }
                return true;
            case R.id.skintype_item:
                // Opens the skin type screen on top of this one without finishing it.
                Intent intent2 = new Intent(DayitenearyActivity.this, Skintype1.class);
                startActivity(intent2);
                return true;
            default:
                // Items not handled above go to the superclass.
                return super.onOptionsItemSelected(item);
        }

    }


    @Override
    public void onBackPressed() {
        // Back just finishes this activity, returning to whichever screen started it.
        finish();


    }



}
