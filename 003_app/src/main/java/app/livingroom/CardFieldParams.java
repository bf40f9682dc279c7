/*
 * Base for contact form field parameters: a required field type plus three providers stored as
 * given, each of which may be null.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public abstract class CardFieldParams {

  public final ContactFormType fieldType;
  
  public final ManagedProvider first;
  public final ManagedProvider second;
  public final ManagedProvider third;
  
  public CardFieldParams(ContactFormType fieldType, ManagedProvider first, ManagedProvider second, ManagedProvider third)
  {
      // A null fieldType throws NullPointerException before any field is assigned.
      Preconditions.checkNotNull(fieldType);
      this.fieldType = fieldType;
      this.first = first;
      this.second = second;
      this.third = third;
  }
  
}
