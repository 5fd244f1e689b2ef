/*
 * Hosts a materials list fragment, loads every material from the local database in a background
 * task, and filters them as the user types in the action bar search. Two lists are kept:
 * materialsList holds everything loaded, and searchedMaterialList holds the current filter result.
 * The fragment reads the filtered list through getSearchedMaterialList and redraws it when
 * updateList is called. A segmented control switches the fragment's language, and menu items open
 * the guide, signs and about screens.
 */
package net.dralevo.hazmat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.guide.GuideListActivity;
import net.dralevo.hazmat.activities.materials.MaterialsListFragment;
import net.dralevo.hazmat.activities.signs.SignsActivity;
import net.dralevo.hazmat.backgroundtasks.FetchMaterialsListTask;
import net.dralevo.hazmat.models.MaterialModel;
import net.dralevo.hazmat.models.callbacks.AbstractMaterialCallback;
import net.dralevo.hazmat.models.callbacks.MaterialCallback;

public class MainActivity extends ActionBarActivity implements RadioGroup.OnCheckedChangeListener, SearchView.OnQueryTextListener {

    private ArrayList<MaterialModel> materialsList = new ArrayList<>();
    private ArrayList<MaterialModel> searchedMaterialList = new ArrayList<>();
    private SearchView mSearchView;
    private MaterialsListFragment materialsListFragment;
    /**
     * Runs when the fetch task delivers its rows. Each delivery appends to both lists, so before
     * any search the filtered list equals the full one. The null check skips the refresh if no
     * fragment exists yet.
     */
    private MaterialCallback materialCallback = new AbstractMaterialCallback() {
        @Override
        public void onListReady(ArrayList<MaterialModel> materialsList) {
            super.onListReady(materialsList);
            MainActivity.this.materialsList.addAll(materialsList);
            MainActivity.this.searchedMaterialList.addAll(materialsList);
            if (materialsListFragment != null) {
                materialsListFragment.updateList();
            }
        }
    };

    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout step runs before the fetch, so materialsListFragment is already set by the
        // time the callback tries to refresh it.
        initialLayout();

        fetchFromLocalDB();
    }

    private void initialLayout() {
        setContentView(R.layout.activity_main);

        // 1 = Persian
        materialsListFragment = MaterialsListFragment.newInstance(1);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in R.id.container. The commit below schedules the
        // transaction rather than running it at once.
        transaction.replace(R.id.container, materialsListFragment);
        SegmentedGroup segmentedGroup = (SegmentedGroup) findViewById(R.id.segmented);
        segmentedGroup.setTintColor(getResources().getColor(R.color.radio_button_selected_color));
        transaction.commit();

        // The listener is attached only after the tint is set, and it receives later checked
        // changes.
        segmentedGroup.setOnCheckedChangeListener(this);
    }

    private void fetchFromLocalDB() {
        FetchMaterialsListTask task = new FetchMaterialsListTask(this, materialCallback);
        // A null varargs array means the task receives no parameters.
        task.execute((Void[]) null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search box is the action view of the action_search item. Each text change in it
        // calls onQueryTextChange.
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_user_manual:
                startActivity(GuideListActivity.getIntent(this));
                break;
            case R.id.action_gallery:
                startActivity(SignsActivity.getIntent(this));
                break;
            case R.id.action_about:
                startActivity(AboutActivity.getIntent(this));
                break;
            default:
                break;
        }

        // The superclass result is returned even after one of the cases above handled the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the live list, not a copy, so the fragment sees each later filter result without a
     * new call.
     */
    public ArrayList<MaterialModel> getSearchedMaterialList() {
        return searchedMaterialList;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 0 = English, 1 = Persian
        if (checkedId == R.id.english) {
            materialsListFragment.changeLanguage(0);
        } else if (checkedId == R.id.persian) {
            // Any other checked id leaves the language unchanged.
            materialsListFragment.changeLanguage(1);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so it triggers nothing further; the
        // filtering already happens on each change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // A null or empty query restores the full list.
        if (query == null || query.length() == 0) {
            searchedMaterialList.clear();
            searchedMaterialList.addAll(materialsList);
        } else {
            searchedMaterialList.clear();
            int length = materialsList.size();
            for (int i = 0; i < length; i++) {
                // Matching is a case-sensitive substring test on the code and both titles; for the
                // query "12", a material with code "1203" is kept.
                if (materialsList.get(i).code.contains(query) || materialsList.get(i).persianTitle.contains(query) || materialsList.get(i).englishTitle.contains(query)) {
                    searchedMaterialList.add(materialsList.get(i));
                }
            }
        }

        // Runs after either branch, so the fragment redraws for every change, including a cleared
        // query.
        if(materialsListFragment != null){
            materialsListFragment.updateList();
        }
        return true;
    }
}
