package Royal.Car.Photo.Frame.Editor;

import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the PNGs saved in ImageSaver's folder; a tap opens the share or delete screen.
 */
public class Act_Saved_Image extends InterstitialActivity {
    /**
     * The adapter is given this same list, so loadImages changes it in place and then notifies.
     */
    ArrayList<ImageItem> imageList = new ArrayList<ImageItem>();
    private ImageItemAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_image);
        // The adapter sizes its thumbnails from this value, so it is set before the list shows.
        PhotoFrameApp.lastSelectedFrame = getResources().getDisplayMetrics().widthPixels;

        initInterstitial(new SavedImageAdListener(this));

        ListView listView = (ListView) findViewById(R.id.listSavedImages);
        imageAdapter = new ImageItemAdapter(this, R.layout.item_9, imageList);
        listView.setAdapter(imageAdapter);
        listView.setOnItemClickListener(new SavedImageItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so an image deleted meanwhile leaves the list.
        loadImages();
    }

    /**
     * Fills imageList with the PNGs of the save folder, sorted by name; a missing folder gives none.
     */
    private void loadImages() {
        // Cleared first, so repeated onResume calls do not add entries twice.
        imageList.clear();
        File[] files = ImageSaver.getSaveDirectory().listFiles();
        if (files != null) {
            // Files sort by path; since all are in one folder, this is name order.
            Arrays.sort(files);
            for (File file : files) {
                // The match is case-sensitive, so ".PNG" names are left out, and so are folders.
                if (file.isFile() && file.getName().endsWith(".png")) {
                    imageList.add(new ImageItem(file.getName(), file.getAbsolutePath()));
                }
            }
        }
        imageAdapter.notifyDataSetChanged();
    }
}
