/*
 * Declares an AppCompatActivity whose state is held entirely in fields: view references for a date
 * grid, progress bar, button and text labels, a database handler, an interstitial ad, per-plan
 * progress counters, thirty per-day flags and thirty drawable resource ids.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;

public class DateSelectorActivity extends AppCompatActivity {

    GridView dateGridView;

    ProgressBar dateprogress;

    String planDay, planDaynew, planName;
    Intent nextIntent, intentDesign;
    Button dateButton;
    TextView plantitle, progresspercent, daysleftTV;
    int actualprogress;
    MyDBHandler dbHandler;
    String xcode;
    String prevActivity;
    /**
     * backValue starts at 0 and daydone at 1, so a day count read before any update is already
     * one.
     */
    int backValue=0, daydone=1;


    /**
     * Null until an InterstitialAd instance is assigned, so any use before then throws a
     * NullPointerException.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Declared but not allocated here; it stays null until an array is assigned.
     */
    Integer[] dateimages;

    /**
     * Every per-plan progress counter starts at 0.
     */
    int wrinkleprogressvalue=0, acneprogressvalue=0, glowingfacevalue=0,
            fairskinvalue=0, weddingreadyvalue=0, fairfacevalue=0,
            partyreadyvalue=0, healthyhairvalue=0,dandruffcontrolvalue=0,
            splitendvalue=0, fullbodyeasyvalue=0, fullbodymedvalue=0;
    int actualprogressvaule=0;
    /**
     * All thirty per-day flags start at 0 in each new activity instance.
     */
    int day1yes=0, day2yes=0, day3yes=0, day4yes=0, day5yes=0, day6yes=0,
            day7yes=0, day8yes=0, day9yes=0, day10yes=0;

    int day11yes=0, day12yes=0, day13yes=0, day14yes=0, day15yes=0, day16yes=0,
            day17yes=0, day18yes=0, day19yes=0, day20yes=0;

    int day21yes=0, day22yes=0, day23yes=0, day24yes=0, day25yes=0, day26yes=0,
            day27yes=0, day28yes=0, day29yes=0, day30yes=0;

    /**
     * These hold integer drawable resource ids from the generated R class, not images, and are
     * copied into every instance when it is created.
     */
    int one=R.drawable.one, two=R.drawable.two ,three=R.drawable.three , four=R.drawable.four,
            five=R.drawable.five, six=R.drawable.six,seven=R.drawable.seven,
            eight=R.drawable.eight, nine= R.drawable.nine, ten=R.drawable.ten,
            eleven=R.drawable.eleven, twelve= R.drawable.twelve,thirteen= R.drawable.thirteen,
            fourteen=R.drawable.fourteen, fifteen=R.drawable.fifteen,
            sixteen=R.drawable.sixteen, seventeen=R.drawable.seventeen,
            eighteen=R.drawable.eighteen, nineteen=R.drawable.nineteen, twenty =R.drawable.twenty,
            twentyone=R.drawable.twentyone ,twentytwo=R.drawable.twentytwo, twentythree =R.drawable.twentythree,
            twentyfour=R.drawable.twentyfour, twentyfive=R.drawable.twentyfive,twentysix=R.drawable.twentysix,
            twentyseven=R.drawable.twentyseven, twentyeight=R.drawable.twentyeight,
            twentynine=R.drawable.twentynine, thirty=R.drawable.thirty;

}
