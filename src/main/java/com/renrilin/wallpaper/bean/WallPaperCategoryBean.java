package com.renrilin.wallpaper.bean;

/**
 * A wallpaper category as the category API returns it (id, name, type), with the label style the home page
 * gives it (colours and backgrounds, normal and selected) and whether its label is the selected one.
 */
public class WallPaperCategoryBean {

    private int id;
    private String name;
    private int type;
    private boolean select;
    private int labelColor;
    private int labelSelectColor;
    private int labelBackgroundResource;
    private int labelSelectBackgroundResource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public int getLabelSelectColor() {
        return labelSelectColor;
    }

    public void setLabelSelectColor(int labelSelectColor) {
        this.labelSelectColor = labelSelectColor;
    }

    public int getLabelBackgroundResource() {
        return labelBackgroundResource;
    }

    public void setLabelBackgroundResource(int labelBackgroundResource) {
        this.labelBackgroundResource = labelBackgroundResource;
    }

    public int getLabelSelectBackgroundResource() {
        return labelSelectBackgroundResource;
    }

    public void setLabelSelectBackgroundResource(int labelSelectBackgroundResource) {
        this.labelSelectBackgroundResource = labelSelectBackgroundResource;
    }
}
