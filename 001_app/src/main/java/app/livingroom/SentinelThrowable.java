/*
 * Throwable with a fixed message whose fillInStackTrace returns itself, so no stack trace is
 * captured when one is created.
 */
package app.livingroom;

public final class SentinelThrowable
   extends Throwable
{
 private static final long serialVersionUID = -4649703670690200604L;
 
 public SentinelThrowable() {
   super("No further exceptions");
 }
 
 @Override
 public final Throwable fillInStackTrace() {
   return this;
 }
}
