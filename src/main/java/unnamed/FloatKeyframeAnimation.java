/*
 * Computes the current float of a keyframed animation. When e is set, e.b may supply the value;
 * otherwise the keyframe's f() and c() and the progress go to it.k.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends vh0<Float> {
  public FloatKeyframeAnimation(List<uh0<Float>> keyframes) {
    super(keyframes);
  }

  public float getValue() {
    return getFloatValue(b(), d());
  }

  public float getFloatValue(uh0<Float> keyframe, float keyframeProgress) {
    // Both b and c must be present, even when e ends up supplying the value.
    if (keyframe.b == null || keyframe.c == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (e != null) {
      Float value =
          e.b(
              keyframe.g,
              keyframe.h,
              keyframe.b,
              keyframe.c,
              keyframeProgress,
              e(),
              f());
      // A null from e.b falls through to it.k.
      if (value != null) {
        return value;
      }
    }
    return it0.k(keyframe.f(), keyframe.c(), keyframeProgress);
  }

  @Override
  public Float i(uh0<Float> keyframe, float keyframeProgress) {
    return getFloatValue(keyframe, keyframeProgress);
  }
}
