/*
 * Covers rest days. Opening one records a "Rest Day" row and the plan's progress, shows a
 * plan-specific text, and plays a bell followed by a clip. Pressing Done ticks the day on the
 * plan's calendar. restDay opens a chosen day from a fresh calendar through the CalendarTest
 * helpers, and clipAfterBell advances the clock to the chronometer tick that changes the audio.
 * store seeds the keys of finished days before the calendar is built.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RestDayTest {
    /**
     * Plan position passed to openCalendar, used as the hair plan in eachPlanGetsItsOwnRestText.
     */
    static final int SPLIT_END = 9;

    @Before
    public void sounds() {
        // Gives every media source a 1000 ms duration with no preparation delay, so the shadow
        // player can play the bell and the clips.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static String text(RestdayActivity rest) {
        return ((TextView) rest.findViewById(R.id.know_text)).getText().toString();
    }

    /** Robolectric keeps the window hidden, so the chronometer's tick is called a second later. */
    static int clipAfterBell(RestdayActivity rest) {
        // Advances the main looper clock by one second, so work that falls due in that second runs
        // before the tick is delivered by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rest.chronometer.getOnChronometerTickListener().onChronometerTick(rest.chronometer);
        // Returns the resource the player holds after the tick, which tells the clip that follows
        // the bell.
        return shadowOf(rest.audio).getSourceResId();
    }

    @Test
    public void restDayIsRecordedAndTickedOnItsPlansCalendar() {
        // Days 1 to 3 of Wedding Ready are stored as finished, so the start button should lead to
        // day 4, a rest day.
        store("Wedding Ready Easy Plan 1 null", "Wedding Ready Easy Plan 2 null", "Wedding Ready Easy Plan 3 null");
        DateSelectorActivity calendar = openCalendar(DayRoutineTest.WEDDING_READY);
        calendar.findViewById(R.id.date_startbutton).performClick();
        RestdayActivity rest = Robolectric.buildActivity(RestdayActivity.class, next(calendar)).setup().get();

        MyDBHandler db = new MyDBHandler(RuntimeEnvironment.getApplication(), null, null, 1);
        // Opening the rest day alone is expected to raise the plan's stored progress to 4.
        assertEquals(4, db.percentData("Wedding Ready"));
        // Row 0 is the newest entry, the rest day just opened.
        fulldataset row = db.listData().get(0);
        assertEquals("Rest Day", row.getPlan_activity());
        assertEquals(4, row.getPlan_day());
        assertEquals("flbdy_easy_4_rest", text(rest));

        // Before any tick the player holds the bell.
        assertEquals(R.raw.bell3, shadowOf(rest.audio).getSourceResId());
        assertEquals(R.raw.restday_new, clipAfterBell(rest));
        // The clip is expected to be playing, not only loaded.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(rest.audio).getState());

        rest.findViewById(R.id.donebutton).performClick();
        // Done finishes the rest screen and starts the calendar, which is then built from that
        // intent.
        assertTrue(rest.isFinishing());
        DateSelectorActivity back = Robolectric.buildActivity(DateSelectorActivity.class, next(rest)).setup().get();
        assertEquals("Wedding Ready Plan", back.planDay);
        // Index 3 is day 4, counted from 0.
        assertEquals(R.drawable.green_tick, (int) back.dateimages[3]);
        // Four finished days out of 30 leave 26.
        assertEquals("26", ((TextView) back.findViewById(R.id.daysleft_tv)).getText().toString());
    }

    /** Opens the day from a fresh calendar of the plan, past the warning, as a tap does. */
    static RestdayActivity restDay(int plan, int day) {
        // Each call builds a fresh calendar, so days opened earlier do not affect the next one.
        DateSelectorActivity calendar = openCalendar(plan);
        clickDay(calendar, day);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent intent = next(calendar);
        // Fails if the chosen day is not a rest day, since any other screen would be started.
        assertEquals(RestdayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RestdayActivity.class, intent).setup().get();
    }

    @Test
    public void eachPlanGetsItsOwnRestText() {
        // A hair plan's rest day takes a hair text and the hair clip.
        RestdayActivity hair = restDay(SPLIT_END, 30);
        // Day 30 of this plan shows text 18, so the text number does not follow the day number.
        assertEquals("healthyhair_easy_18_rest", text(hair));
        assertEquals(R.raw.restday_hair, clipAfterBell(hair));
        // Likewise, day 19 of Wedding Ready shows text 27.
        assertEquals("flbdy_easy_27_rest", text(restDay(DayRoutineTest.WEDDING_READY, 19)));
        // A rest day with no text of its own keeps the screen's.
        assertEquals("Rest Day", text(restDay(FULL_BODY_PRO, 7)));
    }
}
