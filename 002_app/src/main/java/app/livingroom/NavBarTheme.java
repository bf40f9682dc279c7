package app.livingroom;

/**
 * Stateless theme: all instances are equal and share one fixed hash code.
 */
public final class NavBarTheme {

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof NavBarTheme;
  }

  @Override
  public int hashCode() {
    return -46997170;
  }
}
