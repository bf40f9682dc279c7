package app.livingroom;

/**
 * Per template type tables: the prop indexes of a type (index 9 names the key of its watch node),
 * the root variant used for roaming configs, and which child lists are kept as given rather than
 * augmented. The index tables come with the compiled template schema; a type without one has no
 * watch node.
 */
public final class TemplateFlags {
  // Key 127 holds a node's state load templates, which the root hands back unaugmented.
  private static final int LOAD_LIST_KEY = 127;

  private TemplateFlags() {}

  public static int[] getIndexes(int type) {
    return null;
  }

  public static int[] getRootIndexes(int type) {
    return getIndexes(type);
  }

  public static boolean isChildListAllowed(int type, int key) {
    return key == LOAD_LIST_KEY;
  }
}
