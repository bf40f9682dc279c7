package app.livingroom;

/**
 * Makes photo previews; PreviewBitmapSaver takes the context whose cache directory holds a new
 * preview file from its scope.
 */
public final class PreviewHost {
    public ScopeSnapshot scopeProvider;
}
