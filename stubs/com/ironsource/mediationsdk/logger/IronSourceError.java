// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.logger.IronSourceError).
package com.ironsource.mediationsdk.logger;

/**
 * Unlike the library, this stub has no getErrorCode or getErrorMessage.
 */
public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
