package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Lays out its content; keyboardShown says whether the soft keyboard covers part of the screen. */
public final class SimpleKeyboardSensingComponent extends Component {
  public Component content;
  public boolean keyboardShown;

  public SimpleKeyboardSensingComponent() {
    super("SimpleKeyboardSensingComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    return this.content;
  }
}
