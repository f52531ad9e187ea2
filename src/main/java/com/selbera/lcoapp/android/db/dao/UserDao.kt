/*
 * Room access to the User table: save with replace by primary key, delete by object or delete all,
 * full-row update, and a login-status update.
 */
package com.selbera.lcoapp.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.selbera.lcoapp.android.model.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserInfo(vararg user: User)

    @Delete
    fun deleteUserInfo(vararg user: User)

    /**
     * There is no WHERE clause, so this sets the login flag and lco_id on every row in User.
     */
    @Query("UPDATE User SET is_logged_in = :login, lco_id = :lcoId")
    fun setUserLogInStatus(login: Boolean, lcoId: String?)

    @Query("DELETE FROM User")
    fun delete()

    /**
     * Returns the first row, or null when no user is stored.
     */
    @Query("SELECT * FROM User")
    fun getUser(): User?

    @Update
    fun update(user: User)

}
