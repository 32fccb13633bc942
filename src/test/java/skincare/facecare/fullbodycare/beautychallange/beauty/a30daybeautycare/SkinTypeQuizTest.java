/*
 * Walks the skin-type quiz from age entry through the question screens to SkintypeResult. The
 * tests check the refusals for missing answers, back navigation, and the result's title, detail,
 * image and share text. Answers reach the result screen through the static fields
 * Skintype3.skintype and Skintype6/7/8.skinsense1 to skinsense3, which SkintypeResult reads when
 * it is created. The table test therefore sets them directly, and the last result test clears
 * them. The helper next chooses an option, taps Next and builds the screen that was started, so
 * each step's result feeds the following step.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkinTypeQuizTest {

    @Before
    public void hostPlaysSounds() {
        // Gives every media source a 1000 ms duration with no preparation delay, so the result
        // screen's audio can play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Chooses the option (0: none), taps Next and opens the screen started, which must be {@code opens}. */
    private static <T extends Activity> T next(Activity screen, int optionId, Class<T> opens) {
        // An optionId of 0 leaves the choice untouched, which lets a test tap Next with nothing
        // selected.
        if (optionId != 0) ((RadioButton) screen.findViewById(optionId)).setChecked(true);
        screen.findViewById(R.id.skintype_next).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // With opens null the tap must start nothing, as when an answer is refused.
        if (opens == null) {
            assertNull(intent);
            return null;
        }
        // Fails if Next opened a different screen from the one expected.
        assertEquals(opens.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(opens, intent).setup().get();
    }

    @Test
    public void aNewUserTakesTheQuizToAResultSharesItAndIsDone() {
        Skintype1 s1 = Robolectric.setupActivity(Skintype1.class);
        ((EditText) s1.findViewById(R.id.userage)).setText("25");
        // Once an age is entered, the first screen needs no option.
        Skintype2 s2 = next(s1, 0, Skintype2.class);
        // No gender has been chosen, so the tap is refused and a toast is shown.
        next(s2, 0, null);
        assertEquals("Please select your GENDER !", ShadowToast.getTextOfLatestToast());
        Skintype3 s3 = next(s2, R.id.option1, Skintype3.class);
        Skintype4 s4 = next(s3, R.id.option3, Skintype4.class);   // shiny all over: Oily
        // Back finishes only the fourth screen; the third stays open to be answered again.
        s4.onBackPressed();
        assertTrue(s4.isFinishing());
        assertFalse(s3.isFinishing());   // back shows Skintype3 again
        // The third screen is answered again to open a new fourth screen.
        s4 = next(s3, R.id.option3, Skintype4.class);
        // Two steps chained: answering screen 4 opens 5, and answering 5 opens 6.
        Skintype6 s6 = next(next(s4, R.id.option2, Skintype5.class), R.id.option3, Skintype6.class);
        next(s6, 0, null);
        // A later screen refuses an empty answer with its own toast text.
        assertEquals("PLEASE SELECT AN OPTION !", ShadowToast.getTextOfLatestToast());
        Skintype8 s8 = next(next(s6, R.id.option4, Skintype7.class), R.id.option1, Skintype8.class);   // Burns: sensitive
        // Answering screens 8 and 9 leads to the result.
        SkintypeResult result = next(next(s8, R.id.option3, Skintype9.class), R.id.option2, SkintypeResult.class);

        // Oily skin with one sensitive answer gives the oily-sensitive title.
        assertEquals("skin_oilysensitive_title", ((TextView) result.findViewById(R.id.skinresult_title)).getText().toString());
        // The result screen starts its audio when it is created.
        assertTrue(result.audio.isPlaying());
        result.findViewById(R.id.share_result).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text begins with the result's name in capitals, spelled exactly as the screen
        // builds it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Do you know my skin type is OILY + SENSETIVE !!"));
        result.findViewById(R.id.skinresult_done).performClick();
        // Done returns to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSkinTypeGivesItsResultAndOneSensitiveAnswerMakesItsSensitiveOne() {
        // Eight rows cover the four skin types, each with and without a sensitive answer; the
        // sensitive answer sits in a different one of the three positions across the rows.
        String[][] rules = {
                // skintype, skinsense1..3, title shown, image, name shared
                {"Normal", "Normal", "Normal", "Normal", "skin_normal_title", "" + R.drawable.normal, "NORMAL"},
                {"Normal", "Sensitive", "Normal", "Normal", "skin_sensitive_title", "" + R.drawable.sensitive, "SENSITIVE"},
                {"Dry", "Normal", "Normal", "Normal", "skin_dry_title", "" + R.drawable.dry, "DRY"},
                {"Dry", "Normal", "Sensitive", "Normal", "skin_drysensitive_title", "" + R.drawable.dry_sensitive, "DRY + SENSETIVE"},
                {"Oily", "Normal", "Normal", "Normal", "skin_oily_title", "" + R.drawable.oily, "OILY"},
                {"Oily", "Normal", "Normal", "Sensitive", "skin_oilysensitive_title", "" + R.drawable.oily_sesnsitive, "OILY + SENSETIVE"},
                {"Combination", "Normal", "Normal", "Normal", "skin_combination_title", "" + R.drawable.combination, "COMBINATION"},
                {"Combination", "Sensitive", "Normal", "Normal", "skin_combinationsensitive_title", "" + R.drawable.combination_sensitive, "COMBINATION + SENSETIVE"},
        };
        // The static answers are set before each new result screen is created, since it reads them
        // on creation.
        for (String[] rule : rules) {
            Skintype3.skintype = rule[0];
            Skintype6.skinsense1 = rule[1];
            Skintype7.skinsense2 = rule[2];
            Skintype8.skinsense3 = rule[3];
            SkintypeResult result = Robolectric.setupActivity(SkintypeResult.class);
            assertEquals(rule[4], ((TextView) result.findViewById(R.id.skinresult_title)).getText().toString());
            // The detail text is the title with "title" replaced by "detail", e.g.
            // "skin_dry_title" becomes "skin_dry_detail".
            assertEquals(rule[4].replace("title", "detail"), ((TextView) result.findViewById(R.id.skinresult_detail)).getText().toString());
            // The image id is kept as a string in the table and parsed back here.
            assertEquals(Integer.parseInt(rule[5]), shadowOf(((ImageView) result.findViewById(R.id.symbol_imageview)).getDrawable()).getCreatedFromResId());
            // skintypeString holds the name that goes into the share text.
            assertEquals(rule[6], result.skintypeString);
        }
    }

    @Test
    public void aResultRecreatedWithoutItsAnswersStartsTheQuizAgain() {
        // Clearing all four answers gives the result screen nothing to show.
        Skintype3.skintype = null;
        Skintype6.skinsense1 = null;
        Skintype7.skinsense2 = null;
        Skintype8.skinsense3 = null;
        SkintypeResult result = Robolectric.setupActivity(SkintypeResult.class);
        // Without answers the result screen finishes itself and starts the quiz again at
        // Skintype1.
        assertTrue(result.isFinishing());
        assertEquals(Skintype1.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyAgeIsRefused() {
        // No age has been entered before Next is tapped.
        Skintype1 screen = Robolectric.setupActivity(Skintype1.class);
        screen.findViewById(R.id.skintype_next).performClick();
        // The refusal sets an error on the age field and starts no screen.
        assertEquals("Age is required!", ((EditText) screen.findViewById(R.id.userage)).getError().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
