/*
 * Maps a shared integer region to base addresses for two services. Region 2 and region 3 each
 * select their own host, and any other value, including the starting 255, gives an empty string.
 */
package unnamed;

public abstract class ApiEndpoints {
    public static int region = 255;

    public static synchronized void setRegion(int newRegion) {
        synchronized (ApiEndpoints.class) {
            region = newRegion;
        }
    }

    public static String getSdfpBaseUrl() {
        // The field is copied once, so both checks test the same value even if setRegion runs
        // meanwhile.
        int currentRegion = region;
        if (currentRegion == 2) {
            return "https://sdfp-sg.byteoversea.com";
        }
        if (currentRegion != 3) {
            return "";
        }
        return "https://sdfp-va.byteoversea.com";
    }

    public static String getBdsBaseUrl() {
        int currentRegion = region;
        if (currentRegion == 2) {
            return "https://bds-sg.byteoversea.com";
        }
        if (currentRegion != 3) {
            return "";
        }
        return "https://bds-va.byteoversea.com";
    }
}
