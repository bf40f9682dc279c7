package app.livingroom;

/** A binding id known up front. */
public final class IndexSource implements InjectionSource {
    public final int index;

    public IndexSource(int index) {
        this.index = index;
    }
}
