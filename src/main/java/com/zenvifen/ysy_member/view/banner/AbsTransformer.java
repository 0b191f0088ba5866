package com.zenvifen.ysy_member.view.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer that hands every page and its position to applyAccordion. The position is in
 * page widths from the centre (0 centred, negative left), held to [-1, 1] so pages further off
 * screen are treated as just off screen.
 */
public abstract class AbsTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // After clamping, a page two widths to the right gets the same 1 as a page just off
        // screen.
        applyAccordion(page, Math.max(-1f, Math.min(1f, position)));
    }

    /**
     * Receives the clamped position, always between -1 and 1.
     */
    protected abstract void applyAccordion(View v, float alpha);
}
