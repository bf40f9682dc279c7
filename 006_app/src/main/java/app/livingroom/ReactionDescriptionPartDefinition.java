package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/** The text of a reaction attachment row: the text it is given is shown as the row's title line. */
@ContextScoped
public final class ReactionDescriptionPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final ReactionDescriptionPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionDescriptionPartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new ReactionDescriptionPartDefinition();
                }
                return (ReactionDescriptionPartDefinition) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        ((FriendRowSubtitleView) view).setTitleText((CharSequence) model);
    }
}
