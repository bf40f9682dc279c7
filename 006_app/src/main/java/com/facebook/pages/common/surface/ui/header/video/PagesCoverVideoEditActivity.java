/*
 * Opens the video edit gallery so a page's cover video can be cropped and trimmed to a 16:9 frame.
 * On create it reads the video URI and media id from the intent extras and launches the editor at
 * once. launchVideoCoverEditor measures the video's aspect ratio, derives a crop region, builds a
 * gallery configuration and hands it to the launcher with the edit listener. A successful result
 * with picked media removes the gallery fragment and relaunches the editor on the first item; a
 * canceled result for one request code finishes the activity.
 */
package com.facebook.pages.common.surface.ui.header.video;


import androidx.fragment.app.FragmentManager;
import app.livingroom.AspectRatioUtil;
import app.livingroom.ContextProvider;
import app.livingroom.CoverGalleryCallbacks;
import app.livingroom.CoverVideoController;
import app.livingroom.CoverVideoEditCallbacks;
import app.livingroom.EditGalleryLauncher;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.PersistableRectUtil;
import app.livingroom.ServiceLocator;
import app.livingroom.VideoCreativeEditingDataBuilder;
import app.livingroom.VideoEditCallback;
import app.livingroom.VideoEditorListener;
import app.livingroom.VideoEditGalleryConfigBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

import java.util.ArrayList;

public class PagesCoverVideoEditActivity extends FbFragmentActivity {
    public Context appContext;
    /**
     * Starts as the intent's cover_video_uri extra and is replaced by the first picked media item
     * after a successful gallery result.
     */
    public Uri coverVideoUri;
    public String coverVideoMediaId;
    public final EditGalleryLauncher editLauncher;
    private final VideoEditorListener editListener = new CoverVideoEditCallbacks(this);
    public final VideoEditCallback galleryListener = new CoverGalleryCallbacks(this);
    
    public CoverVideoController coverVideoController;

    public PagesCoverVideoEditActivity() {
        // Built in the constructor from this activity's support fragment manager, so it exists
        // before onActivityCreate calls launchVideoCoverEditor.
        EditGalleryLauncher launcher = new EditGalleryLauncher(((FragmentActivity) this).getSupportFragmentManager());
        editLauncher = launcher;
    }

    public static void launchVideoCoverEditor(PagesCoverVideoEditActivity activity, int enterAnimation, int exitAnimation) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            float aspectRatio;
            try {
                // The URI's path is passed, so it is read as a file path; the retriever is
                // released in finally even when measuring fails.
                retriever.setDataSource(activity.coverVideoUri.getPath());
                aspectRatio = AspectRatioUtil.getAspectRatio(retriever);
            } finally {
                retriever.release();
            }
            
            // Crop region that fits the video into a 16:9 frame.
            RectF cropRect;
            float coverAspectRatio = 1.7777778F;
            // Worked examples: a 2.0 wide video gives a crop width of 1.7777778 / 2.0 ≈ 0.889 at
            // full height; a 9:16 portrait video (0.5625) gives full width and a height of 0.5625
            // / 1.7777778 ≈ 0.316. The region always starts at the top-left corner.
            if (aspectRatio > coverAspectRatio) {
                cropRect = new RectF(0.0f, 0.0f, coverAspectRatio / aspectRatio, 1.0f);
            } else {
                cropRect = new RectF(0.0f, 0.0f, 1.0f, aspectRatio / coverAspectRatio);
            }
            // Crop, trim, music and skip are on; filters, stickers, audio, text and drawing are
            // off, and the gallery ratio matches the 16:9 used for the crop.
            VideoEditGalleryConfigBuilder configBuilder = new VideoEditGalleryConfigBuilder();
            configBuilder.isCropEnabled = true;
            configBuilder.allowFilters = false;
            configBuilder.enableStickers = false;
            configBuilder.enableMusic = true;
            configBuilder.isTrimEnabled = true;
            configBuilder.enableAudio = false;
            configBuilder.enableText = false;
            configBuilder.enableDraw = false;
            configBuilder.aspectRatio = coverAspectRatio;
            configBuilder.buttonText = "NEXT";
            configBuilder.enableSkip = true;
            configBuilder.enterAnimation = enterAnimation;
            configBuilder.exitAnimation = exitAnimation;
            VideoEditGalleryLaunchConfiguration conf = new VideoEditGalleryLaunchConfiguration(configBuilder);
            VideoCreativeEditingDataBuilder dataBuilder = new VideoCreativeEditingDataBuilder();
            dataBuilder.cropRect = PersistableRectUtil.toPersistableRect(cropRect);
            VideoCreativeEditingData videoCreativeEditingData = dataBuilder.build();
            // A second builder copies the first configuration and adds the computed crop as the
            // starting editing data.
            VideoEditGalleryConfigBuilder editingConfigBuilder = new VideoEditGalleryConfigBuilder(conf);
            editingConfigBuilder.videoCreativeEditingData = videoCreativeEditingData;
            VideoEditGalleryLaunchConfiguration conf2 = new VideoEditGalleryLaunchConfiguration(editingConfigBuilder);
            activity.editLauncher.launch(conf2, activity.coverVideoUri, activity.editListener, "cover_video", null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        ServiceLocator serviceLocator = ServiceLocator.get(this);
        coverVideoController = new CoverVideoController(serviceLocator);
        appContext = ContextProvider.get(serviceLocator);

        Bundle extras = getIntent().getExtras();
        coverVideoUri = (Uri) extras.getParcelable("cover_video_uri");
        coverVideoMediaId = extras.getString("cover_video_media_id");
        launchVideoCoverEditor(this, 2130772129, 2130772136);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The gallery fragment is removed before the editor is
        // relaunched.
        if (resultCode == Activity.RESULT_OK) {
            removeGalleryFragment(this);
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("extra_media_items");
            // A null or empty list leaves the activity open without relaunching the editor.
            if (parcelableArrayListExtra == null || parcelableArrayListExtra.isEmpty()) {
                return;
            }
            coverVideoUri = ((MediaItem) parcelableArrayListExtra.get(0)).getUri();
            launchVideoCoverEditor(this, 2130772129, 2130772136);
        }
        // A canceled result (0) finishes the activity only for request code 3135; canceled results
        // for other codes are ignored.
        if (resultCode == 0 && requestCode == 3135) {
            finish();
        }
    }
    
    public static void removeGalleryFragment(PagesCoverVideoEditActivity activity) {
        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("VideoEditGalleryFragmentManager");
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.remove(findFragmentByTag);
        beginTransaction.commit();
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the back stack entry named after the gallery tag
        // is popped along with everything above it.
        supportFragmentManager.popBackStackImmediate("VideoEditGalleryFragmentManager", 1);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time and T is inferred as RuntimeException at the call site,
        // so no throws clause is needed; the return type lets callers write throw to end the
        // branch.
        throw (T) thrown;
    }
}
