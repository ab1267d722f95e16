/*
 * Room access to the vbv_album table: single-row inserts, and listing by type with id descending
 * as the tie-break when createTime is equal.
 */
package com.fensavo.edit.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fensavo.edit.entitys.VbvAlbumEntity;

import java.util.List;

@Dao
public interface VbvAlbumDao {
    @Insert
    void insert(VbvAlbumEntity entity);

    /** The rows of one kind ("photo" or "video"), newest first. */
    @Query("SELECT * FROM vbv_album WHERE type = :type ORDER BY createTime DESC, id DESC")
    List<VbvAlbumEntity> getListByType(String type);
}
