/*
 * Builds the editing screen as a stack of views and wires every control to listeners that are
 * handed this activity and work through its package fields. A photo from the gallery or camera is
 * decoded, stored in originalBitmap and handed on through LoadImageTask. Effects are applied to a
 * copy of originalBitmap, and frames swap the top image by index. The text and sticker dialogs are
 * rebuilt on each open and point the shared fields at their new widgets. Save draws backgroundView
 * with all its children into one bitmap and passes it to SaveImageTask.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.overlay.OverlayView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The editor: the photo (from the gallery or the camera) under the chosen frame, with shape masks,
 * effects, frame change, texts, text stickers and a background colour; Save writes the editing
 * area as a PNG.
 */
public class Act_Photo_Frame extends Activity implements ItemSelectListener {

    /**
     * Request codes passed to startActivityForResult by ActionHandler; onActivityResult uses them
     * to tell a gallery Uri from a camera bitmap.
     */
    static final int REQUEST_GALLERY = 1;
    static final int REQUEST_CAMERA = 2;
    /** Larger photos are read at a reduced size, so effects stay quick and memory stays low. */
    static final int MAX_PHOTO_SIZE = 1024;
    /** The font assets in the order FontItemClickListener maps list positions to them. */
    static final String[] FONTS = {"font_1.ttf", "font_27.TTF", "font_2.ttf", "font_28.ttf",
            "font_3.ttf", "font_29.TTF", "font_4.ttf", "font_30.otf", "font_5.ttf", "font_6.ttf",
            "font_7.otf", "font_8.otf", "font_9.otf", "font_10.ttf", "font_11.TTF", "font_12.TTF",
            "font_13.TTF", "font_14.TTF", "font_15.ttf", "font_16.ttf", "font_17.ttf",
            "font_18.ttf", "font_19.ttf", "font_20.ttf", "font_21.ttf", "font_22.TTF",
            "font_23.ttf", "font_24.ttf", "font_25.otf", "font_26.TTF"};

    /**
     * originalBitmap holds the last photo decoded in onActivityResult, and effectBitmap holds the
     * result of the last effect shown in mainImage.
     */
    Bitmap effectBitmap, originalBitmap, bitmap;
    /**
     * Keeps no state between calls, so one instance serves every effect tap.
     */
    EffectHelper effectHelper = new EffectHelper();
    LoadingDialog loadingDialog;
    /**
     * Its apply method starts the gallery or camera request whose answer comes back through
     * onActivityResult.
     */
    ActionHandler actionHandler = new ActionHandler();

    // The editing area, bottom to top: background colour, masked photo, frame, texts and stickers.
    View backgroundView;
    /**
     * Looked up here and kept in a field so the mask shape listeners, which get only this
     * activity, can reach it.
     */
    MaskView maskView;
    ImageView mainImage;
    /**
     * Shows PhotoFrameApp.bigImageIds at PhotoFrameApp.currentIndex, and onItemSelected keeps that
     * index and this image in step.
     */
    private ImageView frameImage;
    /** One overlay holds both texts and stickers. */
    OverlayView textOverlay, stickerView;
    /**
     * Both the toggle for the shape panel and the view each shape listener gives its picture to.
     */
    View shapeButton;
    int currentColor = Color.WHITE;

    // Text dialog.
    EditText textView;
    View focusView;
    ListView textListView;
    View secondPanel, thirdPanel;
    GridView itemGrid;
    BaseAdapter adapter;
    /**
     * Reset to 0 on every text dialog open, matching the candy textures loaded into itemGrid at
     * that moment.
     */
    int categoryIndex;
    /** Position 8 stands for the custom colour picker. */
    int[] colorArray = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.LTGRAY};

    // Text sticker dialog.
    Dialog stickerDialog;
    EditText inputText;
    View stickerPreview;
    TextView previewText;
    int shadowColor = Color.GRAY;
    /**
     * True only while the sticker dialog is open: it is set just before show and cleared by the
     * dismiss listener, so a close of any kind resets it.
     */
    boolean stickerMode;
    InputMethodManager inputMethodManager;

    /**
     * The three bottom panels in the order their toggle buttons are wired; PanelToggle hides all
     * of them before it shows one, so at most one is visible.
     */
    private View[] panels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_frame);
        // Fetched once and kept in a field for the sticker dialog's listeners, which get only this
        // activity.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        backgroundView = findViewById(R.id.editArea);
        maskView = (MaskView) findViewById(R.id.maskView);
        mainImage = (ImageView) findViewById(R.id.mainImage);
        frameImage = (ImageView) findViewById(R.id.frameImage);
        // Shows the frame picked on the selection screen as soon as the editor opens.
        frameImage.setImageResource(PhotoFrameApp.bigImageIds[PhotoFrameApp.currentIndex]);
        textOverlay = (OverlayView) findViewById(R.id.overlay);
        // Both names point at the same view, so code that uses either one adds to the same
        // overlay.
        stickerView = textOverlay;
        // Fed every touch on the overlay so that DoubleTapListener can react to double taps on
        // texts and stickers.
        final GestureDetector gestureDetector = new GestureDetector(this, new DoubleTapListener(this));
        textOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the overlay still selects and drags the touched item.
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        findViewById(R.id.btnGallery).setOnClickListener(new ApplyActionAListener(this));
        findViewById(R.id.btnCamera).setOnClickListener(new ApplyActionBListener(this));
        findViewById(R.id.btnColour).setOnClickListener(new BackgroundColorPickerOpenListener(this));
        findViewById(R.id.btnBack).setOnClickListener(new OpenFrameSelectListener(this));
        shapeButton = findViewById(R.id.btnShape);

        // Listeners and icons are matched by index, so both arrays must keep the same length and
        // order.
        View.OnClickListener[] shapes = {new MaskShape39Listener(this), new MaskShape40Listener(this),
                new MaskShape41Listener(this), new MaskShape42Listener(this), new MaskShape43Listener(this),
                new MaskShape44Listener(this), new MaskShape45Listener(this), new MaskShape46Listener(this),
                new MaskShape47Listener(this), new MaskShape48Listener(this), new MaskShape49Listener(this),
                new MaskShape50Listener(this), new MaskShape51Listener(this), new MaskShape52Listener(this),
                new MaskShape53Listener(this)};
        int[] shapeIcons = {R.drawable.shape_btn_42, R.drawable.shape_btn_43, R.drawable.shape_btn_44,
                R.drawable.shape_btn_45, R.drawable.shape_btn_46, R.drawable.shape_btn_47,
                R.drawable.shape_btn_48, R.drawable.shape_btn_49, R.drawable.shape_btn_50,
                R.drawable.shape_btn_51, R.drawable.shape_btn_52, R.drawable.shape_btn_53,
                R.drawable.shape_btn_54, R.drawable.shape_btn_55, R.drawable.shape_btn_56};
        ViewGroup shapeRow = (ViewGroup) findViewById(R.id.shapeRow);
        // Converts 48 dp to pixels; at density 2.0 each shape button is 96 px square, and frame
        // grid cells get twice that (192 px).
        int buttonSize = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < shapes.length; i++) {
            // Each button shows the picture its listener gives shapeButton.
            ImageView button = new ImageView(this);
            button.setImageResource(shapeIcons[i]);
            button.setOnClickListener(shapes[i]);
            shapeRow.addView(button, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        }

        ListView effectList = (ListView) findViewById(R.id.effectList);
        // List positions go to EffectHelper as the index into FilterData.effects, so effectNames
        // must list the filters in that same order.
        effectList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, FilterData.effectNames));
        effectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Effects always start from the original photo, so they do not pile up.
                if (originalBitmap != null) {
                    effectBitmap = effectHelper.applyEffect(originalBitmap, String.valueOf(position));
                    mainImage.setImageBitmap(effectBitmap);
                }
            }
        });

        GridView frameGrid = (GridView) findViewById(R.id.frameGrid);
        frameGrid.setAdapter(new DrawableGridAdapter(this, buttonSize * 2, PhotoFrameApp.smallFrameIds, this));

        panels = new View[]{findViewById(R.id.shapePanel), effectList, frameGrid};
        // Each toggle gets the panel at the same index of panels, so reordering panels changes
        // which button opens which panel.
        shapeButton.setOnClickListener(new PanelToggle(panels[0]));
        findViewById(R.id.btnEffects).setOnClickListener(new PanelToggle(panels[1]));
        findViewById(R.id.btnFrames).setOnClickListener(new PanelToggle(panels[2]));

        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextDialog();
            }
        });
        findViewById(R.id.btnSticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStickerDialog();
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taking the capture on the UI thread holds the editing area exactly as it is at
                // the moment of the tap.
                Bitmap area = captureView(backgroundView);
                // A null capture means the area has not been laid out, and the tap then saves
                // nothing.
                if (area != null) {
                    new SaveImageTask(Act_Photo_Frame.this, area).execute();
                }
            }
        });
    }

    /**
     * Returns the view as drawn, or null while it has no size.
     */
    static Bitmap captureView(View view) {
        // Bitmap.createBitmap throws on a zero width or height, so a view not yet laid out returns
        // null instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the parent view also draws its children, so the result holds background, photo,
        // frame and overlay at the view's current size.
        view.draw(new Canvas(result));
        return result;
    }

    /**
     * Shows the big frame of the same index as the chosen small frame.
     */
    @Override
    public void onItemSelected(int resourceId) {
        // The loop has no break, so if the same id appeared twice the last index would win; an
        // unknown id changes nothing.
        for (int i = 0; i < PhotoFrameApp.smallFrameIds.length; i++) {
            if (PhotoFrameApp.smallFrameIds[i] == resourceId) {
                PhotoFrameApp.currentIndex = i;
                frameImage.setImageResource(PhotoFrameApp.bigImageIds[i]);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no intent leaves the current photo in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = null;
        // A gallery pick returns a content Uri, which is decoded at a reduced size.
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            photo = decodePhoto(data.getData());
        } else if (requestCode == REQUEST_CAMERA) {
            // With no output Uri given, the camera app returns a small bitmap in the "data" extra,
            // which is used as it is.
            photo = data.getParcelableExtra("data");
        }
        if (photo != null) {
            // LoadImageTask gets only the activity, so the new photo must already be in
            // originalBitmap when the task starts.
            originalBitmap = photo;
            new LoadImageTask(this).execute();
        }
    }

    private Bitmap decodePhoto(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size into outWidth and outHeight and allocates no
            // pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inJustDecodeBounds = false;
            // Doubles the sample size until the longer side fits: for 4000x3000 the loop goes 1
            // (4000), 2 (2000), 4 (1000), so the photo is decoded at about 1000x750.
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_PHOTO_SIZE) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            Bitmap photo = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return photo;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds a new dialog on every call and points the shared fields at its widgets, so listeners
     * that read those fields always act on the dialog open now.
     */
    private void showTextDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text);
        textView = (EditText) dialog.findViewById(R.id.textView);
        focusView = textView;
        textListView = (ListView) dialog.findViewById(R.id.textListView);
        textListView.setAdapter(new FontAdapter(this, FONTS));
        textListView.setOnItemClickListener(new FontItemClickListener(this));
        GridView colorGrid = (GridView) dialog.findViewById(R.id.secondPanel);
        colorGrid.setAdapter(new ColorAdapter());
        colorGrid.setOnItemClickListener(new ColorItemClickListener(this));
        // The colour grid doubles as the second panel that the panel switch listeners show and
        // hide.
        secondPanel = colorGrid;
        thirdPanel = dialog.findViewById(R.id.thirdPanel);
        itemGrid = (GridView) dialog.findViewById(R.id.itemGrid);
        categoryIndex = 0;
        // Opens on the candy category; the three category buttons reload the grid with other sets
        // through the shared adapter and itemGrid fields.
        adapter = new BitmapGridAdapter(this, PhotoFrameApp.candyTextIds);
        itemGrid.setAdapter(adapter);
        itemGrid.setOnItemClickListener(new TextureSelectListener(this));
        dialog.findViewById(R.id.btnCandy).setOnClickListener(new LoadCategory0Listener(this));
        dialog.findViewById(R.id.btnBlur).setOnClickListener(new LoadCategory1Listener(this));
        dialog.findViewById(R.id.btnTexture).setOnClickListener(new LoadCategory2Listener(this));
        dialog.findViewById(R.id.btnFonts).setOnClickListener(new ShowFirstPanelListener(this));
        dialog.findViewById(R.id.btnColours).setOnClickListener(new ShowSecondPanelListener(this));
        dialog.findViewById(R.id.btnTextures).setOnClickListener(new ShowThirdPanelListener(this));
        // Both listeners are given the dialog itself, since it is a local variable here and no
        // field holds it.
        dialog.findViewById(R.id.btnTextOk).setOnClickListener(new SaveTextListener(this, dialog));
        dialog.findViewById(R.id.btnTextClose).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    private void showStickerDialog() {
        // Replaces any earlier dialog in the field; the listeners reach this one through
        // stickerDialog.
        stickerDialog = new Dialog(this);
        stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        inputText = (EditText) stickerDialog.findViewById(R.id.inputText);
        // Watches every edit of the sticker text.
        inputText.addTextChangedListener(new TextSizeWatcher(this));
        inputText.setOnFocusChangeListener(new KeyboardFocusListener(this));
        stickerPreview = stickerDialog.findViewById(R.id.stickerPreview);
        previewText = (TextView) stickerDialog.findViewById(R.id.previewText);
        stickerDialog.findViewById(R.id.btnShadow).setOnClickListener(new ColorPickerOpenListener(this));
        stickerDialog.findViewById(R.id.btnNoShadow).setOnClickListener(new ShadowResetListener(this));
        stickerDialog.findViewById(R.id.btnApply).setOnClickListener(new ApplyBitmapListener(this));
        stickerDialog.findViewById(R.id.btnStickerClose).setOnClickListener(new DismissPopupListener(this));
        stickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stickerMode = false;
            }
        });
        // Set before show, so the mode is already on when the dialog first appears.
        stickerMode = true;
        stickerDialog.show();
    }

    /**
     * Starts the photo pick that the action names.
     */
    class ActionHandler {
        /**
         * APPLY_A opens the gallery; every other value, which means APPLY_B, opens the camera.
         */
        void apply(EditAction action) {
            if (action == EditAction.APPLY_A) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
            } else {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        }
    }

    /**
     * Shows its panel under the editing area and hides the others; a second click hides it.
     */
    private class PanelToggle implements View.OnClickListener {
        private final View panel;

        PanelToggle(View panel) {
            this.panel = panel;
        }

        @Override
        public void onClick(View v) {
            // The state is read before the loop, which also hides this panel; read after it, a
            // second click would find the panel gone and show it again rather than hide it.
            boolean show = panel.getVisibility() != View.VISIBLE;
            for (View other : panels) {
                other.setVisibility(View.GONE);
            }
            panel.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Colour swatches of colorArray; the last one opens the picker.
     */
    private class ColorAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One swatch for each entry of colorArray, which means nine.
            return colorArray.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView swatch = new TextView(Act_Photo_Frame.this);
            // Each swatch is a plain TextView painted in its colour; no recycled view is reused.
            swatch.setBackgroundColor(colorArray[position]);
            swatch.setTextColor(Color.BLACK);
            // Only position 8 carries the label, so adding colours to colorArray would move the
            // picker swatch away from the label.
            swatch.setText(position == 8 ? "More" : "");
            swatch.setGravity(android.view.Gravity.CENTER);
            // Converts 40 dp to pixels for the swatch height, for example 80 px at density 2.0.
            swatch.setHeight((int) (40 * getResources().getDisplayMetrics().density));
            return swatch;
        }
    }
}
