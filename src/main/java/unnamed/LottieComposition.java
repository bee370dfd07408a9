/*
 * Holds one parsed animation. init stores the bounds, frame range, frame rate, layers, id map,
 * precomp layer lists, fonts, characters, images and markers, and the getters return those same
 * objects. Until init runs, these fields are null, so lookups such as findLayerByName,
 * getLayerById and toString need init first. Warnings, the depth counter and the tracker live
 * outside init and keep their state if init is called again.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
  public final l11 performanceTracker = new l11();
  /**
   * A set, so a repeated warning is stored once, though addWarning still passes each call to
   * bl0.c.
   */
  public final HashSet<String> warnings = new HashSet<>();

  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean performanceTrackingEnabled;

  public List<ti0> layers;
  /**
   * Despite its name, it holds the markers given to init; findLayerByName searches it.
   */
  public List<bs0> layerList;
  public LongSparseArray<ti0> layersById;
  public Map<String, List<ti0>> precompAssets;
  public Map images;
  public Map fontsByName;
  public SparseArrayCompat charactersById;

  public int depth = 0;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    bl0.c(warning);
    warnings.add(warning);
  }

  public Rect getBounds() {
    return bounds;
  }

  public SparseArrayCompat getCharacters() {
    return charactersById;
  }

  public float getDurationMs() {
    // Frames divided by fps, times 1000, truncated to whole ms by the long cast: 60 frames at 30
    // fps gives 2000.0, and 25 frames at 30 fps gives 833.0.
    return (long) (getDuration() / frameRate * 1000);
  }

  public float getDuration() {
    return endFrame - startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public Map getImages() {
    return images;
  }

  public float lerpFrame(float progress) {
    return it0.k(startFrame, endFrame, progress);
  }

  public float getFrameRate() {
    return frameRate;
  }

  public Map getFonts() {
    return fontsByName;
  }

  public List<ti0> getLayers() {
    return layers;
  }

  @Nullable
  public bs0 findLayerByName(String name) {
    // Linear scan in marker order: the first marker whose a(name) is true wins, and null means no
    // match.
    final int size = layerList.size();
    for (int i = 0; i < size; i++) {
      bs0 marker = layerList.get(i);
      if (marker.a(name)) {
        return marker;
      }
    }
    return null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int getDepth() {
    return depth;
  }

  public l11 getPerformanceTracker() {
    return performanceTracker;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public List<ti0> getAssetLayers(String referenceId) {
    // Returns null for a referenceId that is not in the precomp map.
    return precompAssets.get(referenceId);
  }

  public float getStartFrame() {
    return startFrame;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean isPerformanceTrackingEnabled() {
    return performanceTrackingEnabled;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void incrementDepth(int amount) {
    // No bounds are checked; callers are responsible for balancing their increments.
    this.depth += amount;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void init(
      Rect bounds,
      float startFrame,
      float endFrame,
      float frameRate,
      List<ti0> layers,
      LongSparseArray<ti0> layerMap,
      Map<String, List<ti0>> precomps,
      Map fonts,
      SparseArrayCompat characters,
      Map images,
      List<bs0> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layersById = layerMap;
    this.precompAssets = precomps;
    this.fontsByName = fonts;
    this.charactersById = characters;
    this.images = images;
    // The markers argument is what backs layerList.
    this.layerList = markers;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ti0 getLayerById(long id) {
    return layersById.get(id);
  }

  @NonNull
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LottieComposition:\n");
    for (ti0 layer : layers) {
      // Each layer contributes its y("\t") text in layer order.
      sb.append(layer.y("\t"));
    }
    return sb.toString();
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void setPerformanceTrackingEnabled(boolean enabled) {
    this.performanceTrackingEnabled = enabled;
  }

  public void setTrackingEnabled(boolean enabled) {
    // Goes to the tracker through b, and is separate from the performanceTrackingEnabled flag set
    // above.
    performanceTracker.b(enabled);
  }
}
