/*
 * Maps a target class's ContentView annotation to a layout resource. Activities get the layout
 * through a reflective setContentView(int) call, and other targets get a view inflated from it.
 * register creates one shared instance and hands it to Sdk.ModuleRegistry.
 */
package com.zenvifen.sdk.inject;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvifen.sdk.Sdk;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.log.Logger;

import java.lang.reflect.Method;

/**
 * Annotation layout inject mechanism implementation.
 */
public class AnnotationLayoutInjector implements LayoutInjector {
    private AnnotationLayoutInjector() {
    }

    private static AnnotationLayoutInjector instance;

    /**
     * Every call registers the same single instance again, including calls after the first.
     */
    public static void register() {
        if (instance == null) {
            synchronized (AnnotationLayoutInjector.class) {
                if (instance == null)
                    instance = new AnnotationLayoutInjector();
            }
        }
        Sdk.ModuleRegistry.register(instance);
    }

    @Override
    public void injectLayout(@NonNull Activity activity) {
        Class<?> clazz = activity.getClass();
        try {
            ContentView annotation = (ContentView) clazz.getAnnotation(ContentView.class);
            if (annotation != null) {
                int viewId = annotation.value();
                Method m = clazz.getMethod("setContentView", int.class);
                m.invoke(activity, viewId);
            }
        } catch (Throwable ex) {
            // Failures are printed and logged but not rethrown, so the activity is left without
            // this layout instead of crashing.
            ex.printStackTrace();
            Logger.log(ex.getMessage(), new Object[0]);
        }
    }

    @Override
    public View inflateView(Object target, LayoutInflater inflater, ViewGroup container) {
        Class<?> clazz = target.getClass();
        ContentView annotation = clazz.getAnnotation(ContentView.class);
        int layoutId = annotation != null ? annotation.value() : 0;
        // A missing annotation or a value of zero or below returns null; attachToRoot false leaves
        // attaching the view to the caller.
        if (layoutId > 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return null;
    }
}
