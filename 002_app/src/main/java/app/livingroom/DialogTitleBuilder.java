package app.livingroom;

/** Builds the title a bottom sheet shows above its content. */
public final class DialogTitleBuilder {
    public final CharSequence title;

    public DialogTitleBuilder(CharSequence title) {
        this.title = title;
    }

    public static DialogTitleBuilder create(CharSequence title) {
        return new DialogTitleBuilder(title);
    }

    public CharSequence build() {
        return title;
    }
}
