/*
 * Receives one WaterToxic record through onItemReady when it is ready.
 */
package net.dralevo.hazmat.models.callbacks;

import net.dralevo.hazmat.models.WaterToxic;

public interface WaterToxicCallback {
    void onItemReady(WaterToxic waterToxic);
}
