// Stand-in for Litho's @Comparable: marks a prop or state field with the kind of comparison isEquivalentTo makes on it.
package com.facebook.litho.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Comparable {
    int DOUBLE = 0;
    int FLOAT = 1;
    int ARRAY = 2;
    int COMPONENT = 10;
    int EVENT_HANDLER = 11;

    int type();
}
