package app.livingroom;

/**
 * Plugin subclass that only adds constructors forwarding to Plugin's, with or without a
 * SearchListener2.
 */
public final class TextConfig extends Plugin {

	public TextConfig() {
		super();
	}

	public TextConfig(SearchListener2 c) {
		super(c);
	}
}
