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

    /** The actor as an entity node of its own type: its id, name and url under their keys; null for no actor. */
    public static GSTModelShape1S0000000 fromActor(GraphQLActor actor) {
        if (actor == null) {
            return null;
        }
        String typeName = actor.getTypeName();
        GSTModelShape1S0000000 entity = new GSTModelShape1S0000000(typeName == null ? 0 : typeName.hashCode(), null);
        entity.typeName = typeName;
        entity.setField("id".hashCode(), actor.getUsername());
        entity.setField("name".hashCode(), actor.getDisplayName());
        entity.setField("url".hashCode(), actor.getString2(116079, 68));
        return entity;
    }

    /** A place as an entity node of typeName: its id, name (the description), url and picture under their keys. */
    public static GSTModelShape1S0000000 fromPlace(String description, String id, String typeName, String url, String imageUri) {
        GSTModelShape1S0000000 entity = new GSTModelShape1S0000000(typeName == null ? 0 : typeName.hashCode(), null);
        entity.typeName = typeName;
        entity.setField("id".hashCode(), id);
        entity.setField("name".hashCode(), description);
        entity.setField("url".hashCode(), url);
        entity.setField("profile_picture_uri".hashCode(), imageUri);
        return entity;
    }

    public static Object toEntity(GraphQLActor graphQLActor) {
        return null;
    }
}
