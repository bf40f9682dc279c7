/*
 * Turns the launching intent into a one-question poll screen and sends back the chosen answer.
 * onActivityCreate reads the poll id, question and answer strings, adds one radio button per
 * answer tagged with its position, and keeps submit disabled until a button is checked.
 * submitAnswer reads the checked button's tag and finishes with it. The group and the button live
 * in fields so that the listeners and submitAnswer share them.
 */
package com.facebook.feedplugins.researchpoll.activity;

import app.livingroom.R;
import app.livingroom.ResearchPollBackClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Shows one research poll question full screen: the question from EXTRA_QUESTION and its answers
 * from EXTRA_ANSWERS. Submitting returns the poll id and the chosen answer's index with RESULT_OK;
 * the back button leaves without an answer.
 */
public class ResearchPollActivity extends FbFragmentActivity {
    public static final String EXTRA_POLL_ID = "research_poll_id";
    public static final String EXTRA_QUESTION = "research_poll_question";
    public static final String EXTRA_ANSWERS = "research_poll_answers";
    public static final String EXTRA_ANSWER_INDEX = "research_poll_answer_index";

    public String pollId;
    public RadioGroup answerGroup;
    public Button submitButton;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.research_poll_activity);
        findViewById(R.id.research_poll_back).setOnClickListener(new ResearchPollBackClickListener(this));
        this.pollId = getIntent().getStringExtra(EXTRA_POLL_ID);
        ((TextView) findViewById(R.id.research_poll_question)).setText(getIntent().getStringExtra(EXTRA_QUESTION));
        String[] answers = getIntent().getStringArrayExtra(EXTRA_ANSWERS);
        this.answerGroup = (RadioGroup) findViewById(R.id.research_poll_answers);
        this.submitButton = (Button) findViewById(R.id.research_poll_submit);
        // Nothing is checked yet, so submit starts off; the group's listener turns it on.
        this.submitButton.setEnabled(false);
        // A missing answers extra leaves the group empty, so submit never turns on.
        if (answers != null) {
            for (int i = 0; i < answers.length; i++) {
                RadioButton answer = new RadioButton(this);
                // The RadioGroup needs a distinct id on each button to keep one checked, and
                // submitAnswer finds the checked one by that id.
                answer.setId(View.generateViewId());
                answer.setText(answers[i]);
                // The result carries this position, not the text: the third answer gets 2.
                answer.setTag(i);
                this.answerGroup.addView(answer);
            }
        }
        // View.NO_ID (-1) means the check was cleared, which turns submit off again.
        this.answerGroup.setOnCheckedChangeListener((group, checkedId) -> this.submitButton.setEnabled(checkedId != View.NO_ID));
        this.submitButton.setOnClickListener(v -> submitAnswer());
    }

    public final void submitAnswer() {
        // With nothing checked, the id is -1 and findViewById returns null.
        View checked = findViewById(this.answerGroup.getCheckedRadioButtonId());
        if (checked == null) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_POLL_ID, this.pollId).putExtra(EXTRA_ANSWER_INDEX, (Integer) checked.getTag()));
        finish();
    }
}
