// Stand-in for Litho's @OnCreateLayout: marks the spec method that builds the component's layout.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnCreateLayout {
}
