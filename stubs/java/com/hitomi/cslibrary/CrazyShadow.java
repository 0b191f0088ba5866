// Stand-in for CrazyShadow (com.hitomi.cslibrary.CrazyShadow), which no registry serves: puts a plain
// rounded shadow band, drawn in the base shadow colour, behind the view's background colour.
package com.hitomi.cslibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

public class CrazyShadow {

    /** shadow on all four sides */
    private static final int DIRECTION_ALL = 4096;

    private CrazyShadow() {
    }

    public static class Builder {
        private int direction;
        private int baseShadowColor;
        private int background;
        private float corner;
        private float shadowRadius;

        /** The drawing needs no Context; kept for the callers. */
        public Builder setContext(Context context) {
            return this;
        }

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setBaseShadowColor(int baseShadowColor) {
            this.baseShadowColor = baseShadowColor;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        public Builder setCorner(float corner) {
            this.corner = corner;
            return this;
        }

        public Builder setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        /** Every style is drawn the same way here, as the view's background. */
        public Builder setImpl(String impl) {
            return this;
        }

        public void action(View view) {
            // Other direction flags give inset 0, so the face hides the shadow entirely; the
            // library shades only the chosen sides.
            int inset = (direction & DIRECTION_ALL) != 0 ? Math.round(shadowRadius) : 0;
            GradientDrawable shadow = new GradientDrawable();
            shadow.setColor(baseShadowColor);
            shadow.setCornerRadius(corner + inset);
            GradientDrawable face = new GradientDrawable();
            face.setColor(background);
            face.setCornerRadius(corner);
            LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, face});
            layers.setLayerInset(1, inset, inset, inset, inset);
            view.setBackground(layers);
        }
    }
}
