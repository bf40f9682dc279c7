package app.livingroom;

import android.os.Bundle;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.goodwill.HolidayCardParams;
import com.facebook.ipc.profile.TimelinePhotoTabModeParams;

/**
 * What an album screen does with its album: whether the viewer sees it as its owner, and how a tap
 * on a photo is taken (picked for a profile picture, cover or holiday card, or opened).
 */
public final class AlbumController {
    public final AlbumFragment fragment;
    public final CallerContext callerContext;
    public final ViewerContext viewerContext;
    public final AlbumActionsHelper albumActions;
    public final ProfilePhotoHelper profilePhotoHelper = new ProfilePhotoHelper();
    public final HolidayCardLauncher holidayCardHelper = new HolidayCardLauncher();
    public final AlbumSelectionMode selectionMode;
    public final TimelinePhotoTabModeParams tabModeParams;
    public final HolidayCardParams holidayCardParams;
    /** Set while the viewer is choosing the album's new cover: the next photo tapped becomes it. */
    public boolean isPending;
    public GraphQLAlbum album;
    public String albumId;

    public AlbumController(APAProvider provider, AlbumFragment fragment, CallerContext callerContext) {
        this.fragment = fragment;
        this.callerContext = callerContext;
        this.viewerContext = (ViewerContext) ServiceLocator.getInstance(10, 17122, fragment.injector);
        this.albumActions = AlbumActionsHelper.create(ServiceLocator.get(fragment.getContext()));
        Bundle arguments = fragment.getArguments();
        this.selectionMode = AlbumSelectionMode.fromArguments(arguments);
        this.tabModeParams = (TimelinePhotoTabModeParams) arguments.getParcelable("extra_photo_tab_mode_params");
        this.holidayCardParams = (HolidayCardParams) arguments.getParcelable("extra_holiday_card_param");
        this.album = fragment.album;
        this.albumId = fragment.albumId;
    }

    /** The viewer owns the album, or the screen was opened to pick one of the viewer's own photos. */
    public final boolean isOwnerView() {
        boolean editMode = this.tabModeParams != null && this.tabModeParams.mode != PhotoTabViewMode.VIEWING_MODE;
        if (editMode || this.holidayCardParams != null || this.selectionMode.pickMode || this.selectionMode.pickAndCropMode) {
            return true;
        }
        return this.album != null && this.viewerContext != null && AlbumPermissionUtil.isAlbumOwner(this.album, this.viewerContext.mUserId);
    }
}
