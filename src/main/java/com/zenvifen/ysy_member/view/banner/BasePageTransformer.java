package com.zenvifen.ysy_member.view.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Position is the page offset in page widths from the current one; 0 is centered.
        if (position < -1) {         // [-Infinity,-1)
            // This page is way off-screen to the left.
            transformOffscreen(page, position);

        } else if (position <= 0) {  // [-1,0]
            // Both -1 and 0 land here, so a fully centered page is handled as a left page.
            transformLeft(page, position);

        } else if (position <= 1) {  // (0,1]
            transformRight(page, position);

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            transformOffscreen(page, position);
        }
    }

    /**
     * Called for pages beyond one width on either side; position keeps its sign so subclasses can
     * tell left from right.
     */
    public abstract void transformOffscreen(View page, float position);

    public abstract void transformLeft(View page, float position);

    public abstract void transformRight(View page, float position);
}
