// Stand-in for Litho's @OnCreateInitialState: marks the spec method that sets the first state values.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnCreateInitialState {
}
