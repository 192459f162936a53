/*
 * Reads the path of one saved image from the "imgPath" extra, shows its decoded bitmap, and wires
 * the share and delete buttons to listeners built with this activity.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one saved image (extra "imgPath") and offers to share or delete it.
 */
public class Act_Share_Delete extends Activity {
    /**
     * Static, so these paths outlive this screen; Act_Share reads shareImagePath directly when
     * PhotoFrameApp.shareMode is 1.
     */
    static String imagePath, shareImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_delete);
        // Stored where the share and delete listeners, which get only this activity, can read it.
        imagePath = getIntent().getStringExtra("imgPath");

        ImageView imageView = (ImageView) findViewById(R.id.imgShareDelete);
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.btnShare).setOnClickListener(new ShareImageListener(this));
        findViewById(R.id.btnDelete).setOnClickListener(new DeleteConfirmListener(this));
    }
}
