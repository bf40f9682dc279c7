package X;

import com.facebook.litho.Component;

/** A story's author; the required prop of builder kind 1. */
public final class AuthorComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object author;

    public AuthorComponent() {
        super("AuthorComponent");
    }
}
