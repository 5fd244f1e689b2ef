/*
 * Receives a finished list of MaterialModel objects in a single call.
 */
package net.dralevo.hazmat.models.callbacks;

import java.util.ArrayList;

import net.dralevo.hazmat.models.MaterialModel;

public interface MaterialCallback {
    void onListReady(ArrayList<MaterialModel> materialsList);
}
