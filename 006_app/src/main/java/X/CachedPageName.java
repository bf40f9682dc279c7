package X;

import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Optional;

/** A page's model as cached under its id, with the extra text cached beside it when known. */
public final class CachedPageName {
    public final GSTModel model;
    public final Optional<String> extra;

    public CachedPageName(GSTModel model) {
        this(model, null);
    }

    public CachedPageName(GSTModel model, String extra) {
        this.model = model;
        this.extra = Optional.fromNullable(extra);
    }
}
