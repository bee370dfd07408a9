/*
 * Base for coroutine lambdas that report a fixed arity set at construction.
 */
package unnamed;

public abstract class Lambda2 extends ContinuationBase implements ArityFunction {
   private final int arity;

   public Lambda2(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      String text;
      // With no completion, the object is an unbound lambda and prints in lambda form; once bound,
      // it prints as a continuation.
      if (this.getCompletion() == null) {
         text = Reflection.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
      } else {
         text = super.toString();
      }

      return text;
   }
}
