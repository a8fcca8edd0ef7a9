package com.dormerex.myhymnbookproject.ui.index;

/**
 * Hymnbook entry; img holds a resource id, returned by getType().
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
    public int getType() {
        return img;
    }
    /**
     * Returns the description field despite its name.
     */
    public String getVersion_number() {
        return description;
    }
    public String getFeature() { return feature; }
}
