package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.instantarticles.IAEmailCTAFragment;
import com.facebook.richdocument.view.carousel.PageableFragment;

public final class EmailCtaFragmentFactory implements PageableFragmentFactory {
   @Override
   public final PageableFragment createFragment() {
      return new IAEmailCTAFragment();
   }

   public final String getSubscriptionTag() {
      // name() returns the enum constant's name, EMAIL_SIGNUP, which join receives after the
      // prefix.
      return StringUtil2.join(
         "InstantArticleSubscriptionOption_",
         GraphQLInstantArticleCallToAction.EMAIL_SIGNUP.name()
      );
   }
}
