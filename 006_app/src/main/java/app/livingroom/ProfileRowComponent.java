/*
 * A row component that reuses its superclass's layout. create() makes a new instance and ties it
 * to a fresh builder. At layout time the thumbnail uri is copied into the inherited image field.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/** A person's row: their picture (thumbnailUri) beside their texts, and an accessory at the end. */
public class ProfileRowComponent extends Button {
    public Uri thumbnailUri;

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        ProfileRowComponent component = new ProfileRowComponent();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The copy runs on every layout, so a thumbnail set after create() still shows.
        this.imageUri = this.thumbnailUri;
        return super.onCreateLayout(c);
    }
}
