/*
 * Display data for one filter choice (an image id, a name and a key) fixed at construction. A
 * checked flag is the only state that can change later.
 */
package com.fensavo.edit.entitys;

/** A camera filter choice: thumbnail, name, the key of its filter, and whether it is chosen. */
public class FilterEntity {
    private final int img;
    private final String name;
    private final String key;
    private boolean checked;

    public FilterEntity(int img, String name, String key, boolean checked) {
        this.img = img;
        this.name = name;
        this.key = key;
        this.checked = checked;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
