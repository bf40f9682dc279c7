package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Wraps a filter listener as a titled dialog. buildLayout passes this object, not the delegate, to
 * the content factory, so every selection or cancel closes the dialog before the delegate hears of
 * it.
 */
public final class TitledDialogListener extends ComponentSpec3 implements SortingOptionListener {
  private final SortingOptionListener delegate;
  public final String title;
  public final SortingOptionsComponentFactory contentFactory;

  public TitledDialogListener(String title, SortingOptionsComponentFactory contentFactory, SortingOptionListener delegate) {
    this.delegate = delegate;
    this.title = title;
    this.contentFactory = contentFactory;
  }

  @Override
  public Component buildLayout(ComponentContext c) {
    return this.contentFactory.create(c, this);
  }

  @Override
  public void onCancel() {
    dismissDialog();
    this.delegate.onCancel();
  }

  @Override
  public void onOptionSelected(TicketFilterState state) {
    dismissDialog();
    this.delegate.onOptionSelected(state);
  }
}
