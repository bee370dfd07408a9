/*
 * Keeps two scalar keyframe animations in step and combines their values into one point.
 * setProgress drives both to the same progress, stores their values in point and notifies
 * listeners. getValue builds resultPoint from point, using a value callback's result for an axis
 * when that axis has a callback and a current keyframe. Each setter detaches the old callback
 * before attaching the new one.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Animates a point whose x and y values come from two separate animations.
 */
public class SplitDimensionAnimation extends BaseKeyframeAnimation {
  public final BaseKeyframeAnimation xAnimation;
  public final BaseKeyframeAnimation yAnimation;
  public final PointF point = new PointF();
  public final PointF resultPoint = new PointF();

  @Nullable public LottieValueCallback xCallback;
  @Nullable public LottieValueCallback yCallback;

  public SplitDimensionAnimation(BaseKeyframeAnimation xAnimation, BaseKeyframeAnimation yAnimation) {
    // Empty keyframe list, because all keyframes live in the x and y animations.
    super(Collections.emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Syncs once at construction, so point holds real values before any caller sets progress.
    setProgress(getProgress());
  }

  @Override public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);

    // The casts unbox each child value, so both child animations must produce Float values.
    point.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());

    for (int i = 0; i < listeners.size(); i++) {
      AnimationListener callback = (AnimationListener) listeners.get(i);
      callback.onValueChanged();
    }
  }

  @Override public PointF getValue() {
    // Passes no keyframe, so the result comes only from the stored point and any callbacks.
    return getValueInternal(null, 0);
  }

  @Override public PointF getValueInternal(Keyframe keyframe, float keyframeProgress) {
    Float x = null;
    // With no callback, or no current keyframe, x stays null and the stored point's x is used; for
    // example point (3,7) with an x callback returning 5 and no y callback gives (5,7).
    if (xCallback != null) {
      Keyframe xKeyframe = xAnimation.getCurrentKeyframe();
      if (xKeyframe != null) {
        float progress = xAnimation.getInterpolatedCurrentKeyframeProgress();
        // A keyframe with no end frame uses its start frame for both ends.
        Float xEnd = xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
        x = (Float) xCallback.getValueInternal(
            xKeyframe.startFrame,
            xEnd,
            (Float) xKeyframe.startValue,
            (Float) xKeyframe.endValue,
            keyframeProgress,
            keyframeProgress,
            progress);
      }
    }

    Float y = null;
    if (yCallback != null) {
      Keyframe yKeyframe = yAnimation.getCurrentKeyframe();
      if (yKeyframe != null) {
        float progress = yAnimation.getInterpolatedCurrentKeyframeProgress();
        Float yEnd = yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
        y = (Float) yCallback.getValueInternal(
            yKeyframe.startFrame,
            yEnd,
            (Float) yKeyframe.startValue,
            (Float) yKeyframe.endValue,
            keyframeProgress,
            keyframeProgress,
            progress);
      }
    }

    if (x == null) {
      // The y of 0 is only a placeholder; the block below always replaces it.
      resultPoint.set(point.x, 0);
    } else {
      resultPoint.set(x, 0f);
    }

    if (y == null) {
      resultPoint.set(resultPoint.x, point.y);
    } else {
      resultPoint.set(resultPoint.x, y);
    }

    // Returns the same PointF every time, so a caller that keeps it must copy it before the next
    // call.
    return resultPoint;
  }

  public void setXCallback(@Nullable LottieValueCallback xCallback) {
    if (this.xCallback != null) {
      // Detaches the previous callback so it no longer refers to this animation.
      this.xCallback.setAnimation(null);
    }
    this.xCallback = xCallback;
    if (xCallback != null) {
      xCallback.setAnimation(this);
    }
  }

  public void setYCallback(@Nullable LottieValueCallback yCallback) {
    if (this.yCallback != null) {
      this.yCallback.setAnimation(null);
    }
    this.yCallback = yCallback;
    if (yCallback != null) {
      yCallback.setAnimation(this);
    }
  }
}
