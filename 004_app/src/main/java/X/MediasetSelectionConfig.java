package X;

import app.livingroom.DataFetchProps;

/** The props of the media set picker, which lists the viewer's own media sets and so has none of its own. */
public final class MediasetSelectionConfig extends DataFetchProps {
    public MediasetSelectionConfig() {
        super("MediasetSelectionProps");
    }
}
