package net.dralevo.hazmat.models;

/**
 * One TIH row: title, chemical name and id.
 */
public class TIH {
    public String title;
    public String chemicalName;
    public int id;
}
