/*
 * Maps code 1 to press, 2 to reg and any other code to emph; a null code throws
 * NullPointerException on unboxing.
 */
package app.livingroom;

public final class StyleLabels {
    public static final String labelFor(Integer v) {
        switch (v) {
            case 1:
                return "press";
            case 2:
                return "reg";
            default:
                return "emph";
        }
    }
}
