// Stand-in for android.arch.lifecycle.ViewModel (lifecycle viewmodel 1.1.1, not served).
package android.arch.lifecycle;

/**
 * Data kept across configuration changes in a {@link ViewModelStore}.
 */
public abstract class ViewModel {
    /** Called when the store that holds this model is cleared. */
    protected void onCleared() {
    }
}
