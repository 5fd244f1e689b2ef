/*
 * Serializable holder whose fourteen public int fields match the fourteen names in
 * ISOLATION_COLUMNS; any field left unset reads as 0 rather than as missing.
 */
package net.dralevo.hazmat.models;

import java.io.Serializable;

public class IsolationModel implements Serializable {
    public int lsFirstIsolationInFeet;
    public int lsFirstIsolationInMeter;
    public int lsProtectWindyDayInKM;
    public int lsProtectWindyDayInMile;
    public int lsProtectWindyNightInKM;
    public int lsProtectWindyNightInMile;
    public int ssFirstIsolationInFeet;
    public int ssFirstIsolationInMile;
    public int ssProtectWindyDayInKM;
    public int ssProtectWindyDayInMile;
    public int ssProtectWindyNightInKM;
    public int ssProtectWindyNightInMile;
    public int id;
    public int materialId;

    public IsolationModel() {
    }
}
