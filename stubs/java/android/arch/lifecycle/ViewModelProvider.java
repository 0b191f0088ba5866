// Stand-in for android.arch.lifecycle.ViewModelProvider (lifecycle viewmodel 1.1.1, not served).
package android.arch.lifecycle;

/**
 * Returns the model of a class held in a store, creating it with the factory on first use.
 */
public class ViewModelProvider {

    /** Creates view models. */
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    /** Creates view models through their no-argument constructor. */
    public static class NewInstanceFactory implements Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // The library rejects local and anonymous classes with IllegalArgumentException; this stub
        // accepts any class.
        String key = ViewModelProvider.class.getName() + ":" + modelClass.getName();
        ViewModel model = store.get(key);
        if (modelClass.isInstance(model)) {
            return (T) model;
        }
        model = factory.create(modelClass);
        store.put(key, model);
        return (T) model;
    }
}
