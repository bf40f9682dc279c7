package X;

import com.facebook.litho.Component;

/** The tagging source of a comment box; the required prop of builder kind 3. */
public final class CommentTaggingComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object commentTaggingDataSource;

    public CommentTaggingComponent() {
        super("CommentTaggingComponent");
    }
}
