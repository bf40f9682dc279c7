/*
 * Holds the platform MimeTypeMap and a two-entry bidirectional override table, and resolves a
 * Uri's MIME type from its file extension alone. The override entries are checked before the
 * platform map, and the shared instance is built lazily under a class lock.
 */
package app.livingroom;

import android.webkit.MimeTypeMap;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class MimeTypeResolver {
    private static volatile MimeTypeResolver instance;
    public final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
    /**
     * Forward direction is type to extension; lookups use the inverse, extension to type.
     */
    public final ImmutableBiMap overrideMimeTypes = ImmutableBiMap.ofEntries(new Map.Entry[]{Maps.immutableEntry("audio/mp4", "m4a"), Maps.immutableEntry("image/webp", "webp")});

    public static final MimeTypeResolver getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (MimeTypeResolver.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new MimeTypeResolver();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** The mime type of the file at uri, by its extension; null when the extension is unknown. */
    public final String getMimeType(android.net.Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // A Uri with no extension returns null before any lookup.
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        // Lowercasing with Locale.US lets "SONG.M4A" match "m4a" and give "audio/mp4", with no
        // locale-specific case rules.
        extension = extension.toLowerCase(java.util.Locale.US);
        Object overridden = this.overrideMimeTypes.inverse().get(extension);
        return overridden != null ? (String) overridden : this.mimeTypeMap.getMimeTypeFromExtension(extension);
    }
}
