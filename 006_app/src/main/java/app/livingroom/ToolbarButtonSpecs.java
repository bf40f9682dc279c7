/*
 * Builds the title bar's one-button spec list; the title comes from a resource id fixed at
 * construction, and the enabled flag is chosen on each call.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The title bar's done button, titled by titleRes; the spec list is built on first use.
 */
public final class ToolbarButtonSpecs {
    public final Resources resources;
    public final int titleRes;
    public List specList;

    public ToolbarButtonSpecs(InjectorLike injector, int titleRes) {
        this.resources = ContextProvider.get(injector).getResources();
        this.titleRes = titleRes;
    }

    /**
     * Does not store into specList; each call returns a new immutable list holding one spec with
     * button id 1.
     */
    public static List buildSpecList(ToolbarButtonSpecs specs, boolean enabled) {
        TitleBarButtonSpecBuilder button = TitleBarButtonSpec.builder();
        button.buttonId = 1;
        button.title = specs.resources.getString(specs.titleRes);
        button.enabled = enabled;
        return ImmutableList.of(button.build());
    }
}
