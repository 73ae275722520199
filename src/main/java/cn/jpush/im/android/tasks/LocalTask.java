/*
 * Persists background tasks as rows of the jpush_task table, storing each task's type as text and
 * its params string. Every database method takes the SQLiteDatabase from
 * cn.jpush.im.android.helpers.b_2.a(b_2.a).a() and calls b() on the same object once it is
 * finished. Rows come back in ascending _id order, and deleteFirst removes the lowest _id, so
 * queryAll plus deleteFirst work through tasks from the front.
 */
package cn.jpush.im.android.tasks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import cn.jpush.im.android.b_2;
import cn.jpush.im.android.common.BackgroundTasks;
import cn.jpush.im.android.common.TaskItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地task
 */

public class LocalTask {
    /**
     * Column names shared by the insert, query, update and cursor-mapping code, so they must match
     * the jpush_task schema.
     */
    private static final String TASK_TYPE = "task_type";
    private static final String PARAMS = "params";
    private static final String ID = "_id";
    private int id;
    private BackgroundTasks taskType;
    private String params;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BackgroundTasks getTaskType() {
        return taskType;
    }

    public void setTaskType(BackgroundTasks taskType) {
        this.taskType = taskType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Reads the cursor's current row, so the caller must already have moved it onto a row.
     */
    private static LocalTask cursorToLocalTask(Cursor cursor) {
        if (null == cursor) {
            return null;
        }
        LocalTask localTask = new LocalTask();
        localTask.setId(cursor.getInt(cursor.getColumnIndex(ID)));
        // valueOf needs the stored text to equal an enum constant name, or it throws
        // IllegalArgumentException; insert writes the text from toString().
        localTask.setTaskType(BackgroundTasks.valueOf(cursor.getString(cursor.getColumnIndex(TASK_TYPE))));
        localTask.setParams(cursor.getString(cursor.getColumnIndex(PARAMS)));
        return localTask;
    }
    /**
     * Adds a new row without checking whether that type is already stored, and returns the _id
     * from db.insert, which is -1 on failure.
     */
    public static long insert(LocalTask localTask) {
        SQLiteDatabase db = cn.jpush.im.android.helpers.b_2.a(b_2.a).a();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TASK_TYPE, localTask.getTaskType().toString());
        contentValues.put(PARAMS, localTask.getParams());
        long id = db.insert("jpush_task", null, contentValues);
        cn.jpush.im.android.helpers.b_2.a(b_2.a).b();
        return id;
    }

    /**
     * Never returns null: an empty table or a null cursor gives an empty list. Both branches close
     * the cursor.
     */
    public static List<LocalTask>  queryAll() {
        SQLiteDatabase db = cn.jpush.im.android.helpers.b_2.a(b_2.a).a();
        Cursor cursor = db.query("jpush_task", null, null, null, null, null, "_id asc");
        List<LocalTask> list = new ArrayList<LocalTask>();
        if (null != cursor && cursor.getCount() > 0) {
            try {
                while(cursor.moveToNext()) {
                    list.add(cursorToLocalTask(cursor));
                }
            } finally {
                cursor.close();
            }
        }else if (null != cursor) {
            cursor.close();
        }
        cn.jpush.im.android.helpers.b_2.a(b_2.a).b();
        return list;
    }
    /**
     * 是否已经插入数据库
     * @param type
     * @return 是否已经插入数据库
     */
    public static boolean isExist(BackgroundTasks type) {
        // Calls toString() on type, so a null type throws before the database is touched.
        String taskType = type.toString();
        SQLiteDatabase db = cn.jpush.im.android.helpers.b_2.a(b_2.a).a();
        Cursor cursor = db.query("jpush_task", null, "task_type = ?", new String[]{taskType}, null, null, "_id asc");
        boolean flag = false;
        if (null != cursor) {
            // Any matching row, one or several, makes the result true.
            if (cursor.getCount() > 0)
                flag = true;
            cursor.close();
        }
        cn.jpush.im.android.helpers.b_2.a(b_2.a).b();
        return flag;
    }
    /**
     *根据 type 更新数据库数据
     * @param localTask
     */
    public static boolean update(LocalTask localTask) {
        String type = localTask.getTaskType().toString();
        SQLiteDatabase db = cn.jpush.im.android.helpers.b_2.a(b_2.a).a();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PARAMS, localTask.getParams());
        int result = db.update("jpush_task", contentValues, "task_type = ?", new String[]{type});
        cn.jpush.im.android.helpers.b_2.a(b_2.a).b();
        // db.update returns the number of rows changed, so zero matches still gives true.
        return result >= 0?true:false;
    }
    /**
     * The subquery picks the single lowest _id. On an empty table nothing is deleted and the
     * method still returns true. It returns false only when execSQL throws SQLException.
     */
    public static boolean deleteFirst() {
        SQLiteDatabase db = cn.jpush.im.android.helpers.b_2.a(b_2.a).a();
        try {
            db.execSQL("delete from jpush_task where _id in (select _id from jpush_task order by _id limit 1)");
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }finally {
            // Runs before either return, so b() is called on both the success path and the failure
            // path.
            cn.jpush.im.android.helpers.b_2.a(b_2.a).b();
        }
        return true;
    }

    public static List<TaskItem> LocalTaskToTaskItem(List<LocalTask> list) {
        List<TaskItem> taskItemList = new ArrayList<TaskItem>();
        for (LocalTask localTask : list) {
            BackgroundTasks type = localTask.getTaskType();
            String params = localTask.getParams();
            TaskItem item = new TaskItem();
            switch (type){
                case send_message:break;
                case add_members_to_group:break;
                case delete_group:break;
                case exit_group:break;
                case update_group_info:break;
                case userpassword_update:break;
            }
        }
        return taskItemList;
    }
}
