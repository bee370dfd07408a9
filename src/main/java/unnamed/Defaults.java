/*
 * Holds one shared EmptyHolder, built with a null argument, for reuse as a constant.
 */
package unnamed;

public abstract class Defaults {

    public static final EmptyHolder EMPTY = new EmptyHolder(null);

}
