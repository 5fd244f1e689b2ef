/*
 * Serializable holder with one field for each name in MATERIALS_COLUMNS; the three boolean flags
 * default to false.
 */
package net.dralevo.hazmat.models;

import java.io.Serializable;

public class MaterialModel implements Serializable {

    public int id;
    public int guideCode;
    public String code;
    public String englishTitle;
    public String persianTitle;
    public boolean isDangerous;
    public boolean isWaterToxica;
    public boolean isPolymerizable;

    public MaterialModel() {
    }
}
