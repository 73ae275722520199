package cn.jpush.im.android.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.jpush.im.android.b_2;
import cn.jpush.im.android.common.BackgroundTasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * LocalTask's offline task queue on the jpush_task table, through the JMessage database stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTaskTest {

    /**
     * Tasks are built without an id; insert hands one back.
     */
    private static LocalTask task(BackgroundTasks type, String params) {
        LocalTask localTask = new LocalTask();
        localTask.setTaskType(type);
        localTask.setParams(params);
        return localTask;
    }

    @Test
    public void tasksQueueInInsertOrderAndUpdateAndDeleteByType() {
        b_2.a = RuntimeEnvironment.getApplication();
        // The test starts from an empty table, so each run needs a fresh database.
        assertTrue(LocalTask.queryAll().isEmpty());
        assertFalse(LocalTask.isExist(BackgroundTasks.send_message));

        long first = LocalTask.insert(task(BackgroundTasks.send_message, "{\"msg\":1}"));
        long second = LocalTask.insert(task(BackgroundTasks.delete_group, "{\"gid\":7}"));
        // Ids grow in insert order.
        assertTrue(first > 0 && second > first);
        assertTrue(LocalTask.isExist(BackgroundTasks.send_message));
        assertFalse(LocalTask.isExist(BackgroundTasks.exit_group));

        List<LocalTask> all = LocalTask.queryAll();
        assertEquals(2, all.size());
        // queryAll returns the oldest row first. getId is an int, while insert returns a long.
        assertEquals((int) first, all.get(0).getId());
        assertEquals(BackgroundTasks.send_message, all.get(0).getTaskType());
        assertEquals("{\"msg\":1}", all.get(0).getParams());
        assertEquals(BackgroundTasks.delete_group, all.get(1).getTaskType());

        // update rewrites the params of the rows of that type only; a type with no row still
        // answers true and changes nothing.
        assertTrue(LocalTask.update(task(BackgroundTasks.send_message, "{\"msg\":2}")));
        assertTrue(LocalTask.update(task(BackgroundTasks.exit_group, "{}")));
        all = LocalTask.queryAll();
        assertEquals(2, all.size());
        assertEquals("{\"msg\":2}", all.get(0).getParams());
        assertEquals("{\"gid\":7}", all.get(1).getParams());

        // LocalTaskToTaskItem adds no item whatever the tasks.
        assertTrue(LocalTask.LocalTaskToTaskItem(all).isEmpty());

        // deleteFirst drops the oldest row; on an empty table it still answers true.
        assertTrue(LocalTask.deleteFirst());
        all = LocalTask.queryAll();
        assertEquals(1, all.size());
        assertEquals(BackgroundTasks.delete_group, all.get(0).getTaskType());
        // isExist turns false once the last row of that type is gone.
        assertFalse(LocalTask.isExist(BackgroundTasks.send_message));
        assertTrue(LocalTask.deleteFirst());
        assertTrue(LocalTask.deleteFirst());
        assertTrue(LocalTask.queryAll().isEmpty());
        // Ids are not reused: after the table is emptied, the next row gets an id above every
        // earlier one.
        assertTrue(LocalTask.insert(task(BackgroundTasks.exit_group, "")) > second);
    }
}
