// Stand-in for Litho's @PropDefault: marks the field that holds an optional prop's default value.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface PropDefault {
}
