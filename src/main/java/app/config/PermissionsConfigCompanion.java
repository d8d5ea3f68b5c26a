/*
 * Serializer of PermissionsConfig: one boolean key per flag and "section"; a key left out keeps
 * its mask bit clear.
 */
package app.config;

import kotlinx.serialization.KSerializer;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class PermissionsConfigCompanion {
    /**
     * Index i is both the mask bit and, for i below 11, the flag's position in the
     * PermissionsConfig constructor; "section" at index 11 has a bit but no flag.
     */
    private static final String[] KEYS = {"geolocation", "camera", "microphone", "notifications", "bluetooth", "androidDownloadToPublicStorage", "androidExtDirLegacyEnabled", "enableWebRTCBluetoothAudio", "enableWebRTCCamera", "enableWebRTCMicrophone", "iOSRequestATTConsentOnLoad", "section"};

    private static final MappedSerializer SERIALIZER = new MappedSerializer() {
        @Override
        public Object fromJson(JSONObject json) {
            int mask = 0;
            boolean[] flags = new boolean[11];
            for (int i = 0; i < KEYS.length; i++) {
                // Presence sets the bit even for a JSON null or a non-boolean value, which
                // optBoolean then reads as false. So {"camera": true, "section": "s"} gives mask 2
                // | 2048 = 2050 with only flags[1] true.
                if (json.has(KEYS[i])) {
                    mask |= 1 << i;
                }
                if (i < 11) {
                    flags[i] = json.optBoolean(KEYS[i]);
                }
            }
            return new PermissionsConfig(mask, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7], flags[8], flags[9], flags[10], json.optString("section", null));
        }

        @Override
        public JSONObject toJson(Object value) throws JSONException {
            PermissionsConfig config = (PermissionsConfig) value;
            boolean[] flags = {config.geolocation, config.camera, config.microphone, config.notifications, config.bluetooth, config.androidDownloadToPublicStorage, config.androidExtDirLegacyEnabled, config.enableWebRTCBluetoothAudio, config.enableWebRTCCamera, config.enableWebRTCMicrophone, config.iOSRequestATTConsentOnLoad};
            JSONObject json = new JSONObject();
            for (int i = 0; i < flags.length; i++) {
                // All eleven flags are always written, so a value read back has bits 0 to 10 set
                // whatever the source held.
                json.put(KEYS[i], flags[i]);
            }
            // A null section makes put drop the key, which leaves bit 11 clear on the next read.
            return json.put("section", config.section);
        }
    };

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
