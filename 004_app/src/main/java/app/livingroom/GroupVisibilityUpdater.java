/*
 * Applies one group row's data to the composer. It makes that group the target with the row's name
 * and subtitle, and sets the destinations visibility to the row's visibility. It then logs the
 * change and refreshes the destinations state. The host is read from the section spec's reference
 * on each run, and all edits go through one editor before a single notifyDataChanged.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

public final class GroupVisibilityUpdater implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.groups.ui.GroupsSectionSpec$1";
    public final GroupsSectionHolder sectionHolder;
    public final GroupSectionInfo sectionInfo;

    public GroupVisibilityUpdater(GroupsSectionHolder groupsSectionHolder, GroupSectionInfo groupSectionInfo) {
        this.sectionHolder = groupsSectionHolder;
        this.sectionInfo = groupSectionInfo;
    }

    @Override
    public final void run() {
        GroupsSectionHolder holder = this.sectionHolder;
        long groupId = this.sectionInfo.groupId;
        String groupName = this.sectionInfo.groupName;
        String groupSubtitle = this.sectionInfo.groupSubtitle;
        GraphQLGroupVisibility graphQLGroupVisibility = this.sectionInfo.visibility;
        // The host is looked up again on every run rather than stored in this runnable.
        Object host = holder.sectionSpec.composerModelHolderRef.get();
        Preconditions4.checkNotNull(host);
        ComposerModelHolder a = (ComposerModelHolder) host;
        ComposerDestinationsBottomSheetData destinationsBottomSheetData = ((ComposerModelImpl) a.getComposerModel()).getDestinationsBottomSheetData();
        // Only the visibility changes; the other bottom-sheet fields are carried over from the
        // current data.
        DestinationsBottomSheetDataBuilder composerDestinationsBottomSheetData = new DestinationsBottomSheetDataBuilder(destinationsBottomSheetData);
        composerDestinationsBottomSheetData.visibility = graphQLGroupVisibility;
        ComposerDestinationsBottomSheetData dataWithNewVisibility = new ComposerDestinationsBottomSheetData(composerDestinationsBottomSheetData);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) a).getControllers().getController(GroupsSectionSpec.CONTROLLER_KEY);
        // The target is built new from the row's id and type GROUP, not from the current target
        // data.
        ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.create(groupId, ComposerTargetType.GROUP);
        targetDataBuilder.setName(groupName);
        targetDataBuilder.setSubtitle(groupSubtitle);
        editor.setTargetData(targetDataBuilder.build());
        editor.setDestinationsBottomSheetData(dataWithNewVisibility);
        ((ChangeNotifier) editor).notifyDataChanged();
        // Logged after the edits are published; the target-type check reads the model as it stands
        // at that point.
        holder.sectionSpec.destinationsLogger.logGroupVisibilityChange(((SessionIdProvider2) a.getComposerModel()).getSessionId(), ((ComposerModel) a.getComposerModel()).getConfiguration(), ((ComposerContextState) ((ComposerStateHolder) a).getComposerState()).getFlags(), ((TargetDataSupplier) a.getComposerModel()).getTargetData().getTargetType() == ComposerTargetType.GROUP, VisibilityState2.DEFAULT);
        // Given the same bottom-sheet data just stored, as GroupSelectorController does after a
        // selection.
        ComposerDestinationsHelper.updateState(holder.sectionSpec.context, a, dataWithNewVisibility);
    }
}
