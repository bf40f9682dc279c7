package X;

import app.livingroom.Event;

/**
 * Carries no data. A popover posts it each time it resumes.
 */
public final class PopoverResumeEvent implements Event {
}
