package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.AssistedProvider;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.pages.common.brandedcontent.protocol.PageUnit;
import com.google.common.collect.ImmutableList;

/**
 * The live composer's metadata line: where the broadcaster is, whom they tag (people, a branded
 * content page) and what they feel or do, taken from the composer's data.
 */
public class MetadataBar extends ViewBindingController {
    public final ServiceLocator locator;
    public final AssistedProvider provider;
    public Object dataProvider;
    public ComposerLocationInfo locationInfo;
    public PageUnit taggedBrandedContent;
    public ImmutableList taggedUsers = ImmutableList.of();
    public MinutiaeObject minutiaeObject;

    public MetadataBar(ServiceLocator locator, AssistedProvider provider, LivingRoomState livingRoomState) {
        super(livingRoomState);
        this.locator = locator;
        this.provider = provider;
    }

    public void bind(Object dataProvider) {
        this.dataProvider = dataProvider;
    }
}
