/*
 * Maps xg ordinals to case numbers: TEXT to 1, BYTE to 2, NUMERIC to 3, and any other ordinal to
 * 0. A missing constant leaves 0 instead of failing class initialization.
 */
package unnamed;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$xg = new int[xg.values().length];

    static {
        try {
            $SwitchMap$unnamed$xg[xg.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg[xg.BYTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg[xg.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
