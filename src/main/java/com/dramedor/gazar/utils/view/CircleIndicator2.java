package com.dramedor.gazar.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dots under an image slider: one per image, the snapped one highlighted.
 */
public class CircleIndicator2 extends me.relex.circleindicator.CircleIndicator2 {

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
