// Stand-in for Litho's @LayoutSpec: marks a spec class whose component is laid out from other components.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface LayoutSpec {
}
