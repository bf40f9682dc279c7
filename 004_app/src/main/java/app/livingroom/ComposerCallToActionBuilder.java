/*
 * Gathers the fields of a call-to-action so some of them can be set before build makes a new
 * ComposerCallToAction from the builder. The copy constructor takes all seven fields from an
 * existing action, or leaves every field null when given null.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.ipc.composer.model.ComposerCallToAction;

/** Collects the fields of a ComposerCallToAction, empty or starting from an existing one. */
public final class ComposerCallToActionBuilder {
    public GraphQLCallToActionType callToActionType;
    public String description;
    public String imageUrl;
    public String label;
    public String linkUrl;
    public String linkImage;
    public String title;

    public ComposerCallToActionBuilder() {
    }

    public ComposerCallToActionBuilder(ComposerCallToAction action) {
        if (action != null) {
            this.callToActionType = action.callToActionType;
            this.description = action.description;
            this.imageUrl = action.imageUrl;
            this.label = action.label;
            // The source's link field is stored as linkUrl.
            this.linkUrl = action.link;
            this.linkImage = action.linkImage;
            this.title = action.title;
        }
    }

    /**
     * Each setter returns this builder, so calls can be chained.
     */
    public ComposerCallToActionBuilder setType(GraphQLCallToActionType type) {
        this.callToActionType = type;
        return this;
    }

    public ComposerCallToActionBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ComposerCallToActionBuilder setLink(String link) {
        this.linkUrl = link;
        return this;
    }

    /**
     * Each call makes a new action from the fields as they stand at that moment.
     */
    public ComposerCallToAction build() {
        return new ComposerCallToAction(this);
    }
}
