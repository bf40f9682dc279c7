package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Lays out a group's membership questions, each with the viewer's answer under it. With no
 * questions it shows the empty state when showEmptyState is set.
 */
public final class QuestionsComponent extends Component {
    /** The group's list of questions in the questions query's result. */
    public static final int QUESTIONS_KEY = 5100;
    /** A question's text. */
    public static final int QUESTION_TEXT_KEY = 5101;

    public ImmutableList questions = ImmutableList.of();
    public List<String> answers;
    public QuestionsListener listener;
    public boolean showEmptyState;
    public OnRequestListener emptyStateListener;

    public QuestionsComponent(Context context) {
        super("QuestionsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.questions.isEmpty()) {
            if (this.showEmptyState) {
                Text empty = new Text();
                empty.text = "No questions";
                column.child(empty);
            }
            return column.build();
        }
        for (int i = 0; i < this.questions.size(); i++) {
            Text question = new Text();
            question.text = GSTModelShape1S0000000.getStringField(this.questions.get(i), QUESTION_TEXT_KEY);
            column.child(question);
            Text answer = new Text();
            answer.text = this.answers == null || i >= this.answers.size() ? "" : this.answers.get(i);
            column.child(answer);
        }
        return column.build();
    }
}
