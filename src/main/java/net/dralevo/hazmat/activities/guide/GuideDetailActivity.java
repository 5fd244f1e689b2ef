/*
 * Shows one guide as pages in a ViewPager, with one action bar tab per page, and keeps the page
 * and tab selection matched through two listeners. Callers build the launch intent with one of the
 * two getIntent factories. With only a guide, the guide title goes into a layout text view. With a
 * material as well, the material and guide titles go into the action bar. Background tasks then
 * load water toxic and isolation data into fields, and the options menu shows that data as
 * dialogs.
 */
package net.dralevo.hazmat.activities.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import ir.ralbetix.android.widgets.PersianTextView;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.base.SlideActivity;
import net.dralevo.hazmat.activities.materials.IsolationFragment;
import net.dralevo.hazmat.activities.materials.WaterToxicFragment;
import net.dralevo.hazmat.adapters.GuideSectionsPagerAdapter;
import net.dralevo.hazmat.backgroundtasks.FetchIsolationTask;
import net.dralevo.hazmat.backgroundtasks.FetchWaterToxicTask;
import net.dralevo.hazmat.models.GuideModel;
import net.dralevo.hazmat.models.IsolationModel;
import net.dralevo.hazmat.models.MaterialModel;
import net.dralevo.hazmat.models.WaterToxic;
import net.dralevo.hazmat.models.callbacks.IsolationCallback;
import net.dralevo.hazmat.models.callbacks.WaterToxicCallback;

public class GuideDetailActivity extends SlideActivity implements ActionBar.TabListener {

    /**
     * Both extras are read back with getSerializableExtra, so the models travel serialized in the
     * intent.
     */
    private static final String ARG_SELECTED_GUIDE = "selectedGuide";
    private static final String ARG_SELECTED_MATERIAL = "selectedMaterial";
    GuideSectionsPagerAdapter mGuideSectionsPagerAdapter;
    ViewPager mViewPager;
    private GuideModel selectedGuide;
    private MaterialModel selectedMaterial;
    /**
     * Stays null until FetchWaterToxicTask reports back; onOptionsItemSelected checks for null, so
     * tapping the menu item before the load finishes does nothing.
     */
    private WaterToxic waterToxic = null;
    private IsolationModel isolationModel = null;

    /**
     * Only stores the result and does not refresh any view; the data is used the next time the
     * water toxic menu item is tapped.
     */
    private WaterToxicCallback waterToxicCallback = new WaterToxicCallback() {
        @Override
        public void onItemReady(WaterToxic model) {
            waterToxic = model;
        }
    };

    private IsolationCallback isolationCallback = new IsolationCallback() {
        @Override
        public void onIsolationItemReady(IsolationModel isolationModel) {
            GuideDetailActivity.this.isolationModel = isolationModel;
        }
    };

    /**
     * Guide-only launch, so selectedMaterial stays null and the activity uses the plain title
     * layout and the inherited menu.
     */
    public static Intent getIntent(Context context, GuideModel guideModel) {
        Intent gotoGuideDetail = new Intent(context, GuideDetailActivity.class);
        gotoGuideDetail.putExtra(ARG_SELECTED_GUIDE, guideModel);
        return gotoGuideDetail;
    }

    /**
     * Material launch, which switches on the action bar title and subtitle, the background fetches
     * and the material menu items.
     */
    public static Intent getIntent(Context context, GuideModel guideModel, MaterialModel material) {
        Intent gotoGuideDetail = new Intent(context, GuideDetailActivity.class);
        gotoGuideDetail.putExtra(ARG_SELECTED_GUIDE, guideModel);
        gotoGuideDetail.putExtra(ARG_SELECTED_MATERIAL, material);
        return gotoGuideDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so selectedGuide is already set if anything
        // during base setup calls getActivityName, which dereferences it.
        selectedGuide = (GuideModel) getIntent().getSerializableExtra(ARG_SELECTED_GUIDE);
        // Without this extra, selectedMaterial stays null, and that null chooses the guide-only
        // branch here and in onCreateOptionsMenu.
        if (getIntent().hasExtra(ARG_SELECTED_MATERIAL)) {
            selectedMaterial = (MaterialModel) getIntent().getSerializableExtra(ARG_SELECTED_MATERIAL);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide_detail);
        // Set up the action bar.
        final ActionBar actionBar = getSupportActionBar();

        // Tab navigation mode must be set before the addTab calls below.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Guide-only case: the action bar shows no title, icon or up arrow, and the guide title
        // appears in the layout's own text view.
        if (selectedMaterial == null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            ((PersianTextView) findViewById(R.id.guide_title)).setText(selectedGuide.title);
        } else {
            // Starting from an empty string keeps the SpannableString and the 0..length span valid
            // when persianTitle is null; the span is then 0..0.
            String title = "";
            if (selectedMaterial.persianTitle != null) {
                // Titles longer than 53 characters are cut to their first 50 plus three dots. A
                // 60-character title becomes 53 characters, while a title of 51 to 53 characters
                // is kept whole.
                if (selectedMaterial.persianTitle.length() > 53) {
                    title = selectedMaterial.persianTitle.substring(0, 50) + "...";
                } else {
                    title = selectedMaterial.persianTitle;
                }

            }
            Spannable wordToSpan = new SpannableString(title);
            wordToSpan.setSpan(new RelativeSizeSpan(0.7f), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(wordToSpan);
            // The layout title is hidden because the action bar now carries the titles.
            findViewById(R.id.guide_title).setVisibility(View.GONE);

            String subtitle = "";
            if (selectedGuide.title != null) {
                subtitle = selectedGuide.title;
            }

            Spannable subtitleWord = new SpannableString(subtitle);
            subtitleWord.setSpan(new RelativeSizeSpan(0.7f), 0, subtitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setSubtitle(subtitleWord);

            // These are the same flags that decide in onCreateOptionsMenu which menu items exist,
            // so each item has a fetch behind it.
            if (selectedMaterial.isWaterToxica) {
                FetchWaterToxicTask task = new FetchWaterToxicTask(this, selectedMaterial.id, waterToxicCallback);
                task.execute((Void[]) null);
            }

            if (selectedMaterial.isDangerous) {
                FetchIsolationTask fetchIsolationTask = new FetchIsolationTask(this, selectedMaterial.id, isolationCallback);
                fetchIsolationTask.execute((Void[]) null);
            }

        }

        // Create the adapter that will return a fragment for each section of the guide.
        mGuideSectionsPagerAdapter = new GuideSectionsPagerAdapter(getSupportFragmentManager(), this);

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mGuideSectionsPagerAdapter);
        // When the page changes, the matching tab is selected; onTabSelected does the reverse.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });

        // For each of the sections in the app, add a tab to the action bar.
        for (int i = 0; i < mGuideSectionsPagerAdapter.getCount(); i++) {
            actionBar.addTab(
                    actionBar.newTab()
                            .setText(mGuideSectionsPagerAdapter.getPageTitle(i))
                            .setTabListener(this)
            );
        }
        // Opens without animation on page index 2. Because the tabs already exist, the page
        // listener also selects tab 2.
        mViewPager.setCurrentItem(2, false);
    }

    @Override
    public boolean sendReport() {
        return true;
    }

    /**
     * Returns the code_number string formatted with the guide code, or the fixed class name when
     * the code is null. selectedGuide must be non-null.
     */
    @Override
    public String getActivityName() {
        return selectedGuide.code != null ? getString(R.string.code_number, selectedGuide.code) : "GuideDetailActivity";
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * GuideDetailFragment reads this guide to fill its pages.
     */
    public GuideModel getSelectedGuide() {
        return selectedGuide;
    }

    /**
     * For a material, the inherited menu is replaced by up to two items, one per flag, always
     * shown with their text. For a guide alone, the inherited menu is used.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean showMenu;
        if (selectedMaterial != null) {
            if (selectedMaterial.isDangerous) {
                MenuItem item = menu.add(Menu.NONE, R.id.menu_dangerous, Menu.NONE, R.string.menu_dangerous);
                MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_ALWAYS | MenuItemCompat.SHOW_AS_ACTION_WITH_TEXT);
            }
            if (selectedMaterial.isWaterToxica) {
                MenuItem item = menu.add(Menu.NONE, R.id.menu_water_toxic, Menu.NONE, R.string.menu_water_toxic);
                MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_ALWAYS | MenuItemCompat.SHOW_AS_ACTION_WITH_TEXT);
            }
            showMenu = true;
        } else {
            showMenu = super.onCreateOptionsMenu(menu);
        }
        return showMenu;
    }

    /**
     * Both material items return true even when their data has not loaded yet, so the tap is
     * consumed without showing anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean optionSelected;
        switch (item.getItemId()) {
            case R.id.menu_dangerous:
            if (isolationModel != null) {
                IsolationFragment isolationFragment = IsolationFragment.newInstance(isolationModel);
                isolationFragment.show(getSupportFragmentManager(), "");
            }
            optionSelected = true;
            break;
            case R.id.menu_water_toxic:
            if (waterToxic != null) {
                WaterToxicFragment waterToxicFragment = WaterToxicFragment.newInstance(waterToxic);
                waterToxicFragment.show(getSupportFragmentManager(), "");
            }
            optionSelected = true;
            break;
            default:
            optionSelected = super.onOptionsItemSelected(item);
            break;
        }
        return optionSelected;
    }
}
