package app.livingroom;

import android.view.View;

/**
 * Pairs PageLikeCtaBlockView holders with a PageLikeCtaPresenter binder.
 */
public final class RelatedBlockViewFactory extends ViewHolderFactoryBase {
   public RelatedBlockViewFactory() {
      super(2132279726, 318);
   }

   @Override
   public final StickyHeaderHost createViewHolder(View view) {
      return new PageLikeCtaBlockView(view);
   }

   @Override
   public final StickyComponent createBinder(StickyHeaderHost host) {
      // The host must be a PageLikeCtaBlockView from createViewHolder, or the cast throws.
      PageLikeCtaBlockView model = (PageLikeCtaBlockView)host;
      return new PageLikeCtaPresenter(model);
   }
}
