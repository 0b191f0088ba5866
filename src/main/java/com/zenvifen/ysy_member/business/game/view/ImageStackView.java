package com.zenvifen.ysy_member.business.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.StackView;

/**
 * Stack of game screenshots on the game intro card.
 */
public class ImageStackView extends StackView {

    public ImageStackView(Context context) {
        super(context);
    }

    /**
     * Needed to inflate the view from an XML layout; the one-argument form is for code.
     */
    public ImageStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
