package app.livingroom;

/** The names the location flows log for the mechanism that opened them. */
public final class MechanismNames {
    private MechanismNames() {
    }

    public static String toName(Integer mechanism) {
        if (mechanism == VisibilityState2.ZERO) {
            return "nux";
        }
        if (mechanism == VisibilityState2.ONE) {
            return "niem";
        }
        return String.valueOf(mechanism);
    }
}
