package app.livingroom;

import java.util.Set;

/** A people-you-may-know suggestion fetched ahead of its unit: the uris of its pictures. */
public final class CachedSuggestion {
    public final Set<String> imageUris;

    public CachedSuggestion(Set<String> imageUris) {
        this.imageUris = imageUris;
    }
}
