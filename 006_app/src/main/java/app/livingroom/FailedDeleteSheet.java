/*
 * Shows an action sheet for media whose deletion failed, offering to delete it again or to give
 * up. show stores the media state that the item listeners read later and builds the dialog on
 * first use. It also retitles the delete item for the current media and logs the display.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

public final class FailedDeleteSheet {
    private ActionSheetDialog mActionSheetDialog;
    public MediaState mMediaState;
    public MenuItem mMenuItem;
    public PrivateGalleryDeleter mPrivateGalleryDeleter;
    public ScopedProvider serviceProvider;
    public final DeletionListener deleteCallback;

    /**
     * Throws when no media state has been set, so callers need show to run first.
     */
    public static boolean isLocalMedia(FailedDeleteSheet sheet) {
        Checks.checkNotNull(sheet.mMediaState);
        return sheet.mMediaState.getData().type == 1;
    }

    public FailedDeleteSheet(InjectorContext injectorContext,DeletionListener listener) {
        // Services come from a scoped provider over the injector context; deleteCallback is kept
        // for the deleter that the confirm listener creates.
        serviceProvider = new ScopedProvider(4,injectorContext);
        deleteCallback = listener;
    }

    public final void show(MediaState state) {
        mMediaState = state;
        if (mActionSheetDialog == null) {
            MenuBuilderImpl menuBuilder = new MenuBuilderImpl((Context) ServiceLocator.getService(0, 41360, serviceProvider));
            mActionSheetDialog = new ActionSheetDialog((Context) ServiceLocator.getService(0, 41360, serviceProvider), menuBuilder, 2132410847);
            ExtendedMenuItem builderItem1 = menuBuilder.addItem(2131826873);
            builderItem1.setIcon(2132149861);
            builderItem1.clickListener = new FailedDeleteMenuListener(this);
            mMenuItem = builderItem1;
            ExtendedMenuItem builderItem2 = menuBuilder.addItem(2131826858);
            builderItem2.setIcon(2132149133);
            builderItem2.clickListener = new FailedDeleteCancelMenuListener(this);
            mActionSheetDialog.setCancelable(true);
            mActionSheetDialog.setCanceledOnTouchOutside(true);
        }
        mActionSheetDialog.show();
        MenuItem item = mMenuItem;
        if (item != null) {
            // The title is refreshed on each show because the dialog and its item are reused
            // across media.
            item.setTitle(isLocalMedia(this) ? 2131826878 : 2131826873);
        }
        mActionSheetDialog.show();
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, serviceProvider)).logEvent("private_gallery_failed_delete_action_sheet");
    }
}
