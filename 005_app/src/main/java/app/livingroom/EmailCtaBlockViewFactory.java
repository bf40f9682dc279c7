package app.livingroom;

import android.view.View;

public final class EmailCtaBlockViewFactory extends ViewHolderFactoryBase {
   public EmailCtaBlockViewFactory() {
      super(2132214759, 43);
   }

   @Override
   public final StickyHeaderHost createViewHolder(View view) {
      return new EmailCtaBlockView(view);
   }

   @Override
   public final StickyComponent createBinder(StickyHeaderHost host) {
      // The host must be the EmailCtaBlockView made by createViewHolder, or this cast throws.
      EmailCtaBlockView model = (EmailCtaBlockView)host;
      return new EmailCtaBlockViewBinder(model);
   }
}
