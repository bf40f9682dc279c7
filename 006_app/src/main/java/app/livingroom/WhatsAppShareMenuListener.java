/*
 * Menu handler that logs a WhatsApp share event and sends a page link to WhatsApp. Share
 * parameters are appended from the link string that PagesActionBarMenu passes in.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

public final class WhatsAppShareMenuListener implements MenuItem.OnMenuItemClickListener {
    public final PagesActionBarMenu owner;
    /**
     * Link string read from the experiment store and passed to appendShareParams together with the
     * page URL.
     */
    public final String link;

    public WhatsAppShareMenuListener(PagesActionBarMenu owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.owner.pagesLogger.logEvent(
            Long.parseLong(this.owner.page.getStringField(231)),
            CtaType2.PAGE_SHARE_SHEET.name(),
            GraphQLPagesLoggerEventTargetEnum.SHARE_PAGE_TO_WHATSAPP);
        String pageUrl = this.owner.page.getStringField(539);
        // A URL containing the domain marker is replaced by a www link built from the page id, the
        // same rule the copy-link item uses.
        if (pageUrl != null && pageUrl.contains(StringResources2.domainMarker)) {
            pageUrl = StringUtil2.concat("https://www.facebook.com/", this.owner.page.getStringField(231));
        }
        // With no URL the method returns false, so nothing is sent and the click is not reported
        // as consumed.
        if (pageUrl == null) {
            return false;
        }
        // The URL is normalized by UriParser before the share parameters are appended and the
        // result is sent with the fb_pages_header_share tag.
        String cleanUrl = UriParser.normalize(pageUrl).toString();
        ScopeSnapshot scope = this.owner.injector;
        ((WhatsAppShareHelper) InjectorLookup.getInstance(2, 10279, scope)).sendToWhatsApp(
            this.owner.context,
            ((ShareUrlBuilder) InjectorLookup.getInstance(3, 10281, scope)).appendShareParams(cleanUrl, this.link),
            null, null, this.owner.page.getStringField(231), "fb_pages_header_share");
        return true;
    }
}
