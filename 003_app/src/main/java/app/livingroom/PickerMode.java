package app.livingroom;

/**
 * Enum for keeping track of current picker mode: VerbPicker, ObjectPicker etc.
 */
public enum PickerMode {

  STANDARD("Standard"),
  VERB_PICKER("Verb"),
  OBJECT_PICKER("Object"),
  UNKNOWN("Unknown");

  private final String mFragmentName;

  private PickerMode(String fragmentName) {
    this.mFragmentName = fragmentName;
  }
}
