// Stand-in for JMessage's TaskItem: an offline task to run; LocalTask only creates it.
package cn.jpush.im.android.common;

public class TaskItem {
}
