/*
 * Guava Function that ignores its input and always returns Boolean.TRUE.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class AlwaysTrueFunction implements Function {

  @Override
  public Object apply(Object input) {
    Object obj = Boolean.TRUE;
    return (Boolean) obj;
  }
}
