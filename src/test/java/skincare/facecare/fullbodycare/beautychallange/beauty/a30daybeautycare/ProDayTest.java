/*
 * Covers a PRO plan day made of two routines, which counts as finished only when both are done.
 * The static helpers openDaySix, runRoutineOf and routine chain calendar, day screen and
 * ingredient screen back to the calendar, each returning the activity built from the last started
 * intent. HistoryTest reuses these helpers. Each test then checks the calendar's dateimages and
 * days-left label against the itinerary keys stored in MyDBHandler.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.FULL_BODY_PRO;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.clickDay;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.next;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.openCalendar;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.press;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.DayRoutineTest.done;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.DayRoutineTest.open;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.DayRoutineTest.runRoutine;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ProDayTest {

    /**
     * Gives every media source a 1000 ms duration with no preparation delay, so the shadow player
     * can play what the routine screens load.
     */
    @Before
    public void playSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opens day 6 of the PRO plan from its calendar, past the warning for day 5. */
    static DayitenearyActivity openDaySix(DateSelectorActivity calendar) {
        clickDay(calendar, 6);
        // Accepts the warning dialog that the click raises; going by the helper's own description,
        // the day screen opens only past it.
        press(DialogInterface.BUTTON_POSITIVE);
        // The intent that the calendar started is built into a running day screen.
        return open(DayitenearyActivity.class, next(calendar));
    }

    /** Taps a routine of the day and runs it through to the calendar. */
    static DateSelectorActivity runRoutineOf(DayitenearyActivity day, int routine) throws Exception {
        ((ListView) day.findViewById(R.id.style_listview)).performItemClick(null, routine, routine);
        // The intent must carry the tapped routine's name under "itineary_title", which the
        // ingredient screen is opened with.
        Intent intent = next(day);
        assertEquals(routine(day, routine).getName(), intent.getStringExtra("itineary_title"));
        // Runs item 0 of the ingredient screen, and done returns the calendar that the run leads
        // back to.
        return done(runRoutine(open(SelectIngredientActivity.class, intent), 0));
    }

    /**
     * The index must lie within the day's routines, which are 0 and 1 for day 6.
     */
    static DetailPlayer routine(DayitenearyActivity day, int index) {
        return (DetailPlayer) ((ListView) day.findViewById(R.id.style_listview)).getAdapter().getItem(index);
    }

    @Test
    public void aProDayIsDoneInTwoRoutines() throws Exception {
        DayitenearyActivity day = openDaySix(openCalendar(FULL_BODY_PRO));
        assertEquals("Face and Neck Nourishing", routine(day, 0).getName());
        assertEquals("Arms and Legs Oil Massage", routine(day, 1).getName());

        DateSelectorActivity calendar = runRoutineOf(day, 1);
        // The calendar returned by the first run is used to reopen day 6 for the second routine.
        calendar = runRoutineOf(openDaySix(calendar), 0);
        MyDBHandler db = new MyDBHandler(calendar, null, null, 1);
        // Each finished routine is stored under a key of the form "<plan> Easy Plan <day> <routine
        // name>".
        assertTrue(db.hasItinearyData("Full Body Care - PRO Easy Plan 6 Arms and Legs Oil Massage"));
        assertTrue(db.hasItinearyData("Full Body Care - PRO Easy Plan 6 Face and Neck Nourishing"));
        // dateimages counts from 0, so index 5 is day 6.
        assertEquals(R.drawable.green_tick, (int) calendar.dateimages[5]);
        // With both routines done, days left drops from 30 to 29.
        assertEquals("29", ((TextView) calendar.findViewById(R.id.daysleft_tv)).getText().toString());

        day = openDaySix(calendar);
        // Both routines show the yestick image once the day is complete.
        assertEquals(R.drawable.yestick, routine(day, 0).getImg());
        assertEquals(R.drawable.yestick, routine(day, 1).getImg());
    }

    @Test
    public void oneRoutineLeavesTheDayHalfDoneAndUncounted() throws Exception {
        DateSelectorActivity calendar = runRoutineOf(openDaySix(openCalendar(FULL_BODY_PRO)), 0);
        // Finishing one of the two routines marks day 6 with the halfday image instead of
        // green_tick.
        assertEquals(R.drawable.halfday, (int) calendar.dateimages[5]);
        // A half-done day is not counted, so days left stays at 30.
        assertEquals("30", ((TextView) calendar.findViewById(R.id.daysleft_tv)).getText().toString());

        DayitenearyActivity day = openDaySix(calendar);
        assertEquals(R.drawable.yestick, routine(day, 0).getImg());
        // The routine not yet run must not show the tick.
        assertTrue(routine(day, 1).getImg() != R.drawable.yestick);

        // The menu's skin-type item opens the first quiz screen, and its share item opens a
        // chooser.
        shadowOf(day).clickMenuItem(R.id.skintype_item);
        assertEquals(Skintype1.class.getName(), next(day).getComponent().getClassName());
        shadowOf(day).clickMenuItem(R.id.share_item);
        assertEquals(Intent.ACTION_CHOOSER, next(day).getAction());
    }
}
