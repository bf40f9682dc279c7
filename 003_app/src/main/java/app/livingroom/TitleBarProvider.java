/*
 * Supplies a title bar button spec for a given context, and an item binder.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public interface TitleBarProvider {
    TitleBarButtonSpec getTitleBarButtonSpec(Context context);

    ItemBinder getItemBinder();
}
