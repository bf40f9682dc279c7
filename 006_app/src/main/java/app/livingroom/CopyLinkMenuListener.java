/*
 * Menu handler that logs a copy-link event for the page, copies a page link to the clipboard and
 * confirms with a short toast.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;
import android.widget.Toast;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

public final class CopyLinkMenuListener implements MenuItem.OnMenuItemClickListener {
    public final PagesActionBarMenu owner;

    public CopyLinkMenuListener(PagesActionBarMenu owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Long.parseLong throws if the page id field is null or not numeric, so in that case
        // nothing is copied and no toast appears.
        this.owner.pagesLogger.logEvent(
            Long.parseLong(this.owner.page.getStringField(231)), CtaType2.PAGE_SHARE_SHEET.name(),
            GraphQLPagesLoggerEventTargetEnum.PAGE_COPY_LINK);
        String pageUrl = this.owner.page.getStringField(539);
        if (pageUrl == null || !pageUrl.contains(StringResources2.domainMarker)) {
            ClipboardHelper.copyText(this.owner.context, this.owner.page.getStringField(539));
        } else {
            ClipboardHelper.copyText(this.owner.context,
                StringUtil2.concat("https://www.facebook.com/", this.owner.page.getStringField(231)));
        }
        Context ctx = this.owner.context;
        // The toast shows on both branches.
        Toast.makeText(ctx, ctx.getResources().getString(2131828855), Toast.LENGTH_SHORT).show();
        // Returning true marks the click as consumed.
        return true;
    }
}
