package app.livingroom;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;

public final class FieldInputType {

  public static final FieldInputType INLINE_SELECT = new FieldInputType(
      GraphQLLeadGenInfoFieldInputType.INLINE_SELECT);

  public static final FieldInputType SELECT = new FieldInputType(
      GraphQLLeadGenInfoFieldInputType.SELECT);

  public static final FieldInputType STORE_LOOKUP = new FieldInputType(
      GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP);

  public static final FieldInputType TEXT = new FieldInputType(
      GraphQLLeadGenInfoFieldInputType.TEXT);

  public final GraphQLLeadGenInfoFieldInputType inputType;
  public static final FieldInputType unmappedDefault = new FieldInputType(null);
  public static final FieldInputType unmappedSpare = new FieldInputType(null);
  public static final FieldInputType unmappedExtra = new FieldInputType(null);
  public static final FieldInputType unmappedNull = new FieldInputType(null);
  /** No field failed: the answers given so far are all valid. NONE and NO_ERROR are this too. */
  public static final FieldInputType VALID = new FieldInputType(null);
  public static final FieldInputType NONE = VALID;
  public static final FieldInputType NO_ERROR = VALID;
  /** A checkout page that opens with a select question shows no checkout, so it keeps the footer. */
  public static final FieldInputType SHOWS_FOOTER = SELECT;

  /**
   * Search order for fromInputType. fromInputType(null) returns unmappedNull, not unmappedDefault,
   * because unmappedNull is the first null entry here.
   */
  public static final FieldInputType[] values = new FieldInputType[] {
      INLINE_SELECT, unmappedNull, unmappedSpare, unmappedExtra, SELECT, STORE_LOOKUP, TEXT
  };

  private FieldInputType(GraphQLLeadGenInfoFieldInputType type) {
    inputType = type;
  }

  /**
   * field must be non-null.
   */
  public static FieldInputType fromField(InputFieldInfo field) {
    return fromInputType(field.inputType);
  }

  // Types not found in values map to unmappedDefault.
  public static FieldInputType fromInputType(GraphQLLeadGenInfoFieldInputType inputType) {
    // Matches by identity, so each input type maps to the first entry holding it.
    for (FieldInputType value : values) {
      if (value.inputType == inputType) {
        return value;
      }
    }
    return unmappedDefault;
  }
}
