package Royal.Car.Photo.Frame.Editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the image to share (shareMode 0: the one just saved, 1: the one picked on the share or
 * delete screen) and sends it as a PNG through a chooser.
 */
public class Act_Share extends Activity {
    private File shareFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Mode 0 rebuilds the saved name in the save folder; any other value uses the path set on
        // the share or delete screen.
        if (PhotoFrameApp.shareMode == 0) {
            shareFile = new File(ImageSaver.getSaveDirectory(),
                    PhotoFrameApp.savedPath + PhotoFrameApp.imageExtension);
        } else {
            shareFile = new File(Act_Share_Delete.shareImagePath);
        }

        ImageView imageView = (ImageView) findViewById(R.id.imgShare);
        // decodeFile gives null for a missing or unreadable file, and the view then shows nothing.
        imageView.setImageBitmap(BitmapFactory.decodeFile(shareFile.getAbsolutePath()));
        findViewById(R.id.btnShareImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImage();
            }
        });
    }

    /**
     * Sends the file with ACTION_SEND as an image/png stream, letting the user pick the app.
     */
    void shareImage() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
        // The chooser appears every time, even when a default app is set for this action.
        startActivity(Intent.createChooser(intent, "Share image"));
    }
}
