/*
 * Checks the history list on the main screen, where finished routines appear as rows with the
 * newest first, and its text filter, which narrows the rows by plan name. The first test produces
 * two rows by running real routines through the helpers of CalendarTest, DayRoutineTest and
 * ProDayTest. The second writes rows straight through MyDBHandler. Both then build MainActivity,
 * whose history ListView shows what is stored, so the rows must exist before the activity is set
 * up.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.FULL_BODY_PRO;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.openCalendar;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.DayRoutineTest.FULL_BODY_CARE;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.DayRoutineTest.openDay;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.DayRoutineTest.runRoutine;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Gives every media source a 1000 ms duration and no preparation delay, so Robolectric's media
     * player shadow can play the sounds the screens load.
     */
    @Before
    public void playSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void finishedDaysShowNewestFirstBelowThePlans() throws Exception {
        // Day 1, routine 0, of the Full Body Care plan is finished first, so it is expected as the
        // older row.
        runRoutine(openDay(openCalendar(FULL_BODY_CARE), 1), 0);
        // Day 6, routine 1, of the PRO plan is finished second, so it should be row 0.
        ProDayTest.runRoutineOf(ProDayTest.openDaySix(openCalendar(FULL_BODY_PRO)), 1);

        // setupActivity runs create, start and resume, so the adapter already holds the two stored
        // rows when it is read.
        ListView history = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.history_listview);
        assertEquals(2, history.getAdapter().getCount());
        // Passing a null convertView makes the adapter inflate a fresh row for each call.
        View newest = history.getAdapter().getView(0, null, history);
        assertEquals("Full Body Care - PRO", text(newest, R.id.planname_textview));
        assertEquals("Arms and Legs Oil Massage", text(newest, R.id.activityname_textview));
        assertEquals("6", text(newest, R.id.day_textview));
        // The row's date must equal today's date in the "dd MMM yyyy" pattern and the default
        // locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(newest, R.id.date_textview));
        // The start time is compared with the static Step1Activity.starttime as it stands after
        // both runs.
        assertEquals(Step1Activity.starttime, text(newest, R.id.starttime_textview));
        // getCreatedFromResId reports which resource the row image's drawable came from.
        assertEquals(R.drawable.armslegsoilmassage,
                shadowOf(((ImageView) newest.findViewById(R.id.image_textview)).getDrawable()).getCreatedFromResId());
        View older = history.getAdapter().getView(1, null, history);
        assertEquals("Full Body Care", text(older, R.id.planname_textview));
        assertEquals("Face and Neck Cleansing", text(older, R.id.activityname_textview));
    }

    @Test
    public void theFilterKeepsRowsOfTheTypedPlan() {
        // The rows are added before MainActivity is built, because the list shows what is stored
        // when the activity is created.
        MyDBHandler db = new MyDBHandler(org.robolectric.RuntimeEnvironment.getApplication(), null, null, 1);
        db.adddataset(new Dataset("Acne Control", 1, "Gel Massage", "9:00 AM", "9:20 AM", ""));
        db.adddataset(new Dataset("Glowing Face", 2, "Facial", "9:00 AM", "9:20 AM", ""));
        ListView history = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.history_listview);
        fulldataSearchBindAdapter adapter = (fulldataSearchBindAdapter) history.getAdapter();

        // Filter works asynchronously and posts its result to the main looper, so the looper is
        // idled before the count is read.
        adapter.getFilter().filter("acne");
        ShadowLooper.idleMainLooper();
        // The lowercase "acne" still keeps "Acne Control", so the expected match ignores case.
        assertEquals(1, adapter.getCount());
        assertEquals("Acne Control", ((fulldataset) adapter.getItem(0)).getplan_Name());
        assertEquals(1, adapter.getItemId(0));   // its place in the full list, newest first
        adapter.getFilter().filter("wedding");
        ShadowLooper.idleMainLooper();
        // No stored plan name contains "wedding", so the filtered list is expected to be empty.
        assertEquals(0, adapter.getCount());
        // An empty constraint is expected to bring back both rows.
        adapter.getFilter().filter("");
        ShadowLooper.idleMainLooper();
        assertEquals(2, adapter.getCount());
    }
}
