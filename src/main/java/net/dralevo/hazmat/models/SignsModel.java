/*
 * Holds one sign entry plus a Bitmap and a GuideModel; unlike the other models, it is not
 * Serializable.
 */
package net.dralevo.hazmat.models;

import android.graphics.Bitmap;

public class SignsModel {
    public int id;
    public int type;
    public int imageId;
    public Bitmap image;
    public int guideCode;
    public GuideModel guideModel;
    public SignsModel() { }
}
