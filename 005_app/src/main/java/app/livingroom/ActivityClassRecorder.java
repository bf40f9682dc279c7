package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the class of the first activity the app shows, once.
 */
public final class ActivityClassRecorder {
    public boolean recorded;
    public final Classes classes = new Classes();

    public ActivityClassRecorder(InjectorLike injector) {
    }

    /** The activity classes recorded, in order. */
    public static final class Classes {
        private final List<Class> recorded = Collections.synchronizedList(new ArrayList<Class>());

        public final void record(Class activityClass) {
            this.recorded.add(activityClass);
        }

        public final List<Class> getRecorded() {
            return new ArrayList<>(this.recorded);
        }
    }
}
