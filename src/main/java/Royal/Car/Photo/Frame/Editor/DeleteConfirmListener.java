/*
 * Asks before deleting the image shown on the share/delete screen. It builds a cancelable dialog
 * whose Yes button runs DeleteYesListener and whose No button runs DeleteNoListener, and hands
 * this listener to both so they can reach the activity.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final Act_Share_Delete shareDelete;

    DeleteConfirmListener(Act_Share_Delete shareDeleteActivity) {
        shareDelete = shareDeleteActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(shareDelete);
        builder.setMessage("Are you sure want to Delete ?");
        // Cancelable, so the back key closes the prompt without deleting anything.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DeleteYesListener(this));
        builder.setNegativeButton("No", new DeleteNoListener(this));
        builder.create().show();
    }
}
