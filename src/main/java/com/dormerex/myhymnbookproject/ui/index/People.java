package com.dormerex.myhymnbookproject.ui.index;

/**
 * A person suggested by PeopleAdapter: id, name and last name.
 */
public class People {

    private String id;
    private String name;
    private String lastName;

    /**
     * The arguments come in this order: id, name, last name. The getter for the last name is
     * spelled getlastName.
     */
    public People(String id, String name, String lastName) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
    }

    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getlastName() {
        return lastName;
    }
}
