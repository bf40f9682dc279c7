package app.livingroom;

import java.util.Collections;
import java.util.List;

/** The field templates of a view model, read from a load template's field list. */
public final class ModelSpec {
  public final List fields;

  private ModelSpec(List fields) {
    this.fields = fields;
  }

  public static ModelSpec fromValue(List fields) {
    return new ModelSpec(Collections.unmodifiableList(fields));
  }
}
