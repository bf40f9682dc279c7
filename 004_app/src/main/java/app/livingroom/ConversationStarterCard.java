/*
 * Builds a vertical Litho column with the prompt Text when prompt is set, then a square image when
 * imageUrl or photoUri is set. With neither set, the column is empty. The layout does not read
 * loggingData, source or isMessageThread.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/**
 * The card a conversation starter answers: the profile's photo (the chosen media when there is
 * one) and, above it, the prompt being answered.
 */
public final class ConversationStarterCard extends Component {
    /**
     * Every image request from this card carries these two labels.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.of("ConversationStarterCard", "gemstone_conversation_starter");

    public GemstoneLoggingData loggingData;
    public String imageUrl;
    public String source;
    public boolean isMessageThread;
    public String prompt;
    public String photoUri;

    public ConversationStarterCard(Context context) {
        super("ConversationStarterCard");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (prompt != null) {
            Text promptText = new Text();
            promptText.text = prompt;
            column.child(promptText);
        }
        // imageUrl wins when both strings are set. For example, with imageUrl null and photoUri
        // set, photoUri is shown.
        String shown = imageUrl != null ? imageUrl : photoUri;
        if (shown != null) {
            ImageComponent image = new ImageComponent();
            // The string is parsed as it is, and Uri.parse does not check that it is well formed.
            image.uri = Uri.parse(shown);
            image.callerContext = CALLER_CONTEXT;
            // An aspect ratio of 1 makes the image as tall as it is wide.
            image.aspectRatio = 1.0F;
            column.child(image);
        }
        return column.build();
    }
}
