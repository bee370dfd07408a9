/*
 * Runs a two-argument block once as a resumable step machine, passing the stored receiver and
 * itself as the continuation; label records how far it has got.
 */
package unnamed;

public final class BlockCoroutine extends ContextContinuation {
   public int label;
   public final Function2 block;
   public final Object receiver;

   public BlockCoroutine(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
      super(completion, context);
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public Object invokeSuspend(Object result) {
      // Label 0 marks 1 and returns whatever the block returns, which may mean it suspended; label
      // 1 marks 2 and returns the value it was resumed with. Any other label throws, and each step
      // first rethrows a failed result.
      int state = this.label;
      if (state != 0) {
         if (state == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(result);
            return result;
         } else {
            throw new IllegalStateException("This coroutine had already completed".toString());
         }
      } else {
         this.label = 1;
         ResultKt.throwOnFailure(result);
         return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2)).invoke(this.receiver, this);
      }
   }
}
