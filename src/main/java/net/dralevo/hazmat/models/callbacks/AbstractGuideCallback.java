/*
 * Implements GuideCallback with an empty onListReady, so a subclass may override it or leave it
 * empty.
 */
package net.dralevo.hazmat.models.callbacks;

import java.util.ArrayList;

import net.dralevo.hazmat.models.GuideModel;

public class AbstractGuideCallback implements GuideCallback {
    @Override
    public void onListReady(ArrayList<GuideModel> guidesList) {
    }
}
