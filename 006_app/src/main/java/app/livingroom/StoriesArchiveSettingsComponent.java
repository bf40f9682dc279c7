/*
 * Litho component for the archive settings screen. buildComponent lays out a padded surface column
 * with a title and description chosen by archive type. Below them is a row holding a label and an
 * ArchiveSettingsRowComponent that gets the saving mode api, and a divider is added unless the
 * launch source is settings_menu. handleEvent routes a click dispatch and stores a checked change
 * in the always-open-notifications-in-archive preference. launchParams must be set before
 * buildComponent runs, since it is read without a null check.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.audience.stories.archive.launcher.param.ArchiveLaunchParams;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class StoriesArchiveSettingsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArchiveSavingModeApi api;
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArchiveLaunchParams launchParams;

    public StoriesArchiveSettingsComponent(Context context) {
        super("StoriesArchiveSettingsComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        // The scope is built once from the constructing context's locator and is used later to
        // reach shared preferences in handleEvent.
        this.injector = new ScopeSnapshot(3, locator);
    }

    public final Component buildComponent(ComponentContext c) {
        ArchiveLaunchParams launchParams = this.launchParams;
        ArchiveSavingModeApi archiveSavingModeApi = this.api;
        FlexBoxBuilder rootColumn = ContainerFactory.create(c);
        FlexBoxBuilder optionsColumn = ContainerFactory.create(c);
        optionsColumn.setTestKey("stories_archive_settings_options");
        optionsColumn.setBackgroundColor(ColorResolver.resolve(c.context, ColorToken.SURFACE));
        optionsColumn.setPadding(YogaEdge.A09, 20.0f);
        optionsColumn.setMargin(YogaEdge.A04, 16.0f);
        ArchiveType archiveType = launchParams.getArchiveType();
        FlexBoxBuilder textColumn = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c);
        titleText.A2n(false, 3);
        titleText.A2D(FontResolver.resolve(c.context, FontFamily.ROBOTO, 3, null));
        titleText.A29(2130969516, 50);
        titleText.A29(2132082710, 62);
        titleText.setFocusable(true);
        // Ordinal 1 is PAGE_STORY_ARCHIVE, which uses the page texts.
        int ordinal = archiveType.ordinal();
        // Example: USER_STORY_ARCHIVE, ordinal 0, takes the first string id; PAGE_STORY_ARCHIVE,
        // ordinal 1, takes the second.
        titleText.A29(ordinal != 1 ? 2131831577 : 2131829032, 58);
        textColumn.attachChild(titleText);
        ComponentBuilderCBuilderShape0_0S0300000 descriptionText = TextComponent.create(c);
        descriptionText.A2n(false, 3);
        descriptionText.setFocusable(true);
        descriptionText.A29(2130969516, 50);
        descriptionText.A29(2132082755, 62);
        // Same archive type choice as the title, applied to the description text.
        descriptionText.A29(ordinal != 1 ? 2131831576 : 2131829031, 58);
        textColumn.attachChild(descriptionText);
        optionsColumn.attachChildNode(textColumn.node);
        FlexLayoutBuilder toggleRow = RowFactory.create(c);
        toggleRow.setMargin(YogaEdge.A08, 24.0f);
        ComponentBuilderCBuilderShape0_0S0300000 toggleLabel = TextComponent.create(c);
        toggleLabel.A2n(false, 3);
        toggleLabel.A29(2130969516, 50);
        toggleLabel.setFocusable(true);
        toggleLabel.A29(2132082755, 62);
        toggleLabel.A29(2131831575, 58);
        toggleLabel.A29(1, 63);
        // Flex 1 lets the label take the row's free width beside the settings row component.
        toggleLabel.setFlex(1.0f);
        toggleRow.attachChild(toggleLabel);
        ArchiveSettingsRowComponent archiveSettingsRowComponent = new ArchiveSettingsRowComponent(c.context);
        Component component = c.parentComponent;
        // A child created by hand gets the parent's global key as its scope key, and only when a
        // parent component exists.
        if (component != null) {
            archiveSettingsRowComponent.scopeKey = component.globalKey;
        }
        archiveSettingsRowComponent.api = archiveSavingModeApi;
        // The tracking name follows the archive type, so page archives report
        // page_stories_archive_settings_component.
        archiveSettingsRowComponent.trackingName = ordinal != 1 ? "stories_archive_settings_component" : "page_stories_archive_settings_component";
        archiveSettingsRowComponent.entryPoint = "settings_page";
        toggleRow.attachChildNode(archiveSettingsRowComponent);
        optionsColumn.attachChildNode(toggleRow.node);
        rootColumn.attachChildNode(optionsColumn.node);
        // Example: launch source settings_menu gives no divider; any other value, null included,
        // adds one.
        if (!"settings_menu".equals(launchParams.launchSource)) {
            ArchiveDividerComponent archiveDividerComponent = new ArchiveDividerComponent(c.context);
            Component component2 = c.parentComponent;
            if (component2 != null) {
                archiveDividerComponent.scopeKey = component2.globalKey;
            }
            archiveDividerComponent.showDivider = true;
            rootColumn.attachChildNode(archiveDividerComponent);
        }
        return rootColumn.node;
    }

    /**
     * Dispatches by handler id; unknown ids do nothing, and every branch returns null.
     */
    public final Object handleEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.args[0], (ErrorEvent) event);
                return null;
            case 1844671922:
                // The switch's new checked state is stored as the
                // always-open-notifications-in-archive flag, and apply commits the edit.
                boolean isChecked = ((CheckedChangeEvent) event).isChecked;
                PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(2, 25872, this.injector)).edit();
                editor.putBoolean(ArchivePrefKeys.alwaysOpenNotificationsInArchiveKey, isChecked);
                editor.apply();
                return null;
            default:
                return null;
        }
    }
}
