/*
 * Each createSession call builds a new DefaultTranscodeSession over the same EngineConfig given at
 * construction.
 */
package app.livingroom;

public final class SessionProvider2 implements SessionFactory {
    private EngineConfig session;

    @Override
    public final TranscodeSession createSession() {
        return new DefaultTranscodeSession(this.session);
    }

    public SessionProvider2(EngineConfig session) {
        this.session = session;
    }
}
