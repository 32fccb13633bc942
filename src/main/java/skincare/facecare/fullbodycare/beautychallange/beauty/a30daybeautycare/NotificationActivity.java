/*
 * Screen that shows and changes the time of a daily reminder and schedules the repeating alarm for
 * it. The chosen hour and minute are saved as named rows through MyDBHandler. On each creation the
 * activity reads them back, or falls back to 9:00, shows the time, and sets an alarm that
 * broadcasts to NotificationReciever about once a day. After a new time is picked the activity
 * restarts itself, so the same onCreate path reschedules the alarm, while a banner ad's container
 * is shown only once the ad loads.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class NotificationActivity extends AppCompatActivity {

    /**
     * hour and minute are shared by the picker callback and the scheduling code; second and
     * millisecond place the trigger 30 seconds past the chosen minute.
     */
    int hour,minute,hourvalue,minvalue,second=30,millisecond=0;
    Button changetime_btn;
    TextView current_text,notification_time;
    TimePickerDialog.OnTimeSetListener timeSetListener;
    MyDBHandler dbHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        getSupportActionBar().setTitle("Set Notification Time");

        AdView mAdView = (AdView) findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner container is made visible only from onAdLoaded, so it appears once an ad has
        // actually arrived.
        final LinearLayout linearLayout = (LinearLayout)findViewById(R.id.notificationbannerlayout);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                try {
                    linearLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {}
            }
        });
        mAdView.loadAd(adRequest);


        changetime_btn=(Button)findViewById(R.id.changetime);
        current_text=(TextView)findViewById(R.id.current_notification_tv);
        notification_time=(TextView)findViewById(R.id.notification_time_tv);

        current_text.setText("Your notification time (24 hr format) is :");

        // MyDBHandler does not use the version argument and always opens its own version.
        dbHandler=new MyDBHandler(this,null,null,4);


        changetime_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The picker opens at the currently shown hour and minute, in 24-hour mode.
                TimePickerDialog t1=new TimePickerDialog(NotificationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        hour=hourOfDay;
                        // The callback's minute parameter shadows the field, so the field is
                        // reached through the outer instance.
                        NotificationActivity.this.minute=minute;

                        Player P1=new Player("Hour",hour);
                        Player P2=new Player("Min",NotificationActivity.this.minute);

                        // Each pick adds new Hour and Min rows rather than replacing the old ones.
                        dbHandler.addPercent(P1);
                        dbHandler.addPercent(P2);

                        // Minutes under 10 get a leading zero, so 7 and 5 show as 7:05; hours are
                        // not padded.
                        if(minute<10)
                        {
                            notification_time.setText(hourOfDay+":0"+minute);
                            Toast.makeText(NotificationActivity.this,"Your notification time is successfully updated to "+String.valueOf(hourOfDay)+":0"+String.valueOf(minute)+" HR everyday!!",Toast.LENGTH_LONG).show();
                        }

                        else
                        {
                            notification_time.setText(hourOfDay+":"+minute);
                            Toast.makeText(NotificationActivity.this,"Your notification time is successfully updated to "+String.valueOf(hourOfDay)+":"+String.valueOf(minute)+" HR everyday!!",Toast.LENGTH_LONG).show();
                        }

                        // Finishing and restarting with the same intent runs onCreate again, which
                        // reads the stored time and reschedules the alarm.
                        finish();
                        startActivity(getIntent());
                    }
                }, hour, minute, true);

                t1.show();

            }
        });

        // A name with no rows reads as 0 here; the row count check below decides whether these
        // values or the 9:00 default are used.
        hourvalue=dbHandler.percentData("Hour");
        minvalue=dbHandler.percentData("Min");

        // A stored "Hour" row, even one holding 0 for the midnight hour, means a time was chosen.
        if(DatabaseUtils.queryNumEntries(dbHandler.getReadableDatabase(), MyDBHandler.PLAN_TABLE_NAME, MyDBHandler.COLUMN_PLAN_NAME + "=?", new String[]{"Hour"}) > 0) {
            hour=hourvalue;
            minute=minvalue;
        }
        else{
            hour=9;
            minute=0;
        }

        if(minute<10){
            notification_time.setText(String.valueOf(hour)+":0"+String.valueOf(minute));
        }

        else{
            notification_time.setText(String.valueOf(hour)+":"+String.valueOf(minute));
        }



        // The trigger is the chosen time with 30 seconds, today, or tomorrow if that moment has
        // already passed.
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,hour);
        calendar.set(Calendar.MINUTE,minute);
        calendar.set(Calendar.SECOND,second);
        calendar.set(Calendar.MILLISECOND,millisecond);
        if(calendar.before(Calendar.getInstance())){
            calendar.add(Calendar.DAY_OF_MONTH,1);
        }

        AlarmManager am=(AlarmManager) this.getSystemService(ALARM_SERVICE);
        Intent i=new Intent(this,NotificationReciever.class);
        // The fixed request code 100 with FLAG_UPDATE_CURRENT yields the same PendingIntent each
        // time, so scheduling again replaces the earlier alarm instead of adding another.
        PendingIntent pendingIntent=PendingIntent.getBroadcast(this,100,i,PendingIntent.FLAG_UPDATE_CURRENT);

        // The inexact alarm lets the system shift delivery to batch alarms; RTC_WAKEUP wakes the
        // device, and INTERVAL_DAY repeats it daily from the first trigger.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
    }
}
