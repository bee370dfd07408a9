package unnamed;

public abstract class ApiEndpoints {
    /**
     * 255 matches neither 2 nor 3, so both getters return empty strings until setRegion picks one
     * of them.
     */
    public static int region = 255;

    public static synchronized void setRegion(int region2) {
        // A static synchronized method already holds the class lock, so this block takes the same
        // lock again.
        synchronized (ApiEndpoints.class) {
            region = region2;
        }
    }

    public static String getSdfpBaseUrl() {
        int i = region;
        if (i == 2) {
            return "https://sdfp-sg.byteoversea.com";
        }
        if (i != 3) {
            return "";
        }
        return "https://sdfp-va.byteoversea.com";
    }

    public static String getBdsBaseUrl() {
        int i = region;
        if (i == 2) {
            return "https://bds-sg.byteoversea.com";
        }
        if (i != 3) {
            return "";
        }
        return "https://bds-va.byteoversea.com";
    }
}
