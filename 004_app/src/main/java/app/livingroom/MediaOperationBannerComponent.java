/*
 * Litho component that shows a banner counting uploading and waiting operations in
 * operationStates, or an empty component when both counts are zero. The banner is a column at
 * least 40dp high with 14dp side padding, a themed background, a colored icon and one count
 * message. useDarkTheme switches the background, icon color and text color together.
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

public final class MediaOperationBannerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList operationStates;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useDarkTheme;

    public MediaOperationBannerComponent() {
        super("MediaOperationBannerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ImmutableList operationStates = this.operationStates;
        boolean useDarkTheme = this.useDarkTheme;
        // A banner appears when either count is non-zero.
        int uploadingCount = OperationStates.count(operationStates, OperationState.UPLOADING);
        int waitingCount = OperationStates.count(operationStates, OperationState.WAITING);

        Component root;
        if (uploadingCount != 0 || waitingCount != 0) {
            String[] requiredProps = new String[]{"children"};
            BitSet mRequired = new BitSet(1);
            ColumnComponentBuilder root2 = new ColumnComponentBuilder();
            com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
            Component parent = componentContext.parentComponent;

            // Keys children relative to the parent when there is one.
            if (parent != null) {
                ((Component) root2).ownerGlobalKey = parent.globalKey;
            }

            mRequired.clear();
            root2.alignSelf = YogaAlign.A03;

            int minHeight = resourceResolver.dpToPx(40f);

            CommonProps layoutBuilder = Component.getCommonProps(root2);

            layoutBuilder.setMinHeight(minHeight);

            int resId;
            if (useDarkTheme) {
                resId = 2131100242;
            } else {
                resId = 2131099846;
            }

            // Background resource follows the theme, as in FailedOperationBannerComponent.
            layoutBuilder.setBackground(ConfigurationAwareDrawable.create(componentContext.theme, resId));
            root2.paddingLeft = resourceResolver.dpToPx(14f);

            root2.paddingRight = resourceResolver.dpToPx(14f);

            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
            int iconColorResId;
            // The icon uses the opposite resource of the background pair: the dark theme's icon
            // takes the light theme's background resource and the reverse.
            if (useDarkTheme) {
                iconColorResId = 2131099846;
            } else {
                iconColorResId = 2131100242;
            }

            iconBuilder.A1e(iconColorResId, 7);
            iconBuilder.A1e(2131231527, 8);
            iconBuilder.A0H(20f);
            iconBuilder.A0T(20f);
            Component iconModel = (ButtonComponentBuilder2) iconBuilder.A00;
            Component iconComponent;
            // The icon is a shallow copy of the builder's component, or null when the builder
            // holds none.
            if (iconModel == null) {
                iconComponent = null;
            } else {
                iconComponent = iconModel.makeShallowCopy();
            }
            root2.icon = iconComponent;
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(componentContext);
            Resources res = componentContext.getResources();
            String bannerText;
            // Only uploading uses the uploading plural, only waiting the waiting plural, and both
            // a combined format; e.g. 2 uploading and 1 waiting fills the combined string with the
            // uploading plural for 2 and the waiting string with 1.
            if (waitingCount == 0) {
                bannerText = res.getQuantityString(2131689852, uploadingCount, Integer.valueOf(uploadingCount));
            } else if (uploadingCount == 0) {
                bannerText = res.getQuantityString(2131689530, waitingCount, Integer.valueOf(waitingCount));
            } else {
                int val = 2131823548;
                bannerText = res.getString(2131832377, componentContext.getResources().getQuantityString(2131689852, uploadingCount, Integer.valueOf(uploadingCount)), componentContext.getResources().getString(val, Integer.valueOf(waitingCount)));
            }

            textBuilder.A2l(bannerText, 5);
            int textColor;
            // Text color arguments follow the theme.
            if (useDarkTheme) {
                textColor = 197;
            } else {
                textColor = 196;
            }

            textBuilder.A29(textColor, 71);
            textBuilder.A0F(1f);

            if (textBuilder != null) {
                // The text is added as a child only when A09 returns a component.
                Component textComponent = textBuilder.A09();
                if (textComponent != null) {
                    if (root2.children == null) {
                        root2.children = new ArrayList();
                    }
                    root2.children.add(textComponent);
                    mRequired.set(0);
                }
                // The children bit is set here whether or not a text component was added, so the
                // check below passes either way.
                mRequired.set(0);
            }
            LayoutBuilder2.checkArgs(1, mRequired, requiredProps);
            root = root2;
        } else {
            // With nothing uploading or waiting an empty component is returned.
            root = (EmptyComponent) EmptyComponent.create(componentContext).A00;
        }

        return root;
    }
}
