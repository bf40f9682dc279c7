/*
 * Menu handler that logs a Messenger share event and passes a mobile-site link to the page to the
 * injected Messenger share helper.
 */
package app.livingroom;

import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

public final class MessengerShareMenuListener implements MenuItem.OnMenuItemClickListener {
    public final PagesActionBarMenu owner;

    public MessengerShareMenuListener(PagesActionBarMenu owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.owner.pagesLogger.logEvent(
            Long.parseLong(this.owner.page.getStringField(231)),
            CtaType2.PAGE_SHARE_SHEET.name(),
            GraphQLPagesLoggerEventTargetEnum.SHARE_PAGE_TO_MESSENGER);
        ((MessengerShareIntents) InjectorLookup.getInstance(4, 17571, this.owner.injector)).shareLink(
            this.owner.context,
            Uri.parse(StringUtil2.concat("https://m.facebook.com/", this.owner.page.getStringField(231))).toString(),
            true, true, null, null, null);
        return true;
    }
}
