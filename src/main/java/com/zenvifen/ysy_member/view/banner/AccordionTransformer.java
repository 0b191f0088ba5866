/*
 * Squeezes a page toward one edge: the pivot is the left edge for negative alpha and the right
 * edge otherwise.
 */
package com.zenvifen.ysy_member.view.banner;

import android.view.View;

public class AccordionTransformer extends AbsTransformer {

    @Override
    protected void applyAccordion(View v, float alpha) {
        v.setPivotX(alpha < 0 ? 0 : v.getWidth());
        // The width scales by one minus the size of alpha, e.g. alpha -0.25 or 0.25 both give
        // 0.75.
        float scaleX = alpha < 0 ? 1 + alpha : 1 - alpha;
        v.setScaleX(scaleX);
    }
}
