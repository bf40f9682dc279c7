/*
 * Chooses what the tools sheet shows from one response: an error component when the response has
 * an error, a spinner while it has no result, and otherwise the member request tools section
 * rendered to a component, with the sheet's title and dialog passed as props.
 */
package app.livingroom;

import android.app.Dialog;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

import java.util.HashMap;

/**
 * Lays out the member request tools of a group in the sheet's dialog: a spinner while they load,
 * the error state, or the tools, whose tap dismisses the dialog.
 */
public final class ToolsSheetRenderer implements ComponentFactory4 {
    public final ToolsSheetLauncher launcher;
    public final String groupId;
    public final String title;
    public final Dialog dialog;

    public ToolsSheetRenderer(ToolsSheetLauncher launcher, String groupId, String title, Dialog dialog) {
        this.launcher = launcher;
        this.groupId = groupId;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
        // Checked first, so an error wins even when a result is also present.
        if (result.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        if (result.result == null) {
            return SpinnerComponent.create(c).build();
        }
        MemberRequestsToolsProps props = new MemberRequestsToolsProps();
        props.title = this.title;
        props.dialog = this.dialog;
        SectionContext sectionContext = new SectionContext(c);
        // The section tree is rendered on each call, with a fresh empty map.
        return SectionTree.render(sectionContext, new MemberRequestsToolsSectionFactory(props, result).createSection(sectionContext, null), new HashMap());
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // The no-response path reuses buildSection, so the fields of BadgeSelectorResponse.empty()
        // pick the branch.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
