package app.livingroom;

import android.graphics.Color;
import android.util.TypedValue;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * A poll's question over its video: up to three lines, in the theme's text color. The size token
 * 192 is the standard body size, any smaller token the compact one.
 */
public final class PromptTextComponent extends Component {
    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 3)
    public int textColor = Color.WHITE;
    @Comparable(type = 3)
    public int textSize = 192;

    public PromptTextComponent() {
        super("PromptTextComponent");
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, 0, 0, new PromptTextComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text prompt = new Text();
        prompt.text = this.text;
        prompt.textColor = this.textColor;
        float sp = this.textSize >= 192 ? 16.0f : 14.0f;
        prompt.textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, c.getResources().getDisplayMetrics());
        prompt.maxLines = 3;
        return prompt;
    }

    public static final class Builder extends Component.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }

        public Builder text(CharSequence text) {
            ((PromptTextComponent) this.component).text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            ((PromptTextComponent) this.component).textColor = textColor;
            return this;
        }

        public Builder textSize(int textSize) {
            ((PromptTextComponent) this.component).textSize = textSize;
            return this;
        }
    }
}
