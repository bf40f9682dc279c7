package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The kinds of unit the groups tab feed has rendered, by tag, for the feed's logging. dirty tells
 * the logger the tags are not yet sent; adding a tag sets it for the logger to notice the change.
 */
public final class LoggedUnitTags {
    public final State state;

    public LoggedUnitTags(ScopeSnapshot injector) {
        this.state = new State(injector);
    }

    public static final class State {
        public final ScopeSnapshot injector;
        public final Set<String> tags = new LinkedHashSet<>();
        public boolean dirty;

        public State(ScopeSnapshot injector) {
            this.injector = injector;
        }
    }
}
