/*
 * Holds one raw-typed AtomicReference, supplied at construction, in a final field.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class CurationReferenceHolder {
  public final AtomicReference reference;

  public CurationReferenceHolder(AtomicReference atomicReference) {
    this.reference = atomicReference;
  }
}
