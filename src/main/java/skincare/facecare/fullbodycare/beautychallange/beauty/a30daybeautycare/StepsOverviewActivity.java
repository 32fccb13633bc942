/*
 * Receives the option picked on the day screen and shows it as a one-row list, with the ingredient
 * text under it. The title and time go into static fields so that later step screens can read
 * them. The start button passes the ingredient text on to Step1Activity.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the option chosen for the day's activity and what it needs, before the first step.
 */
public class StepsOverviewActivity extends AppCompatActivity {
    /**
     * Static, so the step screens and CongratulationActivity read the chosen option and its time.
     */
    static String ingredient_title;
    /**
     * Holds the "time" extra. Like ingredient_title, it is overwritten each time an overview
     * opens.
     */
    static String stepTime;
    String ingredient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps_overview);
        Intent intent = getIntent();
        ingredient_title = intent.getStringExtra("ingredient_title");
        stepTime = intent.getStringExtra("time");
        // getStringExtra returns null when the extra is absent. In that case setText shows an
        // empty view.
        ingredient = intent.getStringExtra("ingredient");
        getSupportActionBar().setTitle(SelectIngredientActivity.activity_done);

        ArrayList<StepOverviewPlayer> players = new ArrayList<>();
        // Falls back to R.drawable.logo when the intent carries no "image" extra.
        players.add(new StepOverviewPlayer(ingredient_title, intent.getIntExtra("image", R.drawable.logo), stepTime));
        ((ListView) findViewById(R.id.step_listview)).setAdapter(new StepSearchBindAdapter(this, players));
        ((TextView) findViewById(R.id.ingredient_tv)).setText(ingredient);

        ((Button) findViewById(R.id.start_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent stepIntent = new Intent(StepsOverviewActivity.this, Step1Activity.class);
                // Step1Activity shows this text in its prepare_tv view.
                stepIntent.putExtra("ingredient", ingredient);
                startActivity(stepIntent);
            }
        });
    }
}
