/*
 * Holds one FormFragment reference, which is set once at construction.
 */
package app.livingroom;

public final class FormFragmentHolder {
  public final FormFragment owner;

  public FormFragmentHolder(FormFragment formFragment) {
    this.owner = formFragment;
  }
}
