package net.dralevo.hazmat.activities.base;

import net.dralevo.hazmat.R;

/**
 * A screen that is pushed back down when Back finishes it, uncovering the one below.
 */
public abstract class PushUpBaseActivity extends BaseActivity {

    public PushUpBaseActivity() {
        finishEnterAnim = R.anim.fade_in;
        finishExitAnim = R.anim.push_down_out;
    }
}
