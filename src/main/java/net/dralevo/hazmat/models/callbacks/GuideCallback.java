/*
 * Receives a finished list of GuideModel objects in a single call.
 */
package net.dralevo.hazmat.models.callbacks;

import java.util.ArrayList;

import net.dralevo.hazmat.models.GuideModel;

public interface GuideCallback {
    void onListReady(ArrayList<GuideModel> guidesList);
}
