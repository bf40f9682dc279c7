/*
 * Litho section listing three fixed item cards, each a SocialPlayerNuxItemComponent with its own
 * title, icon and subtitle resources. buildChildren wraps each card in its own SectionBuilder and
 * adds them in order, so the list always has exactly three entries. The section has no props, so
 * isEquivalentTo treats any two instances of the class as equivalent.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class SocialPlayerNuxListSection extends Section {
	public SocialPlayerNuxListSection() {
		super("SocialPlayerNuxListSection");
	}

	public final SectionTree buildChildren(final SectionContext section) {
		final SectionTreeBuilder builder = SectionTree.create();
		final SectionBuilder itemSection1 = SectionBuilderFactory2.create(section);
		// Each item is a new component with its own state, so each one computes its own
		// 85%-of-screen width in initState.
		final SocialPlayerNuxItemComponent child = new SocialPlayerNuxItemComponent(section.androidContext);
		final com.facebook.litho.ResourceResolver resources1 = section.resources;
		// The owner global key is set only when the section context has a component scope.
		if (section.componentScope != null) {
			((Component) child).ownerGlobalKey = section.componentScope.globalKey;
		}
		child.title = resources1.getString(2131831290);
		child.icon = resources1.getDrawable(2132148834);
		child.subtitle = resources1.getString(2131831287);
		itemSection1.setComponent(child);
		builder.addSectionBuilder(itemSection1);
		final SectionBuilder itemSection2 = SectionBuilderFactory2.create(section);
		final SocialPlayerNuxItemComponent child2 = new SocialPlayerNuxItemComponent(section.androidContext);
		final com.facebook.litho.ResourceResolver resources2 = section.resources;
		if (section.componentScope != null) {
			((Component) child2).ownerGlobalKey = section.componentScope.globalKey;
		}
		child2.title = resources2.getString(2131831289);
		child2.icon = resources2.getDrawable(2132151040);
		child2.subtitle = resources2.getString(2131831286);
		itemSection2.setComponent(child2);
		builder.addSectionBuilder(itemSection2);
		final SectionBuilder itemSection3 = SectionBuilderFactory2.create(section);
		final SocialPlayerNuxItemComponent child3 = new SocialPlayerNuxItemComponent(section.androidContext);
		final com.facebook.litho.ResourceResolver resources3 = section.resources;
		if (section.componentScope != null) {
			((Component) child3).ownerGlobalKey = section.componentScope.globalKey;
		}
		child3.title = resources3.getString(2131831288);
		child3.icon = resources3.getDrawable(2132149703);
		child3.subtitle = resources3.getString(2131831285);
		itemSection3.setComponent(child3);
		builder.addSectionBuilder(itemSection3);
		return builder.children;
	}

	@Override
	public final boolean isEquivalentTo(final Section section) {
		// With no props to compare, only the class is checked; a null argument is not equivalent.
		return this == section || (section != null && this.getClass() == section.getClass());
	}

	/**
	 * Casts and delegates; an argument that is not a Section throws ClassCastException.
	 */
	public final boolean isEquivalent(final Object o) {
		return this.isEquivalentTo((Section) o);
	}
}
