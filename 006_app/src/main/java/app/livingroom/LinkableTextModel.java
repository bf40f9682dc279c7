package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A text with entities (TextWithEntities): the text and the ranges, in code points, of the
 * entities it names.
 */
public final class LinkableTextModel extends GraphQLModel {
    private LinkableTextModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final String getText() {
        return getString(3556653);
    }

    /** Each range has an offset and a length. */
    public final ImmutableList getRanges() {
        return getModelList(-938283306, GSTModelShape1S0000000.class, "EntityAtRange".hashCode());
    }
}
