/*
 * Loads Typefaces from the host view's assets at fonts/<family><extension> and caches them at two
 * levels. fontCache holds the raw file per family, and typefaces holds the styled result per
 * family and style. The style string is turned into bold and italic flags. The constructor needs
 * the callback to be a View to reach the assets.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FontAssetLoader {
  public final AssetManager assets;

  /**
   * One reused mu0 instance that getTypeface passes to b with the family and style before each
   * lookup in typefaces.
   */
  public final mu0 cache = new mu0();
  public final Map<mu0, Typeface> typefaces = new HashMap<>();
  public final Map<String, Typeface> fontCache = new HashMap<>();
  /**
   * Appended to the family name, so "Roboto" loads from fonts/Roboto.ttf by default.
   */
  public String extension = ".ttf";

  public FontAssetLoader(Drawable.Callback callback, @Nullable xz delegate) {
    if (!(callback instanceof View)) {
      bl0.c(
              "LottieDrawable must be inside of a view for images to work.");
      // Without a View there is no AssetManager, so assets stays null for the lifetime of this
      // loader.
      assets = null;
      return;
    }

    assets = ((View) callback).getContext().getAssets();
  }

  /**
   * 从 assets 的 fonts 目录加载字体族对应的字体，并按字体族缓存。
   */
  public final Typeface loadFontFromAsset(String fontFamily) {
    Typeface typeface = fontCache.get(fontFamily);
    if (typeface != null) return typeface;
    String path = "fonts/" + fontFamily + extension;
    typeface = Typeface.createFromAsset(assets, path);
    fontCache.put(fontFamily, typeface);
    return typeface;
  }

  /**
   * 返回给定字体族和样式的字体，结果按二者缓存。
   */
  public Typeface getTypeface(String fontFamily, String style) {
    cache.b(fontFamily, style);
    Typeface typeface = typefaces.get(cache);
    if (typeface != null) return typeface;
    typeface = loadFontFromAsset(fontFamily);
    typeface = applyStyle(typeface, style);
    typefaces.put(cache, typeface);
    return typeface;
  }

  public final Typeface applyStyle(Typeface typeface, String style) {
    int styleInt = Typeface.NORMAL;
    // Case-sensitive substring checks: "Bold Italic" gives BOLD_ITALIC and "Regular" gives NORMAL,
    // while a lowercase "bold" also gives NORMAL.
    boolean isItalic = style.contains("Italic");
    boolean isBold = style.contains("Bold");
    if (isItalic && isBold) {
      styleInt = Typeface.BOLD_ITALIC;
    } else if (isItalic) {
      styleInt = Typeface.ITALIC;
    } else if (isBold) {
      styleInt = Typeface.BOLD;
    }
    // The loaded typeface is reused when its style already matches, so Typeface.create is only
    // called when the style differs.
    if (typeface.getStyle() == styleInt) return typeface;
    return Typeface.create(typeface, styleInt);
  }

  /**
   * 传入的代理不被使用。
   */
  public void setDelegate(@Nullable xz delegate) {}
}
