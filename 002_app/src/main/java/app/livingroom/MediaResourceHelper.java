/*
 * Resolves a Uri's MIME type through a lazily built, shared instance. It asks the ContentResolver
 * first, and only if that gives null it takes the Uri's file extension and looks it up in
 * MimeTypeResolver's override table, then in the platform MimeTypeMap.
 */
package app.livingroom;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.facebook.common.callercontext.CallerContextable;
import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class MediaResourceHelper implements CallerContextable {
    private static volatile MediaResourceHelper instance;
    public static final String __redex_internal_original_name = "com.facebook.ui.media.attachments.MediaResourceHelper";
    private ScopeSnapshot serviceLocator;

    public static final MediaResourceHelper getInstance(InjectorContext injectorContext) {
        // Once built, the unlocked volatile read skips the lock; inside the lock ScopeGuard.enter
        // gets the current instance, and a null guard skips construction, so the field's current
        // value is returned.
        if (instance == null) {
            synchronized (MediaResourceHelper.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        // The instance is built from the application-level injector rather than
                        // the caller's context.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new MediaResourceHelper(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final String getMimeType(Uri uri) {
        String type = ((ContentResolver) ServiceLocator.get(0, 25842, this.serviceLocator)).getType(uri);
        // A type reported by the content provider wins, even when the extension would map to
        // something else.
        if (type != null) {
            return type;
        }
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        MimeTypeResolver mimeTypeResolver = (MimeTypeResolver) ServiceLocator.get(5, 25682, this.serviceLocator);
        // The inverse map goes from extension to type, so "webp" gives "image/webp"; here the
        // extension is neither lowercased nor checked for empty before lookup.
        String str = (String) ((ImmutableMap) mimeTypeResolver.overrideMimeTypes.inverse()).get(fileExtensionFromUrl);
        return str != null ? str : mimeTypeResolver.mimeTypeMap.getMimeTypeFromExtension(fileExtensionFromUrl);
    }

    private MediaResourceHelper(InjectorContext injectorContext) {
        this.serviceLocator = new ScopeSnapshot(8, injectorContext);
    }
}
