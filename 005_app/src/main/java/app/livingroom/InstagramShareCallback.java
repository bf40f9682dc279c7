/*
 * Receives the result of the media download and turns it into a share. A failure, a null Uri or an
 * IOException while copying each logs a status and posts the action's failureAction. On success,
 * the downloaded content is copied into a cached file under "gsSharing" and exposed as a content
 * Uri through FileShareProvider. An intent is then built according to shareTarget, launched from
 * the action's Activity, logged as SHARED, and the successAction is posted.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class InstagramShareCallback implements ResultCallback6 {
    public final GamesServiceSharingAction action;

    public InstagramShareCallback(GamesServiceSharingAction action2) {
        this.action = action2;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Any download exception is reported only as DOWNLOAD_FAILED; the Throwable itself is not
        // logged.
        GamesServiceSharingAction.logActionEvent(this.action, SharingErrorMapper.getErrorName(MediaItemType.DOWNLOAD_FAILED));
        GamesServiceSharingAction.runAction(this.action, this.action.failureAction);
    }

    @Override
    public final void onSuccess(Object obj) {
        Uri imageUri = (Uri) obj;
        // A null Uri is logged and the failure action runs.
        if (imageUri == null) {
            GamesServiceSharingAction.logActionEvent(this.action, SharingErrorMapper.getErrorName(MediaItemType.DOWNLOADED_FILE_UNREADABLE));
            GamesServiceSharingAction.runAction(this.action, this.action.failureAction);
            return;
        }
        try {
            // The extension comes from the original media URL rather than from the downloaded temp
            // file, so the cached copy keeps the URL's extension.
            String extension = MimeTypeMap.getFileExtensionFromUrl(this.action.mediaUrl);
            File localCopy = FileShareProvider.getCachedFile(this.action.context, "gsSharing", extension, null);
            // The downloaded Uri is read through the ContentResolver and streamed into the cached
            // file. Both steps can throw IOException and end in the COPY_FAILED branch.
            InputStream stream = ((ContentResolver) ServiceLocator.resolve(1, 25842, this.action.componentHolder)).openInputStream(imageUri);
            ((FileHelper) ServiceLocator.resolve(2, 17946, this.action.componentHolder)).copyToFile(stream, localCopy);
            // The copy is shared as a content Uri produced by FileShareProvider rather than as a
            // raw file path.
            Uri sharedUri = FileShareProvider.getUriForFile(this.action.context, localCopy);
            String shareTarget = this.action.shareTarget;
            int targetIndex = -1;
            // Maps the target string to an index: "INSTAGRAM_FEED" gives 1, string-table entry 104
            // gives 0, and any other string stays at -1 and falls to the default intent. The hash
            // cases only preselect; equals decides.
            switch (shareTarget.hashCode()) {
                case -792434133:
                    if (shareTarget.equals("INSTAGRAM_FEED")) {
                        targetIndex = 1;
                    }
                    break;
                case 1216808424:
                    if (shareTarget.equals(StringTable.constString(104))) {
                        targetIndex = 0;
                    }
                    break;
                default:
                    break;
            }
            Intent intent;
            switch (targetIndex) {
                case 0:
                    // The story branch sets both the data and the MIME type. Flag 1 is
                    // FLAG_GRANT_READ_URI_PERMISSION, which lets the receiver read sharedUri.
                    intent = new Intent("com.instagram.share.ADD_TO_STORY");
                    intent.setFlags(1);
                    intent.putExtra(StringTable.constString(2), sharedUri);
                    intent.setDataAndType(sharedUri, GamesServiceSharingAction.getShareMimeType(this.action));
                    break;
                    
                case 1:
                    // This branch targets a fixed package and sets only a type, not data. For that
                    // reason, read access (mode 1) is also granted to that package directly with
                    // grantUriPermission.
                    intent = new Intent("com.instagram.share.ADD_TO_FEED");
                    intent.setPackage(StringPool.constString(27));
                    intent.setFlags(1);
                    intent.setType(GamesServiceSharingAction.getShareMimeType(this.action));
                    this.action.context.grantUriPermission(StringPool.constString(27), sharedUri, 1);
                    intent.putExtra(StringTable.constString(2), sharedUri);
                    break;
                    
                default:
                    // The fallback uses an action taken from the string table, with the same read
                    // flag, extra and data-plus-type as the story branch.
                    intent = new Intent(StringTable.constString(158));
                    intent.setFlags(1);
                    intent.putExtra(StringTable.constString(2), sharedUri);
                    intent.setDataAndType(sharedUri, GamesServiceSharingAction.getShareMimeType(this.action));
                    break;
            }
            ((SecureContextHelper) AppServices.getInstance().getIntentLauncher())
                    .startActivityForResult(intent, 0, (Activity) this.action.context);
            // SHARED is logged and the success action runs as soon as the activity launch is
            // requested, not when the other app finishes.
            GamesServiceSharingAction.logActionEvent(this.action, SharingErrorMapper.getErrorName(MediaItemType.SHARED));
            GamesServiceSharingAction.runAction(this.action, this.action.successAction);
        } catch (IOException e) {
            GamesServiceSharingAction.logActionEvent(this.action, SharingErrorMapper.getErrorName(MediaItemType.COPY_FAILED));
            GamesServiceSharingAction.runAction(this.action, this.action.failureAction);
        }
    }
}
