package unnamed;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Play services' client version code under the name TypedHolder reads it. */
public final class GmsVersion {
    public static final int VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private GmsVersion() {
    }
}
