/*
 * Reads the Play install referrer and hands its details to DataManager. connect builds a client
 * for the application, stores it and starts the connection with a listener that holds this helper.
 * fetchReferrer is the static route from that listener back into readReferrer. readReferrer
 * queries the client once, packs the referrer fields into a map, stores the map, then ends the
 * connection. A static instance field with a getter and a setter lets one helper be shared.
 */
package unnamed;

import android.app.Application;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerHelper {

    public static InstallReferrerHelper instance;

    /**
     * Null until connect runs, so readReferrer does nothing before that.
     */
    public InstallReferrerClient mReferrerClient;

    public InstallReferrerHelper() {
    }

    public InstallReferrerHelper(DefaultConstructorMarker marker) {
        this();
    }

    // Entry point for the referrer listener once the connection is ready
    public static final void fetchReferrer(InstallReferrerHelper helper) {
        helper.readReferrer();
    }

    public static final InstallReferrerHelper getInstance() {
        return instance;
    }

    public static final void setInstance(InstallReferrerHelper helper) {
        InstallReferrerHelper.instance = helper;
    }

    public final void readReferrer() {
        try {
            if (this.mReferrerClient != null) {
                ReferrerDetails response = this.mReferrerClient.getInstallReferrer();
                String referrerUrl = response.getInstallReferrer();
                // Throws NullPointerException if the referrer string is null, and that exception
                // is not caught below.
                Intrinsics.checkNotNullExpressionValue(referrerUrl, "response.installReferrer");
                // Both timestamps are in seconds, not milliseconds.
                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                long installBeginTime = response.getInstallBeginTimestampSeconds();
                boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                // These keys are the names DataManager receives; installTime holds the
                // install-begin timestamp.
                Map referrerCode = new HashMap();
                referrerCode.put("referrerUrl", referrerUrl);
                referrerCode.put("referrerClickTime", Long.valueOf(referrerClickTime));
                referrerCode.put("installTime", Long.valueOf(installBeginTime));
                referrerCode.put("instantExperienceLaunched", Boolean.valueOf(instantExperienceLaunched));
                DataManager.INSTANCE.setInstallReferrerCode(referrerCode);
                // The connection is ended here only after a successful read; the catch below ends
                // it on a RemoteException.
                this.mReferrerClient.endConnection();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            // Checked again because the exception may come before any client call if the field
            // changes.
            if (this.mReferrerClient != null) {
                this.mReferrerClient.endConnection();
            }
        }
    }

    public final void connect(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        this.mReferrerClient = client;
        client.startConnection(new InstallReferrerListener(this));
    }
}
