// Stand-in for the Facebook SDK (com.facebook.CallbackManager): the handle a login callback is registered on.
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
