/*
 * A scoped component that, when built, looks up two action-link handlers from the injector context
 * by numeric key. It also calls FeedIntentModule's provider getter and stores its props for later
 * lookups.
 */
package app.livingroom;

import com.facebook.intent.feed.FeedIntentModule;

public final class FeedIntentComponent extends ScopedComponent {
   public final ActionLinkHandler primaryLazy;
   public final ActionLinkHandler secondaryLazy;
   public final ComponentProps2 injector;

   public FeedIntentComponent(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
      super(props, templateContext);
      this.primaryLazy = ProviderLookup.lookup(17571, injectorContext);
      this.secondaryLazy = ProviderLookup.lookup(33566, injectorContext);
      FeedIntentModule.get9905Provider(injectorContext);
      this.injector = props;
   }
}
