package app.livingroom;

import com.facebook.litho.Component;

/**
 * Adds no methods beyond Component; it serves as a type marker.
 */
public interface FeedbackEnvironment extends Component {
}
