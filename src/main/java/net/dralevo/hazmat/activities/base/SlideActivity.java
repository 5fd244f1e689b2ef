package net.dralevo.hazmat.activities.base;

import net.dralevo.hazmat.R;

/**
 * A screen that slides away to the side when Back finishes it.
 */
public abstract class SlideActivity extends BaseActivity {

    public SlideActivity() {
        finishEnterAnim = R.anim.slide_in_left;
        finishExitAnim = R.anim.slide_out_right;
    }
}
