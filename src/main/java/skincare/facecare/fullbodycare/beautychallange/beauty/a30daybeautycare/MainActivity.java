/*
 * Shows the twelve plans, each row carrying the number of days finished, and opens a plan's
 * calendar or the reminder screen. onCreate creates the database handler and sets up the two click
 * listeners. A plan tap sends DateSelectorActivity three extras: the plan name, a plan_day label
 * and the origin "main". onResume rebuilds both lists from the database each time the screen
 * shows. It uses the two arrays in step with each other and the history rows from
 * dbHandler.listData.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The launcher: lists the twelve plans with their completed days, opens a plan's calendar, the
 * daily reminder, and shows the history of finished days.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These names are both the text shown in each row and the key passed to percentData. The tests
     * pick plans by position (0 Acne Control, 4 Full Body Care, 5 Full Body Care - PRO, 11 Wedding
     * Ready), so reordering the array shifts those indexes.
     */
    String[] planNames = {"Acne Control", "Dandruff Control", "Fair Skin - Face", "Fair Skin",
            "Full Body Care", "Full Body Care - PRO", "Glowing Face", "Healthy Hair", "Party Ready",
            "Split End Treatment", "Wrinkle Lift", "Wedding Ready"};
    /**
     * Parallel to planNames: onResume pairs images[i] with planNames[i]. A shorter array throws
     * ArrayIndexOutOfBoundsException in that loop.
     */
    int[] images = {R.drawable.acne_mask_title, R.drawable.dandruff_treatment, R.drawable.faceneckcleansing,
            R.drawable.armslegglow, R.drawable.bodypolish, R.drawable.facebodymassage, R.drawable.facegelmassage_title,
            R.drawable.hairoiling, R.drawable.faceeyesmask, R.drawable.splitends_title, R.drawable.wrinkles_title,
            R.drawable.pedicure_manicure};
    ListView planListView, historyListView;
    MyDBHandler dbHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // onCreate always runs before onResume, so the handler exists by the time onResume reads
        // the counts.
        dbHandler = new MyDBHandler(this, null, null, 1);
        planListView = (ListView) findViewById(R.id.plan_listview);
        historyListView = (ListView) findViewById(R.id.history_listview);

        planListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds only while the list's adapter returns the DetailPlayer rows that
                // onResume built.
                DetailPlayer item = (DetailPlayer) parent.getAdapter().getItem(position);
                String planName = item.getName();
                // The calendar compares these labels, as NotificationReciever and RestdayActivity send them.
                String planDay = planName;
                // For example, "Wedding Ready" is sent with plan_day "Wedding Ready Plan". Plans
                // not matched here send their own name in both extras.
                if (planName.equals("Wedding Ready")) {
                    planDay = "Wedding Ready Plan";
                } else if (planName.equals("Fair Skin")) {
                    planDay = "Fair Skin - Whole Body";
                }
                Intent intent = new Intent(MainActivity.this, DateSelectorActivity.class);
                intent.putExtra("planname", planName);
                intent.putExtra("plan_day", planDay);
                // CalendarTest shows how the calendar uses this origin: on back, a calendar opened
                // with "main" just finishes. A calendar reopened with "congratulation" starts
                // MainActivity instead.
                intent.putExtra("activity_name", "main");
                startActivity(intent);
            }
        });

        ((Button) findViewById(R.id.reminder_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, NotificationActivity.class));
            }
        });
    }

    /**
     * Refills both lists each time the screen shows, so days finished meanwhile are counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<DetailPlayer> players = new ArrayList<>();
        // Example: if percentData("Acne Control") returns 2, the row's second text reads "2 of 30
        // days completed".
        for (int i = 0; i < planNames.length; i++) {
            players.add(new DetailPlayer(planNames[i],
                    dbHandler.percentData(planNames[i]) + " of 30 days completed", images[i]));
        }
        planListView.setAdapter(new DetailSearchBindAdapter(this, players));
        historyListView.setAdapter(new fulldataSearchBindAdapter(this, dbHandler.listData()));
    }
}
