package com.dormerex.myhymnbookproject.ui.index;

/**
 * A complaint: who sent it, the issue, its date and its id.
 */
public class FeedbackModel {

    String name;
    String issue;
    String date;
    String id;

    /**
     * Every field is a String, the date included, and it is shown exactly as given.
     */
    public FeedbackModel(String name, String issue, String date, String id) {
        this.name = name;
        this.issue = issue;
        this.date = date;
        this.id = id;
    }

    public String getName() {
        return name;
    }
    public String getIssue() {
        return issue;
    }
    public String getDate() {
        return date;
    }
    public String getId() { return id; }
}
