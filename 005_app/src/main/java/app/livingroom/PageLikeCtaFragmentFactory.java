package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.facebook.richdocument.view.carousel.PageableFragment;

public final class PageLikeCtaFragmentFactory implements PageableFragmentFactory {
   @Override
   public final PageableFragment createFragment() {
      return new IAPageLikeCTAFragment();
   }

   public final String getSubscriptionTag() {
      // name() returns the enum constant's name, PAGE_LIKE, which join receives after the prefix.
      return StringUtil2.join(
         "InstantArticleSubscriptionOption_",
         GraphQLInstantArticleCallToAction.PAGE_LIKE.name()
      );
   }
}
