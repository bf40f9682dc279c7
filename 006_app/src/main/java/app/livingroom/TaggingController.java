package app.livingroom;

import android.content.Context;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * Lets the person tag a photo in the composer. ready is set once the photo is refreshed. While the
 * composer (composerRef) is in tagging mode, touches on the overlay view go to gestureDetector.
 * The tagging views (the face boxes, the tag overlay and the layer the tags are laid out on) are
 * built into rootView over the photo; the photo's faces are kept here while they are edited and
 * written back when pendingSync is set.
 */
public final class TaggingController {
    public boolean ready;
    public View overlayView;
    public WeakReference composerRef;
    public GestureDetector gestureDetector;
    public ScopedProvider injector;
    /** The single-image tagging the keyboard listener keeps in view; bound before tagging starts. */
    public ImageTaggingHelper imageTaggingHelper;
    public View hostView;
    /** The views the keyboard pushes up: the bottom bar and the overlay from baseTranslation. */
    public View bottomView;
    public int baseTranslation;
    public View tagBar;

    public Context context;
    public ViewGroup rootView;
    public ArViewController session;
    public View buttonSurface;
    public ComposerLogger logger;
    /** Where the photo lies on the screen, and the same size at the origin. */
    public final RectF mediaBounds = new RectF();
    public final RectF viewBounds = new RectF();
    /** Where the tag overlay is placed over the photo. */
    public final RectF overlayRect = new RectF();
    public FrameLayout frameLayout;
    public FaceBoxView faceBoxView;
    public TagBoxController boxController;
    public FaceBoxOverlayView overlay;
    public FaceBoxLayouter layouter;
    public TagOverlayView tagView;
    public final FaceBoxHelper faceBoxHelper = new FaceBoxHelper();
    /** The photo's faces, and the same faces scaled to the photo, as they are being edited. */
    public ImmutableList faceBoxes;
    public ImmutableList scaledFaceBoxes;
    /** Set when the faces were edited and are to be written back. */
    public boolean pendingSync;
    public KeyboardOffsetListener keyboardListener;
    /** Passes the keyboard's and the bottom sheet's changes on to the listeners added. */
    public final KeyboardEventDispatcher backHandler = new KeyboardEventDispatcher();

    public TaggingController(InjectorContext injectorContext, ComposerModelHolder host, ViewGroup rootView, ArViewController session, View buttonSurface, ComposerLogger logger) {
        this.injector = new ScopedProvider(8, injectorContext);
        this.composerRef = new WeakReference(host);
        this.rootView = rootView;
        this.hostView = rootView;
        this.context = rootView.getContext();
        this.session = session;
        this.buttonSurface = buttonSurface;
        this.logger = logger;
        this.imageTaggingHelper = new ImageTaggingHelper();
    }

    /** The composer's editing mode now; null once the composer is gone. */
    public static ComposerMode getEditingMode(TaggingController controller) {
        ComposerModelHolder host = (ComposerModelHolder) controller.composerRef.get();
        return host == null ? null : ((ComposerModelImpl) host.getComposerModel()).getEditingState().getEditingMode();
    }

    /** The photo being tagged: the composer's selected media when it is a photo, else null. */
    public static PhotoItem getPhotoItem(TaggingController controller) {
        ComposerModelHolder host = (ComposerModelHolder) controller.composerRef.get();
        if (host == null) {
            return null;
        }
        Object item = ComposerMediaUtils.getMediaItem((AttachmentListSupplier) host.getComposerModel());
        return item instanceof PhotoItem ? (PhotoItem) item : null;
    }

    /** Shows the faces on the photo, as boxes a tap can hit. */
    public static void setFaceBoxes(TaggingController controller, ImmutableList faces) {
        controller.faceBoxes = faces == null ? ImmutableList.of() : faces;
        controller.faceBoxHelper.hitTester.setFaceBoxes(controller.faceBoxes, controller.viewBounds);
        if (controller.faceBoxView != null) {
            controller.faceBoxView.setFaceBoxes(controller.faceBoxes);
        }
    }

    /** Fits the tagging views to the photo's bounds again. */
    public final void updateLayout() {
        if (this.frameLayout != null) {
            ViewGroup.LayoutParams params = this.frameLayout.getLayoutParams();
            params.width = (int) this.viewBounds.width();
            params.height = (int) this.viewBounds.height();
            this.frameLayout.setLayoutParams(params);
        }
        if (this.boxController != null) {
            this.boxController.setBounds(this.viewBounds, this.viewBounds);
        }
        this.faceBoxHelper.hitTester.setFaceBoxes(this.faceBoxes, this.viewBounds);
        this.overlayRect.set(this.mediaBounds);
        this.overlayView = this.overlay;
    }

    /**
     * Puts the tagging views away (true) or brings them back (false): the face boxes, the tag
     * overlay and the layer over the photo.
     */
    public final void setActive(boolean dismissed) {
        int visibility = dismissed ? View.GONE : View.VISIBLE;
        if (this.frameLayout != null) {
            this.frameLayout.setVisibility(visibility);
        }
        if (this.overlay != null) {
            this.overlay.setVisibility(visibility);
        }
        if (this.tagView != null) {
            this.tagView.setVisibility(visibility);
        }
        if (dismissed) {
            dismissTagging();
        }
    }

    /** Ends tagging: the tagging helper is turned off and the views go back to where they were. */
    public final void dismissTagging() {
        if (this.imageTaggingHelper != null) {
            this.imageTaggingHelper.setEnabled(false);
        }
        if (this.bottomView != null) {
            this.bottomView.animate().translationY((float) this.baseTranslation).start();
        }
        if (this.overlayView != null) {
            this.overlayView.animate().translationY((float) this.baseTranslation).start();
        }
        if (this.tagBar != null) {
            this.tagBar.animate().translationY(0.0f).start();
        }
    }
}
