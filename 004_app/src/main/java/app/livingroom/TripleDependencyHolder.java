/*
 * Context-scoped holder for three ActionLinkHandler instances, stored in constructor order as
 * primary, secondary and tertiary in final fields.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class TripleDependencyHolder {

  public static ContextScopedInjection sRegistry;

  public final ActionLinkHandler primary;
  public final ActionLinkHandler secondary;
  public final ActionLinkHandler tertiary;

  public TripleDependencyHolder(
      ActionLinkHandler a, ActionLinkHandler b, ActionLinkHandler c) {
    this.primary = a;
    this.secondary = b;
    this.tertiary = c;
  }

}
