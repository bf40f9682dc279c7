/*
 * Joins up to three optional parts in a fixed order, skipping the null or empty ones.
 */
package app.livingroom;

/** Builds state reference keys: the non-empty parts joined by ':'. */
public final class KeyBuilder {
  private KeyBuilder() {}

  public static String buildKey(String prefix, String suffix, String id) {
    StringBuilder key = new StringBuilder();
    for (String part : new String[] {prefix, suffix, id}) {
      if (part == null || part.isEmpty()) {
        continue;
      }
      // The separator goes only between kept parts, so buildKey("a", null, "7") gives "a:7".
      if (key.length() > 0) {
        key.append(':');
      }
      key.append(part);
    }
    return key.toString();
  }
}
