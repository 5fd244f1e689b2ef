/*
 * Implements SignCallback with an empty onListsReady, so a subclass may override it or leave it
 * empty.
 */
package net.dralevo.hazmat.models.callbacks;

import java.util.ArrayList;

import net.dralevo.hazmat.models.SignsModel;

public class AbstractSignCallback implements SignCallback {
    @Override
    public void onListsReady(ArrayList<SignsModel> SignsList) {
    }
}
