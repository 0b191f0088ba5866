/*
 * Fans download events out to weakly held listeners: global listeners get every event, task
 * listeners only events whose DownloadInfo carries their task id. Each public callback first does
 * its own work (computing the progress percent, logging, dropping task listeners on removal). It
 * then calls a dynamic proxy of DownloadListener2, whose handler replays the same method by
 * reflection on each live listener, global ones first. Registration and delivery share the
 * instance lock.
 */
package com.zenvifen.common.download.listener;

import android.util.Log;

import com.zenvifen.common.download.DownloadInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadListenerBroadcaster implements DownloadListener2{
    private final static String TAG = DownloadListenerBroadcaster.class.getName();
    /**
     * Task id to its listeners; a task's entry is dropped in onRemove.
     */
    private Map<String, List<WeakReference<DownloadListener2>>> listenersByTaskId = new HashMap<>();
    /**
     * Weak references let a listener be garbage collected once the caller stops referencing it;
     * collected entries are then skipped, so callers must keep their own reference.
     */
    private List<WeakReference<DownloadListener2>> globalListeners = new ArrayList<>();
    /**
     * Built in the constructor; every event reaches listeners only through this proxy.
     */
    private DownloadListener2 proxy;
    private InvocationHandler handler = new InvocationHandler() {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Every DownloadListener2 method takes DownloadInfo first, which makes the cast below
            // valid; a null first argument notifies nobody.
            if (args.length > 0 && args[0] != null) {
                notifyListeners(globalListeners, method, args);
                List<WeakReference<DownloadListener2>> listeners = listenersByTaskId.get(((DownloadInfo) args[0]).getTaskId());
                notifyListeners(listeners, method, args);
            }

            // All interface methods return void, so null is the only result needed.
            return null;
        }

        /**
         * 响应事件通知给 listeners
         */
        private void notifyListeners(List<WeakReference<DownloadListener2>> listeners, Method method, Object[] args) {
            if (null != listeners && method != null) {
                synchronized (DownloadListenerBroadcaster.this){
                    // Iterating a copy lets a listener add or remove listeners during its callback
                    // without a ConcurrentModificationException; the lock is reentrant, so that
                    // same thread may re-enter. Other threads registering meanwhile wait until
                    // delivery ends.
                    for (WeakReference<DownloadListener2> ref : new ArrayList<>(listeners)) {
                        if (ref.get() != null) {
                            try {
                                // A listener's own exception arrives wrapped in
                                // InvocationTargetException and is only printed, so the remaining
                                // listeners are still called.
                                method.invoke(ref.get(), args);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        }
    };


    public DownloadListenerBroadcaster() {
        proxy = (DownloadListener2) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { DownloadListener2.class }, handler);
    }

    /**
     * 列表中是否已有该监听器
     */
    private static boolean containsListener(List<WeakReference<DownloadListener2>> list, DownloadListener2 listener) {
        for (WeakReference<DownloadListener2> ref : list) {
            if (ref != null && ref.get() != null && ref.get().equals(listener)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 新增 task 监听器
     */
    public void addTaskListener(String taskId, DownloadListener2 listener) {
        synchronized (this) {
            List<WeakReference<DownloadListener2>> list = listenersByTaskId.get(taskId);
            if (null == list) {
                list = new ArrayList<>();
                listenersByTaskId.put(taskId, list);
            }

            // Duplicates are detected with equals, so one listener is held once per task. A
            // listener in both the global and the task list receives each event twice.
            if (!containsListener(list, listener)) {
                list.add(new WeakReference<DownloadListener2>(listener));
            }
        }
    }

    /**
     * 新增监听器
     */
    public void addListener(DownloadListener2 listener){
        //防止重复加载
        synchronized (this) {
            if (!containsListener(globalListeners, listener)) {
                globalListeners.add(new WeakReference<DownloadListener2>(listener));
            }
        }
    }

    /**
     * 删除监听器
     */
    public void removeListener(DownloadListener2 listener){
        synchronized (this) {
            try {
                // Only the first matching global entry is removed, and task lists are left alone.
                // Breaking right after remove stops the iterator before it could throw.
                for (WeakReference<DownloadListener2> ref : globalListeners) {
                    if (ref != null && ref.get() != null && ref.get().equals(listener)) {
                        globalListeners.remove(ref);
                        break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProgress(DownloadInfo entry) {
        if (entry != null) {
            // 更新下载进度百分比
            /**
             * 有可能获取不到总大小downloadInfo.totalLength下载进度将永远为0%
             */
            if (entry.getDownloadedBytes() > 0 && entry.getTotalBytes() > 0) {
                entry.setProgressRatio(100f * entry.getDownloadedBytes() / entry.getTotalBytes());
            } else {
                // 有可能获取不到总大小totalSize downloadInfo.totalLength下载进度将永远为0%
                entry.setProgressRatio(0);
            }

            // Speed is divided by 1024f to log it as kb/s.
            Log.d(TAG, "onProgress "+entry.getTaskId()+" "+entry.getTitle() + " " + entry.getSpeed() / 1024f + "kb/s " + entry.getProgressRatio() + "%");
            this.proxy.onProgress(entry);
        }
    }

    @Override
    public void onFinish(DownloadInfo entry) {
        if (entry != null) {
            // Completion forces 100 regardless of the byte counts.
            entry.setProgressRatio(100);
            Log.d(TAG, "onFinish "+entry.getTaskId());
            this.proxy.onFinish(entry);
        }
    }

    @Override
    public void onStop(DownloadInfo entry) {
        if (entry != null) {
            this.proxy.onStop(entry);
            Log.d(TAG, "onStop "+entry.getTaskId());
        }
    }

    @Override
    public void onError(DownloadInfo entry, String errorMsg) {
        if (entry != null) {
            Log.d(TAG, "onError "+entry.getTaskId()+" "+errorMsg);
            this.proxy.onError(entry, errorMsg);
        }
    }

    @Override
    public void onAdd(DownloadInfo entry) {
        if (entry != null) {
            Log.d(TAG, "onAdd "+entry.getTaskId());
            this.proxy.onAdd(entry);
        }
    }

    @Override
    public void onRemove(DownloadInfo entry) {
        if (entry != null) {
            Log.d(TAG, "onRemove "+entry.getTaskId());
            // The task's listeners hear onRemove before their list is dropped; later events with
            // this task id reach only global listeners until new task listeners are added.
            this.proxy.onRemove(entry);
            synchronized (this) {
                listenersByTaskId.remove(entry.getTaskId());
            }
        }
    }
}
