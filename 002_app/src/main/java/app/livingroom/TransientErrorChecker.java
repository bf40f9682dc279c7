/*
 * Classifies a throwable as transient by checking its causal chain against IOException,
 * CancellationException and TimeoutException. BackgroundErrorReporter uses the static check to
 * drop such failures. getInstance only provides a stateless injectable singleton.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import javax.inject.Singleton;

@Singleton
public final class TransientErrorChecker {

  /**
   * The types are checked in this order, and the first match returns true.
   */
  private static final ImmutableList<Class<? extends Exception>> TRANSIENT_EXCEPTIONS =
      ImmutableList.of(IOException.class, CancellationException.class, TimeoutException.class);

  private static volatile TransientErrorChecker instance;

  public static final TransientErrorChecker getInstance(
      InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (TransientErrorChecker.class) {
        ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorContext);
        if (scopeGuard != null) {
          try {
            injectorContext.getApplicationInjector();
            instance = new TransientErrorChecker();
          } finally {
            scopeGuard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * For each listed type, collects the throwable and its causes from outermost to innermost, then
   * returns true as soon as the filter finds an element for that type. A RuntimeException caused
   * by an IOException gives the chain [RuntimeException, IOException]. A null throwable fails
   * checkNotNull with NullPointerException.
   */
  public static final boolean isTransientError(Throwable throwable) {
    for (Class<? extends Exception> exceptionType : TRANSIENT_EXCEPTIONS) {
      Preconditions.checkNotNull(throwable);
      List<Throwable> chain = new ArrayList<>(4);
      for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
        chain.add(cause);
      }
      List<Throwable> causalChain = Collections.unmodifiableList(chain);
      Preconditions.checkNotNull(causalChain);
      Preconditions.checkNotNull(exceptionType);
      if ((Exception) BucketFilterUtil.getFirst(
          new ThrowableChainPredicate(causalChain, exceptionType),
          null) != null) {
        return true;
      }
    }
    // False once none of the three types is found anywhere in the chain.
    return false;
  }
}
