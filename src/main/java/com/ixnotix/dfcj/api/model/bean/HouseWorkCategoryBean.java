package com.ixnotix.dfcj.api.model.bean;

/**
 * One housekeeping category. selected is the tab's local state and never comes from JSON.
 */
public class HouseWorkCategoryBean {
    private String keeping_category_id;
    private String category_name;
    private transient boolean selected;

    public String getKeeping_category_id() {
        return keeping_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
