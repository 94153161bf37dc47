/*
 * Keeps one process-wide, synchronized list of Activity objects, so code anywhere can finish all
 * of them, one class of them, or all but one class. Callers must add each activity themselves and
 * remove it when it ends. The finish-all helpers clear the list at once, while the per-class
 * helpers only drop entries that are already finishing.
 */
package com.garlator.lib_base.utils

import android.app.Activity
import com.garlator.lib_base.base.App
import java.util.Collections
import java.util.LinkedList

/**
 * @Description: Activity 栈管理
 */
object ActivityStack {
    private val activities = Collections.synchronizedList(LinkedList<Activity>())

    /**
     * 将 Activity 添加到栈中
     */
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * 关闭并移除
     */
    fun finishAll() {
        activities.forEach { activity ->
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // The list is cleared right after the finish calls, so removeActivity calls that arrive
        // later find nothing to remove.
        activities.clear()
    }

    /**
     * 关闭并移除，同时清空 App 中保存的值
     */
    fun finishAllAndReset() {
        activities.forEach { activity ->
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // The value stored in App is reset before the list is cleared, and only finishAllAndReset
        // does this.
        App.updateStoredValue("")
        activities.clear()
    }

    /**
     * 关闭指定类名的 Activity
     */
    fun finishActivitiesNamed(activityName: String) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity::class.java.name == activityName) {
                // An activity that is already finishing is removed from the list. One that is not
                // finishing only gets finish() and stays listed until removeActivity runs or a
                // second call to this method drops it.
                if (activity.isFinishing) {
                    iterator.remove()
                } else {
                    activity.finish()
                }
            }
        }
    }

    /**
     * 关闭除指定类名外的所有 Activity
     */
    fun finishActivitiesExcept(activityName: String) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity::class.java.name != activityName) {
                // This follows the same rule as finishActivitiesNamed. Activities of the kept
                // class are never touched.
                if (activity.isFinishing) {
                    iterator.remove()
                } else {
                    activity.finish()
                }
            }
        }
    }

    /**
     * 获取 Activity 栈
     */
    fun getAllActivities() = activities

    /**
     * 获取栈中 Activity 的数量
     */
    fun getActivityCount(): Int {
        return activities.size
    }

    /**
     * 获取当前栈中的所有 Activity
     */
    fun getActivityList(): List<Activity>? {
        // The live synchronized list is returned, not a copy, so callers see later additions and
        // removals.
        return activities
    }

    /**
     * 从栈中移除指定的 Activity
     */
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

}
