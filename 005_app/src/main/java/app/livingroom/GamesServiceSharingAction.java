/*
 * Downloads a media URL and hands it to a sharing intent, running optional child actions before,
 * on success and on failure. The constructor reads the share target, the media type, the URL and
 * up to three child action props. startDownload posts the pre-action, creates temp files through
 * MediaDownloader and parses the URL. It then submits a MediaDownloadCallable and schedules a
 * DownloadCompletionRunnable that attaches an InstagramShareCallback. That callback later calls
 * back into runAction, logActionEvent and getShareMimeType. Every failure path logs an event name
 * from SharingErrorMapper and posts the failure action. runAction requires context to be an
 * Activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

import java.util.concurrent.ExecutorService;

public final class GamesServiceSharingAction extends ScopedComponent {
    private String mediaType;
    public String mediaUrl;
    public Context context;
    public final ComponentProps2 params;

    public ScopedComponent failureAction;
    public ScopedComponent successAction;
    private ScopedComponent preAction;
    public ScopeSnapshot componentHolder;
    public String shareTarget;

    /**
     * String props come from indices 38 (target), 40 (media type) and 44 (URL). Child props come
     * from 43 (pre), 41 (failure) and 42 (success). A missing child leaves its action null, and
     * runAction then does nothing for it.
     */
    public GamesServiceSharingAction(Injector il, ComponentProps2 params2, TemplateContext templateContext) {
        super(params2, templateContext);
        this.componentHolder = new ScopeSnapshot(4, il);
        this.params = params2;
        this.context = templateContext.context;
        this.shareTarget = this.params.getString(38);
        this.mediaType = this.params.getString(40);
        ComponentProps2 retVal = this.params.getChildProps(43);
        this.preAction = retVal != null ? ComponentFactoryWithData.create(retVal, templateContext) : null;
        retVal = this.params.getChildProps(41);
        this.failureAction = retVal != null ? ComponentFactoryWithData.create(retVal, templateContext) : null;
        retVal = this.params.getChildProps(42);
        this.successAction = retVal != null ? ComponentFactoryWithData.create(retVal, templateContext) : null;
        this.mediaUrl = this.params.getString(44);
    }

    /**
     * The media type is compared with "VIDEO" exactly. 81665115 equals "VIDEO".hashCode(), which
     * serves as a quick filter before equals. "VIDEO" returns string-table entry 329; any other
     * value, such as "PHOTO", returns entry 164.
     */
    public static String getShareMimeType(GamesServiceSharingAction gamesServiceSharingAction) {
        boolean equals;
        String str = gamesServiceSharingAction.mediaType;
        String str2 = "VIDEO";
        if (81665115 == str.hashCode()) {
            equals = str.equals(str2);
        } else {
            equals = false;
        }
        if (!equals) {
            return ConstantStrings.constString(164);
        }
        return StringTable.constString(329);
    }

    /**
     * Starting is posted to the UI thread through ActionStartRunnable, so callers on background
     * threads can use this. A context that is not an Activity throws ClassCastException.
     */
    public static void runAction(GamesServiceSharingAction gamesServiceSharingAction, ScopedComponent scopedComponent) {
        if (scopedComponent != null) {
            ((Activity) gamesServiceSharingAction.context).runOnUiThread(new ActionStartRunnable(scopedComponent));
        }
    }

    /**
     * Nothing is logged unless the event is sampled. The status name is written into field 134 of
     * the event.
     */
    public static void logActionEvent(GamesServiceSharingAction gamesServiceSharingAction, String str) {
        AnalyticsEvent3 eventContext = ((AnalyticsEventFactory3) ServiceLocator.resolve(3, 33628, gamesServiceSharingAction.componentHolder))
                .newEvent("gs_sharing_nt_action_events");
        USLEBaseEvent event = new USLEBaseEvent(eventContext, 398);
        if (event.isSampled()) {
            event.setString(str, 134);
            event.log();
        }
    }

    /**
     * The pre-action is posted before any check, so it runs even when a later step fails.
     */
    public final void startDownload(TemplateContext templateContext) {
        MediaDownloader mediaDownloader;
        runAction(this, this.preAction);
        // The URL's extension is used as the suffix, and a null return stops the flow with
        // TEMP_FILE_NOT_CREATED before the URL is parsed.
        String downloadToTempFile = ((MediaDownloader) ServiceLocator.resolve(0, 33671, this.componentHolder)).downloadToTempFile(MimeTypeMap.getFileExtensionFromUrl(this.mediaUrl));
        if (downloadToTempFile == null) {
            logActionEvent(this, SharingErrorMapper.getErrorName(MediaItemType.TEMP_FILE_NOT_CREATED));
            runAction(this, this.failureAction);
            return;
        }
        // An unparseable URL ends the flow with URI_NOT_DECODED.
        Uri uri = UriParser.parse(this.mediaUrl);
        if (uri == null) {
            logActionEvent(this, SharingErrorMapper.getErrorName(MediaItemType.URI_NOT_DECODED));
            runAction(this, this.failureAction);
            return;
        }
        mediaDownloader = (MediaDownloader) ServiceLocator.resolve(0, 33671, this.componentHolder);
        InstagramShareCallback instagramShareCallback = new InstagramShareCallback(this);
        // This second temp file always uses ".mp4", whatever the media type is; its path becomes
        // the download target.
        String buildTempFilePath = mediaDownloader.downloadToTempFile(".mp4");
        if (buildTempFilePath == null) {
            logActionEvent(this, SharingErrorMapper.getErrorName(MediaItemType.TEMP_FILE_NOT_CREATED));
            runAction(this, this.failureAction);
            return;
        }
        // Always passes, because a null uri has already returned above.
        Preconditions2.checkNotNull(uri);
        // submitCallable starts the download. The completion runnable then attaches the share
        // callback on the executor at index 1 of the downloader's snapshot, the same executor that
        // runs the runnable itself.
        DownloadCompletionRunnable downloadCompletionRunnable = new DownloadCompletionRunnable(mediaDownloader, mediaDownloader.executor.submitCallable(new MediaDownloadCallable(mediaDownloader, uri, buildTempFilePath)), instagramShareCallback);
        ((ExecutorService) ServiceLocator.resolve(1, 33963, mediaDownloader.componentHolder)).execute(downloadCompletionRunnable);
    }
}
