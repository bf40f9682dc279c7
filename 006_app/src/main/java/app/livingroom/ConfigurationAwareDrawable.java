/*
 * create loads the drawable through ColorResolver and records the resource id plus a copy of the
 * current Configuration. isEquivalentTo then compares those two values rather than the drawable
 * contents.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import X.ComparableDrawableWrapper;
import com.facebook.litho.drawable.ComparableDrawable;

/**
 * Drawable wrapper that is equivalent to another one only when both were created from the
 * same resource under the same configuration.
 */
 public final class ConfigurationAwareDrawable extends ComparableDrawableWrapper {

   private final int mResId;
   private final Configuration mConfiguration;

   private ConfigurationAwareDrawable(int resId, Configuration configuration, Drawable inner) {
     super(inner);

     this.mResId = resId;
     this.mConfiguration = configuration;
   }

   public static ConfigurationAwareDrawable create(Context context, int resId) {
     // Copies the configuration, so later changes to the live resources configuration don't alter
     // the stored load-time value.
     Configuration configuration = new Configuration(context.getResources().getConfiguration());
     Drawable drawable = ColorResolver.getDrawable(context, resId);

     return new ConfigurationAwareDrawable(resId, configuration, drawable);
   }

   @Override
   public final boolean isEquivalentTo(ComparableDrawable drawableHolder) {
     // The same instance matches at once. Otherwise, one resource id loaded before and after a
     // rotation has differing orientations in its configurations, so the result is false.
     return this == drawableHolder || (drawableHolder instanceof ConfigurationAwareDrawable) &&
             this.mResId == ((ConfigurationAwareDrawable) drawableHolder).mResId
             && this.mConfiguration.equals(((ConfigurationAwareDrawable) drawableHolder).mConfiguration);
   }
}
