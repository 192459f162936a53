/*
 * Opens the frame selection screen only when hasPermissions returns true. CLEAR_TOP with
 * SINGLE_TOP reuses an instance already at the top instead of stacking a new one, and
 * showInterstitialAd then runs.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.Intent;
import android.view.View;

class OpenSelectFrameListener implements View.OnClickListener {
    final Act_Slash slash;

    OpenSelectFrameListener(Act_Slash slashActivity) {
        slash = slashActivity;
    }

    @Override
    public void onClick(View view) {
        if (slash.hasPermissions()) {
            slash.startActivity(new Intent(slash, Act_Select_Frame.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            slash.showInterstitialAd();
        }
    }
}
