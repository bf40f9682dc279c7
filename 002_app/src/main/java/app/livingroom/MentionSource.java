package app.livingroom;

/** The people a composer can mention (service 25586). */
public final class MentionSource {
    public MentionSource(InjectorLike injector) {
    }
}
