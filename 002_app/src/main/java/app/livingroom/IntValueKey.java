/*
 * Key that copies an int from an IntBox when constructed, so later changes to the box do not
 * affect it. Keys with equal ints are equal, and the hash is 31 plus the int.
 */
package app.livingroom;

public final class IntValueKey implements ValueKey {
  public final int value;

  public IntValueKey(IntBox source) {
    this.value = source.intValue;
  }

  @Override
  public final boolean equals(Object out) {
    boolean sameInstance = this != out;
    if (sameInstance) {
      boolean sameType = out instanceof IntValueKey;
      if (sameType) {
        IntValueKey key = (IntValueKey) out;
        return this.value == key.value;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 31 + this.value;
  }
}
