// Stand-in for JMessage's BackgroundTasks: the kinds of offline task kept in jpush_task.
package cn.jpush.im.android.common;

public enum BackgroundTasks {
    send_message, add_members_to_group, delete_group, exit_group, update_group_info, userpassword_update
}
