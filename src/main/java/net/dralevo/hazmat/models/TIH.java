/*
 * Serializable record holding the title, chemical name and id of one TIH entry.
 */
package net.dralevo.hazmat.models;

import java.io.Serializable;

public class TIH implements Serializable {
    public String title;
    public String chemicalName;
    public int id;
}
