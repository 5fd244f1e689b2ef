/*
 * Shows every guide in a list. customizeLayout binds a GuideListAdapter to guidesList, and
 * fetchFromLocalDB starts a background task. The task's callback appends the loaded guides to that
 * same list and asks the base class to refresh the adapter.
 */
package net.dralevo.hazmat.activities.guide;

import java.util.ArrayList;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.base.BaseListFragment;
import net.dralevo.hazmat.adapters.GuideListAdapter;
import net.dralevo.hazmat.backgroundtasks.FetchGuideListTask;
import net.dralevo.hazmat.models.GuideModel;
import net.dralevo.hazmat.models.callbacks.AbstractGuideCallback;
import net.dralevo.hazmat.models.callbacks.GuideCallback;

public class GuideListFragment extends BaseListFragment {
    /**
     * The adapter wraps this exact list object, so the list must be changed in place and never
     * reassigned.
     */
    private ArrayList<GuideModel> guidesList = new ArrayList<GuideModel>();
    private GuideListAdapter adapter;

    private GuideCallback guideCallback = new AbstractGuideCallback() {
        @Override
        public void onListReady(ArrayList<GuideModel> guidesList) {
            // addAll appends, so running the fetch a second time would list each guide twice.
            GuideListFragment.this.guidesList.addAll(guidesList);
            updateListView(adapter);
        }
    };

    public static GuideListFragment getInstance() {
        return new GuideListFragment();
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.guide_list_fragment);
    }

    @Override
    protected void customizeLayout() {
        // customizeLayout must run before the fetch callback, because the callback passes this
        // adapter to updateListView.
        adapter = new GuideListAdapter(mActionBarActivity, R.layout.guides_list_layout, guidesList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void fetchFromLocalDB() {
        FetchGuideListTask fetchGuideListTask = new FetchGuideListTask(mActionBarActivity, guideCallback);
        fetchGuideListTask.execute((Void[]) null);
    }

}
