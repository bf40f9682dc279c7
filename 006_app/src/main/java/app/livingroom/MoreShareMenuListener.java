/*
 * Menu handler that logs a more-options event and opens the system chooser for a plain-text send
 * carrying the page URL.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

public final class MoreShareMenuListener implements MenuItem.OnMenuItemClickListener {
    public final PagesActionBarMenu owner;

    public MoreShareMenuListener(PagesActionBarMenu owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.owner.pagesLogger.logEvent(
            Long.parseLong(this.owner.page.getStringField(231)),
            CtaType2.PAGE_SHARE_SHEET.name(),
            GraphQLPagesLoggerEventTargetEnum.MORE_SHARE_OPTIONS);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The stored page URL gets tracking query parameters from UriTrackingUtils before it
        // becomes the text extra of the send.
        intent.putExtra("android.intent.extra.TEXT",
            UriTrackingUtils.appendTrackingParams(Uri.parse(this.owner.page.getStringField(539)), "ti", "as").toString());
        // Wrapping the send in a chooser makes Android list the apps that accept plain text, with
        // a string resource as the chooser title.
        Intent chooser = Intent.createChooser(intent,
            this.owner.context.getResources().getString(2131828800));
        IntentLauncher.launch(chooser, this.owner.context);
        return true;
    }
}
