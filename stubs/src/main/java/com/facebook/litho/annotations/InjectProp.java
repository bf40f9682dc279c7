// Stand-in for Litho's @InjectProp: a spec method parameter taken from the injector, not the builder.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InjectProp {
}
