/*
 * Walks one day of a plan from the calendar through SelectIngredientActivity,
 * StepsOverviewActivity, Step1Activity and the step screens to CongratulationActivity and back.
 * The helpers chain those screens by reading each started intent and building the next activity
 * from it. open first checks that the intent targets the expected class. Step screens read static
 * fields that earlier screens set, so stepSix and runRoutine must open the day and the overview
 * before any step. The media player shadow gets clip lengths before each test, so step screens
 * that play cues can prepare them.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.clickDay;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.next;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.openCalendar;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.press;
import static skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare.CalendarTest.store;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DayRoutineTest {
    /**
     * Positions in MainActivity.planNames, matching CalendarTest's constants.
     */
    static final int FULL_BODY_CARE = 4, WEDDING_READY = 11;

    @Before
    public void playSounds() {
        // Gives every data source a 1000 ms length and no preparation delay, so step screens can
        // prepare their sound cues under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A wrong flow then fails on the class name, rather than later on a cast or a missing
        // view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the day on the calendar, accepting the warning when one shows, and opens the day's screen. */
    static SelectIngredientActivity openDay(DateSelectorActivity calendar, int day) {
        clickDay(calendar, day);
        Intent intent = next(calendar);
        // No started intent means the calendar showed its warning dialog. Pressing the positive
        // button then starts the day.
        if (intent == null) {
            press(DialogInterface.BUTTON_POSITIVE);
            intent = next(calendar);
        }
        return open(SelectIngredientActivity.class, intent);
    }

    /** Picks the option and walks through the overview and the steps up to the congratulation screen. */
    @SuppressWarnings("unchecked")
    static CongratulationActivity runRoutine(SelectIngredientActivity day, int option) throws ClassNotFoundException {
        ((ListView) day.findViewById(R.id.style_listview)).performItemClick(null, option, option);
        // The overview reads its extras from the intent the option click started.
        Activity screen = open(StepsOverviewActivity.class, next(day));
        screen.findViewById(R.id.start_button).performClick();
        screen = open(Step1Activity.class, next(screen));
        screen.findViewById(R.id.next_button).performClick();
        Intent intent = next(screen);
        // Follows each started screen until the congratulation screen, pressing fabNext on each
        // one. A screen without a fabNext view would end the walk with a NullPointerException.
        while (!intent.getComponent().getClassName().equals(CongratulationActivity.class.getName())) {
            // The class is loaded from the intent's component name, so the loop works for
            // whichever step screens the option leads to.
            screen = open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            screen.findViewById(R.id.fabNext).performClick();
            intent = next(screen);
        }
        return open(CongratulationActivity.class, intent);
    }

    /** Opens the plan's day from its calendar, picks the option and opens the step that follows the overview. */
    static Step6Activity stepSix(int plan, int day, int option) {
        SelectIngredientActivity dayScreen = openDay(openCalendar(plan), day);
        ((ListView) dayScreen.findViewById(R.id.style_listview)).performItemClick(null, option, option);
        open(StepsOverviewActivity.class, next(dayScreen));
        // Built with no intent. Step6Activity depends on the statics that the day screen and the
        // overview just set.
        return Robolectric.buildActivity(Step6Activity.class).setup().get();
    }

    static DateSelectorActivity done(CongratulationActivity congratulation) {
        // The done button starts the calendar again, so the result shows that day's updated state.
        congratulation.findViewById(R.id.donebutton).performClick();
        return open(DateSelectorActivity.class, next(congratulation));
    }

    /** Lets time pass and delivers the chronometer's tick, which Robolectric's hidden window holds back. */
    static void tick(Chronometer chronometer, long millis) {
        // idleFor moves the shadow clock forward. Calling the listener then makes it read the
        // elapsed time as a real tick would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        chronometer.getOnChronometerTickListener().onChronometerTick(chronometer);
    }

    @Test
    public void aDayRunsFromTheCalendarToItsTick() {
        DateSelectorActivity calendar = openCalendar(FULL_BODY_CARE);
        calendar.findViewById(R.id.date_startbutton).performClick();
        SelectIngredientActivity day = open(SelectIngredientActivity.class, next(calendar));
        assertEquals("Face and Neck Cleansing", ((TextView) day.findViewById(R.id.itineary_title)).getText().toString());
        // Day 1 of Full Body Care offers three options.
        assertEquals(3, ((ListView) day.findViewById(R.id.style_listview)).getAdapter().getCount());

        ((ListView) day.findViewById(R.id.style_listview)).performItemClick(null, 0, 0);
        StepsOverviewActivity overview = open(StepsOverviewActivity.class, next(day));
        // Option 0 is Gramflour, and the overview stored it in its static title.
        assertEquals("Gramflour", StepsOverviewActivity.ingredient_title);
        overview.findViewById(R.id.start_button).performClick();
        Step1Activity first = open(Step1Activity.class, next(overview));
        first.findViewById(R.id.next_button).performClick();
        // Next on Step1 leads straight to Step6, the last step for this option, so fabNext there
        // opens the congratulation screen.
        Step6Activity step = open(Step6Activity.class, next(first));
        assertEquals("Step 6 of 6", ((TextView) step.findViewById(R.id.stepNumber)).getText().toString());
        assertEquals(R.drawable.gramflour, shadowOf(((ImageView) step.findViewById(R.id.stepimage)).getDrawable()).getCreatedFromResId());
        step.findViewById(R.id.fabNext).performClick();

        CongratulationActivity congratulation = open(CongratulationActivity.class, next(step));
        assertEquals("Face and Neck Cleansing - Completed", ((TextView) congratulation.findViewById(R.id.completed_tv)).getText().toString());
        calendar = done(congratulation);
        assertEquals(R.drawable.green_tick, (int) calendar.dateimages[0]);
        // One finished day leaves 29 of 30.
        assertEquals("29", ((TextView) calendar.findViewById(R.id.daysleft_tv)).getText().toString());
    }

    @Test
    public void theLastStepRecordsTheDayUnderTheCalendarsKey() throws Exception {
        // Option 1 of day 1. The stored key ends in "1 null" because this plan has one routine per
        // day.
        CongratulationActivity congratulation = runRoutine(openDay(openCalendar(FULL_BODY_CARE), 1), 1);
        MyDBHandler db = new MyDBHandler(RuntimeEnvironment.getApplication(), null, null, 1);
        assertTrue(db.hasItinearyData("Full Body Care Easy Plan 1 null"));
        assertEquals(1, db.percentData("Full Body Care"));
        fulldataset row = db.listData().get(0);
        assertEquals("Full Body Care", row.getplan_Name());
        assertEquals(1, row.getPlan_day());
        assertEquals("Face and Neck Cleansing", row.getPlan_activity());
        // The history row keeps the start time that Step1Activity stored in its static when it
        // opened.
        assertEquals(Step1Activity.starttime, row.getPlan_starttime());

        // Back from the congratulation screen returns to the same plan's calendar.
        congratulation.onBackPressed();
        assertEquals("Full Body Care", next(congratulation).getStringExtra("planname"));
    }

    @Test
    public void oneDayOfEachSingleTaskPlanEndsTicked() throws Exception {
        // plan index in MainActivity's list, day, option
        int[][] days = {{0, 1, 1}, {1, 2, 0}, {2, 4, 0}, {3, 7, 2}, {4, 1, 0}, {6, 9, 1},
                {7, 1, 1}, {8, 4, 2}, {9, 9, 0}, {10, 5, 0}, {WEDDING_READY, 10, 0}};
        // Covers every plan except index 5, the PRO plan with two routines. Each plan stores its
        // own key, so earlier plans do not change the count left for the next.
        for (int[] plan : days) {
            DateSelectorActivity calendar = done(runRoutine(openDay(openCalendar(plan[0]), plan[1]), plan[2]));
            assertEquals(calendar.planName, R.drawable.green_tick, (int) calendar.dateimages[plan[1] - 1]);
            assertEquals(calendar.planName, "29", ((TextView) calendar.findViewById(R.id.daysleft_tv)).getText().toString());
        }
    }

    @Test
    public void theDayScreenShowsItsOptionsTickAndInfo() {
        // A day already stored shows the yestick image on its screen.
        store("Full Body Care Easy Plan 1 null");
        SelectIngredientActivity day = openDay(openCalendar(FULL_BODY_CARE), 1);
        assertEquals(R.drawable.yestick, shadowOf(((ImageView) day.findViewById(R.id.dotimage)).getDrawable()).getCreatedFromResId());
        day.findViewById(R.id.select_ingredient_tv).performClick();
        // Tapping the select-ingredient text opens a dialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        shadowOf(day).clickMenuItem(R.id.skintype_item);
        assertEquals(Skintype1.class.getName(), next(day).getComponent().getClassName());
        shadowOf(day).clickMenuItem(R.id.share_item);
        assertEquals(Intent.ACTION_CHOOSER, next(day).getAction());
        day.onBackPressed();
        assertTrue(day.isFinishing());
    }

    @Test
    public void eachOverviewFiltersItsOwnSteps() {
        SelectIngredientActivity day = openDay(openCalendar(FULL_BODY_CARE), 1);
        ListView options = day.findViewById(R.id.style_listview);
        options.performItemClick(null, 0, 0);
        // Keeps the first overview's list. The second overview opens a new activity with its own
        // list.
        ListView steps = open(StepsOverviewActivity.class, next(day)).findViewById(R.id.step_listview);
        options.performItemClick(null, 1, 1);
        open(StepsOverviewActivity.class, next(day));
        ((android.widget.Filterable) steps.getAdapter()).getFilter().filter("gram");
        // Filter results arrive on the main looper, so it is idled before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, steps.getAdapter().getCount());
    }

    @Test
    public void captionsCuesAndCountdownFollowTheClock() {
        // Each clip lasts 35 s, so the first cue still plays when the second starts at 31 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(35000, 0));
        Step6Activity step = stepSix(WEDDING_READY, 6, 1);
        // The countdown starts at 04:59.
        assertEquals("04:59", ((TextView) step.findViewById(R.id.text_view_countdown6)).getText().toString());

        // After 1.5 s the captions are visible and the first cue plays. Two presses of fabAudio
        // pause it and then resume it.
        tick(step.chronometer, 1500);
        assertEquals(View.VISIBLE, step.findViewById(R.id.speechtextlayout).getVisibility());
        assertTrue(step.audio.isPlaying());
        FloatingActionButton audioButton = step.findViewById(R.id.fabAudio);
        audioButton.performClick();
        assertFalse(step.audio.isPlaying());
        audioButton.performClick();
        assertTrue(step.audio.isPlaying());

        // By now 31.5 s have passed, and step.audio points to the second cue.
        tick(step.chronometer, 30000);
        android.media.MediaPlayer second = step.audio;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // the first cue ends
        // The first cue ending must neither replace nor stop the second.
        assertTrue(second == step.audio && second.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(24));
        // 61.5 s have passed since the start, so 04:59 has counted down to about 03:58, within
        // 03:5x.
        assertTrue(((TextView) step.findViewById(R.id.text_view_countdown6)).getText().toString().startsWith("03:5"));
    }

    @Test
    public void theCongratulationScreenTakesAMoodAndSharesTheDay() throws Exception {
        // Option 0 is Gramflour. The share text must also hold its 10 min time and the SAD mood
        // picked below.
        CongratulationActivity congratulation = runRoutine(openDay(openCalendar(FULL_BODY_CARE), 1), 0);
        ImageView sad = congratulation.findViewById(R.id.smiley_sad);
        sad.performClick();
        assertEquals(R.drawable.sad_yellow, shadowOf(sad.getDrawable()).getCreatedFromResId());
        congratulation.findViewById(R.id.experience_button).performClick();
        assertEquals(View.VISIBLE, congratulation.findViewById(R.id.share_experience_et).getVisibility());

        shadowOf(congratulation).clickMenuItem(R.id.menu_item);
        Intent share = next(congratulation).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        for (String part : new String[]{"Day1", "Full Body Care", "Face and Neck Cleansing", "Gramflour", "10 min", "SAD"}) {
            assertTrue(part, text.contains(part));
        }
    }

    @Test
    public void backOnAStepAsksAndYesQuitsWithoutStoring() {
        // The negative button keeps the step open and starts nothing. The positive button goes to
        // MainActivity without storing day 1.
        Step6Activity step = stepSix(FULL_BODY_CARE, 1, 0);
        step.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(next(step));
        step.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), next(step).getComponent().getClassName());
        assertFalse(new MyDBHandler(step, null, null, 1).hasItinearyData("Full Body Care Easy Plan 1 null"));
    }

    @Test
    public void aKeyNoStepKnowsShowsAnErrorAndGoesOn() {
        // Day 2 with option 0 yields a key the step screen has no content for. It shows a toast,
        // and fabNext still moves on to Step7Activity.
        Step6Activity step = stepSix(FULL_BODY_CARE, 2, 0);
        assertEquals("Some error has occured", ShadowToast.getTextOfLatestToast());
        step.findViewById(R.id.fabNext).performClick();
        assertEquals(Step7Activity.class.getName(), next(step).getComponent().getClassName());
    }
}
