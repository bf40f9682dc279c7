package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The reaction education tooltip of the first design (binding 10302): its text on a background of
 * the config's colour and alpha.
 */
public final class ColoredTooltip extends Tooltip {
    public final ScopeSnapshot scope;
    public final View backgroundView;
    public int backgroundColor;
    public GraphQLStory story;

    public ColoredTooltip(InjectorLike injectorLike) {
        super(ContextProvider.get(injectorLike));
        this.scope = new ScopeSnapshot(1, injectorLike);
        this.backgroundView = this.bodyView;
        this.backgroundView.setBackground(new GradientDrawable());
    }
}
