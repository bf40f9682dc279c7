package app.livingroom;

/** Told of each unit the groups tab feed renders, by its cache id and its kind. */
public interface UnitLogger {
    void logUnit(String cacheId, int kind);
}
