/*
 * Holds one index row's title, number, description and image as strings; MyIndexAdapter keeps
 * these as its unfiltered snapshot and parses the image string back into an int resource id.
 */
package com.dormerex.myhymnbookproject.ui.index;

public class MyIndexList {

    private String stitle;
    private String snumber;
    private String sdescription;
    private String simage;

    public MyIndexList(String stitle, String snumber, String sdescription, String simage) {
        this.stitle = stitle;
        this.snumber = snumber;
        this.sdescription = sdescription;
        this.simage = simage;
    }

    public String getStitle() { return stitle; }
    public String getSnumber() {
        return snumber;
    }
    public String getSdescription() {
        return sdescription;
    }
    public String getSimage() {
        return simage;
    }
}
