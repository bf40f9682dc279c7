package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** The composer sessions in which the viewer has already answered the inline privacy survey. */
public final class PrivacySurveyStore {
    private final Set<String> answeredSessions = new HashSet<>();

    private PrivacySurveyStore() {
    }

    public static PrivacySurveyStore create(InjectorContext injector) {
        return new PrivacySurveyStore();
    }

    public final synchronized void markAnswered(String sessionId) {
        this.answeredSessions.add(sessionId);
    }

    public final synchronized boolean isAnswered(String sessionId) {
        return this.answeredSessions.contains(sessionId);
    }
}
