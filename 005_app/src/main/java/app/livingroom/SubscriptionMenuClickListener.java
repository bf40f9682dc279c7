package app.livingroom;

import android.view.MenuItem;

/**
 * Menu click that only logs a subscription choice for an inline call-to-action.
 */
public final class SubscriptionMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final EmailCtaBlockView block;

   public SubscriptionMenuClickListener(EmailCtaBlockView block) {
      this.block = block;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      EmailCtaBlockView block = this.block;
      block.presenter.logSubscriptionClick(block.pageId, block.data.publisherId, block.ctaId, "INLINE_CTA", "InstantArticleSubscriptionOption");
      // Always consumes the click; it does nothing beyond logging.
      return true;
   }
}
