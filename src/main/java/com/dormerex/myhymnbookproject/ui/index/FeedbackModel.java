package com.dormerex.myhymnbookproject.ui.index;

/**
 * A complaint: who sent it, the issue, its date and its id, read through getters named like
 * Hymnbook_Model's.
 */
public class FeedbackModel {

    String name;
    String issue;
    String date;
    String id;

    public FeedbackModel(String name, String issue, String date, String id) {
        this.name = name;
        this.issue = issue;
        this.date = date;
        this.id = id;
    }

    public String getName() {
        return name;
    }
    /**
     * Returns the issue.
     */
    public String getType() {
        return issue;
    }
    /**
     * Returns the date.
     */
    public String getVersion_number() {
        return date;
    }
    /**
     * Returns the complaint id.
     */
    public String getFeature() { return id; }
}
