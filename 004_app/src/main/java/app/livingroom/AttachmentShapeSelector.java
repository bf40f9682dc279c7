/*
 * Maps a pair of Integer codes onto one child of a graph shape, returning null for a null shape or
 * any combination not listed.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AttachmentShapeSelector {
    /**
     * num picks the group and must be non-null, or unboxing throws; for groups 0 and 1, num2 picks
     * one of four children, while group 2 ignores num2. num2 is compared with ==, so it only
     * matches when it is the very instance held in a VisibilityState2 constant. Example: num 1
     * with num2 VisibilityState2.THIRD yields child 183.
     */
    public static GSTModelShape1S0000000 pickShape(GSTModelShape1S0000000 shape, Integer num, Integer num2) {
        if (shape == null) {
            return null;
        }
        switch (num.intValue()) {
            case 0:
                if (num2 == VisibilityState2.SECOND) {
                    return shape.getChildShape(189);
                }
                if (num2 == VisibilityState2.FOURTH) {
                    return shape.getChildShape(188);
                }
                if (num2 == VisibilityState2.THIRD) {
                    return shape.getChildShape(187);
                }
                if (num2 == VisibilityState2.FIFTH) {
                    return shape.getChildShape(186);
                }
                return null;
            case 1:
                if (num2 == VisibilityState2.SECOND) {
                    return shape.getChildShape(185);
                }
                if (num2 == VisibilityState2.FOURTH) {
                    return shape.getChildShape(184);
                }
                if (num2 == VisibilityState2.THIRD) {
                    return shape.getChildShape(183);
                }
                if (num2 == VisibilityState2.FIFTH) {
                    return shape.getChildShape(182);
                }
                return null;
            case 2:
                return shape.getChildShape(181);
            default:
                return null;
        }
    }
}
