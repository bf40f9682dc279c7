/*
 * Renders the row that offers album creation in a group and handles its click. onCreateLayout
 * builds a GroupAlbumsRowWithComposerComponentBuilder with fixed theme, title, text and icon
 * resource ids. It also attaches a click handler, id -1537823575, that carries the
 * ComponentContext. dispatchDelegate answers that id by reading groupId, groupName and toolbox
 * from the owning component and launching the album creator for that group. Id -1048037474 hands
 * an ErrorEvent to ComponentUtils.handleClick.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GroupAlbumsRowWithComposerComponent extends Component {
    /**
     * One shared caller context, attached to every row this component builds.
     */
    public static final CallerContext callerContext =
            CallerContext.A0A("GroupAlbumsRowWithComposerComponentSpec");

    @Comparable(type = 13)
    public String groupId;

    @Comparable(type = 13)
    public String groupName;

    @Comparable(type = 13)
    public GroupAlbumsToolbox toolbox;

    public GroupAlbumsRowWithComposerComponent() {
        super("GroupAlbumsRowWithComposerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // The context must not be null; the built row takes the parent's global key as owner when
        // a parent exists.
        Preconditions3.checkNotNull(componentContext, "c");

        GroupAlbumsRowWithComposerComponentBuilder component =
                new GroupAlbumsRowWithComposerComponentBuilder(componentContext.context);

        Component componentParent = componentContext.parent;
        if (componentParent != null) {
            ((Component) component).ownerGlobalKey = componentParent.globalKey;
        }

        component.callerContext = callerContext;
        component.themeRes = 2131821648;
        // titleRes and textRes are given the same resource id.
        component.titleRes = 2131826107;
        component.textRes = 2131826107;
        component.iconRes = 2132149583;
        // The handler's params hold componentContext, which the click case reads back as params[0]
        // to find the hosting Activity.
        component.onClick =
                ComponentUtils.createEventHandler(
                        componentContext, -1537823575, new Object[] {componentContext});

        Preconditions3.checkExpressionValue(
                component,
                "GroupsMallComposerCompon…lick(c))\n        .build()");

        return component;
    }

    public final Object dispatchDelegate(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1537823575:
                {
                    HasEventDispatcher component = eventHandler.holder;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];

                    // Props are read from the component that owns the handler
                    GroupAlbumsRowWithComposerComponent owner =
                            (GroupAlbumsRowWithComposerComponent) component;
                    String string = owner.groupId;
                    String str = owner.groupName;
                    GroupAlbumsToolbox groupAlbumsToolbox = owner.toolbox;

                    Preconditions3.checkNotNull(c, "c");
                    Preconditions3.checkNotNull(string, "groupId");
                    Preconditions3.checkNotNull(str, "groupName");
                    Preconditions3.checkNotNull(groupAlbumsToolbox, "groupAlbumsToolbox");

                    Context nContext = c.context;
                    // Only an Activity context launches anything; any other Context reaches break
                    // and the click returns null with no effect.
                    Activity activity = nContext instanceof Activity ? (Activity) nContext : null;
                    if (activity != null) {
                        // The factory comes from the toolbox's intentFactoryProvider, with the
                        // toolbox itself passed to getValue.
                        AlbumCreatorIntentFactory intentFactory =
                                groupAlbumsToolbox.intentFactoryProvider.getValue(groupAlbumsToolbox);

                        AlbumCreatorInputBuilder albumCreatorInputBuilder =
                                AlbumCreatorInput.A00(VisibilityState2.ALBUM_CREATE);

                        // groupId must parse as a decimal long: "4821" targets group 4821 of type
                        // GROUP, while non-numeric text throws NumberFormatException before any
                        // launch.
                        ComposerTargetDataBuilder create = ComposerTargetData.A00(Long.parseLong(string),
                                ComposerTargetType.GROUP);
                        create.setGroupName(str);

                        albumCreatorInputBuilder.setTargetData(create.build());

                        new AlbumCreatorInput(albumCreatorInputBuilder);

                        // Request code 1991 is also what GroupAlbumsComposerAction uses, so both
                        // launch paths report back under the same code.
                        IntentLauncher.launchForResult(intentFactory.createIntent(), 1991, activity);
                        return null;
                    }
                    break;
                }
            case -1048037474:
                {
                    // Errors raised by the row go to ComponentUtils.handleClick with the stored
                    // context and the ErrorEvent, and the case returns null.
                    ComponentUtils.handleClick(
                            (ComponentContext) eventHandler.params[0],
                            (ErrorEvent) eventState);
                    return null;
                }
            default:
                break;
        }
        return null;
    }
}
