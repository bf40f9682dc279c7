/*
 * Builds the two parts of an attachment footer. The button's look and behaviour come from a spec
 * found through the service locator, against the scoped injector made in the constructor. The
 * title is read straight from the attachment in the props.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The footer of a shared attachment (binding 9292): its title and its action button. */
public final class CoverPhotoFooterHelper {
    public final ScopeSnapshot injector;

    public CoverPhotoFooterHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    /** The action button the attachment's spec gives; null when it gives none. */
    public final Component buildComponent(ComponentContext c, FeedProps props, ActionHandler3 environment) {
        // The resolver sits in slot 1 of the four-slot snapshot, under id 9324. It may return no
        // spec for these props.
        StoryActionButtonSpec spec = ((ActionButtonSpecResolver) ServiceLocator.getService(1, 9324, this.injector)).getSpec(props);
        ActionConfig config = spec == null ? null : spec.buildComponent(c, environment, props);
        // No button is made when there is no spec, when the spec yields no config, or when the
        // config has neither text nor icon.
        if (config == null || (config.text == null && config.iconRes == null)) {
            return null;
        }
        ActionButtonComponent button = new ActionButtonComponent(c.androidContext);
        button.style = config.style;
        button.text = config.text;
        // Both icons load from resource ids, so the pressed state can show a different icon.
        button.icon = ActionConfig.loadIcon(c, null, config.iconRes);
        button.pressedIcon = ActionConfig.loadIcon(c, null, config.pressedIconRes);
        button.textColorRes = config.textColorRes;
        button.viewTags = config.viewTags;
        button.accessibilityText = config.accessibilityText;
        button.clickListener = config.clickListener;
        button.isSelected = config.isSelected;
        return button;
    }

    /** The attachment's title, else its title label; null without either. */
    public final CharSequence getTitle(FeedProps props) {
        // Null props or a null attachment give a null title.
        GraphQLStoryAttachment attachment = props == null ? null : (GraphQLStoryAttachment) props.attachment;
        if (attachment == null) {
            return null;
        }
        // A title object whose text is null falls through to the title label, as a missing title
        // does.
        GraphQLTextWithEntities title = attachment.AHT();
        if (title != null && title.getText() != null) {
            return title.getText();
        }
        return attachment.getTitleLabel();
    }
}
