/*
 * Receives one IsolationModel through onIsolationItemReady when it is ready.
 */
package net.dralevo.hazmat.models.callbacks;

import net.dralevo.hazmat.models.IsolationModel;

public interface IsolationCallback {
    void onIsolationItemReady(IsolationModel isolationModel);
}
