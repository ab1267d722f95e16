/*
 * Room entity with one table row per draft, mapped through its getters and setters, and with an id
 * that Room fills in on insert.
 */
package com.prilania.new_tool_screen_casting_260908_2136.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A video in the tools tab's lists: status 1 edited, 2 played; time is its duration "mm:ss". */
@Entity
public class DraftEntity {
    /**
     * With autoGenerate, an id of 0 counts as unset, so a new entity inserted with the default 0
     * gets the next id from the table.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int status;
    private String videoPath;
    private String name;
    private String time;
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
