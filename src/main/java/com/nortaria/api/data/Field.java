package com.nortaria.api.data;

/**
 * One labelled value of an account's or a transaction's details.
 */
public class Field {
    private String field;
    private String displayName;
    private String value;

    public Field(String field, String displayName, String value) {
        this.field = field;
        this.displayName = displayName;
        this.value = value;
    }

    public String getField() { return field; }
    public String getDisplayName() { return displayName; }
    public String getValue() { return value; }
}
