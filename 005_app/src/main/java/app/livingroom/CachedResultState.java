package app.livingroom;

/** The article result kept from the last load, and whether it may still be shown. */
public final class CachedResultState {
    public Object cachedResult;
    public boolean valid;

    public CachedResultState() {
    }

    public CachedResultState(InjectorLike injector) {
    }
}
