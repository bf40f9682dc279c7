/*
 * Screen for repositioning a group cover photo. A22 reads the fragment arguments, obtains the
 * shared CoverPhotoSizeHelper and a RepositionController, and sets up the title bar with a save
 * button handled by SaveButtonListener. onCreateView then inflates the layout and loads the photo
 * into the crop view at a height derived from screen width and orientation. onCreateView reads
 * repositionHelper, coverPhotoUri and focusPoint, so A22 has to run first.
 */
package com.facebook.groups.create.coverphoto;

import app.livingroom.BaseFragment;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeGuard;
import app.livingroom.InjectorContext;
import app.livingroom.CoverPhotoRepositionView;
import app.livingroom.TitleBarController;
import app.livingroom.RepositionController;
import app.livingroom.CoverPhotoSizeHelper;
import app.livingroom.CoverPhotoUploader;
import app.livingroom.SaveButtonListener;
import app.livingroom.ScreenMetrics;
import app.livingroom.Checks;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class GroupsCoverPhotoRepositionFragment extends BaseFragment {
    public String coverPhotoFbid;
    public String coverPhotoUri;
    public CoverPhotoRepositionView cropView;
    /**
     * May be null when the arguments carry no "arg_focus_point"; it is passed to setPhoto as it
     * is.
     */
    public PointF focusPoint;
    public String groupId;
    public CoverPhotoUploader coverPhotoUploader;
    public CoverPhotoSizeHelper repositionHelper;
    public RepositionController repositionController;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132214967, viewGroup, false);
        this.cropView = (CoverPhotoRepositionView) (Object) inflate.findViewById(2131297895);
        // Height follows the cover photo aspect ratio for the current orientation.
        this.cropView.setPhoto(this.coverPhotoUri, ((ScreenMetrics) this.repositionHelper.screenMetrics).getDisplayWidth(), Math.round(((float) ((ScreenMetrics) this.repositionHelper.screenMetrics).getDisplayWidth()) / (this.repositionHelper.context.getResources().getConfiguration().orientation == 1 ? 1.91f : 3.56f)), this.focusPoint, null);
        return inflate;
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        InjectorContext injector = ServiceLocator.get(getContext());
        this.coverPhotoUploader = new CoverPhotoUploader(injector);
        // Lazily creates the application-scoped helper.
        if (CoverPhotoSizeHelper.sInstance == null) {
            synchronized (CoverPhotoSizeHelper.class) {
                ScopeGuard scopeGuard = ScopeGuard.create(CoverPhotoSizeHelper.sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        CoverPhotoSizeHelper.sInstance = new CoverPhotoSizeHelper(applicationInjector);
                    } finally {
                        scopeGuard.close();
                    }
                }
            }
        }
        this.repositionHelper = CoverPhotoSizeHelper.sInstance;
        this.repositionController = new RepositionController(injector);
        Bundle arguments = ((Fragment) this).A0H;
        String groupIdArgument = arguments.getString("group_id");
        // group_id and cover_photo_uri are required and checked with assertNotNull.
        // cover_photo_fbid and arg_focus_point may be absent and then stay null.
        Checks.assertNotNull(groupIdArgument);
        this.groupId = groupIdArgument;
        String coverPhotoUriArgument = arguments.getString("cover_photo_uri");
        Checks.assertNotNull(coverPhotoUriArgument);
        this.coverPhotoUri = coverPhotoUriArgument;
        this.coverPhotoFbid = arguments.getString("cover_photo_fbid");
        this.focusPoint = (PointF) arguments.getParcelable("arg_focus_point");
        // Without a TitleBarController the screen gets no title or save button, but the group is
        // still bound below.
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setHasBackButton(true);
            titleBarController.setTitle(2131821575);
            TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
            buttonSpecBuilder.title = A0x(2131830533);
            buttonSpecBuilder.enabled = true;
            titleBarController.setButtonSpec(buttonSpecBuilder.build());
            titleBarController.setOnToolbarButtonListener(new SaveButtonListener(this));
        }
        // Runs after groupId is set from the arguments, since bindGroup receives it.
        this.repositionController.forFragment(this).bindGroup(this.groupId);
    }
}
