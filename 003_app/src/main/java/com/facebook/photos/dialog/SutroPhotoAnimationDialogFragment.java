package com.facebook.photos.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.livingroom.AnimatingImageView;
import app.livingroom.AnimationTracker;
import app.livingroom.ChromeController;
import app.livingroom.ItemResolver;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.MediaGallery;
import app.livingroom.MediaItemType;
import app.livingroom.ScopeSnapshot;

import javax.inject.Provider;

/**
 * The dialog a photo opens in from the feed: the photo animates from its place on screen (the
 * source) into a gallery shown over a dimmed background, with chrome over it; swiping or flinging
 * it away closes the dialog. state is one of the MediaItemType dialog states (SHOWN, SWIPING,
 * SWIPING_WITHOUT_IMAGE, CLOSING, CLOSED).
 */
public class SutroPhotoAnimationDialogFragment extends ListenerDialogFragment {
    public Integer state = MediaItemType.SHOWN;
    public View rootView;
    public View backgroundView;
    /** The view the photo was shown in before the dialog opened. */
    public View sourceView;
    public AnimatingImageView animatingImageView;
    public final int[] imageLocation = new int[2];
    public MediaGallery gallery;
    public Object imageParams;
    public final AnimationTracker animationTracker = new AnimationTracker();
    /** Ends a swipe's zoom: the dialog is back to SHOWN unless it is closing. */
    public final Runnable animationListener = new Runnable() {
        @Override
        public void run() {
            if (SutroPhotoAnimationDialogFragment.this.state != MediaItemType.CLOSING) {
                SutroPhotoAnimationDialogFragment.this.state = MediaItemType.SHOWN;
            }
        }
    };
    public final ItemResolver itemResolver = new ItemResolver();
    public final ChromeController chromeController = new ChromeController();
    public int uiFlags;
    public Provider eventBusProvider;
    public ScopeSnapshot injector;
    /** Where the last dismiss came from, to report a dismiss that comes again. */
    public Throwable lastDismissTrace;

    public static void setChromeVisible(SutroPhotoAnimationDialogFragment fragment, boolean visible) {
        fragment.chromeController.setShown(visible);
    }

    public static void setSourceVisible(SutroPhotoAnimationDialogFragment fragment, boolean visible) {
        if (fragment.sourceView != null) {
            fragment.sourceView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Puts the gallery's current image in out[0]; false when there is none. */
    public static boolean getCurrentDrawable(SutroPhotoAnimationDialogFragment fragment, Drawable[] out, Object unused) {
        Drawable drawable = fragment.gallery == null ? null : fragment.gallery.getCurrentDrawable();
        out[0] = drawable;
        return drawable != null;
    }

    public static Object getImageParams(SutroPhotoAnimationDialogFragment fragment) {
        return fragment.imageParams;
    }

    /** Lays the animating image over the whole dialog, in front of the gallery. */
    public static void prepareAnimatingView(SutroPhotoAnimationDialogFragment fragment) {
        AnimatingImageView view = fragment.animatingImageView;
        if (fragment.rootView instanceof ViewGroup && view.getParent() == null) {
            ((ViewGroup) fragment.rootView).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.bringToFront();
    }

    /** The system UI flags for the chrome's state: full screen while the chrome is hidden. */
    public static int computeUiFlags(SutroPhotoAnimationDialogFragment fragment) {
        return fragment.chromeController.shown ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
    }

    public final void dismissDialog() {
        this.lastDismissTrace = new Throwable("dismissDialog");
        this.state = MediaItemType.CLOSING;
        dismissAllowingStateLoss();
        this.state = MediaItemType.CLOSED;
    }
}
