package com.zenvifen.ysy_member.base.fragment;

import com.zenvifen.ysy_member.base.controller.BaseController;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseFragment that controllers can follow: those added with followHost get onDestroy when the
 * fragment is destroyed.
 */
public class BaseControllerFragment extends BaseFragment {
    /**
     * A controller added twice gets onDestroy twice; order is kept.
     */
    private final List<BaseController> controllers = new ArrayList<>();

    /**
     * Adds controller; one added with followHost false is left to the caller.
     */
    protected void addController(BaseController controller, boolean followHost) {
        if (followHost) {
            controllers.add(controller);
        }
    }

    @Override
    public void onDestroy() {
        // Controllers are destroyed before the dialog is dismissed by BaseFragment.
        for (BaseController controller : controllers) {
            controller.onDestroy();
        }
        super.onDestroy();
    }
}
