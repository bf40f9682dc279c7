/*
 * Shows an action sheet for media whose upload failed, with retry, save and cancel-upload entries.
 * show stores the current media state and builds the saver and dialog on first use. It then
 * refreshes the save listener and the cancel item's title so a reused dialog matches the new
 * media, and logs the display. Listeners read mMediaState from the sheet when clicked.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.inject.APAProviderShape0S0000000;

public final class FailedUploadSheet {
    private ActionSheetDialog mActionSheetDialog;
    private PrivateGalleryMediaSaver mRetryAction;
    private ExtendedMenuItem mRetryMenuItem;
    public MediaState mMediaState;
    public MenuItem mMenuItem;
    public ScopedProvider serviceProvider;

    /**
     * True when the stored media type equals 1; throws if show has not yet set a media state.
     */
    public static boolean isLocalMedia(FailedUploadSheet sheet) {
        Checks.checkNotNull(sheet.mMediaState);
        return sheet.mMediaState.getData().type == 1;
    }

    private FailedUploadSheet(InjectorContext injectorContext) {
        serviceProvider = new ScopedProvider(3,injectorContext);
    }

    /**
     * Factory for the private constructor; each call makes a sheet with its own scoped provider
     * and no dialog yet.
     */
    public static final FailedUploadSheet create(InjectorContext injectorContext) {
        return new FailedUploadSheet(injectorContext);
    }

    public final void show(MediaState state) {
        mMediaState = state;
        if (mActionSheetDialog == null) {
            // The saver is made only while the dialog is still missing, so both are created
            // together on the first show.
            if (mRetryAction == null) {
                APAProviderShape0S0000000 s = (APAProviderShape0S0000000) ServiceLocator.getServiceById(27076, serviceProvider);
                PrivateGalleryMediaSaver retry;
                try {
                    retry = new PrivateGalleryMediaSaver(s, "private_gallery_failed_upload_action_sheet");
                }catch(Throwable error){
                    throw error;
                }
                mRetryAction = retry;
            }
            MenuBuilderImpl menuBuilder = new MenuBuilderImpl((Context) ServiceLocator.getService(0, 41360, serviceProvider));
            mActionSheetDialog = new ActionSheetDialog((Context) ServiceLocator.getService(0, 41360, serviceProvider), menuBuilder, 2132410847);
            ExtendedMenuItem builderItem1 = menuBuilder.addItem(2131829765);
            builderItem1.setIcon(2132149685);
            builderItem1.clickListener = new RetryUploadMenuListener(this);
            // These values come from the current state. The listener is rebuilt on every show
            // below.
            PrivateGalleryMediaSaver retry = mRetryAction;
            Uri uri = mMediaState.getData().uri;
            boolean isLocal = isLocalMedia(this);
            ExtendedMenuItem menuItem = menuBuilder.addItem(2131829763);
            menuItem.setIcon(2132149585);
            menuItem.clickListener = new SaveMediaClickListener(retry, isLocal, uri);
            mRetryMenuItem = menuItem;
            // The label of the cancel-upload entry depends on isLocalMedia and is reset on every
            // show below.
            ExtendedMenuItem builderItem3 = menuBuilder.addItem(isLocalMedia(this) ? 2131829762 : 2131829761);
            builderItem3.setIcon(2132149861);
            builderItem3.clickListener = new FailedUploadMenuListener(this);
            mMenuItem = builderItem3;
            mActionSheetDialog.setCancelable(true);
            mActionSheetDialog.setCanceledOnTouchOutside(true);
        }
        ExtendedMenuItem retryItem = mRetryMenuItem;
        if (retryItem != null) {
            // The save listener is replaced on each show so it carries this show's uri and local
            // flag, not those from the first build.
            retryItem.clickListener = new SaveMediaClickListener(mRetryAction, isLocalMedia(this), mMediaState.getData().uri);
        }
        MenuItem item = mMenuItem;
        if (item != null) {
            item.setTitle(isLocalMedia(this) ? 2131829762 : 2131829761);
        }
        // The dialog is shown only after its items match the current media.
        mActionSheetDialog.show();
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, serviceProvider)).logEvent("private_gallery_failed_upload_action_sheet");
    }
}
