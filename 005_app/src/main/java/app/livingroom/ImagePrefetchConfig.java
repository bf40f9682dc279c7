package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;

/**
 * The drawables the avatar editor's loading screen decodes ahead of the editor, and the caller
 * context they are loaded under.
 */
public final class ImagePrefetchConfig {
    /** The drawable resource ids to preload; the files name none, so nothing is preloaded. */
    public static final ImmutableList<Integer> PREFETCH_IDS = ImmutableList.of();
    public static final CallerContext PREFETCH_CONFIG = CallerContext.A05(ImagePrefetchConfig.class);

    public final InjectorContext context;

    public ImagePrefetchConfig(InjectorContext context) {
        this.context = context;
    }
}
