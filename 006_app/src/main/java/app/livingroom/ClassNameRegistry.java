/*
 * Keeps a process-wide set of class names added through register.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ClassNameRegistry {

  /**
   * Synchronized set, so each add is synchronized; registering the same class twice keeps one
   * entry.
   */
  public static final Set classNames = Collections.synchronizedSet(new HashSet());

  /** Register class. */
  public static void register(Class cls) {
    classNames.add(cls.getName());
  }
}
