/*
 * Holds one named, indexed shape path for a Lottie animation and turns it into drawable content:
 * toContent builds a ShapeContent that reads this model. The hidden flag and the animatable shape
 * are exposed through getters, while index has no getter and appears in toString.
 */
package unnamed;

public class ShapePath implements ContentModel {
   public final AnimatableShapeValue shapePath;
   public final int index;
   public final String name;
   public final boolean hidden;

   public ShapePath(String name, int index, AnimatableShapeValue shapePath, boolean hidden) {
      super();
      this.name = name;
      this.index = index;
      this.shapePath = shapePath;
      this.hidden = hidden;
   }

   @Override
   public Content toContent(LottieDrawable drawable, BaseLayer layer) {
      return new ShapeContent(drawable, layer, this);
   }

   public String getName() {
      return this.name;
   }

   public AnimatableShapeValue getShapePath() {
      return this.shapePath;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   @Override
   public String toString() {
      // For example, name "a" and index 2 give ShapePath{name=a, index=2}; the hidden flag and the
      // shape are left out.
      StringBuilder builder = new StringBuilder();
      builder.append("ShapePath{name=");
      builder.append(this.name);
      builder.append(", index=");
      builder.append(this.index);
      builder.append('}');
      return builder.toString();
   }
}
