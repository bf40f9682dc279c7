/*
 * Context-scoped part definition that only passes its image request builder and story URI resolver
 * to ReactionPartDefinitionBase, adding no behavior of its own, with a static scopeCache for
 * context-scoped lookup.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionPhotoOneAspectRatioPartDefinition extends ReactionPartDefinitionBase {
   public static ContextScopedInjection scopeCache;
   public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionPhotoOneAspectRatioUnitComponentPartDefinition";

   public ReactionPhotoOneAspectRatioPartDefinition(ImageRequestBuilder2 controller, StoryUriResolver uriResolver) {
      super(controller, uriResolver);
   }
}
