/*
 * RequestFactory variant that builds image cache keys with URI rewriting, and can drop resize
 * options. RequestFactory's methods reach it through buildRequest when the runtime instance is
 * this subclass.
 */
package app.livingroom;

import android.net.Uri;

import javax.inject.Singleton;

@Singleton
public final class ConfiguredRequestFactory extends RequestFactory {
    public static volatile ConfiguredRequestFactory instance;
    public final Boolean skipTransform;
    private final RequestFactoryOptions options;

    public ConfiguredRequestFactory(Boolean transformPresharpening, RequestFactoryOptions qe2Options) {
        // skipTransform is the inverse of transformPresharpening, and unboxing throws if the
        // argument is null.
        this.skipTransform = Boolean.valueOf(!transformPresharpening.booleanValue());
        this.options = qe2Options;
    }

    public static CacheKey buildRequest(ConfiguredRequestFactory factory, ImageRequest2 request, Object callerContext, String cacheKey, String postprocessorName) {
        Uri rewrittenUri = factory.rewriteUri(request.uri);
        String uriString = rewrittenUri.toString();
        int postprocessorFlags = request.flags;
        ResizeSpec resizeOpts = request.resizeOptions;
        // Resize options are dropped only when skipTransform is set and the request flags are
        // zero. For example, transformPresharpening false with flags 0 gives a key without resize
        // options.
        if (factory.skipTransform.booleanValue() && postprocessorFlags == 0) {
            resizeOpts = null;
        }
        ImageDecodeOptions decodeOpts = request.decodeOptions;
        ImageAttachmentOptions imageOpts = request.imageOptions;
        RequestFactoryOptions unusedOptions = factory.options;
        return new ImageRequestImpl(uriString, resizeOpts, decodeOpts, imageOpts, cacheKey, postprocessorName);
    }
}
