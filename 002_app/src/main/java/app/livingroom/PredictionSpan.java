package app.livingroom;

import android.text.style.CharacterStyle;
import android.text.TextPaint;

/**
 * Marks text that came from a taken suggestion, so editing it asks for no new suggestions.
 */
public class PredictionSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint textPaint) {
    }
}
