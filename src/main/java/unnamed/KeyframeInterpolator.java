/*
 * Inputs outside every segment, and arrays of fewer than two key frames, fall back to the base
 * interpolator applied to the raw input.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * Applies the base interpolator separately within each segment between
 * consecutive key frames that contains the input.
 */
public class KeyframeInterpolator implements Interpolator {
    public TimeInterpolator baseInterpolator;
    public float[] keyframes;

    public KeyframeInterpolator(TimeInterpolator baseInterpolator, float ... keyframes) {
        this.baseInterpolator = baseInterpolator;
        this.keyframes = keyframes;
    }

    @Override
    public float getInterpolation(float input) {
        if (keyframes.length > 1) {
            for (int i = 0; i < keyframes.length - 1; ++i) {
                float start = keyframes[i];
                float end = keyframes[i + 1];
                float len = end - start;
                // Bounds are inclusive and segments are tried in order, so an input equal to an
                // inner key frame uses the earlier segment. With key frames 0, 0.5, 1, a linear
                // base and input 0.75: start 0.5, len 0.5, fraction 0.5, result 0.5 + 0.5 × 0.5 =
                // 0.75.
                if (input >= start && input <= end) {
                    return start + len * baseInterpolator.getInterpolation((input - start) / len);
                }
            }
        }
        return baseInterpolator.getInterpolation(input);
    }
}
