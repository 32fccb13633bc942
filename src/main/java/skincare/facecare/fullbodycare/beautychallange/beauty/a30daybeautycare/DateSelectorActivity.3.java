/*
 * Runs the screen for one 30-day plan. Its options menu opens plan info, the store page, a
 * skin-type screen, a share chooser or a restart dialog. Its back handling decides whether to
 * return to MainActivity, and its grid adapter sizes each day image from the screen size. The
 * fields planName, planDay, prevActivity, backValue and dateimages are shared by the menu, back
 * and adapter code, so they must hold values before the user opens the menu, presses back or the
 * grid asks for a cell. A restart deletes the plan's stored records through dbHandler and
 * relaunches this activity with the "congratulation" marker.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Activity that lets the user pick a day of a 30-day plan. It holds the options menu,
 * the back navigation, and the grid adapter that draws the day images.
 */
public class DateSelectorActivity extends AppCompatActivity {

    /**
     * prevActivity picks the back target in onBackPressed and must not be null there. planName
     * chooses which records a restart deletes and is handed to the plan info screen. planDay only
     * appears in user-facing text and is passed on unchanged when the plan restarts.
     */
    String prevActivity, planDay, planName;
    MyDBHandler dbHandler;
    /**
     * A value of 1 sends back to MainActivity just as the "congratulation" marker does; any other
     * value leaves the choice to prevActivity.
     */
    int backValue = 0;
    Intent intentDesign;
    /**
     * Drawable resource ids, one per grid cell; the array length is the grid's item count and a
     * cell position indexes it directly.
     */
    Integer[] dateimages;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menuselect, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to mark the item as consumed; ids not matched here fall
        // through to the superclass.
        switch (item.getItemId()){
            case R.id.designedwhom_item:
                // The info screen receives the current plan under the key "plan_name_design".
                intentDesign = new Intent(DateSelectorActivity.this, aboutplanActivity.class);
                intentDesign.putExtra("plan_name_design",planName);
                this.startActivity(intentDesign);
                return true;

            case R.id.rate_item:
                // The store app's market scheme is tried first, so the page opens in the store app
                // when one is installed.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the same page opens as a web address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;

            case R.id.restart_item:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("30 Days Makeover");
                builder.setIcon(R.drawable.logo);
                // The dialog names the day text in planDay, not the plan name, although the
                // deletions below act on the whole plan.
                builder.setMessage("Do you really want to Restart - " + planDay + " ?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // The plan's percentage record is cleared first, so even a plan name
                        // matching no branch below loses its progress value.
                        dbHandler.deletepercentData(planName);

                        // planName is compared by exact string, so "Fair Skin - Face" and "Fair
                        // Skin" reach different branches. For these plans each key is the name,
                        // then " Easy Plan ", the day, then " null". For example, Acne Control on
                        // day 7 gives "Acne Control Easy Plan 7 null".
                        if (planName.equals("Acne Control")){
                            // j runs from 1 to 30 inclusive, so each plan issues 30 deletions, one
                            // per day.
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Acne Control Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Dandruff Control")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Dandruff Control Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Fair Skin - Face")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Fair Skin - Face Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Fair Skin")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Fair Skin Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Full Body Care")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Full Body Care Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Glowing Face")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Glowing Face Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Healthy Hair")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Healthy Hair Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Party Ready")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Party Ready Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Split End Treatment")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Split End Treatment Easy Plan " + j + " null");
                            }

                        } else if (planName.equals("Wrinkle Lift")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Wrinkle Lift Easy Plan " + j + " null");
                            }
                        } else if (planName.equals("Wedding Ready")){
                            for (int j=1; j<=30; j++){
                                dbHandler.deleteData("Wedding Ready Easy Plan " + j + " null");
                            }

                        } else if (planName.equals("Full Body Care - PRO")){
                            // Keys for this plan carry task names instead of " null", with up to
                            // two tasks on a day. Days 7, 14, 21 and 28 use the " null" suffix.
                            // The loop pattern does not fit, so every key is written out.
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 1 Face and Neck Cleansing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 1 Hair Treatment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 2 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 2 Knees and Elbows scrubbing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 3 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 3 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 4 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 4 Nails Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 5 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 5 Lips Exfoliation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 6 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 6 Arms and Legs Oil Massage");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 7 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 8 Hair Treatment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 8 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 9 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 9 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 10 Face and Neck Cleansing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 10 Lips Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 11 Hair Rejuvenation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 11 Nails Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 12 Face and Eyes Mask");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 12 Knees and Elbows scrubbing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 13 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 13 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 14 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 15 Arms and Legs Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 15 Lips Exfoliation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 16 Nails Buffer");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 16 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 17 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 17 Hair Rejuvenation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 18 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 18 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 19 Knees and Elbows scrubbing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 19 Lips Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 20 Face and Eyes Mask");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 20 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 21 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 22 Lips Exfoliation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 22 Arms and Legs Oil Massage");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 23 Face and Neck Cleansing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 23 Hair Treatment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 24 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 24 Eye Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 25 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 24 Intimate areas");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 26 Hair Rejuvenation");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 26 Nails Buffer");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 27 Face and Neck Nourishing");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 27 Arms and Legs Care");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 28 null");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 29 Face and Eyes Mask");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 29 Hair Oiling");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 30 Hands and Feet Nourishment");
                            dbHandler.deleteData("Full Body Care - PRO Easy Plan 30 Intimate areas");
                        }

                        // The dialog is closed before this activity is replaced.
                        dialog.dismiss();

                        // A new instance opens with the same plan and day and the value
                        // "congratulation" under "activity_name". That is the marker onBackPressed
                        // treats as a cue to return to MainActivity. finish() then drops the
                        // current instance so only the fresh one remains.
                        Intent intent = new Intent(DateSelectorActivity.this, DateSelectorActivity.class);
                        intent.putExtra("planname", planName);
                        intent.putExtra("plan_day", planDay);
                        intent.putExtra("activity_name", "congratulation");
                        startActivity(intent);
                        finish();
                        // The toast is shown after finish(); a Toast is not drawn in this
                        // activity's window, so it still appears.
                        Toast.makeText(DateSelectorActivity.this, planDay + " has been successfully restarted for you !!", Toast.LENGTH_SHORT).show();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Choosing NO only closes the dialog; no stored data is touched.
                        dialog.dismiss();
                    }
                });

                builder.create();
                // show() builds the dialog and displays it.
                builder.show();
                return true;

            case R.id.skintype_item:
                this.startActivity(new Intent(DateSelectorActivity.this, Skintype1.class));
                return true;

            case R.id.share_item:

                try {
                    // Plain text holding a store link for this package is offered through a
                    // chooser. Any exception is caught and ignored, so a failure does nothing
                    // visible and the item still counts as handled.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "\nHey, I would love to share this awesome \" 30 Day Beauty Care App\". \n\n" +
                            "https://play.google.com/store/apps/details?id=" + this.getPackageName() + " \n\n");
                    startActivity(Intent.createChooser(i, "Share using"));
                } catch(Exception e) {
                }
                return true;

            // The toolbar's up arrow goes through the same back logic as the hardware back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // With the "congratulation" marker or backValue 1, MainActivity is started and this screen
        // finishes. For example, after a restart, back leads to MainActivity and not to the screen
        // that first opened this one.
        if (prevActivity.equals("congratulation") || backValue == 1){
            this.startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (prevActivity.equals("notification")){
            this.startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Any other origin just finishes, which shows the screen beneath this one on the back
            // stack.
            finish();
        }
    }

    /**
     * The class is non-static, so it can read the activity's dateimages and call getWindowManager
     * for screen measurements.
     */
    public class ImageAdapterGridView extends BaseAdapter {
        private Context mContext;

        public ImageAdapterGridView(Context c) { mContext = c; }

        @Override
        public int getCount() {
            return dateimages.length;
        }

        @Override
        public Object getItem(int i) {
            // The grid only needs counts and views, so getItem returns null and getItemId returns
            // 0 for every position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = null;

            // Cell size depends on the screen size
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Width and height are the display size in pixels and decide the cell size below.
            int width = size.x;
            int height = size.y;
            // The start size depends on height. Above 2550 pixels both sides become 175, otherwise
            // both become 152. The checks below can then shrink it, and the last one that matches
            // wins. Traces: 1440x2960 gives 175, 1080x1920 gives 152, 900x2000 gives 128 because
            // width is under 1000, and 720x1280 gives 102.
            int H = 152;
            int W = 175;
            if (height > 2550){
                H = W;
            } else {
                W = H;
            }


            // && binds tighter than ||, so a height from 1300 to 1799 or a width under 1000 each
            // alone gives 128.
            if (height < 1800 && height >= 1300 || width < 1000) {
                H = 128;
                W = 128;
            }
            // A height under 1300 or a width under 780 gives the smallest cells, 102, and
            // overrides the 128 case.
            if (height < 1300 || width < 780){
                H = 102;
                W = 102;
            }


            // Size, crop and padding are set only on a newly made view; a recycled convertView
            // keeps the values from when it was created, and only its image changes.
            if (convertView == null) {
                imageView = new ImageView(mContext);

                imageView.setLayoutParams(new AbsListView.LayoutParams(H, W));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(6, 16, 6, 16);
            }  else {
                imageView = (ImageView) convertView;
            }

            // position ranges from 0 to dateimages.length - 1 because getCount returns the array
            // length.
            imageView.setImageResource(dateimages[position]);
            return imageView;
        }
    }
}
