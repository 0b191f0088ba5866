package com.zenvifen.sdk;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.zenvifen.sdk.annotation.ContentLayout;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.inject.LayoutInjector;
import com.zenvifen.sdk.module.Module;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the SDK: the application context, the module registry, and the lookups the page
 * base classes share (layout id from the class annotation, generated binding from the type
 * argument).
 */
public class Sdk {

    private static Context context;

    /**
     * Must run once, e.g. from Application.onCreate, before anything asks for the context.
     */
    public static void init(Context appContext) {
        // Keeps only the application context, so an Activity passed in is not held statically. A
        // null appContext throws here.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        // Null until init has run.
        return context;
    }

    /**
     * Layout id from the class's own {@link ContentView} or {@link ContentLayout}, whichever
     * element is set; 0 when the class has neither.
     */
    public static int getLayoutId(Class<?> cls) {
        ContentView contentView = cls.getAnnotation(ContentView.class);
        if (contentView != null) {
            if (contentView.value() != 0) {
                return contentView.value();
            }
            // Precedence is value, then layoutId, then layout. If both value and layoutId are 0,
            // layout is returned even when it is 0 too.
            return contentView.layoutId() != 0 ? contentView.layoutId() : contentView.layout();
        }
        // ContentView wins whenever it is present, even when all its elements are 0, so
        // ContentLayout on the same class is then ignored.
        ContentLayout contentLayout = cls.getAnnotation(ContentLayout.class);
        if (contentLayout != null) {
            return contentLayout.value() != 0 ? contentLayout.value() : contentLayout.layout();
        }
        return 0;
    }

    /**
     * Binds root with the generated binding class that the target's class gives as the first type
     * argument of base (e.g. {@code Foo extends ModuleImpl<FooBinding>}), through that class's
     * static {@code bind(View, DataBindingComponent)}.
     */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B bindView(Object target, Class<?> base, View root) {
        Class<?> cls = target.getClass();
        // The target must extend base. Otherwise the walk passes Object, cls becomes null and the
        // next getSuperclass call throws NullPointerException.
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        // If that class extends base without a type argument, this cast throws ClassCastException.
        Type bindingType = ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // The binding class needs a public static bind(View, DataBindingComponent); invoke
            // gets null because the method is static.
            Method bind = ((Class<?>) bindingType).getMethod("bind", View.class, DataBindingComponent.class);
            return (B) bind.invoke(null, root, DataBindingUtil.getDefaultComponent());
        } catch (InvocationTargetException e) {
            // Rethrows the exception thrown inside bind as the cause, rather than the reflection
            // wrapper.
            throw new RuntimeException(e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * First view of the given type in root's tree, depth first, root included; null if none.
     */
    public static <V extends View> V findView(View root, Class<V> type) {
        // Root itself is checked first, so a matching root is returned without searching its
        // children.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the layout injectors and modules that register themselves at start-up.
     */
    public static class ModuleRegistry {
        private static final List<LayoutInjector> layoutInjectors = new ArrayList<>();
        private static final List<Module> modules = new ArrayList<>();

        /**
         * There is no duplicate check, so an injector registered twice is kept twice.
         */
        public static void register(LayoutInjector injector) {
            layoutInjectors.add(injector);
        }

        public static void register(Module module) {
            modules.add(module);
        }
    }
}
