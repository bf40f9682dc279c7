package app.livingroom;

import android.os.Bundle;

/**
 * Checks an event's values before it is logged, and reports an event that lacks what it needs.
 */
public interface EventValidator {
    void validate(Bundle bundle);
}
