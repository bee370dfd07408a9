/*
 * One-argument Kotlin function that cancels the wrapped Retrofit call whenever it is invoked,
 * whatever cause it gets; the generic invoke casts its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

public final class CancelHandler extends Lambda implements Function1 {
    public final Call call;

    public CancelHandler(Call call) {
      // Passes the function's arity of one to Lambda.
      super(1);
      this.call = call;
    }

    public final void invoke(Throwable cause) {
      call.cancel();
    }

    @Override
    public Object invoke(Object cause) {
       invoke((Throwable) cause);
       return Unit.INSTANCE;
    }
}
