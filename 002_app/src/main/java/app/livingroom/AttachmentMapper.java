package app.livingroom;

import com.facebook.graphservice.modelutil.GraphTreeModel;
import com.google.common.base.Function;

/** The file name of a matched message's attachment, as the search result lists it; null for none. */
public final class AttachmentMapper implements Function<Object, String> {
    @Override
    public final String apply(Object attachment) {
        return attachment == null ? null : ((GraphTreeModel) attachment).getStringValue("filename".hashCode());
    }
}
