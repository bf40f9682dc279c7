/*
 * Litho section that forwards six props to one of two place picker child sections. buildChildren
 * chooses the child by whether actionLabel has text, and isEquivalentTo compares every prop.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class RecommendationsPlacePickerSection extends Section {
	@Comparable(type = 3)
	public boolean expanded;
	@Comparable(type = 11)
	public EventHandler placePicker;
	@Comparable(type = 5)
	public List places;
	@Comparable(type = 13)
	public String actionLabel;
	@Comparable(type = 13)
	public String subtitle;
	@Comparable(type = 13)
	public String title;

	public RecommendationsPlacePickerSection() {
		super("RecommendationsPlacePickerRootSection");
	}

	public final SectionTree buildChildren(final SectionContext section) {
		final String title = this.title;
		final String subtitle = this.subtitle;
		final String actionLabel = this.actionLabel;
		final boolean expanded = this.expanded;
		// The same places list instance is handed to the child as a direct assignment.
		final List places = this.places;
		final EventHandler placePicker = this.placePicker;
		final SectionTreeBuilder builder = SectionTree.create();
		// With an action label the picker gets the variant that shows it
		if (!StringUtil.isNullOrEmpty(actionLabel)) {
			final PlacePickerActionSection child = new PlacePickerActionSection(section.androidContext);
			child.title = title;
			child.subtitle = subtitle;
			child.actionLabel = actionLabel;
			child.placePicker = placePicker;
			child.places = places;
			child.expanded = expanded;
			builder.addSection(child);
		} else {
			final PlacePickerSection child2 = new PlacePickerSection(section.androidContext);
			child2.title = title;
			child2.subtitle = subtitle;
			child2.placePicker = placePicker;
			child2.places = places;
			child2.expanded = expanded;
			builder.addSection(child2);
		}
		return builder.children;
	}

	@Override
	public final boolean isEquivalentTo(final Section section) {
		final boolean b = true;
		if (this == section) {
			return b;
		}
		// b2 becomes 1 only when all six checks pass and the labelled block is left early; every
		// failed check falls through to the reset to 0.
		int b2 = 0;
		Label_0100:
		{
			if (section != null) {
				if (this.getClass() == section.getClass()) {
					final RecommendationsPlacePickerSection recommendationsPlacePickerSection = (RecommendationsPlacePickerSection) section;
					// Strings are compared with equals, expanded with ==, placePicker with
					// EventHandler.isEquivalentTo and places with List.equals, so lists with equal
					// elements in the same order match. In each case two nulls count as equal and
					// one null does not.
					if (((this.subtitle == null) ? (recommendationsPlacePickerSection.subtitle == null)
							: this.subtitle.equals(recommendationsPlacePickerSection.subtitle))
							&& this.expanded == recommendationsPlacePickerSection.expanded) {
						if ((this.placePicker == null)
								? (recommendationsPlacePickerSection.placePicker == null)
								: this.placePicker
										.isEquivalentTo(recommendationsPlacePickerSection.placePicker)) {
							if ((this.title == null) ? (recommendationsPlacePickerSection.title == null)
									: this.title
											.equals(recommendationsPlacePickerSection.title)) {
								if ((this.actionLabel == null)
										? (recommendationsPlacePickerSection.actionLabel == null)
										: this.actionLabel.equals(recommendationsPlacePickerSection.actionLabel)) {
									if ((this.places == null)
											? (recommendationsPlacePickerSection.places == null)
											: this.places.equals(recommendationsPlacePickerSection.places)) {
										b2 = 1;
										break Label_0100;
									}
								}
							}
						}
					}
				}
			}
			b2 = 0;
		}
		if (b2 == 0) {
			return false;
		}
		return b;
	}

	/**
	 * Casts and delegates; an argument that is not a Section throws ClassCastException.
	 */
	public final boolean isEquivalent(final Object o) {
		return this.isEquivalentTo((Section) o);
	}
}
