package app.livingroom;

import android.view.View;

/**
 * Pairs RelatedBlockView holders with a PageLikeCtaPresenter binder.
 */
public final class RelatedBlockViewFactory extends ViewHolderFactoryBase2 {
   public RelatedBlockViewFactory() {
      super(2132279726, 318, 0);
   }

   @Override
   public final StickyHeaderHost createViewHolder(View view) {
      return new RelatedBlockView(view);
   }

   @Override
   public final StickyComponent createBinder(StickyHeaderHost host) {
      // The host must be a RelatedBlockView from createViewHolder, or the cast throws.
      RelatedBlockView model = (RelatedBlockView)host;
      return new PageLikeCtaPresenter(model);
   }
}
