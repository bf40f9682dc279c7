package app.livingroom;

/**
 * Maps the type field of a params map line to the type index packed into a param key:
 * 1 boolean, 2 int, 3 string, 4 double; any other value packs as 0, which readers treat as
 * unsupported.
 */
public final class ParamTypeMapper {
    private ParamTypeMapper() {
    }

    public static int typeFor(int type) {
        return type >= 1 && type <= 4 ? type : 0;
    }
}
