package app.livingroom;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;

/** The GraphQL method that fetches the logged-in user's profile picture. */
public final class ProfilePicFetcher extends BaseGraphQLMethod {
    public final InjectorContext injector;

    public ProfilePicFetcher(InjectorContext injector, GraphQlParamHelper paramHelper, TreeJsonSerializer serializer, JsonMapper mapper) {
        super(paramHelper, serializer, mapper);
        this.injector = injector;
    }
}
