/*
 * Opens the share/delete screen for the tapped saved image. The tapped position is used directly
 * as an index into imageList, so that list and the adapter's items must line up. The item's path
 * is sent as the "imgPath" extra, then showInterstitialAd runs.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SavedImageItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Saved_Image savedImage;

    SavedImageItemClickListener(Act_Saved_Image savedImageActivity) {
        savedImage = savedImageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(savedImage, Act_Share_Delete.class);
        intent.putExtra("imgPath", savedImage.imageList.get(position).getPath());
        savedImage.startActivity(intent);
        savedImage.showInterstitialAd();
    }
}
