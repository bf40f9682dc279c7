// Stand-in for Litho's @State: a spec method parameter held in the component's state container.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface State {
    boolean canUpdateLazily() default false;
}
