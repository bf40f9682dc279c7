package app.livingroom;

public final class SessionProvider implements SessionFactory {
    private EngineConfig session;

    @Override
    public final TranscodeSession createSession() {
        return new DefaultTranscodeSession(this.session);
    }

    public SessionProvider(EngineConfig session) {
        this.session = session;
    }
}
