/*
 * Turns a password into Base64 ciphertext text, with DES in CBC mode or RSA with PKCS1 padding.
 * Null or empty input returns "".
 */
package com.selveria.basic.util

import com.selveria.basic.constant.getSessionId
import com.google.android.gms.common.util.Base64Utils

object EncryptUtils {

    fun encryptPasswordNew(psd: String?): String {
        if (psd == null || psd.isEmpty()) {
            return ""
        }

        val data = psd.toByteArray(Charsets.UTF_8)
        val secretKey = "YOUR_KEY".toByteArray(Charsets.UTF_8)
        // The IV is the first 8 characters of the session id; a shorter id makes substring throw.
        val iv = getSessionId().substring(0,8).toByteArray(Charsets.UTF_8)
        val transformation = "DES/CBC/PKCS5Padding"
        val encryptedData = com.blankj.utilcode.util.EncryptUtils.encryptDES2Base64(data, secretKey, transformation, iv)
        return String(encryptedData, Charsets.UTF_8)
    }

    fun encryptPasswordToRSA(psd: String?): String {
        if (psd == null || psd.isEmpty()) {
            return ""
        }

        val data = psd.toByteArray(Charsets.UTF_8)
        // The embedded Base64 text is decoded into the public key bytes.
        val publicKeyBytes = Base64Utils.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg3SJQLXVacPZvTQaWrOhmDEsE+mK15oa71vXu2QgHTOgvceQLNzSy8zx6C4cAPbBg0OPL4by7QYW3LP4M4c9ayPX6caIEIVLpZq3kUox9mmsZd5j7f91B+yhnGa9Fh+vB2j293HF7txzrrPRxG7zY17bBMVBG2JXrmNXnLGWBqnrGxVriUr35xrU4P5NxYyQZgDkg0me8anffsOJpwim6oFwUb/bIz/q9/ux+OsAixUUbsC6kumZOQyYBf37+/Ra2obe0rp/FaIIYv1fKMVOtOgziL9qmNnd1Wb9yIJj1YvwzM0K5WoNiwMnNbnTE+V7YGjltaGtEs14HV1KWSzv2QIDAQAB")
        val keySize = 1024
        val transformation = "RSA/ECB/PKCS1Padding"
        val encryptedData = com.blankj.utilcode.util.EncryptUtils.encryptRSA2Base64(
            data, publicKeyBytes, keySize, transformation
        )
        // The library returns Base64 bytes, which are read back as UTF-8 text.
        return String(encryptedData, Charsets.UTF_8)
    }

}
