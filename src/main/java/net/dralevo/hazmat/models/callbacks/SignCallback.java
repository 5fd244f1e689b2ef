/*
 * Receives a finished list of SignsModel objects in a single call.
 */
package net.dralevo.hazmat.models.callbacks;

import java.util.ArrayList;

import net.dralevo.hazmat.models.SignsModel;

public interface SignCallback {
    void onListsReady(ArrayList<SignsModel> signsList);
}
