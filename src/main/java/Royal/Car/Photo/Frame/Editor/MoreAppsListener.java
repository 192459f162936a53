/*
 * Opens the market search URI held in PhotoFrameApp.marketUrl with an ACTION_VIEW intent. If no
 * installed activity handles the market scheme, startActivity throws ActivityNotFoundException,
 * which is caught and reported with a long toast instead of crashing.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MoreAppsListener implements View.OnClickListener {
    final Act_Slash slash;

    MoreAppsListener(Act_Slash slashActivity) {
        slash = slashActivity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(PhotoFrameApp.marketUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            slash.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(slash, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
