package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * What a sections binder keeps for its screen: the list components built for it, dropped when the
 * screen's fragment is destroyed. contentState is the listener the fragment adds.
 */
public final class BinderState {
    public final List<SectionComponent> sectionComponents = new ArrayList<>();
    public final FragmentLifecycleListener contentState = new FragmentLifecycleListener() {
        @Override
        public void onFragmentDestroyed(Fragment fragment) {
            sectionComponents.clear();
        }
    };

    /** A builder whose component (in A00, the required set in A02) lists the provider's section for the response. */
    public final ComponentBuilderCBuilderShape0_0S0300000 newSectionBuilder(ComponentContext componentContext, ComponentProvider3 sectionProvider, BadgeSelectorResponse response) {
        SectionComponent sectionComponent = new SectionComponent(sectionProvider, response);
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0) {
            @Override
            public void A2n(boolean value, int index) {
                if (index != 4) {
                    throw new IllegalArgumentException("No boolean prop " + index + " on SectionComponent");
                }
                sectionComponent.disablePullToRefresh = value;
            }

            /** 11 is shown while the section lists no rows, 10 when it could not be built. */
            @Override
            public void A2e(Component content, int index) {
                if (index == 11) {
                    sectionComponent.emptyComponent = content;
                } else if (index == 10) {
                    sectionComponent.errorComponent = content;
                } else {
                    super.A2e(content, index);
                }
            }
        };
        builder.A0u(componentContext, 0, 0, sectionComponent);
        builder.A00 = sectionComponent;
        builder.A02 = new BitSet(0);
        this.sectionComponents.add(sectionComponent);
        return builder;
    }
}
