/*
 * Shows one FAQ question with its detail text, face strip and answer count, and lets a non-admin
 * visitor vote it useful or useless. onCreate builds the services and reads question_id, is_admin
 * and page_id from the arguments; onViewCreated finds the views, puts the state controller on the
 * loading view and fetches the question. PagesFaqSingleQuestionCallback then fills the public
 * fields and views, and the vote listeners and callbacks read and update them in turn, so those
 * fields are state shared across these classes.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.List;

public final class PagesFaqVisitorVoteFragment extends BaseFragment
{

    /**
     * Inflates the learn-more stub and wires its button to FaqLearnMoreClickListener; a ViewStub
     * can be inflated only once, so this may run at most once per view.
     */
    public static void inflateLearnMore(PagesFaqVisitorVoteFragment pagesfaqvisitorvotefragment)
    {
        ((ViewStub)pagesfaqvisitorvotefragment.findViewById(2131298956)).inflate();
        GlyphButton learnMoreButton = (GlyphButton)pagesfaqvisitorvotefragment.findViewById(2131301040);
        learnMoreButton.setOnClickListener(new FaqLearnMoreClickListener(pagesfaqvisitorvotefragment));
    }

    public int answerCount;
    public FbTextView answerCountView;
    private ViewStub answersStub;
    private BaseLinearLayout faqContentView;
    public List faceStrings;
    public FaceStripView faceStrip;
    public PluginHost feedbackView;
    public boolean isAdmin;
    public boolean markedUseful;
    public boolean markedUseless;
    public PagesFaqStateController stateController;
    public ViewStub usefulStub;
    public PagesFaqUsefulMutator usefulMutator;
    public ExpandButton uselessButton;
    public PagesFaqUselessMutator uselessMutator;
    public ExpandButton usefulButton;
    public PagesFaqQuestionLoader loader;
    public ColorableButton detailView;
    public ColorableButton questionView;
    public String detailText;
    public String questionText;
    public String pageId;
    public String questionId;
    public SubscriptionManager2 subscriptionManager;

    public PagesFaqVisitorVoteFragment()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(2132214483, viewgroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        questionView = (ColorableButton)findViewById(2131298972);
        detailView = (ColorableButton)findViewById(2131298971);
        answersStub = (ViewStub)findViewById(2131298960);
        faqContentView = (BaseLinearLayout)findViewById(2131298970);
        // The answers stub is inflated before looking up faceStrip and answerCountView, which the
        // success callback later writes to.
        answersStub.inflate();
        faceStrip = (FaceStripView)findViewById(2131298961);
        answerCountView = (FbTextView)findViewById(2131298963);
        PagesFaqStateController pagesfaqstatecontroller = stateController;
        BaseLinearLayout contentView = faqContentView;
        View loadingView = findViewById(2131298978);
        View emptyView = findViewById(2131302718);
        pagesfaqstatecontroller.contentView = contentView;
        pagesfaqstatecontroller.loadingView = loadingView;
        pagesfaqstatecontroller.emptyView = emptyView;
        // Start in the loading state; the single-question callback moves to content or reports an
        // error.
        pagesfaqstatecontroller.state = VisibilityState2.LOADING;
        PagesFaqStateController.applyState(pagesfaqstatecontroller);
        PagesFaqQuestionLoader questionLoader = loader;
        String id = questionId;
        questionLoader.fetcher.fetch("page_faq_single_question_loader", new PagesFaqQuestionRequest(questionLoader, id), new PagesFaqSingleQuestionCallback(questionLoader, this));
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        ServiceLocator servicelocator = ServiceLocator.get(getContext());
        // The mutators are created here, before any view exists, so the vote listeners can use
        // them on the first click.
        usefulMutator = new PagesFaqUsefulMutator(servicelocator);
        uselessMutator = new PagesFaqUselessMutator(servicelocator);
        subscriptionManager = SubscriptionManager2.get(servicelocator);
        stateController = new PagesFaqStateController(servicelocator);
        loader = new PagesFaqQuestionLoader(servicelocator);
        Bundle arguments = super.A0H;
        // Missing keys are not checked: getString gives null and getBoolean gives false.
        questionId = arguments.getString("question_id");
        isAdmin = arguments.getBoolean("is_admin");
        pageId = arguments.getString("page_id");
    }
}
