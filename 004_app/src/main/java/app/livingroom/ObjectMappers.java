package app.livingroom;

/** The JSON mapper shared by code that has no injector at hand. */
public final class ObjectMappers {
    private static final JsonMapper MAPPER = new JsonMapper();

    private ObjectMappers() {
    }

    public static JsonMapper get() {
        return MAPPER;
    }
}
