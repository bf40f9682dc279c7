package app.livingroom;

import com.facebook.graphql.enums.GraphQLTextBlockMarginUnit;

/**
 * One side's spacing of a text block: its value, the kind it was given as, and the dimension
 * resource of its unit (0 when it has none). UNSET and NONE are told apart by identity.
 */
public final class Spacing {
    public static final Spacing UNSET = new Spacing(null, 0.0f, 0);
    public static final Spacing NONE = new Spacing(null, 0.0f, 0);

    public final Integer type;
    public final float value;
    public final int unitId;

    public Spacing(Integer type, float value, int unitId) {
        this.type = type;
        this.value = value;
        this.unitId = unitId;
    }

    /** A spacing given as a plain value in the block's unit, with no dimension resource of its own. */
    public static Spacing of(GraphQLTextBlockMarginUnit unit, float value) {
        return new Spacing(null, value, 0);
    }
}
