/*
 * Runs the page mutation when the positive button of the report dialog is pressed. It reads the
 * viewer context, the page node and the injection scope from the shared page state.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.auth.viewercontext.ViewerContext;

public final class DeleteConfirmClickListener2 implements DialogInterface.OnClickListener {
    public final PageStateHolder pageStateHolder;

    public DeleteConfirmClickListener2(PageStateHolder pageStateHolder) {
        this.pageStateHolder = pageStateHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // ReportMenuItemClickListener attaches this listener only after checking that pageData and
        // pageNode are non-null.
        PageFragmentState pageFragmentState = this.pageStateHolder.state;
        ((DialogActionMutator) ServiceLocator.getInstance(6, 17079, pageFragmentState.injectionScope)).execute((ViewerContext) pageFragmentState.viewerContextProvider.get(), pageFragmentState.pageData.pageNode.A8i(231), 2131823537, 2131829124);
    }
}
