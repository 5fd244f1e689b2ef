/*
 * Hosts the guide list by inflating a container layout and placing a GuideListFragment in it.
 */
package net.dralevo.hazmat.activities.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.base.PushUpBaseActivity;

public class GuideListActivity extends PushUpBaseActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, GuideListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);
        // After re-creation the fragment manager restores the existing fragment, so adding another
        // one then would stack two lists.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GuideListFragment.getInstance())
                    .commit();
        }
    }

    @Override
    public boolean sendReport() {
        return false;
    }

    @Override
    public String getActivityName() {
        return "";
    }
}
