package com.renvaria.sdk.ble.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    @Before
    @After
    public void closeDatabase() {
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
    }

    @Test
    public void databaseOpensAtVersion10WithItsTables() {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteDatabase db = AppDataBase.getInstance(context).getOpenHelper().getWritableDatabase();
        assertEquals(10, db.getVersion());
        Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name LIKE 'tbl_%'");
        cursor.moveToFirst();
        assertEquals(36, cursor.getInt(0));
        cursor.close();
        assertTrue(context.getDatabasePath("traq_db.db").exists());
    }
}
