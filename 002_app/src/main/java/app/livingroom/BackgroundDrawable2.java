package app.livingroom;

/** A filled rounded rectangle made from an ImageDataBuilder, its corner radius taken in dp. */
public final class BackgroundDrawable2 extends BackgroundDrawable {
    public BackgroundDrawable2(ImageDataBuilder builder) {
        super(Math.round(builder.cornerRadius * builder.context.getResources().getDisplayMetrics().density), 0, builder.color);
    }
}
