/*
 * Covers the daily reminder. A time picked on NotificationActivity is stored under "Hour" and
 * "Min" and scheduled as one repeating alarm whose broadcast goes to NotificationReciever. The
 * tests also check what that receiver posts. The notification text depends on stored history: the
 * newest finished day of a plan yields the next day's routine, and an empty database yields a
 * prompt to start. Rows are written before the screen or receiver runs, since those read the
 * database at that point.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * Application context used by every test for the database, the alarm service and the
     * notification service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pickedTimeIsShownStoredAndScheduledDaily() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.reminder_button).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, opened).setup().get();
        // With no time stored, the screen is expected to show 9:00.
        assertEquals("9:00", ((TextView) screen.findViewById(R.id.notification_time_tv)).getText().toString());

        screen.findViewById(R.id.changetime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets hour 7 and minute 5; the positive button then delivers that time to the screen's
        // listener.
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The minute is padded to two digits, so 5 shows as "05".
        assertEquals("7:05", ((TextView) screen.findViewById(R.id.notification_time_tv)).getText().toString());
        MyDBHandler db = new MyDBHandler(context, null, null, 4);
        // percentData returns the integer stored under the given key.
        assertEquals(7, db.percentData("Hour"));
        assertEquals(5, db.percentData("Min"));

        // The screen restarts itself to schedule the new time.
        Intent restart = shadowOf(screen).getNextStartedActivity();
        // The restarted screen reads the stored time back and shows it again.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class, restart).setup().get();
        assertEquals("7:05", ((TextView) again.findViewById(R.id.notification_time_tv)).getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Two screens have been set up, yet exactly one alarm is expected to remain.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read in the local time zone, where it must be 7:05.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        // Whether 7:05 is still ahead today or has passed, the first trigger must fall within the
        // next 24 hours.
        assertFirstTriggerWithinADay(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm fires a broadcast PendingIntent aimed at NotificationReciever, not an
        // activity.
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        assertEquals(NotificationReciever.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aTimeAlreadyPastTodayIsFirstRemindedTomorrow() {
        Calendar passed = Calendar.getInstance();
        // Stores a time one minute before now, so today's slot has passed; at 10:30, for example,
        // 10:29 is stored and the first trigger should be tomorrow at 10:29, just under a day
        // ahead.
        passed.add(Calendar.MINUTE, -1);
        MyDBHandler db = new MyDBHandler(context, null, null, 4);
        db.addPercent(new Player("Hour", passed.get(Calendar.HOUR_OF_DAY)));
        db.addPercent(new Player("Min", passed.get(Calendar.MINUTE)));
        // Setting up the screen schedules the alarm from the stored hour and minute.
        Robolectric.setupActivity(NotificationActivity.class);
        assertFirstTriggerWithinADay(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    /**
     * The trigger must lie strictly after now and at most INTERVAL_DAY (86,400,000 ms) later.
     */
    private static void assertFirstTriggerWithinADay(ShadowAlarmManager.ScheduledAlarm alarm) {
        long now = Calendar.getInstance().getTimeInMillis();
        assertTrue(alarm.getTriggerAtMs() > now);
        assertTrue(alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void remindsTheDayAfterTheNewestFinishedDayOfThePlan() {
        MyDBHandler db = new MyDBHandler(context, null, null, 4);
        // Days 1 and 2 of Wedding Ready are stored, so the newest finished day is 2 and the
        // reminder should name day 3.
        db.adddataset(new Dataset("Wedding Ready", 1, "Face and body Massage", "8:00 AM", "8:30 AM", ""));
        db.adddataset(new Dataset("Wedding Ready", 2, "Eye Care", "8:00 AM", "8:20 AM", ""));

        Notification posted = receive();
        // The day number is written as an ordinal, so 3 becomes "3rd".
        assertEquals("Today is your 3rd day of Wedding Ready !!", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Today we will be doing Hair Oiling. This nourishes scalp and makes hair roots stronger.",
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification should open that plan's calendar with the same extras the main
        // screen sends.
        Intent tap = tappedIntent(posted);
        assertEquals(DateSelectorActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Wedding Ready", tap.getStringExtra("planname"));
        assertEquals("Wedding Ready Plan", tap.getStringExtra("plan_day"));
    }

    @Test
    public void promptsToStartWhenNothingIsStored() {
        // Nothing is stored, so the receiver falls back to the prompt to start.
        Notification posted = receive();
        assertEquals("Start looking beautiful today !!", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Look flawless in 30 days using natural remedies. \nSTART NOW !!",
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), tappedIntent(posted).getComponent().getClassName());
    }

    private Notification receive() {
        // Calls onReceive directly instead of waiting for the alarm.
        new NotificationReciever().onReceive(context, new Intent(context, NotificationReciever.class));
        List<Notification> all = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is expected, so receive can be called only once per test.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private Intent tappedIntent(Notification posted) {
        // For a stack of activity intents the last one is the screen a tap shows on top; for a
        // single intent it is that one.
        Intent[] intents = shadowOf(posted.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }
}
