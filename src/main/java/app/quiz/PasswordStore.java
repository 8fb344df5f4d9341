/*
 * Keeps name and password rows in a single SQLite table through the nested SQLiteOpenHelper. The
 * helper creates the table on first open and drops and recreates it on a version upgrade. Each
 * outer method opens the database through the helper, then inserts a row, reads back the password
 * text for a name, or overwrites the password on every row with that name. SQL errors during
 * creation or upgrade are shown as Toasts rather than thrown.
 */
package app.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PasswordStore {

    static class PasswordDbHelper extends SQLiteOpenHelper {
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade
         * discards every stored row.
         */
        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "myDatabase";
        private static final String TABLE_NAME = "myTable";
        private static final String UID = "_id";
        private static final String NAME = "Name";
        private static final String PASSWORD = "Password";
        private Context context;


        public PasswordDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;

        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // UID auto-increments, so each insert gets a new id; NAME has no uniqueness
                // constraint, so the same name can be stored more than once.
                db.execSQL("CREATE TABLE " + TABLE_NAME + " (" +
                        UID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        NAME + " VARCHAR(255) ," +
                        PASSWORD + " VARCHAR(225));");

            } catch (Exception e) {
                ToastUtils.showToast(context, "" + e);
            }

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                ToastUtils.showToast(context, "OnUpgrade");
                // The drop must come first because onCreate issues a plain CREATE TABLE, which
                // would fail while the table still exists.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                onCreate(db);
            } catch (Exception e) {
                ToastUtils.showToast(context, "" + e);
            }

        }

    }

    PasswordDbHelper dbHelper;

    public PasswordStore(Context context) {
        dbHelper = new PasswordDbHelper(context);

    }


    public long insertUser(String name, String password) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(PasswordDbHelper.NAME, name);
        contentValues.put(PasswordDbHelper.PASSWORD, password);
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        long id = db.insert(PasswordDbHelper.TABLE_NAME, null, contentValues);
        return id;
    }

    public String getPassword(String name) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String[] columns = {PasswordDbHelper.UID, PasswordDbHelper.NAME, PasswordDbHelper.PASSWORD};
        String selection = PasswordDbHelper.NAME + "=?";
        String[] selectionArgs = {name};

        Cursor cursor = db.query(PasswordDbHelper.TABLE_NAME, columns, selection, selectionArgs, null, null, null);

        StringBuffer buffer = new StringBuffer();
        // Appends the password of every matching row, so two rows named "a" with passwords "x" and
        // "y" give "xy"; when no row matches, the result is an empty string.
        while (cursor.moveToNext()) {
            String pass = cursor.getString(cursor.getColumnIndex(PasswordDbHelper.PASSWORD));
            buffer.append(pass);
        }
        cursor.close();

        return buffer.toString();
    }

    public int updatePassword(String name, String password) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PasswordDbHelper.PASSWORD, password);
        String selection = PasswordDbHelper.NAME + "= ?";
        String[] selectionArgs = {name};
        // Returns the number of rows changed; every row with the name is updated, and 0 means none
        // matched.
        int count = db.update(PasswordDbHelper.TABLE_NAME, contentValues, selection, selectionArgs);
        return count;
    }

}
