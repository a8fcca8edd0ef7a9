package com.dormerex.myhymnbookproject.ui.index;

/**
 * A hymnbook row of the subscription lists: its name, description and a status note.
 */
public class HymnSubModel {

    String name;
    String description;
    String status;

    /**
     * All three are shown as given; HymnSubAdapter appends the status to the description.
     */
    public HymnSubModel(String name, String description, String status) {
        this.name = name;
        this.description = description;
        this.status = status;
    }

    public String getName() {
        return name;
    }
    public String getDescription() {
        return description;
    }
    public String getStatus() {
        return status;
    }
}
