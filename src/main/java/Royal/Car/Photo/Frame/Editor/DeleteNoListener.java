/*
 * No-button handler of the delete prompt: it cancels the dialog, so the file is kept, and it
 * stores its parent listener without reading it.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.DialogInterface;

class DeleteNoListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parent;

    DeleteNoListener(DeleteConfirmListener deleteConfirmListener) {
        parent = deleteConfirmListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
