package unnamed;

import android.view.animation.Interpolator;

public class ViscousFluidInterpolator implements Interpolator {

    public static final float scale;
    public static final float offset;

    static {
        scale = 1.0f / viscousFluid(1.0f);
        offset = 1.0f - scale * viscousFluid(1.0f);
    }

    public static float viscousFluid(float x) {
        x *= 8.0f;
        float f3;
        if (x < 1.0f) {
            f3 = x - (1.0f - (float) Math.exp(-x));
        } else {
            f3 = 1.0f - (float) Math.exp(1.0f - x);
            f3 *= 0.63212055f;
            f3 += 0.36787945f;
        }
        return f3;
    }

    @Override
    public float getInterpolation(float v) {
        float f = scale * viscousFluid(v);
        if (f > 0.0f)
            f += offset;

        return f;
    }
}
