// Stand-in for android.arch.lifecycle.ViewModelStore (lifecycle viewmodel 1.1.1, not served).
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds view models by key until {@link #clear()}.
 */
public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<String, ViewModel>();

    final void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return models.get(key);
    }

    /** Clears every held model and forgets them. */
    public final void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
