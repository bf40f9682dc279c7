package app.livingroom;

import android.view.View;

/**
 * The divider placed between two components of a reaction unit whose styles ask for no special
 * one: a thin line shown for every model.
 */
public final class ReactionDefaultPartDefinitions extends PartDefinition implements ReactionComponentPartDefinition {
    private static final int DIVIDER_COLOR = 0xFFDADDE1;
    private static volatile ReactionDefaultPartDefinitions sInstance;

    public static ReactionDefaultPartDefinitions getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ReactionDefaultPartDefinitions.class) {
                if (sInstance == null) {
                    sInstance = new ReactionDefaultPartDefinitions();
                }
            }
        }
        return sInstance;
    }

    @Override
    public final boolean shouldApply(Object model) {
        return true;
    }

    @Override
    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setBackgroundColor(DIVIDER_COLOR);
        view.setVisibility(View.VISIBLE);
    }
}
