package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/** Keeps the audience picked in the share composer; null until one is picked. */
public class ComposerMentionsHelper {
    private GraphQLPrivacyOption privacyOption;

    public GraphQLPrivacyOption getPrivacyOption() {
        return privacyOption;
    }

    public void setPrivacyOption(GraphQLPrivacyOption privacyOption) {
        this.privacyOption = privacyOption;
    }
}
