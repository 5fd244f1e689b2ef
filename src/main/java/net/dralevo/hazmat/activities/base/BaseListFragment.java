package net.dralevo.hazmat.activities.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import net.dralevo.hazmat.R;

/**
 * A fragment showing one list: once its view exists, subclasses set up the list in
 * customizeLayout and then load its data in fetchFromLocalDB.
 */
public abstract class BaseListFragment extends BaseFragment {
    protected ListView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        mListView = (ListView) rootView.findViewById(R.id.list);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customizeLayout();
        fetchFromLocalDB();
    }

    /**
     * Makes the list show the adapter's data as it is now.
     */
    protected void updateListView(BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    protected abstract void customizeLayout();

    protected abstract void fetchFromLocalDB();
}
