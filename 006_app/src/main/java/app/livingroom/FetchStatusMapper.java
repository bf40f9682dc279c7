/*
 * Converts between status names and integer codes: fromName returns the VisibilityState2 constant
 * for a name, and toName maps a code back to its name.
 */
package app.livingroom;

public final class FetchStatusMapper {
  /**
   * The match is exact and case-sensitive. An unknown name throws IllegalArgumentException
   * carrying that name, and a null name throws NullPointerException from equals.
   */
  public static Integer fromName(String reportableEntityType) {
    if (reportableEntityType.equals("SUCCESS")) {
      return VisibilityState2.SUCCESS;
    }

    if (reportableEntityType.equals("EXCEPTION")) {
      return VisibilityState2.EXCEPTION;
    }

    if (reportableEntityType.equals("CANCELLED")) {
      return VisibilityState2.CANCELLED;
    }

    if (reportableEntityType.equals("TIMEOUT")) {
      return VisibilityState2.TIMEOUT;
    }

    throw new IllegalArgumentException(reportableEntityType);
  }

  public static String toName(Integer reportableEntityType) {
    // Switching on the boxed Integer unboxes it, so null throws. Any code other than 1, 2 or 3
    // maps to SUCCESS; for example, 7 gives "SUCCESS".
    switch (reportableEntityType) {
      case 1: {
        return "EXCEPTION";
      }
      case 2: {
        return "CANCELLED";
      }
      case 3: {
        return "TIMEOUT";
      }
      default: {
        return "SUCCESS";
      }
    }
  }
}
