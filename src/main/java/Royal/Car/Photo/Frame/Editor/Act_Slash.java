package Royal.Car.Photo.Frame.Editor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

/**
 * Home screen (launcher): opens frame selection and saved images once the storage permission is
 * held, links to the store, and asks before exiting.
 */
public class Act_Slash extends InterstitialActivity {
    /**
     * Matched in onRequestPermissionsResult to tell this request apart.
     */
    static final int STORAGE_REQUEST = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slash);
        initInterstitial(new SlashAdListener(this));

        findViewById(R.id.btnStart).setOnClickListener(new OpenSelectFrameListener(this));
        findViewById(R.id.btnMyImages).setOnClickListener(new OpenSavedImageListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new RateAppListener(this));
        findViewById(R.id.btnMoreApps).setOnClickListener(new MoreAppsListener(this));
    }

    /**
     * Returns whether the storage permission is held; when it is not, asks for it.
     */
    boolean hasPermissions() {
        // Before Android 6 the permission is granted at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Asking is asynchronous: the caller gets false now, and the answer arrives in
        // onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean the request was interrupted, not refused.
        if (requestCode == STORAGE_REQUEST && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Only the first result, the write permission, is checked; a refused read permission
            // alone shows no dialog.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_permission);
            dialog.findViewById(R.id.txtClose).setOnClickListener(new CloseDialogListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly; exit only follows Yes.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitConfirmListener(this))
                .setNegativeButton("No", new CancelDialogListener(this))
                .show();
    }
}
