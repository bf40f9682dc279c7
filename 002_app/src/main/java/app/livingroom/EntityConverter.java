package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;

public class EntityConverter {
    public static Object toEntity(GraphQLActor graphQLActor) {
        return null;
    }
}
