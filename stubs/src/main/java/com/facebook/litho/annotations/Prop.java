// Stand-in for Litho's @Prop: a spec method parameter that the component's builder sets.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Prop {
    boolean optional() default false;

    ResType resType() default ResType.NONE;
}
