/*
 * Keeps an activity and a message, and each run shows that message as a short toast over that
 * activity.
 */
package ads.reward;

import android.app.Activity;
import android.widget.Toast;

class ToastRunnable implements Runnable {

    private final Activity activity;
    private final String message;

    ToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
