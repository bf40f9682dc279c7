package X;

import com.facebook.litho.Component;

/** A user, by key; the required prop of builder kind 6. */
public final class UserComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object userKey;

    public UserComponent() {
        super("UserComponent");
    }
}
