/*
 * Holds the permission flags and a section name in immutable fields, built from a presence mask in
 * which each clear bit replaces the passed value with a default. The no-argument constructor
 * passes mask 0, so every flag is false and section is "permissions". equals, hashCode and
 * toString read only the eleven flags, and section takes no part in them.
 */
package app.config;

public final class PermissionsConfig {
    public static final PermissionsConfigCompanion Companion = new PermissionsConfigCompanion();
    public final boolean androidDownloadToPublicStorage;
    public final boolean androidExtDirLegacyEnabled;
    public final boolean bluetooth;
    public final boolean camera;
    public final boolean enableWebRTCBluetoothAudio;
    public final boolean enableWebRTCCamera;
    public final boolean enableWebRTCMicrophone;
    public final boolean geolocation;
    public final boolean iOSRequestATTConsentOnLoad;
    public final boolean microphone;
    public final boolean notifications;
    /**
     * Defaults to "permissions" when bit 2048 of the mask is clear.
     */
    public final String section;

    /**
     * Mask 0 discards every argument, so the false and null values passed here never reach the
     * fields.
     */
    public PermissionsConfig() {
        this(0, false, false, false, false, false, false, false, false, false, false, false, (String) null);
    }

    /**
     * The bits follow the parameter order after mask: geolocation is bit 1 and
     * iOSRequestATTConsentOnLoad is bit 1024. Example: mask 3, with geolocation, camera and
     * microphone all true, keeps the first two and sets microphone to false, because bit 4 is
     * clear.
     */
    public PermissionsConfig(int mask, boolean geolocation, boolean camera, boolean microphone, boolean notifications, boolean bluetooth, boolean androidDownloadToPublicStorage, boolean androidExtDirLegacyEnabled, boolean enableWebRTCBluetoothAudio, boolean enableWebRTCCamera, boolean enableWebRTCMicrophone, boolean iOSRequestATTConsentOnLoad, String section) {
        // a clear bit in mask means the value was absent and takes its default
        if ((mask & 1) == 0) {
            this.geolocation = false;
        } else {
            this.geolocation = geolocation;
        }
        if ((mask & 2) == 0) {
            this.camera = false;
        } else {
            this.camera = camera;
        }
        if ((mask & 4) == 0) {
            this.microphone = false;
        } else {
            this.microphone = microphone;
        }
        if ((mask & 8) == 0) {
            this.notifications = false;
        } else {
            this.notifications = notifications;
        }
        if ((mask & 16) == 0) {
            this.bluetooth = false;
        } else {
            this.bluetooth = bluetooth;
        }
        if ((mask & 32) == 0) {
            this.androidDownloadToPublicStorage = false;
        } else {
            this.androidDownloadToPublicStorage = androidDownloadToPublicStorage;
        }
        if ((mask & 64) == 0) {
            this.androidExtDirLegacyEnabled = false;
        } else {
            this.androidExtDirLegacyEnabled = androidExtDirLegacyEnabled;
        }
        if ((mask & 128) == 0) {
            this.enableWebRTCBluetoothAudio = false;
        } else {
            this.enableWebRTCBluetoothAudio = enableWebRTCBluetoothAudio;
        }
        if ((mask & 256) == 0) {
            this.enableWebRTCCamera = false;
        } else {
            this.enableWebRTCCamera = enableWebRTCCamera;
        }
        if ((mask & 512) == 0) {
            this.enableWebRTCMicrophone = false;
        } else {
            this.enableWebRTCMicrophone = enableWebRTCMicrophone;
        }
        if ((mask & 1024) == 0) {
            this.iOSRequestATTConsentOnLoad = false;
        } else {
            this.iOSRequestATTConsentOnLoad = iOSRequestATTConsentOnLoad;
        }
        // With its bit clear, section becomes "permissions", not the passed value and not null.
        if ((mask & 2048) == 0) {
            this.section = "permissions";
        } else {
            this.section = section;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionsConfig)) {
            return false;
        }
        PermissionsConfig permissionsConfig = (PermissionsConfig) obj;
        // Compares the eleven flags field by field; two configs that differ only in section are
        // equal.
        return this.geolocation == permissionsConfig.geolocation && this.camera == permissionsConfig.camera && this.microphone == permissionsConfig.microphone && this.notifications == permissionsConfig.notifications && this.bluetooth == permissionsConfig.bluetooth && this.androidDownloadToPublicStorage == permissionsConfig.androidDownloadToPublicStorage && this.androidExtDirLegacyEnabled == permissionsConfig.androidExtDirLegacyEnabled && this.enableWebRTCBluetoothAudio == permissionsConfig.enableWebRTCBluetoothAudio && this.enableWebRTCCamera == permissionsConfig.enableWebRTCCamera && this.enableWebRTCMicrophone == permissionsConfig.enableWebRTCMicrophone && this.iOSRequestATTConsentOnLoad == permissionsConfig.iOSRequestATTConsentOnLoad;
    }

    public int hashCode() {
        // Folds the flags in field order through DataClassSupport.combineHash, starting from
        // geolocation's hash times 31. iOSRequestATTConsentOnLoad is added last with no further
        // multiply, and Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.iOSRequestATTConsentOnLoad) + DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(Boolean.hashCode(this.geolocation) * 31, this.camera, 31), this.microphone, 31), this.notifications, 31), this.bluetooth, 31), this.androidDownloadToPublicStorage, 31), this.androidExtDirLegacyEnabled, 31), this.enableWebRTCBluetoothAudio, 31), this.enableWebRTCCamera, 31), this.enableWebRTCMicrophone, 31);
    }

    public String toString() {
        // Lists the eleven flags in field order; section is left out.
        return "PermissionsConfig(geolocation=" + this.geolocation + ", camera=" + this.camera + ", microphone=" + this.microphone + ", notifications=" + this.notifications + ", bluetooth=" + this.bluetooth + ", androidDownloadToPublicStorage=" + this.androidDownloadToPublicStorage + ", androidExtDirLegacyEnabled=" + this.androidExtDirLegacyEnabled + ", enableWebRTCBluetoothAudio=" + this.enableWebRTCBluetoothAudio + ", enableWebRTCCamera=" + this.enableWebRTCCamera + ", enableWebRTCMicrophone=" + this.enableWebRTCMicrophone + ", iOSRequestATTConsentOnLoad=" + this.iOSRequestATTConsentOnLoad + ")";
    }
}
