/*
 * Tracks which keyframe in a non-empty list covers the animation progress, caching it in
 * lastKeyframe so repeated lookups skip the search. c returns true when a different keyframe had
 * to be found. a returns true only when the keyframe and progress repeat those of the previous
 * call.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class KeyframeTracker implements s5 {
    public final List<? extends uh0> keyframes;

    @NonNull
    public uh0 lastKeyframe;
    public uh0 currentKeyframe = null;
    public float lastProgress = -1f;

    public KeyframeTracker(List<? extends uh0> keyframes) {
        this.keyframes = keyframes;
        this.lastKeyframe = findKeyframe(0f);
    }

    @Override
    public boolean c(float progress) {
        if (lastKeyframe.a(progress)) {
            return !lastKeyframe.h();
        }
        this.lastKeyframe = findKeyframe(progress);
        return true;
    }

    @NonNull
    @Override
    public uh0 b() {
        return lastKeyframe;
    }

    public final uh0 findKeyframe(float progress) {
        // Progress at or past the last keyframe's start selects the last keyframe. Otherwise
        // keyframes are scanned from the second-to-last down to index 1, with the first keyframe
        // as the fallback.
        uh0 finalKeyframe = keyframes.get(keyframes.size() - 1);
        if (progress >= finalKeyframe.e()) {
            return finalKeyframe;
        }
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            uh0 keyframe = keyframes.get(i);
            // During construction lastKeyframe is still null, so no keyframe is skipped.
            if (this.lastKeyframe != keyframe && keyframe.a(progress)) {
                return keyframe;
            }
        }
        return keyframes.get(0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float e() {
        return keyframes.get(0).e();
    }

    @Override
    public float d() {
        return keyframes.get(keyframes.size() - 1).b();
    }

    @Override
    public boolean a(float progress) {
        // lastProgress starts at -1 and currentKeyframe at null, so the first call returns false.
        if (currentKeyframe == lastKeyframe && lastProgress == progress) {
            return true;
        }
        this.currentKeyframe = lastKeyframe;
        this.lastProgress = progress;
        return false;
    }
}
