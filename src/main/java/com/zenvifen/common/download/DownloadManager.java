/*
 * Process-wide download coordinator. It keeps every known task in an in-memory map loaded from and
 * saved to SQLite, runs downloads as AsyncTasks on its own pool of three threads, and sends events
 * through a DownloadListenerBroadcaster. Callers reach it only through getInstance, which wraps
 * the single object in a dynamic proxy. The proxy serializes calls and returns null until a call
 * passes a Context first, as init does. An internal listener persists task updates and clears ids
 * from runningTasks, which startTask, stopTask and removeTask check to see what is running.
 */
package com.zenvifen.common.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import okhttp3.OkHttpClient;

import com.zenvifen.common.download.db.DownloadDbHelper;
import com.zenvifen.common.download.db.DownloadInfoDao;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.common.download.listener.DownloadListenerBroadcaster;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 下载入口
 */
public class DownloadManager implements DownloadManager2 {




    /**
     * Holds the proxy returned by getInstance, not the DownloadManager object.
     */
    private static DownloadManager2 instance = null;
    private static Object lock = new Object();


    private TaskFactory taskFactory;
    private String downloadDir;                             //下载目录
    private DownloadDbHelper dbHelper;
    private ThreadPoolExecutor executor;                    //下载线程池
    private DownloadInfoDao taskDao;                        //持久化保存
    private int maxThreads = 3;                             //最大的3个线程，同时下载3个任务，多余的任务进入缓存队列等待
    private DownloadListenerBroadcaster taskNotifier;       //通知各个观察者
    private OkHttpClient httpClient;                                       //okhttp客户端
    private Context context; //上下文

    private DownloadManager() {
    }
    @Override
    public void setTaskFactory(TaskFactory taskFactory) {
        this.taskFactory = taskFactory;
    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    ProxyHandler handler = new ProxyHandler();
                    handler.setTarget(new DownloadManager());
                    // Every call on the returned object goes to ProxyHandler.invoke, which takes
                    // the lock and forwards the call to the one DownloadManager.
                    instance = (DownloadManager2) Proxy.newProxyInstance(
                            handler.getClass().getClassLoader(),
                            new Class[]{DownloadManager2.class},
                            handler
                    );
                }
            }
        }
        return instance;
    }

    /**
     * 创建一个线程池,用于缓存下载任务
     */
    private void createExecutor() {
        // Core and maximum sizes are both maxThreads, so at most three downloads run while the
        // rest wait in the unbounded queue.
        executor = new ThreadPoolExecutor(
                maxThreads,
                maxThreads,
                10,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadPoolExecutor.DiscardOldestPolicy()
        );
    }

    /**
     * 初始化
     * @param context
     */
    @Override
    public void init(Context context){
        // The context is replaced on every call, but the pool, directories, database, task map,
        // HTTP client and broadcaster are built only once; later calls change only the context
        // that getAvailableSpace uses.
        this.context=context;
        if (!initialized) {
            //初始化下载线程池
            createExecutor();

            //设置下载文件的存储路径
            downloadDir=getOrCreateDir(context,"files");

            //设置数据库存储的路径
            dbHelper = new DownloadDbHelper(context,getOrCreateDir(context,".db"));
            //初始化dao
            taskDao = new DownloadInfoDao(dbHelper);
            // Cleared before loading so the map holds exactly the stored rows.
            tasks.clear();
            //加载现有的数据库数据
            for (DownloadInfo info : taskDao.findAll()) {
                //记录中仍为下载中的任务，恢复为暂停状态
                if (info.getStatus() == 2) {
                    info.setStatus(3);
                }
                tasks.put(info.getTaskId(), info);
            }
            //init okhttpClient
            httpClient = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)//
                    .readTimeout(20, TimeUnit.SECONDS)//
                    .writeTimeout(20, TimeUnit.SECONDS)//
                    .build();
            taskNotifier = new DownloadListenerBroadcaster();
            // Registered here so that progress is saved and finished, failed or stopped tasks
            // leave runningTasks.
            taskNotifier.addListener(taskListener);
            initialized = true;
        }
    }


    /**
     * 动态代理
     * 所有方法调用都加锁串行执行
     * 在首次收到Context参数之前，调用直接返回null，不执行
     */
    static class ProxyHandler implements InvocationHandler {
        private DownloadManager2 target;
        private Lock lock = new ReentrantLock();
        private WeakReference<Context> contextRef;
        public ProxyHandler() {
        }

        public ProxyHandler setTarget(DownloadManager2 target) {
            this.target = target;
            return this;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The lock is reentrant, so a proxied call made from inside another proxied call on
            // the same thread proceeds instead of blocking, while other threads wait.
            lock.lock();
            try {
                // Only the first Context passed as a first argument is kept, weakly, and it serves
                // only as the sign that a context was given; until then every call returns null
                // without reaching the target.
                if (contextRef == null && args != null && args.length > 0 && args[0] instanceof Context) {
                    contextRef = new WeakReference<Context>((Context) args[0]);
                }
                if(contextRef==null)
                    return null;
                Object result ;
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping makes callers see the target's own exception rather than the
                    // reflection wrapper.
                    throw e.getCause();
                }
                return result;
            }finally {
                lock.unlock();
            }

        }
    }

    /**
     * 根据任务id获取下载信息
     * @param taskId
     * @return
     */
    @Override
    public DownloadInfo getInfo(String taskId) {
        return tasks.get(taskId);
    }

    /**
     * 停止任务：正在执行则取消，否则标记为暂停
     * @param taskId
     */
    @Override
    public void stopTask(String taskId) {
        // A task in runningTasks is cancelled. Otherwise the info is marked 3 here and onStop is
        // broadcast so listeners see the pause.
        AsyncTask task=getRunningTask(taskId);
        if(task!=null){             //任务没有执行完
            task.cancel(true);
        }else{                      //线程未执行
            DownloadInfo info = getInfo(taskId);
            info.setStatus(3);
            taskNotifier.onStop(info);
        }
    }

    /**
     * 开始下载任务，已下载完成的直接通知完成
     * @param taskId
     */
    @Override
    public void startTask(String taskId){
        // Does nothing when the id already has a running task or is unknown.
        AsyncTask task=getRunningTask(taskId);
        if(task==null) {

            DownloadInfo info = getInfo(taskId);
            if (info != null) {
                if (info.getStatus() == 4) {
                    taskNotifier.onFinish(info);
                } else {
                    long avail = getAvailableSpace();
                    // -1 is what getAvailableSpace returns when external storage is not mounted.
                    if (avail == -1) {
                        info.setStatus(5);
                        taskNotifier.onError(info, "SD卡错误");
                    } else if (info.getTotalBytes() > 0 && avail < (info.getTotalBytes() - info.getDownloadedBytes())) {
                        info.setStatus(5);
                        taskNotifier.onError(info, "SD卡空间不足");
                    } else {
                        // Set before queueing, so a task waiting for a free thread already reads
                        // as 1. The onProgress call below saves this status through the internal
                        // listener.
                        info.setStatus(1);
                        //不同文件，使用不同的任务下载
                        DownloadTask task2;
                        if(taskFactory==null){
                            task2 = new DownloadTask();
                        }else{
                            task2=taskFactory.createTask(info);
                        }
                        if(task2 != null){
                            task2.setListener(taskNotifier);
                            task2.setHttpClient(httpClient);
                            // Recorded before execution so that a second startTask for this id
                            // returns early.
                            runningTasks.put(info.getTaskId(), task2);
                            task2.executeOnExecutor(executor, info);
                        }
                        taskNotifier.onProgress(info);
                    }
                }
            }
        }
    }

    /**
     * 删除文件
     * @param taskId
     */
    private void deleteTask(String taskId){
        // Removes the file, the map entry and the database row, then broadcasts onRemove. The
        // result of File.delete is ignored, so a missing file does not stop the rest.
        DownloadInfo info = getInfo(taskId);
        if (info != null) {
            new File(info.getFilePath()).delete();
            tasks.remove(taskId);
            taskDao.deleteByTaskId(taskId);
            taskNotifier.onRemove(info);
        }
    }

    /**
     * 删除任务：正在执行的任务先取消，停止后再删除文件和记录
     * @param taskId
     */
    @Override
    public void removeTask(final String taskId) {
        // A running task is cancelled, and a listener for this id deletes it on its onStop event.
        // The runningTasks entry is removed there as well, because deleteTask does not touch it.
        final AsyncTask task=getRunningTask(taskId);
        if(task!=null){
            task.cancel(true);
            taskNotifier.addTaskListener(taskId, new DownloadListenerAdapter() {
                @Override
                public void onStop(DownloadInfo info) {
                    runningTasks.remove(taskId);
                    deleteTask(taskId);
                }
            });

        }else{
            deleteTask(taskId);
        }
    }

    //用于缓存运行的任务
    private Map<String, AsyncTask> runningTasks = new LinkedHashMap<>();
    //所有下载任务
    private Map<String, DownloadInfo> tasks = new LinkedHashMap<>();
    //是否已初始化
    private Boolean initialized = false;
    private boolean isBlank(String str){
        return str==null||str.trim().length()==0;
    }


    /**
     * 更新任务，如果任务不存在，重新添加
     * @param info
     */
    @Override
    public void updateInfo(DownloadInfo info, boolean notify) {
        // Adds a task only when its id is unknown. A blank filePath becomes a file named after the
        // task id in downloadDir. The row is inserted first, and the map entry and onAdd follow
        // only when insert returns a row id above 0; notify then starts the task. A known id is
        // not updated: status 4 gets onFinish again and any other status gets onError.
        DownloadInfo old = getInfo(info.getTaskId());
        if (old == null) {
            if(isBlank(info.getFilePath())){
                info.setFilePath(new File(downloadDir, info.getTaskId()).getAbsolutePath());
            }
            if (taskDao.insert(info) > 0) {
                tasks.put(info.getTaskId(), info);
                taskNotifier.onAdd(info);
                if(notify){
                    startTask(info.getTaskId());
                }
            }
        } else if (old.getStatus() == 4) {
            taskNotifier.onFinish(old);
        } else {
            taskNotifier.onError(old, "下载任务重复");
        }
    }

    /**
     * The free bytes of the app's external files directory minus 50 MB, so the result is negative
     * when less than 50 MB is free. Before API 18 the free space is block size times available
     * blocks.
     */
    public long getAvailableSpace() {
        long availSpce = -1L;
        StatFs statFs;
        String status = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            File sdcardDir = context.getExternalFilesDir("");
            statFs = new StatFs(sdcardDir.getPath());
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                availSpce = statFs.getAvailableBytes();
            } else {
                long availableBlocks = statFs.getAvailableBlocks();
                long blockSize = statFs.getBlockSize();
                availSpce = blockSize * availableBlocks;
            }
            // 始终预留至少50MB的下载空间
            availSpce = availSpce - 50 * 1024 * 1024;
        }

        return availSpce;
    }

    /**
     * 获取全部的下载信息
     */
    @Override
    public Collection<DownloadInfo> getAllInfos() {
        // Returns the live values view of the map, which reflects later additions and removals.
        return tasks.values();
    }

    /**
     * 创建或使用现有的文件目录
     *
     * @param context   context
     * @param dirName 目录名称
     * @return 目录路径
     */
    private String getOrCreateDir(Context context,String dirName) {
        // init uses this for the "files" and ".db" folders under the app's external files area.
        File dir = context.getExternalFilesDir(dirName);

        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private AsyncTask getRunningTask(String taskId) {
        return runningTasks.get(taskId);
    }

    /**
     * 监听broadcaster
     */
    @Override
    public DownloadListenerBroadcaster getListenerDispatcher() {
        // Null until init has run.
        return taskNotifier;
    }


    /**
     * 内部监听，任务结束时移除运行中的任务
     */
    private DownloadListenerAdapter taskListener = new DownloadListenerAdapter() {
        @Override
        public void onProgress(DownloadInfo info) {
            // Saves each progress report, which also stores the status set by startTask and by the
            // error paths.
            DownloadManager.this.taskDao.updateInfo(info);
        }

        @Override
        public void onFinish(DownloadInfo info) {
            DownloadManager.this.taskDao.updateInfo(info);
            // Freeing the id lets a later startTask create a new task for it.
            DownloadManager.this.runningTasks.remove(info.getTaskId());
        }

        @Override
        public void onError(DownloadInfo info, String msg) {
            DownloadManager.this.taskDao.updateInfo(info);
            DownloadManager.this.runningTasks.remove(info.getTaskId());

        }

        @Override
        public void onStop(DownloadInfo info) {
            // Only frees the id; nothing is written to the database here.
            DownloadManager.this.runningTasks.remove(info.getTaskId());
        }
    };

}
