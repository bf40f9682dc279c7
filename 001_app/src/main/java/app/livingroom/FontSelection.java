/*
 * Editable copy of a font model's selected font and custom font list, together with the names of
 * the fields that have been set.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable copy of the fields of an InspirationFontModel, tracking which fields were set.
 */
public final class FontSelection {
  public InspirationFont selectedFont;
  public ImmutableList customFonts;

  /**
   * The model constructor copies the model's set into a new HashSet, so adding names here leaves
   * the model's set unchanged.
   */
  public Set changedFields = new HashSet();

  public final void setSelectedFont(InspirationFont selectedFont) {
    this.selectedFont = selectedFont;
    ModelChecks.checkNotNull(selectedFont, "selectedFont");
    // Every call records the name selectedFont in changedFields.
    this.changedFields.add("selectedFont");
  }

  public FontSelection() {
    // Starts with the shared empty list. selectedFont stays null until it is set.
    this.customFonts = EmptyLists.EMPTY;
  }

  public FontSelection(InspirationFontModel model) {
    ModelChecks.checkNotNull(model);
    if (model instanceof InspirationFontModel) {
      this.customFonts = model.customFonts;
      this.selectedFont = model.selectedFont;
      this.changedFields = new HashSet(model.changedFields);
    } else {
      this.customFonts = model.customFonts;
      ModelChecks.checkNotNull(this.customFonts, "customFonts");
      this.setSelectedFont(model.getSelectedFont());
    }
  }
}
