package com.facebook.base.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Names the binding of the component of the activity that hosts React Native screens.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ReactFragmentActivityComponent {
}
