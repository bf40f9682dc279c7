/*
 * Maps a ThreadPriority or a raw Android thread priority to a level. Six constants wrap a
 * ThreadPriority and carry Integer.MIN_VALUE as their Android value; SUPER_HIGH instead carries
 * Android priority 0 and no ThreadPriority. fromAndroidPriority tries a direct Android match
 * first, then converts through ThreadPriority.fromAndroidThreadPriority and defers to
 * fromThreadPriority.
 */
package app.livingroom;

/**
 * Wrapper class for ThreadPriority that contains the ThreadPriority and an associated token.
 * It can also be backed by an Android thread priority instead.
 */
public enum ThreadPriorityLevel {
  BACKGROUND('B', ThreadPriority.BACKGROUND),
  NORMAL('N', ThreadPriority.NORMAL),
  FOREGROUND('F', ThreadPriority.FOREGROUND),
  IMPORTANT('O', ThreadPriority.IMPORTANT),
  URGENT('U', ThreadPriority.URGENT),
  SUPER_HIGH('S', 0),
  BLOCKING_UI('X', ThreadPriority.BLOCKING_UI),
  ;

  public static ThreadPriorityLevel fromThreadPriority(ThreadPriority threadPriority) {
    for (ThreadPriorityLevel priority : values()) {
      // Identity match; the null check skips SUPER_HIGH, so no ThreadPriority maps to it.
      if (priority.mThreadPriority != null && priority.mThreadPriority == threadPriority) {
        return priority;
      }
    }

    // ThreadPriority values without a level of their own, matched by position.
    switch (threadPriority.ordinal()) {
      case 0:
        return URGENT;
      case 1:
        return BLOCKING_UI;
      default:
        Logger2.logFormatted("Priority",
            "Unknown threadPriority %s", new Object[] {threadPriority});
        return BACKGROUND;
    }
  }

  public static ThreadPriorityLevel fromAndroidPriority(int androidThreadPriority) {
    for (ThreadPriorityLevel level : values()) {
      // Only SUPER_HIGH has a value other than Integer.MIN_VALUE, so only Android priority 0
      // returns here.
      if (level.mAndroidThreadPriority != Integer.MIN_VALUE
          && level.mAndroidThreadPriority == androidThreadPriority) {
        return level;
      }
    }

    ThreadPriority threadPriority = ThreadPriority.fromAndroidThreadPriority(androidThreadPriority);
    // A mismatch means the Android value was mapped to a ThreadPriority whose own Android value
    // differs; it is logged, then mapped anyway.
    if (threadPriority.mAndroidThreadPriority != androidThreadPriority) {
      Logger2.logFormatted(
          "Priority",
          "Unknown androidThreadPriority:%d.  Mapped to %s",
          new Object[] {androidThreadPriority, threadPriority});
    }
    return fromThreadPriority(threadPriority);
  }

  private final char mToken;
  public final int mAndroidThreadPriority;
  public final ThreadPriority mThreadPriority;

  private ThreadPriorityLevel(char token, ThreadPriority threadPriority) {
    this.mToken = token;
    this.mThreadPriority = threadPriority;
    // Integer.MIN_VALUE marks constants with no Android priority of their own.
    this.mAndroidThreadPriority = Integer.MIN_VALUE;
  }

  private ThreadPriorityLevel(char token, int androidThreadPriority) {
    this.mToken = token;
    this.mThreadPriority = null;
    this.mAndroidThreadPriority = androidThreadPriority;
  }
}
