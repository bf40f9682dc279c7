package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A text with entities under the model type the story text builder reads: the same tree, whose
 * text and entity ranges it reads by the keys the text model keeps them under.
 */
public final class EntityTextUtil {
    private EntityTextUtil() {
    }

    public static GSTModelShape1S0000000 toModel(GraphQLTextWithEntities text) {
        return text == null ? null : text.reinterpret(GSTModelShape1S0000000.class, text.mTypeTag);
    }

    /** The same tree under the merged model type the story formatter reads. */
    public static GSTMergedModel toMergedModel(GraphQLTextWithEntities text) {
        return text == null ? null : text.reinterpret(GSTMergedModel.class, text.mTypeTag);
    }

    public static Object toEntityJson(GraphQLTextWithEntities text) {
        return toModel(text);
    }
}
