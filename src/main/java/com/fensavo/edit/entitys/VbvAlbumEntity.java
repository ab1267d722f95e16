/*
 * Room maps this class to the vbv_album table, reading and writing its private fields through the
 * getters and setters. Each row records where a capture's file lies and what kind it is.
 */
package com.fensavo.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One capture of the camera: its file, name, kind ("photo" or "video") and time. */
@Entity(tableName = "vbv_album")
public class VbvAlbumEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long createTime;
    private String path;
    private String name;
    /**
     * AlbumActivity queries by this value with the strings "photo" and "video".
     */
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
