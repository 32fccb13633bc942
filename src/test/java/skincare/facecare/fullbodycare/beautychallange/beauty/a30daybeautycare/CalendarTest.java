/*
 * Drives DateSelectorActivity under Robolectric the way a user reaches it. openCalendar starts
 * MainActivity, taps a plan row, then builds the calendar from the intent that was captured. store
 * writes finished-day keys straight into the database. The keys shown join plan name, "Easy Plan",
 * day number and routine title, with "null" for plans that have one routine per day. next, press
 * and clickDay read what screen started, answer dialogs and tap grid cells. DayRoutineTest imports
 * these helpers, so changing their signatures affects both classes.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Positions in MainActivity.planNames.
     */
    static final int ACNE = 0, FULL_BODY_PRO = 5;

    /** Opens plan number index of MainActivity's list, as a user's tap does. */
    static DateSelectorActivity openCalendar(int index) {
        // setupActivity runs onCreate and onResume, so the plan list already has its adapter when
        // the click arrives.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView plans = main.findViewById(R.id.plan_listview);
        // A null view is enough here because MainActivity's listener reads only the parent and the
        // position.
        plans.performItemClick(null, index, index);
        // This intent carries the planname, plan_day and "main" extras that the calendar reads in
        // its own onCreate.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DateSelectorActivity.class, intent).setup().get();
    }

    static void store(String... keys) {
        // Each call opens a new handler on the application context, so rows stored here are seen
        // by handlers that activities create later in the same test.
        MyDBHandler db = new MyDBHandler(RuntimeEnvironment.getApplication(), null, null, 1);
        for (String key : keys) {
            db.addProduct(new Products(key));
        }
    }

    static Intent next(android.app.Activity activity) {
        // Consumes the queued intent and returns null when none was started. Tests use the null to
        // show that a dialog was shown instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses a button of the dialog on screen. */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Lets work posted by the dialog's click handler run before the test asserts on its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickDay(DateSelectorActivity calendar, int day) {
        // Grid positions start at 0, so day d is position d - 1.
        calendar.dateGridView.performItemClick(null, day - 1, day - 1);
    }

    @Test
    public void storedDaysAreTickedAndCounted() {
        // With days 1 and 2 stored, both show ticks, day 3 shows its number image and 28 days are
        // left. 2 of 30 is 6.67 percent, and the test expects 7 on both the label and the bar.
        store("Acne Control Easy Plan 1 null", "Acne Control Easy Plan 2 null");
        DateSelectorActivity calendar = openCalendar(ACNE);
        assertEquals(30, calendar.dateGridView.getAdapter().getCount());
        assertEquals(R.drawable.green_tick, (int) calendar.dateimages[0]);
        assertEquals(R.drawable.green_tick, (int) calendar.dateimages[1]);
        assertEquals(R.drawable.three, (int) calendar.dateimages[2]);
        assertEquals("28", ((TextView) calendar.findViewById(R.id.daysleft_tv)).getText().toString());
        assertEquals("7", ((TextView) calendar.findViewById(R.id.date_progress)).getText().toString());
        assertEquals(7, ((ProgressBar) calendar.findViewById(R.id.progressBar_dateselector)).getProgress());
    }

    @Test
    public void proDayIsHalfDoneUntilBothRoutinesAreStored() {
        // A PRO day has two routines. Storing one routine for days 1 and 25 marks them halfday and
        // leaves all 30 days counted as left. Storing the second routine turns both into ticks and
        // leaves 28.
        store("Full Body Care - PRO Easy Plan 1 Face and Neck Cleansing", "Full Body Care - PRO Easy Plan 25 Intimate areas");
        DateSelectorActivity calendar = openCalendar(FULL_BODY_PRO);
        assertEquals(R.drawable.halfday, (int) calendar.dateimages[0]);
        assertEquals(R.drawable.halfday, (int) calendar.dateimages[24]);
        assertEquals("30", ((TextView) calendar.findViewById(R.id.daysleft_tv)).getText().toString());

        store("Full Body Care - PRO Easy Plan 1 Hair Treatment", "Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment");
        calendar = openCalendar(FULL_BODY_PRO);
        assertEquals(R.drawable.green_tick, (int) calendar.dateimages[0]);
        assertEquals(R.drawable.green_tick, (int) calendar.dateimages[24]);
        assertEquals("28", ((TextView) calendar.findViewById(R.id.daysleft_tv)).getText().toString());
    }

    @Test
    public void startOpensTheFirstUnfinishedDayOnTheScreenItsPlanUses() {
        // Day 1 is done, so start opens day 2 with progressdays and daydone both "1". The PRO
        // plan's start goes to DayitenearyActivity instead.
        store("Acne Control Easy Plan 1 null");
        DateSelectorActivity calendar = openCalendar(ACNE);
        calendar.findViewById(R.id.date_startbutton).performClick();
        Intent day = next(calendar);
        assertEquals(SelectIngredientActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("2", day.getStringExtra("day_choosen"));
        assertEquals("Acne Control", day.getStringExtra("planname"));
        assertEquals("Easy Plan", day.getStringExtra("plan_day"));
        assertEquals("1", day.getStringExtra("progressdays"));
        assertEquals("1", day.getStringExtra("daydone"));

        calendar = openCalendar(FULL_BODY_PRO);
        calendar.findViewById(R.id.date_startbutton).performClick();
        assertEquals(DayitenearyActivity.class.getName(), next(calendar).getComponent().getClassName());

        // Acne Control rests on day 4.
        store("Acne Control Easy Plan 2 null", "Acne Control Easy Plan 3 null");
        calendar = openCalendar(ACNE);
        calendar.findViewById(R.id.date_startbutton).performClick();
        Intent rest = next(calendar);
        assertEquals(RestdayActivity.class.getName(), rest.getComponent().getClassName());
        // Days 1 to 3 are stored, so the first unfinished day is 4, which opens as a rest day.
        assertEquals("4", rest.getStringExtra("day_choosen"));
    }

    @Test
    public void tappingADayAfterAnUnfinishedOneWarnsFirst() {
        // Day 2 is the next unfinished day and opens at once. Day 6 lies after unfinished days 2
        // to 5, so nothing starts until the positive button is pressed.
        store("Acne Control Easy Plan 1 null");
        DateSelectorActivity calendar = openCalendar(ACNE);
        clickDay(calendar, 2);
        assertEquals("2", next(calendar).getStringExtra("day_choosen"));

        clickDay(calendar, 6);
        assertNull(next(calendar));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent day = next(calendar);
        assertEquals(SelectIngredientActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("6", day.getStringExtra("day_choosen"));

        // Day 9 also follows unfinished days, and after the warning it opens as a rest day.
        clickDay(calendar, 9);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(RestdayActivity.class.getName(), next(calendar).getComponent().getClassName());
    }

    @Test
    public void aboutShowsEachPlansOwnTexts() {
        Set<String> texts = new HashSet<>();
        // Goes over every plan. Each about text must not begin with "main_", and the set must end
        // with twelve different texts.
        for (int plan = 0; plan < 12; plan++) {
            DateSelectorActivity calendar = openCalendar(plan);
            shadowOf(calendar).clickMenuItem(R.id.designedwhom_item);
            Intent about = next(calendar);
            assertEquals(calendar.planName, about.getStringExtra("plan_name_design"));
            aboutplanActivity screen = Robolectric.buildActivity(aboutplanActivity.class, about).setup().get();
            String what = ((TextView) screen.findViewById(R.id.about_what)).getText().toString();
            // The text itself is the failure message, so a failing plan shows what it displayed.
            assertFalse(what, what.startsWith("main_"));
            texts.add(what);
        }
        assertEquals(12, texts.size());
    }

    @Test
    public void restartAsksAndYesDeletesThePlansRecords() {
        // Stores both a day key and a completed-days count. The negative button must keep them.
        // The positive button deletes the key, resets the count to 0 and reopens the calendar with
        // the origin "congratulation".
        store("Wedding Ready Easy Plan 1 null");
        MyDBHandler db = new MyDBHandler(RuntimeEnvironment.getApplication(), null, null, 1);
        db.addPercent(new Player("Wedding Ready", 1));
        DateSelectorActivity calendar = openCalendar(11);

        shadowOf(calendar).clickMenuItem(R.id.restart_item);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(db.hasItinearyData("Wedding Ready Easy Plan 1 null"));

        shadowOf(calendar).clickMenuItem(R.id.restart_item);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(db.hasItinearyData("Wedding Ready Easy Plan 1 null"));
        assertEquals(0, db.percentData("Wedding Ready"));
        Intent reopened = next(calendar);
        assertEquals("congratulation", reopened.getStringExtra("activity_name"));
        DateSelectorActivity fresh = Robolectric.buildActivity(DateSelectorActivity.class, reopened).setup().get();
        // After the restart, day 1 shows its number image again instead of a tick.
        assertEquals(R.drawable.one, (int) fresh.dateimages[0]);

        // Back after a restart leads to MainActivity.
        fresh.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(fresh).getComponent().getClassName());
    }

    @Test
    public void restartOfTheProPlanDeletesBothRoutinesOfDay25() {
        // Both day 25 routines are stored. After the restart, day 25 shows twentyfive again, so
        // neither row may survive.
        store("Full Body Care - PRO Easy Plan 25 Intimate areas", "Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment");
        DateSelectorActivity calendar = openCalendar(FULL_BODY_PRO);
        shadowOf(calendar).clickMenuItem(R.id.restart_item);
        press(DialogInterface.BUTTON_POSITIVE);
        DateSelectorActivity fresh = Robolectric.buildActivity(DateSelectorActivity.class, next(calendar)).setup().get();
        assertEquals(R.drawable.twentyfive, (int) fresh.dateimages[24]);
    }

    @Test
    public void shareRateAndSkinTestOpenTheirScreens() {
        DateSelectorActivity calendar = openCalendar(ACNE);
        shadowOf(calendar).clickMenuItem(R.id.share_item);
        Intent chooser = next(calendar);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must name the app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(calendar.getPackageName()));

        shadowOf(calendar).clickMenuItem(R.id.skintype_item);
        assertEquals(Skintype1.class.getName(), next(calendar).getComponent().getClassName());

        // With no store app, the web page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + calendar.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(calendar.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(calendar).clickMenuItem(R.id.rate_item);
        assertEquals(web.getData(), next(calendar).getData());
    }

    @Test
    public void backJustClosesACalendarOpenedFromTheList() {
        // A calendar opened from the list finishes on back without starting another screen.
        DateSelectorActivity calendar = openCalendar(ACNE);
        calendar.onBackPressed();
        assertNull(next(calendar));
        assertTrue(calendar.isFinishing());
    }
}
