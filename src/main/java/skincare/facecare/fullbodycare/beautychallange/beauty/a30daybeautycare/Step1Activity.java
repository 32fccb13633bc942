package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The routine's first step: prepare what the option needs. Its opening time is the start time
 * that the last step stores beside the end time.
 */
public class Step1Activity extends AppCompatActivity {
    static String starttime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step1);
        starttime = new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime());
        getSupportActionBar().setTitle("Day " + SelectIngredientActivity.daychoosen + " - " + SelectIngredientActivity.activity_done);
        ((TextView) findViewById(R.id.prepare_tv)).setText(getIntent().getStringExtra("ingredient"));

        ((Button) findViewById(R.id.next_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Step1Activity.this, Step6Activity.class));
            }
        });
    }
}
