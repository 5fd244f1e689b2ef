/*
 * Implements IsolationCallback with an empty onIsolationItemReady, so a subclass may override it
 * or leave it empty.
 */
package net.dralevo.hazmat.models.callbacks;

import net.dralevo.hazmat.models.IsolationModel;

public class AbstractIsolationCallback implements IsolationCallback  {
    @Override
    public void onIsolationItemReady(IsolationModel isolationModel) {

    }
}
