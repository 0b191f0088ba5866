// Stand-in for android.arch.lifecycle.ViewModelStoreOwner (lifecycle viewmodel 1.1.1, not served).
package android.arch.lifecycle;

/**
 * Something that owns a {@link ViewModelStore} (activities and fragments).
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
