/*
 * Shows camera and gallery buttons for adding photos to a profile's menu, and routes the picked
 * media to a shared PhotoMenuUploadController. onFragmentCreate obtains the application-scoped
 * controller and reads the profile id and viewer context from string keys. onViewCreated attaches
 * the two click listeners. onActivityResult handles only OK results and dispatches them by request
 * code: 26001 triggers a back press, 26002 uploads a list of media items, and 26003 hands an image
 * result to the controller's media handler.
 */
package com.facebook.localcontent.menus;

import app.livingroom.BaseFragment;
import app.livingroom.AddPhotoCameraClickListener;
import app.livingroom.GalleryClickListener;
import app.livingroom.ImagePickCallback;
import app.livingroom.InjectorContext;
import app.livingroom.MediaType;
import app.livingroom.PhotoMenuUploadController;
import app.livingroom.ScopeGuard;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarController;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.auth.viewercontext.ViewerContext;

public final class AddPhotoMenuFragment extends BaseFragment {
    public Button cameraButton;
    public Button galleryButton;
    /**
     * Kept as a string and parsed with Long.valueOf only when an upload starts, so a non-numeric
     * id throws NumberFormatException at that point.
     */
    private String profileId;
    private ViewerContext viewerContext;
    /**
     * Shared controller instance assigned in onFragmentCreate; onActivityResult relies on it being
     * set.
     */
    public PhotoMenuUploadController uploadController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132279358, container, false);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) ((BaseFragment) this).findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setTitle(2131821473);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored without any feedback.
        if (resultCode == -1) {
            boolean canHandleResult = (requestCode == 26002 || requestCode == 26003) ? true : false;
            // Request 26001 needs no profile and performs only a back press.
            if (requestCode == 26001) {
                A0t().onBackPressed();
            } else if (canHandleResult && this.profileId != null) {
                PhotoMenuUploadController photoMenuUploadController = this.uploadController;
                Long profileId = Long.valueOf(this.profileId);
                ViewerContext viewerContext = this.viewerContext;
                if (requestCode == 26002) {
                    // The whole extra_media_items list goes to the controller in one call,
                    // together with this fragment, the profile id and the viewer context.
                    PhotoMenuUploadController.uploadMediaItems(photoMenuUploadController, this, profileId, viewerContext, intent.getParcelableArrayListExtra("extra_media_items"));
                } else if (requestCode == 26003) {
                    // For 26003 the raw intent is passed to the media handler as an IMAGE, and
                    // ImagePickCallback carries the same profile id and viewer context to finish
                    // the upload.
                    photoMenuUploadController.mediaHandler.handleResult(MediaType.IMAGE, intent, new ImagePickCallback(photoMenuUploadController, this, profileId, viewerContext));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.cameraButton = (Button) findViewById(2131304825);
        this.galleryButton = (Button) findViewById(2131304443);
        this.cameraButton.setOnClickListener(new AddPhotoCameraClickListener(this));
        this.galleryButton.setOnClickListener(new GalleryClickListener(this));
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        InjectorContext scopeAwareInjector = ServiceLocator.get(getContext());
        // Lazily creates the shared controller in the application scope.
        if (PhotoMenuUploadController.instance == null) {
            synchronized (PhotoMenuUploadController.class) {
                // ScopeGuard.acquire is called under the class lock with the current instance.
                // Creation happens only when it returns a guard, and the finally block releases
                // that guard even if the constructor throws.
                ScopeGuard scopeGuard = ScopeGuard.acquire(PhotoMenuUploadController.instance, scopeAwareInjector);
                if (scopeGuard != null) {
                    try {
                        // The application injector is used so the shared controller does not hold
                        // this fragment's context.
                        InjectorContext applicationInjector = scopeAwareInjector.getApplicationInjector();
                        PhotoMenuUploadController.instance = new PhotoMenuUploadController(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        this.uploadController = PhotoMenuUploadController.instance;
        // A missing profile id is not rejected here; it only disables uploads later.
        this.profileId = A0H.getString("com.facebook.katana.profile.id");
        this.viewerContext = (ViewerContext) A0H.getParcelable("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT");
    }
}
