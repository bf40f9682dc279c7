package app.livingroom;

/** The shader filter model of an effect config, read from the GraphQL tree by its field keys. */
public final class EffectParams extends GraphQLModel {
    private EffectParams(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
