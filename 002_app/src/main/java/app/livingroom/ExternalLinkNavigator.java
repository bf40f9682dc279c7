package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a link in the browser, with the id of the announcement it came from as an extra.
 */
public final class ExternalLinkNavigator {
    public static final String EXTRA_ANNOUNCEMENT_ID = "announcement_id";
    private final Context context;

    public ExternalLinkNavigator(Context context) {
        this.context = context;
    }

    public final void open(String link, String announcementId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(UriParser.parse(link));
        intent.putExtra(EXTRA_ANNOUNCEMENT_ID, announcementId);
        IntentLauncher.launch(intent, this.context);
    }
}
