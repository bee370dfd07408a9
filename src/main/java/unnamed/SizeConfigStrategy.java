/*
 * Bitmap pool strategy that files bitmaps in a GroupedLinkedMap under keys built from width,
 * height and Config, with the keys taken from a KeyPool. put and get both derive their key the
 * same way, and removeLast evicts in the map's own order. The string methods only describe sizes
 * for logs.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A strategy that uses a combination of Bitmap width, height and {@link Bitmap.Config} to store
 * and retrieve bitmaps.
 */

public class SizeConfigStrategy implements LruPoolStrategy {

  public final KeyPool keyPool = new KeyPool();
  public final GroupedLinkedMap<AttributeKey, Bitmap> groupedMap = new GroupedLinkedMap<>();

  @Override
  public void put(Bitmap bitmap) {
    AttributeKey key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

    groupedMap.put(key, bitmap);
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    AttributeKey key = keyPool.get(width, height, config);

    Bitmap result = groupedMap.get(key);
    return result;
  }

  @Override
  public Bitmap removeLast() {
    Bitmap removed = groupedMap.removeLast();
    return removed;
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    return SizeConfigStrategy.createKeyFor(bitmap);
  }

  /**
   * Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888". A null config prints as null.
   */
  public static String createKey(int width, int height, Bitmap.Config config) {
    return "[" + width + "x" + height + "], " + config;
  }

  public static String createKeyFor(Bitmap bitmap) {
    return createKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  @Override
  public String toKey(int width, int height, Bitmap.Config config) {
    return SizeConfigStrategy.createKey(width, height, config);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public String toString() {
    return "AttributeStrategy:\n  " + groupedMap;
  }

}
