/*
 * Holds an account's detail data: a flat field list, named sections of fields, the
 * useSectionHeaders flag, the full and masked account numbers, and a flag to hide the number. The
 * outer class has no setters or constructor, so its fields can only be filled by reflection-based
 * parsing; Section can also be built directly.
 */
package com.nortaria.api.data;

import java.util.List;

/**
 * An account's detail fields, flat or in named sections, and its account numbers.
 */
public class AccountDetailsResponse {
    private boolean useSectionHeaders;
    private List<Section> detailSections;
    private List<Field> detailFields;
    private String fullAccountNumber;
    private String maskedAccountNumber;
    private boolean hideAccountNumber;

    public boolean isUseSectionHeaders() { return useSectionHeaders; }
    public List<Section> getDetailSections() { return detailSections; }
    public List<Field> getDetailFields() { return detailFields; }
    public String getFullAccountNumber() { return fullAccountNumber; }
    public String getMaskedAccountNumber() { return maskedAccountNumber; }

    /**
     * Exposes the hideAccountNumber field under a different name. Its default is false, so the
     * number is shown unless the data sets the flag.
     */
    public boolean hideAccountNumberFromDetails() {
        return hideAccountNumber;
    }

    public static class Section {
        private String name;
        private List<Field> fieldList;

        public Section(String name, List<Field> fieldList) {
            this.name = name;
            this.fieldList = fieldList;
        }

        public String getName() { return name; }
        public List<Field> getFieldList() { return fieldList; }
    }
}
