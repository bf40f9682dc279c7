package app.livingroom;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.pages.app.composer.media.base.BizMediaPreviewInfo;
import com.facebook.pages.app.composer.media.base.CropInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The picker's preview panel: shows the focused media large. previewInfos keeps, by media path,
 * the crop each picked photo is previewed with; single selection keeps only the focused one's.
 */
public final class PreviewAllImagesView {
    public final APAProviderShape0S0000000 provider;
    public final ScopeSnapshot injector;
    public final FrameLayout frame;
    public final ImageView contentView;
    public final MediaPickerPreviewView pickerView;
    public final Map previewInfos = new HashMap();
    public boolean multiSelection;
    public Integer previewMode = SelectionMode.SINGLE;
    public MediaItem currentMedia;

    public PreviewAllImagesView(APAProviderShape0S0000000 provider, FrameLayout frame, MediaPreviewPanelListener panelListener, MediaPickerPreviewView pickerView) {
        this.provider = provider;
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(frame.getContext()));
        this.frame = frame;
        this.pickerView = pickerView;
        this.contentView = new ImageView(frame.getContext());
        this.contentView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(this.contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frame.setOnTouchListener(panelListener);
    }

    /** Shows the media, or nothing when there is none. */
    public static void bindMedia(PreviewAllImagesView view, MediaItem mediaItem) {
        view.currentMedia = mediaItem;
        if (mediaItem == null) {
            view.contentView.setImageDrawable(null);
            return;
        }
        view.contentView.setImageURI(mediaItem.getUri());
    }

    public static void refresh(PreviewAllImagesView view) {
        view.contentView.setVisibility(View.VISIBLE);
        bindMedia(view, view.currentMedia);
    }

    /** Keeps the focused photo's crop: the whole photo when it has none yet. */
    public final void saveCurrentPreview() {
        MediaItem mediaItem = this.currentMedia;
        if (mediaItem == null || mediaItem.getPath() == null || this.previewInfos.containsKey(mediaItem.getPath())) {
            return;
        }
        BizMediaPreviewInfo previewInfo = new BizMediaPreviewInfo();
        previewInfo.cropInfo = new CropInfo(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        this.previewInfos.put(mediaItem.getPath(), previewInfo);
    }

    /** Focuses the media; single selection first drops the crops of the media it leaves. */
    public final void updateSelectedMedia(MediaItem mediaItem, boolean restoring) {
        if (!this.multiSelection && !restoring) {
            this.previewInfos.clear();
        }
        bindMedia(this, mediaItem);
    }
}
