package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The analytics logger of an experiment with a test group and a control group: the config value
 * it is made with puts the viewer in the test group when it is not 0. record logs, once for each
 * id, that the viewer met the experiment there.
 */
public class Analytics2 extends AnalyticsLogger {
    private final FunnelLogger funnelLogger;
    public final String group;
    private final Set<String> recorded = Collections.synchronizedSet(new HashSet<String>());

    protected Analytics2(FunnelLogger funnelLogger, String testGroup, String controlGroup, long groupValue) {
        this.funnelLogger = funnelLogger;
        this.group = groupValue != 0 ? testGroup : controlGroup;
    }

    public void record(String id) {
        if (id != null && this.recorded.add(id)) {
            this.funnelLogger.logAction(this.group, "exposure", id);
        }
    }
}
