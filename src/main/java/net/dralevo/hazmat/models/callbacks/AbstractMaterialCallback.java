/*
 * Implements MaterialCallback with an empty onListReady, so a subclass may override it or leave it
 * as a no-op.
 */
package net.dralevo.hazmat.models.callbacks;

import java.util.ArrayList;

import net.dralevo.hazmat.models.MaterialModel;

public class AbstractMaterialCallback implements MaterialCallback {
    @Override
    public void onListReady(ArrayList<MaterialModel> materialsList) {
    }
}
