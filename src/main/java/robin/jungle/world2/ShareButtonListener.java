/*
 * Click handler that builds a plain-text ACTION_SEND intent with the app name as subject and the
 * Play Store address of this package as text.
 */
package robin.jungle.world2;

import android.content.Intent;
import android.view.View;

import com.robinjungle.superworld2.R;

// The overlay's share button: shares the game's store page.
final class ShareButtonListener implements View.OnClickListener {
    final GameActivity activity;

    ShareButtonListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The system chooser has no title, and createChooser makes the user pick a target app each
        // time.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
