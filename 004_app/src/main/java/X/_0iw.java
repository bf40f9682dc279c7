package X;

import app.livingroom.AttachmentControllerResolver;
import app.livingroom.ProviderFactory;

/** The attachment controllers of the minutiae preview: the default one and the events' one. */
public final class _0iw extends AttachmentControllerResolver {
    public _0iw(ProviderFactory first, ProviderFactory second) {
        super(first, second);
    }
}
