// Stand-in for Litho's @OnCreateTransition: marks the spec method that gives the component's transitions.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnCreateTransition {
}
