/*
 * Opens QuizActivity for the clicked set. The row position becomes the "pos" extra, which
 * QuizActivity turns into questions pos*20 to pos*20+19. The topic given at construction goes
 * along as "TOPIC".
 */
package quiz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvevel.comptianetwork.QuizActivity;

/** Starts the quiz screen on the clicked set of the topic. */
public class SetClickListener implements AdapterView.OnItemClickListener {
    private final Activity activity;
    private final String topic;

    public SetClickListener(Activity activity, String topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, QuizActivity.class);
        intent.putExtra("TOPIC", topic);
        intent.putExtra("pos", position);
        activity.startActivity(intent);
    }
}
