/*
 * Function type with a single two-argument invoke that takes and returns untyped Objects.
 */
package unnamed;

import kotlin.Function;

public interface BinaryInvoker extends Function {

    Object invoke(Object first, Object second);
}
