/*
 * Turns image requests into cache keys, following either a plain path or the configured path of
 * ConfiguredRequestFactory. Every method branches on the runtime type instead of being overridden.
 * Configured behaviour therefore lives in ConfiguredRequestFactory.buildRequest and in the
 * instanceof checks here.
 */
package app.livingroom;

import android.net.Uri;

public class RequestFactory {
    public static RequestFactory defaultFactory;

    public final Uri rewriteUri(Uri uri) {
        // Only the configured subclass rewrites, and only URIs that UriParser2 selects; other URIs
        // come back unchanged.
        if (this instanceof ConfiguredRequestFactory && UriParser2.shouldRewrite(uri)) {
            return UriRewriter.rewrite(uri);
        }
        return uri;
    }

    public final CacheKey createDefaultRequest(ImageRequest2 imageRequest, Object callerContext) {
        // Delegates with the request's own URI, so the result depends on createUriRequest's type
        // branch.
        return createUriRequest(imageRequest, imageRequest.uri, callerContext);
    }

    public final CacheKey createRequest(ImageRequest2 imageRequest, Object callerContext) {
        if (!(this instanceof ConfiguredRequestFactory)) {
            // The plain path passes a null postprocessor key and name, so postprocessors do not
            // affect this key.
            return new ImageRequestImpl(this.rewriteUri(imageRequest.uri).toString(), imageRequest.resizeOptions, imageRequest.decodeOptions, imageRequest.imageOptions, null, null);
        }
        return ConfiguredRequestFactory.buildRequest((ConfiguredRequestFactory) this, imageRequest, callerContext, null, null);
    }

    public final CacheKey createRequestWithCallerContext(
            ImageRequest2 imageRequest,
            Object callerContext) {
        if (!(this instanceof ConfiguredRequestFactory)) {
            // The postprocessor's cache key and class name become part of the key, so differently
            // processed images get separate entries. Both are null when there is no postprocessor.
            BitmapPostprocessor postprocessorHolder = imageRequest.postprocessorHolder;
            return new ImageRequestImpl(
                    this.rewriteUri(imageRequest.uri).toString(),
                    imageRequest.resizeOptions,
                    imageRequest.decodeOptions,
                    imageRequest.imageOptions,
                    postprocessorHolder != null ? postprocessorHolder.getCacheKey() : null,
                    postprocessorHolder != null ? postprocessorHolder.getClass().getName() : null);
        }
        ConfiguredRequestFactory configuredFactory = (ConfiguredRequestFactory) this;
        BitmapPostprocessor postprocessorHolder = imageRequest.postprocessorHolder;
        return postprocessorHolder != null
                ? ConfiguredRequestFactory.buildRequest(configuredFactory,
                        imageRequest,
                        callerContext,
                        postprocessorHolder.getCacheKey(),
                        postprocessorHolder.getClass().getName())
                : ConfiguredRequestFactory.buildRequest(configuredFactory,
                        imageRequest,
                        callerContext,
                        null,
                        null);
    }

    public final CacheKey createUriRequest(ImageRequest2 imageRequest, Uri uri, Object callerContext) {
        if (!(this instanceof ConfiguredRequestFactory)) {
            // Plain factories build the key from the rewritten URI string alone and ignore
            // callerContext.
            return new SimpleRequest(this.rewriteUri(uri).toString());
        }
        // The configured path rewrites unconditionally, skipping the shouldRewrite check in
        // rewriteUri, and tags the key with callerContext.
        Uri rewrittenUri = UriRewriter.rewrite(uri);
        return new TaggedCacheKey(rewrittenUri.toString(), callerContext);
    }
}
