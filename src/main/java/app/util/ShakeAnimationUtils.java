/*
 * Shakes a view sideways by translating it horizontally over one second with a CycleInterpolator.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ShakeAnimationUtils {
    public static void shake(View view , int cycleTimes){
        Animation translateAnimation = new TranslateAnimation(0 , 10 , 0 , 0);
        // The interpolator outputs a sine between -1 and 1, so the view swings between -10 and +10
        // px cycleTimes times and ends at 0 when the count is whole.
        translateAnimation.setInterpolator(new CycleInterpolator(cycleTimes));
        translateAnimation.setDuration(1000);
        view.startAnimation(translateAnimation);
    }
}
