/*
 * Value pair of a key and a feature: equals matches both fields through TextUnitKt.equal, hashCode
 * combines both, and toString renders the two labelled fields through AppSettings.
 */
package unnamed;

import java.util.Arrays;

public final class KeyFeature {
    public final KeyType key;
    public final FeatureType feature;

    public KeyFeature(KeyType key, FeatureType feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof KeyFeature) {
            KeyFeature that = (KeyFeature)other;
            if (TextUnitKt.equal(this.key, that.key) && TextUnitKt.equal(this.feature, that.feature)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives null elements hash 0, so a null key or feature still hashes
        // without error.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        AppSettings helper = new AppSettings(this);
        helper.add("key", this.key);
        helper.add("feature", this.feature);
        return helper.toString();
    }
}
