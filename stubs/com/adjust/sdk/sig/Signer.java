// Stand-in for Adjust's signature library (com.adjust.signature:adjust-android-signature): its signer is native Android
// code, which can't run on this host (the JVM under Robolectric), and Adjust's SDK 5 doesn't start without one. Adjust
// finds it by this name and calls these two members. It signs each package with a SHA-256 digest of its parameters in
// key order (the stand-in server doesn't check it).
package com.adjust.sdk.sig;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class Signer {

    public void onResume() {
    }

    /** Puts [parameters] with their digest and its algorithm into [signed], which Adjust sends in their place. */
    public void sign(Context context, Map<String, String> parameters, Map<String, String> extra, Map<String, String> signed) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(parameters).entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        signed.putAll(parameters);
        signed.put("signature", hex.toString());
        signed.put("algorithm", "sha256");
    }
}
