/*
 * A scoped component that, when built, fetches the shared ArticlePrefetchManager and
 * UserScopedToken from the injector context and keeps its props in injector. The token comes from
 * UserScopedToken.getInstance, so every caller in the same user scope shares it.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

public final class PrefetchInstantArticleAction extends ScopedComponent implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.action.instantarticles.NTPrefetchInstantArticleAction";
   public final ArticlePrefetchManager prefetcher;
   public final UserScopedToken sessionHolder;
   public final ComponentProps2 injector;

   public PrefetchInstantArticleAction(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
      super(props, templateContext);
      this.prefetcher = ArticlePrefetchManager.getInstance(injectorContext);
      this.sessionHolder = UserScopedToken.getInstance(injectorContext);
      this.injector = props;
   }
}
