/*
 * Process-wide registry of open activities, kept as weak references in the order they were added,
 * plus a "top" activity that is set separately. Callers add and remove entries. The kill and
 * finish methods walk the stack, finish the activities that match, drop their entries, and prune
 * entries whose activity has been collected along the way. The stack is created only by the first
 * addActivity call. The kill methods swallow exceptions, so on failure they simply stop partway.
 * AppExit finishes everything and then ends the process.
 */
package com.renlenix.flmshd.base;

import android.app.Activity;
import android.content.Context;

import com.renlenix.flmshd.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Stack;

public class ActivityStackManager {
    /**
     * One shared instance, created eagerly.
     */
    private static ActivityStackManager activityStackManager = new ActivityStackManager();
    /**
     * Weak references keep this registry from holding activities alive. Cleared entries remain
     * until a walk prunes them.
     */
    private Stack<WeakReference<Activity>> mActivityStack;
    /**
     * Independent of the stack. Only setTopActivity changes it.
     */
    private WeakReference<Activity> topActivity;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (activityStackManager == null) {
            activityStackManager = new ActivityStackManager();
        }
        return activityStackManager;
    }

    public int stackSize() {
        return mActivityStack.size();
    }

    public Stack<WeakReference<Activity>> getStack() {
        return mActivityStack;
    }

    public void addActivity(WeakReference<Activity> activity) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<WeakReference<Activity>>();
        }
        mActivityStack.add(activity);
    }

    /**
     * WeakReference uses identity for equals, so the caller must pass the same reference object it
     * added, not a new wrapper around the same activity.
     */
    public void removeActivity(WeakReference<Activity> activity) {
        if (mActivityStack != null) {
            mActivityStack.remove(activity);
        }
    }

    /**
     * Reads the entry added last and returns null if its activity has been collected. An empty
     * stack makes lastElement throw.
     */
    public Activity getStackTopActivity() {
        Activity activity = mActivityStack.lastElement().get();
        if (activity == null)
            return null;
        return mActivityStack.lastElement().get();
    }

    /**
     * Searches oldest first and returns the first live activity whose class is exactly cls.
     * Subclasses do not match.
     */
    public Activity getActivityByClass(Class<?> cls) {
        for (WeakReference<Activity> activity : mActivityStack) {
            if (activity.get() != null && activity.get().getClass().equals(cls)) {
                return activity.get();
            }
        }
        return null;
    }

    /**
     * pop removes the entry added last. On an empty stack the exception is swallowed, so the call
     * does nothing.
     */
    public void killTopActivity() {
        try {
            WeakReference<Activity> activity = mActivityStack.pop();
            Activity item = activity.get();
            if (item != null) {
                item.finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Matches by class name, not identity, so it finishes the oldest live instance of that class,
     * which can differ from the one passed. Cleared entries before the match are pruned. If the
     * passed reference is already cleared, the call stops with nothing finished.
     */
    public void killActivity(WeakReference<Activity> activity) {
        try {
            Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> next = iterator.next();
                Activity item = next.get();
                if (item == null) {
                    iterator.remove();
                    continue;
                }
                if (item.getClass().getName().equals(activity.get().getClass().getName())) {
                    iterator.remove();
                    item.finish();
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same walk as killActivity, but it compares exact Class objects, and only the oldest matching
     * instance is finished.
     */
    public void finishActivity(Class<?> clazz) {
        try {
            ListIterator<WeakReference<Activity>> iterator = mActivityStack.listIterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> next = iterator.next();
                Activity activity = next.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass() == clazz) {
                    iterator.remove();
                    activity.finish();
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Finishes every live activity and removes every entry, cleared ones included, leaving the
     * stack empty.
     */
    public void killAllActivity() {
        try {
            ListIterator<WeakReference<Activity>> iterator = mActivityStack.listIterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> next = iterator.next();
                Activity item = next.get();
                if (item != null) {
                    item.finish();
                }
                iterator.remove();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every instance whose exact class is cla survives. All other live activities are finished and
     * removed, and cleared entries are pruned.
     */
    public void killAllActivityExceptOne(Class cla) {
        try {
            ListIterator<WeakReference<Activity>> iterator = mActivityStack.listIterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> next = iterator.next();
                Activity activity = next.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass() == cla) {
                    continue;
                }
                iterator.remove();
                activity.finish();
            }
        } catch (Exception e) {

        }
    }

    public void killAllActivityExceptTwo(Class cla, Class cla2) {
        try {
            ListIterator<WeakReference<Activity>> iterator = mActivityStack.listIterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> next = iterator.next();
                Activity activity = next.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass() == cla || activity.getClass() == cla2) {
                    continue;
                }
                iterator.remove();
                activity.finish();
            }
        } catch (Exception e) {
            LogUtil.e("=======Exception===========" + e.toString());
        }
    }

    public void killAllActivityExceptSome(Class... cla) {
        try {
            // Uses an index loop because killActivity changes the stack underneath it.
            for (int i = 0; i < mActivityStack.size(); i++) {
                WeakReference<Activity> weakReference = mActivityStack.get(i);
                Activity activity = weakReference.get();
                if (weakReference != null) {
                    if (activity != null) {
                        // keep the activity if its class is one of the given classes
                        boolean keep = false;
                        for (int j = 0; j < cla.length; j++) {
                            if (activity.getClass().equals(cla[j])) {
                                keep = true;
                                break;
                            }
                        }
                        if (!keep) {
                            LogUtil.e("关闭的是" + activity.getClass().toString());
                            int size = mActivityStack.size();
                            killActivity(weakReference);
                            // Steps the index back by the number of entries killActivity removed.
                            // For example, with the stack [A, cleared, B, C] and i=2 at B,
                            // killActivity removes the cleared entry and B, so the size goes from
                            // 4 to 2. Then i becomes 0, and the loop's i++ lands on C at index 1.
                            i -= size - mActivityStack.size();
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }


    public Activity getTopActivity() {
        if (topActivity != null) {
            return topActivity.get();
        }
        return null;
    }

    public void setTopActivity(Activity activity) {
        topActivity = new WeakReference<Activity>(activity);
    }

    /**
     * killProcess ends the process right after the finish requests, without waiting for them to
     * complete.
     */
    public void AppExit(Context context) {
        killAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
