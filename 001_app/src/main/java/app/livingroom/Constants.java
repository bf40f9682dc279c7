package app.livingroom;

public final class Constants {
    /**
     * One EngineConfig instance shared by every user of this constant.
     */
    public static final EngineConfig DEFAULT_SERIALIZER = new EngineConfig();
}
