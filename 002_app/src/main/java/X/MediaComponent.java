package X;

import com.facebook.litho.Component;

/** A media item; the required prop of builder kind 13. */
public final class MediaComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object media;

    public MediaComponent() {
        super("MediaComponent");
    }
}
