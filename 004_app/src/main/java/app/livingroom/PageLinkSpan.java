/*
 * Clickable span that opens pageUrl through DonationLinkHandler.openLink, passing
 * componentContext.A09, and draws with no underline in the same color resource as
 * ExpandToggleSpan.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.litho.ComponentContext;

public final class PageLinkSpan
  extends ClickableSpan
{
  public final String pageUrl;
  public final DonationLinkHandler navigator;
  public final ComponentContext componentContext;
  
  public PageLinkSpan(String paramString, DonationLinkHandler paramDonationLinkHandler, ComponentContext paramComponentContext)
  {
    this.pageUrl = paramString;
    this.navigator = paramDonationLinkHandler;
    this.componentContext = paramComponentContext;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    String localString = this.pageUrl;
    // With a null pageUrl, a click does nothing, while the span still draws as a link.
    if (localString != null) {
      this.navigator.openLink(this.componentContext.A09, localString);
    }
  }
  
  @Override
  public final void updateDrawState(TextPaint paramTextPaint)
  {
    paramTextPaint.setUnderlineText(false);
    paramTextPaint.setColor(ColorResolver.resolve(this.componentContext.A09, 2131100209));
  }
}
