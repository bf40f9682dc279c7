package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The reaction education tooltip that shows the reactions dock (binding 10309): a title and body
 * in the config's colours over the icons of the reactions the feedback offers.
 */
public final class ReactionsTooltip extends Tooltip {
    /** Whether the tooltip points at the anchor's own bounds rather than its default position. */
    public boolean customAnchor;
    public GraphQLStory story;

    public ReactionsTooltip(InjectorLike injectorLike) {
        super(ContextProvider.get(injectorLike));
        this.bodyView.setBackground(new GradientDrawable());
    }

    public final void setColors(int backgroundColor, int textColor) {
        ((GradientDrawable) this.bodyView.getBackground()).setColor(backgroundColor);
        this.titleView.setTextColor(textColor);
        this.messageView.setTextColor(textColor);
    }

    public final void setContentPadding(int left, int top, int right, int bottom) {
        this.bodyView.setPadding(left, top, right, bottom);
    }

    public final void setBodyText(String text) {
        setMessage(text);
    }

    public final void setTitleText(String text) {
        setTitle(text);
    }

    /** Shows the icons of the dock's reactions beside the text; with showLabels their names follow the body. */
    public final void bindDockModel(ReactionsDockModel dockModel, boolean showLabels) {
        ReactorsIconDrawable icons = new ReactorsIconDrawable();
        icons.setReactors(dockModel.reactions);
        setThumbnail(icons);
        if (showLabels && !dockModel.reactions.isEmpty()) {
            StringBuilder labels = new StringBuilder(this.messageView.getText());
            for (Object reaction : dockModel.reactions) {
                String name = ((FeedbackReaction) reaction).name;
                if (name != null) {
                    labels.append(labels.length() == 0 ? "" : " ").append(name);
                }
            }
            setMessage(labels);
        }
        if (this.customAnchor) {
            setPosition(TooltipPosition.ABOVE);
        }
    }

    public final void setStory(GraphQLStory story) {
        this.story = story;
    }
}
