/*
 * Guava function that turns a query string into a section builder wrapping a mention-search
 * component bound to the stored section context and callback.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class MentionQueryFunction implements Function {
  public final SectionContext listener;

  public final NamePickerCallback cache;

  public MentionQueryFunction(SectionContext listener, NamePickerCallback cache) {
    this.listener = listener;
    this.cache = cache;
  }

  @Override
  public final Object apply(Object input) {
    String query = (String) input;
    SectionBuilder sectionBuilder = SectionBuilderFactory2.create(listener);
    ComponentContext context = listener;
    MentionSearchComponent component = new MentionSearchComponent();
    // The new component records the global key of the enclosing component, when one exists, as its
    // owner.
    Component scope = context.componentScope;
    if (scope != null) {
      ((Component) component).ownerGlobalKey = scope.globalKey;
    }
    // A null query throws NullPointerException here, before the component is attached to the
    // builder.
    Preconditions.checkNotNull(query);
    component.query = query;
    component.callback = cache;
    sectionBuilder.setComponent(component);
    return sectionBuilder;
  }
}
