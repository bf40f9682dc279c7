/*
 * Clickable text span that, on click, gets the router for the fragment's session id and opens the
 * stored url from the clicked view.
 */
package app.livingroom;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
   public final LeadGenFragment fragment;
   public final String url;

   @Override
   public void onClick(View view) {
      LeadGenFragment currentFragment = this.fragment;
      currentFragment.router.routerFor(currentFragment.sessionId).openUrl(view, this.url, true, null);
   }

   public LinkClickableSpan(LeadGenFragment fragment, String url) {
      this.fragment = fragment;
      this.url = url;
   }
}
