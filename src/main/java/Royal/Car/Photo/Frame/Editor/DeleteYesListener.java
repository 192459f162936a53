/*
 * Yes-button handler of the delete prompt. It deletes the file at the share/delete screen's static
 * image path, shows a short toast only when File.delete reports success, then closes that screen.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteYesListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parent;

    DeleteYesListener(DeleteConfirmListener deleteConfirmListener) {
        parent = deleteConfirmListener;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialogInterface, int i) {
        if (new File(Act_Share_Delete.imagePath).delete()) {
            Toast.makeText(parent.shareDelete, "delete", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the delete succeeded.
        parent.shareDelete.finish();
    }
}
