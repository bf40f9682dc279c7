package app.livingroom;

/**
 * Decides whether a model the server sent may be shown and logged: it must be present and name
 * its GraphQL type. A model read back without its type is a placeholder and is skipped.
 */
public final class ImpressionValidator {
    private ImpressionValidator() {
    }

    public static boolean isValid(TypedModel model) {
        if (model == null) {
            return false;
        }
        String typeName = model.getTypeName();
        return typeName != null && !typeName.isEmpty();
    }
}
