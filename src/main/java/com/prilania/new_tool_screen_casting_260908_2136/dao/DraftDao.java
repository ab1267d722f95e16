/*
 * Declares the draft queries: list drafts by status, add one, remove one.
 */
package com.prilania.new_tool_screen_casting_260908_2136.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.new_tool_screen_casting_260908_2136.entitys.DraftEntity;

import java.util.List;

@Dao
public interface DraftDao {
    /** newest first */
    @Query("SELECT * FROM DraftEntity WHERE status = :status ORDER BY createTime DESC")
    List<DraftEntity> getListByStatus(int status);

    /**
     * Under Room's default conflict strategy, inserting a draft whose primary key already exists
     * throws.
     */
    @Insert
    void insert(DraftEntity draft);

    @Delete
    void delete(DraftEntity draft);
}
