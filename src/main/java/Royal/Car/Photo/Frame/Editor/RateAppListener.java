package Royal.Car.Photo.Frame.Editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's store page for rating.
 */
class RateAppListener implements View.OnClickListener {
    final Act_Slash slash;

    RateAppListener(Act_Slash slashActivity) {
        slash = slashActivity;
    }

    @Override
    public void onClick(View view) {
        // The package name is read at runtime, so the link follows the installed app id.
        Uri uri = Uri.parse("market://details?id=" + slash.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            slash.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(slash, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
