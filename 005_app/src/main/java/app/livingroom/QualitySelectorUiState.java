/*
 * Which quality toggle a QualitySelectorBaseView shows; NO_SHOW means none.
 */
package app.livingroom;

public enum QualitySelectorUiState {
   NO_SHOW,
   PROGRESSIVE_HD_BUTTON,
   DASH_GLYPH,
   DASH_GEAR,
   DASH_QUALITY_TEXT;
}
