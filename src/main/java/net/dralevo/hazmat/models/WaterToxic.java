/*
 * Serializable water-toxic record whose tihList starts as an empty list, so it is never null on
 * creation.
 */
package net.dralevo.hazmat.models;

import java.io.Serializable;
import java.util.ArrayList;

public class WaterToxic implements Serializable {
    public int id;
    public String title;
    public String tihIds;
    public int material;
    public ArrayList<TIH> tihList=new ArrayList<>();

    public WaterToxic() {

    }
}
