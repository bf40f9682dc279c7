/*
 * Immutable key that pairs an integer id with a possibly null name, with equality and hashing
 * based on both so it can key hash maps.
 */
package app.livingroom;

/**
 * Key made of a type id and a type name.
 */
public final class BlockTypeKey {
  public final int typeId;
  public final String typeName;

  public BlockTypeKey(int typeId, String typeName) {
    this.typeId = typeId;
    this.typeName = typeName;
  }

  @Override
  public final boolean equals(Object object) {
    // Equal only to another BlockTypeKey with the same id and an equal name, and two null names
    // count as equal.
    return object != null && object instanceof BlockTypeKey && ((typeId == ((BlockTypeKey) object).typeId)
           &&
            ((typeName == null) ? (((BlockTypeKey) object).typeName == null)
                    : typeName.equals(((BlockTypeKey) object).typeName)));
  }

  @Override
  public final int hashCode() {
    // For example, id 0 with a null name gives (0 + 31) * 31 + 0 = 961.
    return ((typeId + 31) * 31) + ((typeName == null) ? 0 : typeName.hashCode());
  }

  @Override
  public final String toString() {
    return "[" + getClass().getSimpleName() + " id: " + typeId + " type: " + typeName + " ]";
  }
}
