package app.livingroom;

/** The props a tab surface's parallel fetch is made with. */
public final class TabParamsProps {
    public String sessionId;
    public String entryPoint;
    public String extraData;
    public String parentSessionId;
    public String refreshSource;
    public Object config;
}
