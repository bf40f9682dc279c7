package app.livingroom;

/** The lock the open-ended survey questions lay out under, one at a time. */
final class OpenEndedLock {
    private OpenEndedLock() {
    }
}
