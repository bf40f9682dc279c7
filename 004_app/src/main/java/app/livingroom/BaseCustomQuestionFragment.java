package app.livingroom;

/**
 * A screen of questions the viewer answers, such as a group's membership questions. The surface
 * name tells the logging where the answers were given.
 */
public abstract class BaseCustomQuestionFragment extends BaseFragment {
    public abstract String getSurfaceName();
}
