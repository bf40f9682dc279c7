/*
 * Creates and binds the five row kinds of a mixed member list: member rows, icon rows with a title
 * and optional drawable, a loading row, a progress row that re-requests members through a
 * MemberLoader, and a LithoView row. createView and bindView both map the adapter's view type
 * through ViewTypes.VIEW_TYPES before switching, so the two must agree on the same index. It also
 * supplies the header background and size that SectionedAdapterBase reads.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class MemberListViewBinder implements ViewTypeProvider {
    public final String groupId;
    private MemberActionListener memberActionListener;
    private final int horizontalPadding;
    public MemberListState state;
    private MemberLoader loader;
    public boolean showFullMeta;
    public boolean useCompactLayout;

    public MemberListViewBinder(InjectorLike reqContext, MemberActionListener memberActionListener2, MemberListState state2, MemberLoader loader2, boolean useCompactLayout2, boolean showFullMeta2, Context context) {
        this.groupId = UserIdProvider.get(reqContext);
        this.memberActionListener = memberActionListener2;
        this.state = state2;
        this.loader = loader2;
        this.useCompactLayout = useCompactLayout2;
        this.showFullMeta = showFullMeta2;
        // The dimension is read once at construction. getHorizontalPadding returns it, and
        // SectionedAdapterBase uses it as the pinned header height.
        this.horizontalPadding = context.getResources().getDimensionPixelSize(2132082870);
    }

    public final void bindView(Object model, View view, int viewType, ViewGroup parent) {
        // viewType indexes VIEW_TYPES. A mapped value outside 0 to 4 throws
        // IllegalArgumentException, and the message names the raw viewType.
        switch (ViewTypes.VIEW_TYPES[viewType].intValue()) {
            case 0:
                MemberRowView memberRow = (MemberRowView) view;
                GroupMember member = (GroupMember) model;
                // Binds the same way as MemberListAdapter, so a recycled row of a removed member
                // stays GONE.
                memberRow.bind(member, this.state.hasAdminRights, this.state.removedIds.contains(member.getId()), this.state.groupIds.contains(this.groupId), this.useCompactLayout, this.showFullMeta);
                return;
            case 1:
                IconRowView groupRow = (IconRowView) view;
                IconRowItem item = (IconRowItem) model;
                groupRow.titleView.setTitleText(item.title);
                Resources resources = groupRow.getResources();
                int arg0 = item.iconResId;
                // An iconResId of 0 means no icon, so null is passed as the drawable along with
                // the tint.
                groupRow.setIconView(arg0 == 0 ? null : resources.getDrawable(arg0), item.iconTint);
                return;
            case 2:
                // This row shows only while loading.
                view.setVisibility(this.state.isLoading ? View.VISIBLE : View.GONE);
                return;
            case 3:
                ProgressRowView progressRow = (ProgressRowView) view;
                MemberActionTarget clickHandler = ((MemberItem) model).target;
                MemberLoader loader2 = this.loader;
                // Every bind shows the row and its retry button and installs a new
                // MemberRowRetryListener for this item's target, so a recycled row retries for the
                // item it now shows.
                progressRow.setVisibility(View.VISIBLE);
                progressRow.retryButton.setVisibility(View.VISIBLE);
                progressRow.setOnClickListener(new MemberRowRetryListener(progressRow, loader2, clickHandler));
                return;
            case 4:
                // Only a LithoView gets a component tree; any other view is returned untouched.
                // Each bind builds a new tree around a RowComponent, links it to the enclosing
                // component scope's global key when there is one, and turns off incremental mount
                // and layout diffing.
                if (view instanceof LithoView) {
                    ComponentContext reqContext = new ComponentContext(parent.getContext());
                    LithoView lv = (LithoView) view;
                    Component rowComponent = new RowComponent(reqContext.androidContext);
                    Component component = reqContext.componentScope;
                    if (component != null) {
                        rowComponent.ownerGlobalKey = component.globalKey;
                    }
                    ComponentTree.Builder treeBuilder = ComponentTree.A04(reqContext, rowComponent);
                    treeBuilder.incrementalMount = false;
                    treeBuilder.layoutDiffing = false;
                    lv.setComponentTree(treeBuilder.build());
                    // The break leaves the switch and ends the method; it does not fall through to
                    // default.
                    break;
                } else {
                    return;
                }
            default:
                throw new IllegalArgumentException(StringUtil2.concat("Unknown view type: ", viewType));
        }
    }

    public final View createView(int viewType, ViewGroup parent) {
        switch (ViewTypes.VIEW_TYPES[viewType].intValue()) {
            case 0:
                return new MemberRowView(parent.getContext(), this.memberActionListener, 12);
            case 1:
                return new IconRowView(parent.getContext(), null);
            case 2:
                // Inflated with attachToRoot false, so the list attaches the view itself.
                return LayoutInflater.from(parent.getContext()).inflate(2132214705, parent, false);
            case 3:
                return new ProgressRowView(parent.getContext(), null);
            case 4:
                return new LithoView(parent.getContext());
            default:
                throw new IllegalArgumentException(StringUtil2.concat("Unknown view type: ", viewType));
        }
    }

    @Override
    public final int getBackgroundResId() {
        // SectionedAdapterBase.getHeaderColor returns this value for every section.
        return 2131099652;
    }

    @Override
    public final int getHorizontalPadding() {
        return this.horizontalPadding;
    }
}
