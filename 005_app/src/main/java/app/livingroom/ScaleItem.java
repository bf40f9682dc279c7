/*
 * Holds one labelled scale point. Ordering, equality and hashing all use value alone, so items
 * with the same value are equal and sort together whatever their label, rank, weight or uri.
 */
package app.livingroom;

import android.net.Uri;

public final class ScaleItem implements Comparable {
  public String label;
  public int rank;
  public int value;
  public int weight;
  public Uri uri;

  public ScaleItem(String label, int rank, int value, int weight, Uri uri) {
    this.label = label;
    this.rank = rank;
    this.value = value;
    this.weight = weight;
    this.uri = uri;
  }

  @Override
  public final int compareTo(Object other) {
    // The int values are compared through Float.compare, e.g. 3 against 5 gives a negative result.
    return Float.compare(this.value, ((ScaleItem) other).value);
  }

  @Override
  public final boolean equals(Object paramObject) {
    return (paramObject instanceof ScaleItem) && (((ScaleItem) paramObject).value == this.value);
  }

  @Override
  public final int hashCode() {
    return Integer.valueOf(value).hashCode();
  }
}
