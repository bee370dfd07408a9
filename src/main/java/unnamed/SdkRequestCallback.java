/*
 * Request callback that reports to GlMobileSdk. A response for which response.d() is true calls
 * GlMobileSdk.i with eventId, unless eventId is -1. A failure calls GlMobileSdk.j with all four
 * numbers, whatever eventId is.
 */
package unnamed;

import com.glmobile.glstatisticslib.manager.GlMobileSdk;

public class SdkRequestCallback implements nb {

    public final int eventId;
    public final int paramB;
    public final int paramC;
    public final int paramD;
    public final GlMobileSdk sdk;

    public SdkRequestCallback(GlMobileSdk sdk, int eventId, int paramB, int paramC, int paramD) {
        this.sdk = sdk;
        this.eventId = eventId;
        this.paramB = paramB;
        this.paramC = paramC;
        this.paramD = paramD;
    }

    @Override
    public void a(gb call, sa1 response) {
        if (response.d() && eventId != -1) {
            GlMobileSdk.i(sdk, eventId);
        }
    }

    @Override
    public void b(gb call, Throwable throwable) {
        GlMobileSdk.j(sdk, paramB, paramC, eventId, paramD);
    }
}
