/*
 * Holds a hymnbook's name, image, description and feature text, set through the constructor; the
 * getters return the fields without checks or conversion.
 */
package com.dormerex.myhymnbookproject.ui.index;

/**
 * Hymnbook entry; img holds a resource id, returned by getImg().
 */
public class Hymnbook_Model {

     String name;
     int img;
     String description;
     String feature;

    public Hymnbook_Model(String name, int img, String description,String feature) {
        this.name = name;
        this.img = img;
        this.description = description;
        this.feature = feature;
    }

    public String getName() {
        return name;
    }
    public int getImg() {
        return img;
    }
    public String getDescription() {
        return description;
    }
    public String getFeature() { return feature; }
}
