/*
 * Litho component that shows a banner counting failed and pending operations in operationStates,
 * or an empty component when both counts are zero. The banner is a column at least 54dp high with
 * a themed background, an icon, a count message and a second line of fixed text. useDarkTheme
 * switches the background and both text color choices. Nothing is cached between layouts, so each
 * call recounts from operationStates.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.res.Resources;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FailedOperationBannerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList operationStates;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useDarkTheme;

    public FailedOperationBannerComponent() {
        super("FailedOperationBannerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ImmutableList operationStates = this.operationStates;
        boolean isDark = this.useDarkTheme;
        // Both counts come from the same list, so an operation in neither state leaves the banner
        // hidden.
        int failedCount = OperationStates.count(operationStates, OperationState.FAILED);
        int pendingCount = OperationStates.count(operationStates, OperationState.PENDING);

        Component iconComponent;
        // The banner appears when either count is non-zero; for example, 0 failed and 2 pending
        // still shows it.
        if (failedCount != 0 || pendingCount != 0) {
            String[] requiredProps = new String[]{"children"};
            // One bit tracks the single required prop, children; it is set when a text line is
            // added and checked at the end.
            BitSet mRequired = new BitSet(1);
            ColumnComponentBuilder root = new ColumnComponentBuilder();
            com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
            Component parent = componentContext.parentComponent;

            // Keys children relative to the parent when there is one.
            if (parent != null) {
                ((Component) root).ownerGlobalKey = parent.globalKey;
            }

            mRequired.clear();
            root.alignSelf = YogaAlign.A03;
            // 54dp is converted to pixels for the current screen density by the context's
            // resolver.
            int minHeight = resourceResolver.dpToPx(54f);

            CommonProps layoutBuilder = Component.getCommonProps(root);
            layoutBuilder.setMinHeight(minHeight);
            int backgroundResId;

            // Dark and light themes use different background resources; the same pair is used by
            // MediaOperationBannerComponent.
            if (isDark) {
                backgroundResId = 2131100242;
            } else {
                backgroundResId = 2131099846;
            }

            layoutBuilder.setBackground(ConfigurationAwareDrawable.create(componentContext.theme, backgroundResId));
            root.paddingLeft = resourceResolver.dpToPx(12f);
            root.paddingRight = resourceResolver.dpToPx(15f);

            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
            iconBuilder.A1e(2131099856, 7);
            iconBuilder.A1e(2131232006, 8);
            Component iconModel = (ButtonComponentBuilder2) iconBuilder.A00;

            // The icon is a shallow copy of the builder's component, or null when the builder
            // holds none.
            if (iconModel == null) {
                 iconComponent = null;
            } else {
                iconComponent = iconModel.makeShallowCopy();
            }
            root.icon = iconComponent;
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(componentContext);
            Resources res = componentContext.getResources();
            String bannerText;
            // Three cases. Only failures: the failed plural with failedCount, e.g. 3 failed gives
            // the plural form for 3 with argument 3. Only pending: the pending plural. Both: a
            // combined format string filled with the failed plural and a pending string, e.g. 1
            // failed and 2 pending.
            if (pendingCount == 0) {
                bannerText = res.getQuantityString(2131689593, failedCount, Integer.valueOf(failedCount));
            } else if (failedCount == 0) {
                bannerText = res.getQuantityString(2131689591, pendingCount, Integer.valueOf(pendingCount));
            } else {
                int val = 2131824934;
                bannerText = res.getString(2131824950, componentContext.getResources().getQuantityString(2131689593, failedCount, Integer.valueOf(failedCount)), componentContext.getResources().getString(val, Integer.valueOf(pendingCount)));
            }

            textBuilder.A2l(bannerText, 5);
            textBuilder.A0F(1f);
            int textColor;
            // Text color arguments also follow the theme.
            if (isDark) {
                textColor = 125;
            } else {
                textColor = 124;
            }

            textBuilder.A29(textColor, 71);
            textBuilder.A28(5f, 3);
            // A1v's result is added only when it is non-null.
            TextBuilderFactory textFactoryComponentBuilder = textBuilder.A1v();

            if (textFactoryComponentBuilder != null) {
                if (root.children == null) {
                    root.children = new ArrayList();
                }
                // The children list is created on first use and shared by both text lines.
                root.children.add(textFactoryComponentBuilder);
                mRequired.set(0);
            }

            // The second line shows one fixed string regardless of the counts.
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder2 = TextBuilderFactory.create(componentContext);
            textBuilder2.A2l(componentContext.getResources().getString(2131824933), 5);
            textBuilder2.A0F(1f);
            if (isDark) {
                textColor = 197;
            } else {
                textColor = 196;
            }

            textBuilder2.A29(textColor, 71);
            textBuilder2.A03(0.8f);
            TextBuilderFactory textFactoryComponent2Builder = textBuilder2.A1v();
            if (textFactoryComponent2Builder != null) {
                if (root.children == null) {
                    root.children = new ArrayList();
                }
                root.children.add(textFactoryComponent2Builder);
                mRequired.set(0);
            }

            // Checks that the one required prop, children, was marked by at least one added text
            // line.
            LayoutBuilder2.checkArgs(1, mRequired, requiredProps);
            iconComponent = root;
        } else {
            // With no failed or pending operations an empty component is returned, so the banner
            // takes no space.
            iconComponent = (EmptyComponent) EmptyComponent.create(componentContext).A00;
        }

        return iconComponent;
    }
}
