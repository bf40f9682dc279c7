/*
 * Maps the state codes 1, 2 and 3 to the file-name labels new, patched and failed; any other code
 * gives an empty string.
 */
package app.livingroom;

public final class FileStateName {
  public static final String getLabel(Integer documentState) {
    switch (documentState) {
      case 1:
        return "new";
      case 2:
        return "patched";
      case 3:
        return "failed";
      default:
        return "";
    }
  }
}
