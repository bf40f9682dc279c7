/*
 * Renders a list of preview images and builds that list from profile models. getUriList turns the
 * image uris under field 21 of the leading profiles into PreviewImage objects, and render passes
 * an ImmutableList on to the base class. getInstance supplies one instance per injector context.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionUriListPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceState;

    /**
     * The class lock guards the shared instanceState. A new instance is made only when enter
     * returns true, and release runs in finally even if construction throws.
     */
    public static final ReactionUriListPartDefinition getInstance(InjectorContext injectorContext) {
        ReactionUriListPartDefinition reactionUriListPartDefinition;
        synchronized (ReactionUriListPartDefinition.class) {
            instanceState = ContextScopedInjection.obtain(instanceState);
            try {
                if (instanceState.enter(injectorContext)) {
                    instanceState.getScopeAwareInjector();
                    instanceState.value = new ReactionUriListPartDefinition();
                }
                reactionUriListPartDefinition = (ReactionUriListPartDefinition) instanceState.value;
            } finally {
                instanceState.release();
            }
        }
        return reactionUriListPartDefinition;
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        // The model must be an ImmutableList; the cast fails for any other type.
        return (Void) super.render(componentRegistrar, (ImmutableList) obj, componentContext3);
    }

    // Builds preview images from the image uris of at most the first i profiles
    public static ImmutableList getUriList(int i, ImmutableList immutableList) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The limit is clamped to the list size: an i larger than the list converts every profile,
        // and an i of zero or less gives an empty list. Callers must ensure each converted profile
        // has field 21 with a uri.
        int min = Math.min(i, immutableList.size());
        for (int i2 = 0; i2 < min; i2++) {
            Object profile = immutableList.get(i2);
            builder.add(new PreviewImage(Uri.parse(GSTModelShape1S0000000.readUri((PrivacyOptionSource) GSTModelShape1S0000000.readModel((PrivacyOptionSource) profile, 21)))));
        }
        return builder.build();
    }
}
