// Stand-in for Litho's @OnEvent: marks the spec method that handles the given event class.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnEvent {
    Class<?> value();
}
