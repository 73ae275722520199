// Stand-in for JMessage's database helper: the SQLite database holding the jpush_task table of
// offline tasks; a() opens it, b() releases it.
package cn.jpush.im.android.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class b_2 extends SQLiteOpenHelper {
    private static b_2 instance;

    private b_2(Context context) {
        super(context, "jpush_im.db", null, 1);
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table jpush_task (_id integer primary key autoincrement, task_type text, params text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    public void b() {
        close();
    }
}
