/*
 * Lazily creates one shared holder whose validator is a CardBinValidationMethod built from the
 * application injector.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CardBinValidatorHolder  {
  public static volatile CardBinValidatorHolder instance;
  public final CardBinValidationMethod validator;
  
  private CardBinValidatorHolder(InjectorContext context)
  {
    validator = new CardBinValidationMethod(new NetworkOperationContext(context));
  }
  
  
  public static final CardBinValidatorHolder getInstance(InjectorContext context) {
    // This unsynchronized null check skips the lock once the field is set, and volatile makes the
    // finished instance visible to other threads.
    if (instance == null) {
      synchronized(CardBinValidatorHolder.class) {
          ScopeGuard guard = ScopeGuard.enter(instance, context);
          // The holder is built only when ScopeGuard.enter returns non-null, and exit runs in
          // finally even if the constructor throws.
          if (guard != null) {
            try {
              context = context.getApplicationInjector();
              instance = new CardBinValidatorHolder(context);
            }
            finally {
              guard.exit();
            }            
          }
        }
      }    return instance;
  }
  
  
  
}
