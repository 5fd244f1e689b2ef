/*
 * Feeds a pager with three GuideDetailFragment pages and their tab titles, both sized and indexed
 * by SECTION_TITLES.
 */
package net.dralevo.hazmat.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.guide.GuideDetailFragment;

/**
 * The three sections of a guide, in right-to-left order: the last page is section 1.
 */
public class GuideSectionsPagerAdapter extends FragmentPagerAdapter {
    private static final int[] SECTION_TITLES = {R.string.section_public_safety,
            R.string.section_emergency_response, R.string.section_potential_risk};
    private Context context;

    public GuideSectionsPagerAdapter(FragmentManager fragmentManager, Context mContext) {
        super(fragmentManager);
        context = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions map to sections in reverse: getItem(0) makes section 3 and getItem(2) makes
        // section 1, while the title at each position is read straight from the array.
        return GuideDetailFragment.newInstance(SECTION_TITLES.length - position);
    }

    @Override
    public int getCount() {
        return SECTION_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(SECTION_TITLES[position]);
    }
}
