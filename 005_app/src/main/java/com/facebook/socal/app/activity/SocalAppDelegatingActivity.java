/*
 * An activity with no members, so it runs Activity's default behavior unchanged.
 */
package com.facebook.socal.app.activity;

import android.app.Activity;

public final class SocalAppDelegatingActivity extends Activity {
}
