// Stand-in for android.arch.lifecycle.LiveData (lifecycle livedata-core 1.1.1, not served); only the
// members the support library 28.0.0 classes call.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a value and hands it to observers whose lifecycle is at least STARTED. Observers are
 * removed when their lifecycle reaches DESTROYED. setValue must be called on the main thread;
 * postValue may be called from any thread and sets the value later on the main thread.
 */
public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private static Handler mainHandler;

    private final Object dataLock = new Object();
    private final Map<Observer<? super T>, LiveData.LifecycleBoundObserver> observers =
            new LinkedHashMap<Observer<? super T>, LiveData.LifecycleBoundObserver>();
    private Object data = NOT_SET;
    private Object pendingData = NOT_SET;
    private int version = -1;
    private int activeCount;
    private boolean dispatching;
    private boolean dispatchInvalidated;

    private final Runnable postValueRunnable = new Runnable() {
        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            Object newValue;
            synchronized (dataLock) {
                newValue = pendingData;
                pendingData = NOT_SET;
            }
            setValue((T) newValue);
        }
    };

    /**
     * This stub does not check the thread, unlike LiveData, which throws IllegalStateException
     * when observe is called off the main thread.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LiveData.LifecycleBoundObserver existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        LiveData.LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        LiveData.LifecycleBoundObserver removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.owner.getLifecycle().removeObserver(removed);
        removed.activeStateChanged(false);
    }

    protected void postValue(T value) {
        boolean postTask;
        synchronized (dataLock) {
            postTask = pendingData == NOT_SET;
            pendingData = value;
        }
        if (postTask) {
            synchronized (LiveData.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(postValueRunnable);
        }
    }

    /**
     * This stub does not check the thread, unlike LiveData, which throws IllegalStateException
     * when setValue is called off the main thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        dispatchingValue(null);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    /** Delivers the current value to one observer (initiator) or, when it is null, to all. */
    private void dispatchingValue(LiveData.LifecycleBoundObserver initiator) {
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (LiveData.LifecycleBoundObserver o : new ArrayList<LiveData.LifecycleBoundObserver>(observers.values())) {
                    if (observers.get(o.observer) != o) {
                        continue; // removed while dispatching
                    }
                    considerNotify(o);
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(LiveData.LifecycleBoundObserver o) {
        if (!o.active) {
            return;
        }
        if (!o.shouldBeActive()) {
            o.activeStateChanged(false);
            return;
        }
        if (o.lastVersion >= version) {
            return;
        }
        o.lastVersion = version;
        ((Observer<Object>) o.observer).onChanged(data);
    }

    /** Ties one observer to the lifecycle of its owner. */
    class LifecycleBoundObserver implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            boolean wasInactive = activeCount == 0;
            activeCount += active ? 1 : -1;
            if (wasInactive && active) {
                onActive();
            }
            if (activeCount == 0 && !active) {
                onInactive();
            }
            if (active) {
                dispatchingValue(this);
            }
        }
    }
}
