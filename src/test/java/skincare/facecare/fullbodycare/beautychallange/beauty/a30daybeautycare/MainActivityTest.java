/*
 * Checks that the main screen lists twelve plans with none of them started, and that tapping a
 * plan starts DateSelectorActivity with the plan's name as "planname" and the name followed by "
 * Plan" as "plan_day".
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheTwelvePlansAndOpensTheTappedPlansCalendar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView plans = activity.findViewById(R.id.plan_listview);
        assertEquals(12, plans.getAdapter().getCount());
        assertEquals("Acne Control", ((DetailPlayer) plans.getAdapter().getItem(0)).getName());
        assertEquals("0 of 30 days completed", ((DetailPlayer) plans.getAdapter().getItem(0)).getTime());

        // No row view is passed; position and id 11 pick the last of the twelve plans.
        plans.performItemClick(null, 11, 11);
        // Robolectric records the started intent instead of launching it, and
        // getNextStartedActivity hands it back for checking.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DateSelectorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Wedding Ready", intent.getStringExtra("planname"));
        assertEquals("Wedding Ready Plan", intent.getStringExtra("plan_day"));
    }
}
