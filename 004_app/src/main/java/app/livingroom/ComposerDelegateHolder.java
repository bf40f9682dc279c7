/*
 * Exposes a composer delegate as an Object; callers cast it to the type they need.
 */
package app.livingroom;

public interface ComposerDelegateHolder {
   Object getComposerDelegate();
}
