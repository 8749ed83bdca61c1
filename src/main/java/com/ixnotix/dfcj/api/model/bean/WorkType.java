/*
 * Pairs a work name with a mutable selection flag.
 */
package com.ixnotix.dfcj.api.model.bean;

public class WorkType {

    public WorkType(String workName, boolean isSelected) {
        this.workName = workName;
        this.isSelected = isSelected;
    }

    private String workName;
    /**
     * The false initializer runs before the constructor body, so the constructor's isSelected
     * argument always wins.
     */
    private boolean isSelected = false;

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
