/*
 * A plain mutable holder; token is null until something assigns it.
 */
package unnamed;

/**
 * Holder of the token that JsBridge hands to the page once.
 */
public class BridgeHost {
    public String token;
}
