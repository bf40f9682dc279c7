package app.livingroom;

/** The designs of the reaction education tooltip, by the names the config gives them. */
public final class DesignVariants {
    public static final Integer COLORED = 1;
    public static final Integer FEEDBACK = 2;
    public static final Integer REACTIONS = 3;

    private DesignVariants() {
    }

    /** The variant a config name stands for; throws IllegalArgumentException for any other name. */
    public static Integer fromString(String name) {
        if ("colored".equals(name)) {
            return COLORED;
        }
        if ("feedback".equals(name)) {
            return FEEDBACK;
        }
        if ("reactions".equals(name)) {
            return REACTIONS;
        }
        throw new IllegalArgumentException("Unknown design variant: " + name);
    }

    public static String toName(Integer variant) {
        if (COLORED.equals(variant)) {
            return "colored";
        }
        if (FEEDBACK.equals(variant)) {
            return "feedback";
        }
        if (REACTIONS.equals(variant)) {
            return "reactions";
        }
        return "default";
    }
}
