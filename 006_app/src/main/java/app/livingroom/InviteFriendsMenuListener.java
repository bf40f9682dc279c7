/*
 * Menu handler that logs an invite-friends event, then resolves an intent from a page URL
 * formatted with the page id and launches it.
 */
package app.livingroom;

import android.content.Intent;
import android.view.MenuItem;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

public final class InviteFriendsMenuListener implements MenuItem.OnMenuItemClickListener {
    public final PagesActionBarMenu owner;

    public InviteFriendsMenuListener(PagesActionBarMenu owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.owner.pagesLogger.logEvent(
            Long.parseLong(this.owner.page.getStringField(231)),
            CtaType2.PAGE_SHARE_SHEET.name(),
            GraphQLPagesLoggerEventTargetEnum.INVITE_FRIENDS_LIKE_PAGE);
        // The page id is formatted into StringResources2.pageUrlFormat with a locale-safe
        // formatter, and the injected UriIntentResolver turns that URI into the intent to launch.
        Intent intent = ((UriIntentResolver) InjectorLookup.getInstance(5, 17378, this.owner.injector))
            .getIntentForUri(this.owner.context,
                StringFormatUtil.formatStrLocaleSafe(StringResources2.pageUrlFormat, this.owner.page.getStringField(231)));
        IntentLauncher.launch(intent, this.owner.context);
        // Returning true marks the click as consumed even though the launch happens elsewhere.
        return true;
    }
}
