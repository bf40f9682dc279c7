/*
 * Describes a photo access state: whether it blocks, its reason type, and whether a retry applies.
 */
package app.livingroom;

public interface PhotoAccessState {
    boolean isBlocking();

    CreativeLabUnitType getReason();

    boolean isRetryable();
}
