/*
 * Shows the small frames in a pager, with previous and next buttons and a button that opens the
 * editor; an interstitial is set up when the screen is created.
 */
package Royal.Car.Photo.Frame.Editor;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * Frame selection: pages through the small frames and opens the editor on the one shown.
 */
public class Act_Select_Frame extends InterstitialActivity {
    /**
     * Kept package-visible so the previous, next and use-frame listeners, each built with this
     * activity, can reach the pager.
     */
    ViewPager framePager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_frame);
        initInterstitial(new SelectFrameAdListener(this));

        framePager = (ViewPager) findViewById(R.id.framePager);
        // Pages follow the order of PhotoFrameApp.smallFrameIds, so a page index matches the frame
        // index the editor uses.
        framePager.setAdapter(new ImagePagerAdapter(this, PhotoFrameApp.smallFrameIds));
        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousPageListener(this));
        findViewById(R.id.btnNext).setOnClickListener(new NextPageListener(this));
        findViewById(R.id.btnUseFrame).setOnClickListener(new OpenPhotoFrameListener(this));
    }
}
