package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/** Names the audience a privacy option reaches, as the share sheet's rows show it. */
public final class AudienceHelper {
    public final InjectorContext injector;

    public AudienceHelper(InjectorContext injector) {
        this.injector = injector;
    }

    /** The option's name, or null without an option. */
    public final String getLabel(GraphQLPrivacyOption privacyOption) {
        return privacyOption == null ? null : privacyOption.getName();
    }
}
