/*
 * Serializable holder with one public field for each of the twelve names in GUIDE_COLUMNS, set
 * directly because the class has no setters.
 */
package net.dralevo.hazmat.models;

import java.io.Serializable;

public class GuideModel implements Serializable {
    public int id;
    public String title;
    public String description;
    public String code;
    public String phFireExplosion;
    public String phHeath;
    public String publicSafety;
    public String psProtectiveClothing;
    public String psEvaCaution;
    public String erFire;
    public String erSpillLeak;
    public String erFirstAid;

    public GuideModel() {
    }
}
