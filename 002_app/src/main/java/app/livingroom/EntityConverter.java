package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class EntityConverter {
    /** The page as a tree node the loggers read: its id and name under their keys. */
    public static Object convert(GraphQLPage page) {
        GSTModelShape1S0000000 entity = new GSTModelShape1S0000000(GraphQLPage.class.getSimpleName().hashCode(), null);
        entity.setField("id".hashCode(), page.getId());
        entity.setField("name".hashCode(), page.getName());
        return entity;
    }

    public static Object toEntity(GraphQLActor graphQLActor) {
        return null;
    }
}
